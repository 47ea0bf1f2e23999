/*
 * Exercises the group screens: the list and its refresh, create, add contact, delete and send to
 * group. Groups and contacts are set up straight on the gateway with Phone.web, using the password
 * "secret" that Phone.registered gives every account, and the app only sees them once it loads the
 * list. Lists are compared as their items joined with "|" by Phone.items and polled with await,
 * because loading is asynchronous.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GroupJobsTest {

    @Test
    void groupsShowsTheUsersGroupsAndRefreshReloadsThem() throws Exception {
        String number = Phone.newNumber();
        KalaSMS app = Phone.registered(number);
        createOnTheWeb(number, "Work", "Friends");
        Phone.press(app, app.getListButton());
        Phone.shows(app, "Groups");
        // The groups are created as Work then Friends, yet are expected in alphabetical order.
        Phone.await(() -> Phone.items(app.getListGroup()), "Friends|Work");
        createOnTheWeb(number, "Family");
        Phone.press(app, app.getRefreshGroups());
        // Family, created after the first load, can appear only if refresh fetches the list again.
        Phone.await(() -> Phone.items(app.getListGroup()), "Family|Friends|Work");
        Phone.press(app, app.getListOK());
        Phone.shows(app, "Kala SMS");
    }

    @Test
    void createGroupAddsItToTheList() {
        KalaSMS app = groups(Phone.registered(Phone.newNumber()), "");
        assertEquals("Group My Friends created", createGroup(app, "My Friends"));
        Phone.press(app, app.getBackCommand3());
        // The list reloaded after a create in the app starts with a "None" entry.
        Phone.await(() -> Phone.items(app.getListGroup()), "None|My Friends");
    }

    @Test
    void addContactAddsTheNumberAndRefusesAnEmptyOne() throws Exception {
        String number = Phone.newNumber();
        KalaSMS app = Phone.registered(number);
        createOnTheWeb(number, "Work", "Friends");
        groups(app, "Friends|Work");
        Phone.press(app, app.getAddtoList());
        Phone.shows(app, "Add Contact");
        Phone.press(app, app.getAddContactButton());
        assertEquals("Please enter a contact Number", app.getAddContactStringItem().getText());
        app.getAddContactField().setString("4470010");
        // Index 1 is expected to be Work, the second of "Friends|Work", which the answer checks.
        app.getListGroup1().setSelectedIndex(1, true);
        Phone.press(app, app.getAddContactButton());
        Phone.await(() -> app.getAddContactStringItem().getText(), "4470010 added to group Work");
        Phone.press(app, app.getBackCommand2());
        Phone.shows(app, "Groups");
    }

    @Test
    void deleteGroupReloadsTheListWithoutIt() throws Exception {
        String number = Phone.newNumber();
        KalaSMS app = Phone.registered(number);
        createOnTheWeb(number, "Old", "Keep");
        groups(app, "Keep|Old");
        // Index 1 of "Keep|Old" selects Old.
        app.getListGroup().setSelectedIndex(1, true);
        Phone.press(app, app.getDeleteListButtom());
        Phone.shows(app, "Warning");
        Phone.press(app, app.getDeleteListButtom1());
        Phone.shows(app, "Groups");
        Phone.await(() -> Phone.items(app.getListGroup()), "None|Keep");
        // This asks the gateway itself for the group names, so it proves the delete reached the
        // gateway and not only the screen.
        assertEquals("Keep", Phone.web("op=6&Uname=" + number));
    }

    @Test
    void sendToGroupSendsTheMessageToEachContact() throws Exception {
        String number = Phone.newNumber();
        KalaSMS app = Phone.registered(number);
        createOnTheWeb(number, "Team");
        // Two contacts give "2 recipients" and one outbox entry per contact.
        Phone.web("opt=11&us=" + number + "&pass=secret&Listname=Team&Contact=4470011");
        Phone.web("opt=11&us=" + number + "&pass=secret&Listname=Team&Contact=4470012");
        app.getTextField1().setString("Meeting at 5, room 2");
        Phone.press(app, app.getSendtoGroup());
        Phone.shows(app, "Send Bulk");
        Phone.await(() -> Phone.items(app.getChoiceGroup1()), "None|Team");
        // Index 1 of "None|Team" is Team.
        app.getChoiceGroup1().setSelectedIndex(1, true);
        Phone.press(app, app.getSendtoGroup1());
        Phone.shows(app, "Warning");
        Phone.press(app, app.getSendBulkAlertButtom());
        Phone.shows(app, "Kala SMS");
        Phone.await(() -> app.getTopString().getText(), "Message sent to 2 recipients");
        assertTrue(Phone.GATEWAY.outbox.contains("SMS to 4470011: from " + number + ": Meeting at 5, room 2"));
        assertTrue(Phone.GATEWAY.outbox.contains("SMS to 4470012: from " + number + ": Meeting at 5, room 2"));
    }

    @Test
    void sendToGroupRefusesAnEmptyMessageAndNoGroup() {
        KalaSMS app = Phone.registered(Phone.newNumber());
        Phone.press(app, app.getSendtoGroup());
        assertEquals("Message cannot be empty !", app.getTopString().getText());
        app.getTextField1().setString("Hello");
        Phone.press(app, app.getSendtoGroup());
        Phone.shows(app, "Send Bulk");
        // A user with no groups gets "None" plus one empty item, which join to "None|".
        Phone.await(() -> Phone.items(app.getChoiceGroup1()), "None|");
        Phone.press(app, app.getSendtoGroup1());
        assertEquals("Select a Group to send message to", app.getSendBulkstringItem().getText());
    }

    // groups created in this order through the web account, as the help text offers
    private static void createOnTheWeb(String number, String... names) throws Exception {
        for (String name : names) {
            // One request per name, sent in the order given.
            Phone.web("opt=12&us=" + number + "&pass=secret&Listname=" + name);
        }
    }

    // from the main form to Groups, once the list is loaded with these items
    private static KalaSMS groups(KalaSMS app, String items) {
        Phone.press(app, app.getListButton());
        Phone.shows(app, "Groups");
        // The size check keeps await from accepting an empty list. With the expected items "", as
        // createGroupAddsItToTheList passes, it waits for the list to hold a single empty item
        // instead.
        Phone.await(() -> app.getListGroup().size() == 0 ? null : Phone.items(app.getListGroup()), items);
        return app;
    }

    // from Groups: the gateway's answer on the Create Group form
    private static String createGroup(KalaSMS app, String name) {
        Phone.press(app, app.getCreateList());
        Phone.shows(app, "Create Group");
        app.getAddGroupTextBox().setString(name);
        Phone.press(app, app.getAddListButton());
        Phone.shows(app, "ALERT");
        // OK is pressed only after the list reads "None|". The form's text is then polled until it
        // is no longer empty or a waiting message.
        Phone.await(() -> Phone.items(app.getListGroup()), "None|");
        Phone.press(app, app.getOkCommand1());
        return Phone.answer(() -> app.getCreateGroupStringItem().getText());
    }
}
