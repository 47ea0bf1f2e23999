import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Config;
import org.microemu.app.Headless;

/**
 * Drives KalaSMS as the phone does: MicroEmulator's headless host starts the MIDlet, the test fills
 * its items through its getters, delivers each command with commandAction and waits for what the app
 * shows. The SMS gateway stand-in, reached through the proxy setting, answers the app's requests.
 */
final class Phone {

    static final SmsGateway GATEWAY = gateway();
    private static final AtomicLong NUMBERS = new AtomicLong(441000000);

    private static SmsGateway gateway() {
        try {
            SmsGateway gateway = new SmsGateway(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(gateway.port()));
            return gateway;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A phone number that no account has yet: short enough for the host's NUMERIC text fields. */
    static String newNumber() {
        return String.valueOf(NUMBERS.incrementAndGet());
    }

    /** Starts the app on a phone whose record stores are empty. */
    static KalaSMS fresh() {
        deleteAll(Config.getConfigPath());
        return start();
    }

    /** Starts the app again; what it saved in its record stores stays. */
    static KalaSMS start() {
        Headless.main(new String[] {"--quiet", "--rms", "file", "--appclassloader", "system", "KalaSMS"});
        return (KalaSMS) MIDletBridge.getCurrentMIDlet();
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            deleteAll(children[i]);
        }
        file.delete();
    }

    /** Waits until the app shows the screen with this title, and returns it. */
    static Displayable shows(KalaSMS app, String title) {
        Display display = Display.getDisplay(app);
        await(() -> display.getCurrent() == null ? null : display.getCurrent().getTitle(), title);
        return display.getCurrent();
    }

    /** Waits until what is read equals the expected text. */
    static void await(Supplier<String> read, String expected) {
        until(read, expected::equals, "\"" + expected + "\"");
    }

    /** Waits until what is read is an answer: a text, but no "Please Wait..." or "Loading...". */
    static String answer(Supplier<String> read) {
        return until(read, seen -> seen != null && !seen.isEmpty() && !seen.equalsIgnoreCase("Please Wait...")
                && !seen.equals("Loading..."), "an answer");
    }

    private static String until(Supplier<String> read, Predicate<String> done, String expected) {
        long end = System.currentTimeMillis() + 10000;
        String seen = read.get();
        while (!done.test(seen)) {
            if (System.currentTimeMillis() > end) {
                fail("expected " + expected + " but the app shows \"" + seen + "\"");
            }
            sleep(20);
            seen = read.get();
        }
        return seen;
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Delivers a command to the screen the app shows now. */
    static void press(KalaSMS app, Command command) {
        app.commandAction(command, Display.getDisplay(app).getCurrent());
    }

    /** The last validation code that the gateway "sent" to this number. */
    static String codeSentTo(String number) {
        String code = null;
        for (String sms : GATEWAY.outbox.toArray(new String[0])) {
            if (sms.startsWith("SMS to " + number + ": Your Kala SMS validation code is ")) {
                code = sms.substring(sms.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }

    /** From the Login form, registers this number with the password "secret" and nickname "Nick". */
    static void register(KalaSMS app, String number) {
        fillRegisterForm(app, number, "Nick", "secret", "secret", "nick@mail.example");
        press(app, app.getRRegister());
        shows(app, "Validation");
    }

    /** From the Login form to the Register form, filled with these values. */
    static void fillRegisterForm(KalaSMS app, String number, String nickname, String password, String confirm,
            String email) {
        shows(app, "KALA sms - Login");
        press(app, app.getExitCommand());
        shows(app, "Register");
        app.getPNumber().setString(number);
        app.getRSenderID().setString(nickname);
        app.getPword().setString(password);
        app.getCPword().setString(confirm);
        app.getEmailtextField().setString(email);
    }

    /** Starts the app on a fresh phone and registers and validates a new number: the main form shows. */
    static KalaSMS registered(String number) {
        KalaSMS app = fresh();
        register(app, number);
        app.getValidationCode().setString(codeSentTo(number));
        press(app, app.getValidate());
        shows(app, "Kala SMS");
        return app;
    }

    /** The items of a list or choice group, joined with "|". */
    static String items(Choice choice) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < choice.size(); i++) {
            items.append(i == 0 ? "" : "|").append(choice.getString(i));
        }
        return items.toString();
    }

    /** A request to the gateway from outside the app, as the web account makes it. */
    static String web(String query) throws IOException {
        URL url = new URL("http://127.0.0.1:" + GATEWAY.port() + "/core/do.aspx?" + query);
        try (InputStream in = url.openConnection(Proxy.NO_PROXY).getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
