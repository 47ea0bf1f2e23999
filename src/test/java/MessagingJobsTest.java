/*
 * Exercises messaging from the main form: single and non-Latin sends, the refusals before sending,
 * credits, the delivery report, a credits request and a report request in flight together, and
 * credit transfer. Delivery is checked in the gateway's outbox, where each entry reads "SMS to
 * NUMBER: from SENDER: TEXT". The send, credits and transfer helpers each wait for their own sign
 * of completion, so tests can chain them.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.jupiter.api.Test;

class MessagingJobsTest {

    @Test
    void sendDeliversALatinMessageAndClearsTheForm() {
        String number = Phone.newNumber();
        KalaSMS app = Phone.registered(number);
        // The "+" is expected to be gone by the time the message reaches the outbox, while '%',
        // '&', '?' and '<>' arrive unchanged.
        send(app, "+4470001", "Hello, 50% off & more? <yes>");
        assertEquals("Response:", app.getTopString().getLabel());
        assertEquals("Message sent to 1 recipient", app.getTopString().getText());
        assertEquals("", app.getTextField().getString());
        assertTrue(Phone.GATEWAY.outbox.contains("SMS to 4470001: from " + number + ": Hello, 50% off & more? <yes>"));
    }

    @Test
    void sendDeliversANonLatinMessageDecoded() {
        String number = Phone.newNumber();
        KalaSMS app = Phone.registered(number);
        // Index 1 of the choice group selects the non-Latin mode, and the outbox must still hold
        // the original text.
        app.getChoiceGroup().setSelectedIndex(1, true);
        send(app, "4470002", "Γειά σου κόσμε, مرحبا");
        assertTrue(Phone.GATEWAY.outbox.contains("SMS to 4470002: from " + number + ": Γειά σου κόσμε, مرحبا"));
    }

    @Test
    void sendRefusesAnEmptyDestination() {
        KalaSMS app = Phone.registered(Phone.newNumber());
        // The outbox size is taken before the press and compared after a 300 ms pause, which shows
        // the refusal sent nothing.
        int sent = Phone.GATEWAY.outbox.size();
        app.getTextField1().setString("Hello");
        Phone.press(app, app.getExitCommand2());
        assertEquals("Destination cannot be empty", app.getTopString().getText());
        Phone.sleep(300);
        assertEquals(sent, Phone.GATEWAY.outbox.size());
    }

    @Test
    void checkCreditsShowsTheBalanceLessOneUnitAMessage() {
        KalaSMS app = Phone.registered(Phone.newNumber());
        // A new account starts at 1000 units and each one-recipient send costs one: 1000 - 2 =
        // 998.
        assertEquals("1000", credits(app));
        send(app, "4470003", "one");
        send(app, "4470004", "two");
        assertEquals("998", credits(app));
    }

    @Test
    void deliveryReportListsTheMessagesNewestFirstAndRefreshes() {
        KalaSMS app = Phone.registered(Phone.newNumber());
        send(app, "4470005", "first");
        send(app, "4470006", "second, last");
        Phone.press(app, app.getCheckDelivery());
        List report = (List) Phone.shows(app, "Delivery Report");
        // Messages are listed newest first. The comma of "second, last" becomes a space next to
        // the existing one, giving "second  last".
        Phone.await(() -> Phone.items(report), "4470006 Delivered: second  last|4470005 Delivered: first");
        Phone.press(app, app.getBackCommand1());
        Phone.shows(app, "Kala SMS");
        send(app, "4470007", "third");
        Phone.press(app, app.getCheckDelivery());
        Phone.shows(app, "Delivery Report");
        Phone.press(app, app.getRefreshDeliveryReport());
        // The same List object read earlier is expected to be refilled by the refresh, now with
        // three entries.
        Phone.await(() -> Phone.items(report),
                "4470007 Delivered: third|4470006 Delivered: second  last|4470005 Delivered: first");
    }

    @Test
    void creditsAndADeliveryReportAskedAtOnceEachShowTheirOwnAnswer() {
        KalaSMS app = Phone.registered(Phone.newNumber());
        send(app, "4470008", "one");
        // Clearing the text makes answer wait for a new value instead of returning the earlier
        // send's response.
        app.getTopString().setText("");
        synchronized (Phone.GATEWAY) {  // the gateway answers no request while the test holds it
            Phone.press(app, app.getCheckCredits());
            // Both presses happen before either request can be answered, so both requests are
            // pending at once.
            Phone.press(app, app.getCheckDelivery());
        }
        List report = (List) Phone.shows(app, "Delivery Report");
        Phone.await(() -> Phone.items(report), "4470008 Delivered: one");
        // 1000 less the one send is 999, and the "Units:" label shows that the credits answer, not
        // the report, landed here.
        assertEquals("999", Phone.answer(() -> app.getTopString().getText()));
        assertEquals("Units:", app.getTopString().getLabel());
    }

    @Test
    void transferMovesTheUnitsToAnotherUser() {
        String receiver = Phone.newNumber();
        Phone.registered(receiver);
        KalaSMS app = Phone.registered(Phone.newNumber());
        // The sender has 1000 - 300 = 700 left; the receiver later reads 1000 + 300 = 1300.
        assertEquals("300 units transferred to " + receiver + ", your balance is 700", transfer(app, "300", receiver));
        Phone.await(() -> app.getCreditstoTransfer().getString(), "0");
        assertEquals("", app.getTransferTo().getString());
        assertEquals("700", credits(app));
        Phone.press(app, app.getSignOut());
        Phone.shows(app, "KALA sms - Login");
        app.getUserName().setString(receiver);
        app.getPassword().setString("secret");
        Phone.press(app, app.getSignInCommand());
        Phone.shows(app, "Kala SMS");
        assertEquals("1300", credits(app));
    }

    @Test
    void transferRefusesTooFewTooManyUnitsOrAnUnknownNumber() {
        String receiver = Phone.newNumber();
        Phone.registered(receiver);
        KalaSMS app = Phone.registered(Phone.newNumber());
        // 199 is one under the minimum and 1001 one over the balance. 4400000 lies below the first
        // number newNumber hands out (441000001), so no account has it. All three are refused, and
        // the balance stays 1000.
        assertEquals("At least 200 units can be transferred", transfer(app, "199", receiver));
        assertEquals("Not enough units: you have 1000", transfer(app, "1001", receiver));
        assertEquals("4400000 is not a registered number", transfer(app, "200", "4400000"));
        assertEquals("1000", credits(app));
    }

    private static void send(KalaSMS app, String destination, String message) {
        app.getTextField().setString(destination);
        app.getTextField1().setString(message);
        Phone.press(app, app.getExitCommand2());
        // The message field clearing is the sign that the send finished.
        Phone.await(() -> app.getTextField1().getString(), "");
    }

    private static String credits(KalaSMS app) {
        Phone.shows(app, "Kala SMS");
        app.getTopString().setText("");
        Phone.press(app, app.getCheckCredits());
        String units = Phone.answer(() -> app.getTopString().getText());
        assertEquals("Units:", app.getTopString().getLabel());
        return units;
    }

    // from the main form to Credit Transfer and back: the answer shown
    private static String transfer(KalaSMS app, String units, String to) {
        Phone.press(app, app.getOkCommandTransfer());
        Phone.shows(app, "Credit Transfer");
        app.getCreditstoTransfer().setString(units);
        app.getTransferTo().setString(to);
        Phone.press(app, app.getTransferCommand());
        String answer = Phone.answer(() -> app.getStringItemCreditTransfer().getText());
        Phone.press(app, app.getBackCommand7());
        Phone.shows(app, "Kala SMS");
        return answer;
    }
}
