/*
 * Checks the first screen on an empty phone, and that Preferences values come back through the
 * record store.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.microedition.lcdui.Form;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void showsTheLoginFormWhenNothingIsSaved() {
        KalaSMS app = Phone.fresh();
        Form login = (Form) Phone.shows(app, "KALA sms - Login");
        assertEquals("Phone Number (ex:33xxxxxxx)", login.get(1).getLabel());
        assertEquals("Password", login.get(2).getLabel());
    }

    @Test
    void preferencesSavedAreReadBackFromTheRecordStore() throws Exception {
        // Phone.fresh wipes the record stores, so the store starts empty.
        Phone.fresh();
        Preferences saved = new Preferences("preferences");
        saved.put("UserN", "4412345");
        saved.put("Groups", "Friends,Work");
        saved.save();
        // A second instance reads only what save wrote, and a key that was never put gives null.
        Preferences read = new Preferences("preferences");
        assertEquals("4412345", read.get("UserN"));
        assertEquals("Friends,Work", read.get("Groups"));
        assertNull(read.get("PassW"));
    }
}
