import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.util.function.Supplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Config;
import org.microemu.app.Headless;

/**
 * Drives KalaSMS as the phone does: MicroEmulator's headless host starts the MIDlet, the test fills
 * its items through its getters, delivers each command with commandAction and waits for what the app
 * shows.
 */
final class Phone {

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
        long end = System.currentTimeMillis() + 10000;
        String seen = read.get();
        while (!expected.equals(seen)) {
            if (System.currentTimeMillis() > end) {
                fail("expected \"" + expected + "\" but the app shows \"" + seen + "\"");
            }
            sleep(20);
            seen = read.get();
        }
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
}
