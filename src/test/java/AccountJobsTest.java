/*
 * Drives the account screens through Phone: registration and its checks, validation, sign-in, the
 * saved login seen on restart, sign-out and exit. Each test takes an unused number from
 * Phone.newNumber, so no two tests share an account on the one gateway. Each starts from
 * Phone.fresh, with wiped record stores, or from Phone.registered, which also validates. Gateway
 * answers arrive later, so results are polled with Phone.await or Phone.shows for up to ten
 * seconds.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

class AccountJobsTest {

    @Test
    void registerOpensTheValidationFormAndTheCodeIsSent() {
        String number = Phone.newNumber();
        KalaSMS app = Phone.fresh();
        Phone.register(app, number);
        // codeSentTo returns the text after the last space of the latest validation SMS for this
        // number, so five characters means a code was sent.
        assertEquals(5, Phone.codeSentTo(number).length());
    }

    @Test
    void registerRefusesAnIncompleteFormAndSendsNothing() {
        String number = Phone.newNumber();
        KalaSMS app = Phone.fresh();
        // The form starts with an empty email, nickname "N-" and matching passwords. Each press
        // below fixes one field and brings the next refusal, so the checks run in the order email,
        // sender id, password match.
        Phone.fillRegisterForm(app, number, "N-", "secret", "secret", "");
        Phone.press(app, app.getRRegister());
        // This is read right after the press with no waiting, so these refusals are expected to be
        // set during commandAction itself.
        assertEquals("Please Enter Email Address", app.getRegStringDown().getText());
        app.getEmailtextField().setString("nick@mail.example");
        Phone.press(app, app.getRRegister());
        assertEquals("SenderId should be more then 1 Charachter", app.getRegStringDown().getText());
        app.getRSenderID().setString("Nick");
        app.getCPword().setString("other");
        Phone.press(app, app.getRRegister());
        assertEquals("Passwords do not match", app.getRegStringDown().getText());
        // The pause gives any request the presses may have started time to reach the gateway; a
        // null code then shows that no registration happened.
        Phone.sleep(300);
        assertNull(Phone.codeSentTo(number));
    }

    @Test
    void registerShowsTheGatewaysErrorForATakenNumber() {
        String number = Phone.newNumber();
        // Phone.registered leaves a validated account on the gateway, and the following
        // Phone.fresh wipes the phone, so this app knows nothing of it.
        Phone.registered(number);
        KalaSMS app = Phone.fresh();
        Phone.fillRegisterForm(app, number, "Other", "other", "other", "other@mail.example");
        Phone.press(app, app.getRRegister());
        Phone.await(() -> app.getRegStringDown().getText(), "The number " + number + " is already registered");
    }

    @Test
    void termsOfUseHandsTheTermsUrlToThePhone() {
        List<String> messages = new CopyOnWriteArrayList<>();
        Message.addListener((level, title, text, error) -> messages.add(text));
        KalaSMS app = Phone.fresh();
        Phone.fillRegisterForm(app, Phone.newNumber(), "Nick", "secret", "secret", "nick@mail.example");
        Phone.press(app, app.getTermsofUseCommand());
        Phone.await(() -> messages.isEmpty() ? null : messages.get(messages.size() - 1),
                "MIDlet requests that the device handle the following URL: http://www.sms-gateway.example/terms-conditions.aspx");
    }

    @Test
    void validateWithTheRightCodeOpensTheMainFormAfterAWrongOne() {
        String number = Phone.newNumber();
        KalaSMS app = Phone.fresh();
        Phone.register(app, number);
        app.getValidationCode().setString("wrong");
        Phone.press(app, app.getValidate());
        Phone.await(() -> app.getValidationString().getText(), "Wrong validation code");
        app.getValidationCode().setString(Phone.codeSentTo(number));
        Phone.press(app, app.getValidate());
        Phone.shows(app, "Kala SMS");
        Phone.await(() -> app.getButtomString().getText(), "Welcome to Kala SMS");
    }

    @Test
    void signInShowsTheMainForm() {
        String number = Phone.newNumber();
        Phone.registered(number);
        KalaSMS app = Phone.fresh();
        signIn(app, number, "secret");
        Phone.shows(app, "Kala SMS");
    }

    @Test
    void signInBeforeValidationOpensAValidationFormThatWorks() {
        String number = Phone.newNumber();
        // This account is registered but never validated, and a second fresh phone forces a manual
        // sign-in.
        Phone.register(Phone.fresh(), number);
        KalaSMS app = Phone.fresh();
        signIn(app, number, "secret");
        Phone.shows(app, "Validation");
        app.getValidationCode().setString(Phone.codeSentTo(number));
        Phone.press(app, app.getValidate());
        Phone.shows(app, "Kala SMS");
    }

    @Test
    void signInWithAWrongPasswordReturnsToTheLoginFormWithTheError() {
        String number = Phone.newNumber();
        Phone.registered(number);
        KalaSMS app = Phone.fresh();
        signIn(app, number, "wrong");
        Phone.shows(app, "KALA sms - Login");
        Phone.await(() -> app.getLoginStatus().getText(), "java.lang.Exception: Wrong Username/Password");
    }

    @Test
    void startWithASavedLoginShowsTheMainFormOrTheValidationForm() {
        // Phone.start restarts without wiping, so the login saved by Phone.registered decides the
        // first screen. The second half saves the login of an unvalidated account, which must lead
        // to Validation instead.
        Phone.registered(Phone.newNumber());
        Phone.shows(Phone.start(), "Kala SMS");
        KalaSMS app = Phone.fresh();
        Phone.register(app, Phone.newNumber());
        Phone.shows(Phone.start(), "Validation");
    }

    @Test
    void signOutClearsTheSavedLogin() {
        KalaSMS app = Phone.registered(Phone.newNumber());
        Phone.press(app, app.getSignOut());
        Phone.shows(app, "KALA sms - Login");
        // Restarting after sign-out lands on Login, which shows that the login was removed from
        // the record stores and not only from the screen.
        Phone.shows(Phone.start(), "KALA sms - Login");
    }

    @Test
    void exitEndsTheMidlet() {
        KalaSMS app = Phone.registered(Phone.newNumber());
        Phone.press(app, app.getExitallMidlet());
        assertNotSame(app, MIDletBridge.getCurrentMIDlet());
    }

    private static void signIn(KalaSMS app, String number, String password) {
        Phone.shows(app, "KALA sms - Login");
        app.getUserName().setString(number);
        app.getPassword().setString(password);
        Phone.press(app, app.getSignInCommand());
    }
}
