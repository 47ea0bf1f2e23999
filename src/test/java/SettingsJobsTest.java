import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SettingsJobsTest {

    /**
     * Exercises the Settings screens and the two help screens. Each setting screen is reached
     * through the settings helper, which picks an entry in the settings choice group and waits for
     * that screen's title.
     */
    @Test
    void defaultSenderIdShowsTheStatusAndChangeTogglesIt() {
        String number = Phone.newNumber();
        KalaSMS app = settings(Phone.registered(number), 0, "Default SenderId");
        // The default sender is the phone number until it is toggled; the nickname Nick comes from
        // Phone.register.
        Phone.await(() -> app.getStringItemDefault().getText(), "Default SenderID: phone number " + number);
        Phone.press(app, app.getOkSwitchSenderId());
        Phone.await(() -> app.getStringItemDefault().getText(), "Default SenderID changed to nickname Nick");
        Phone.press(app, app.getBackCommand6());
        Phone.shows(app, "Settings");
    }

    @Test
    void changeNicknameShowsItChangesItOnceAndRefusesAnEmptyOne() {
        KalaSMS app = settings(Phone.registered(Phone.newNumber()), 1, "Change Sender ID");
        Phone.await(() -> app.getStringItemSenderID().getText(), "Nick");
        Phone.press(app, app.getOkCommandChangeSenderid());
        // An empty name is refused on the spot, before any request is made.
        assertEquals("NewSenderId Cannot Be Empty", app.getStringItemChangeSenderIdBut().getText());
        app.getTextFieldNewSenderId().setString("Nicky");
        Phone.press(app, app.getOkCommandChangeSenderid());
        Phone.await(() -> app.getStringItemSenderID().getText(), "Nicky");
        assertEquals("Nickname changed to Nicky", app.getStringItemChangeSenderIdBut().getText());
        app.getTextFieldNewSenderId().setString("Nicko");
        Phone.press(app, app.getOkCommandChangeSenderid());
        // A second change is refused, so only one nickname change goes through.
        Phone.await(() -> app.getStringItemChangeSenderIdBut().getText(),
                "The nickname can be changed once after each recharge: it was changed already");
    }

    @Test
    void helpOpensItsTextAndBackReturns() {
        KalaSMS app = Phone.registered(Phone.newNumber());
        Phone.press(app, app.getHelpCommand());
        Phone.shows(app, "Help");
        Phone.press(app, app.getBackCommand8());
        Phone.shows(app, "Kala SMS");
        Phone.press(app, app.getListButton());
        Phone.shows(app, "Groups");
        // With no groups the list holds a single entry. Waiting on the count ensures the list has
        // loaded before Help is pressed.
        Phone.await(() -> String.valueOf(app.getListGroup().size()), "1");
        Phone.press(app, app.getHelpCommand1());
        Phone.shows(app, "Groups Help");
        Phone.press(app, app.getBackCommand9());
        Phone.shows(app, "Groups");
    }

    // from the main form to Settings, and on to the screen of this choice
    private static KalaSMS settings(KalaSMS app, int choice, String title) {
        Phone.press(app, app.getSettings());
        Phone.shows(app, "Settings");
        // Index 0 opens Default SenderId and index 1 opens Change Sender ID, as the two tests pass
        // them.
        app.getChoiceGroup2().setSelectedIndex(choice, true);
        Phone.press(app, app.getOkSettings());
        Phone.shows(app, title);
        return app;
    }
}
