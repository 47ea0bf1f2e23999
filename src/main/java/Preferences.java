/*
 * Keeps string key/value pairs in a Hashtable and persists all of them as one record in a named
 * MIDP record store. The constructor loads record 1, which holds an int count followed by that
 * many UTF key and value pairs, and save writes the same layout back. put changes only memory, so
 * nothing persists until save runs.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

//Shared Preferences: the saved login and state, kept as one record in a MIDP record store
public class Preferences {

    private String StoreName;
    private Hashtable Values = new Hashtable();

    public Preferences(String storeName) throws RecordStoreException {
        StoreName = storeName;
        RecordStore store = RecordStore.openRecordStore(StoreName, true);
        try {
            if (store.getNumRecords() > 0) {
                // Record 1 is the record that save's addRecord creates, because MIDP numbers the
                // records of a new store from 1.
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                for (int count = in.readInt(); count > 0; count--) {
                    Values.put(in.readUTF(), in.readUTF());
                }
            }
        } catch (IOException ioe) {
            // A short or corrupt record ends in an IOException such as EOFException, which is
            // rethrown as RecordStoreException so callers handle a single exception type.
            throw new RecordStoreException(ioe.toString());
        } finally {
            store.closeRecordStore();
        }
    }

    //the value, or null when the key was never put
    public String get(String key) {
        return (String) Values.get(key);
    }

    public void put(String key, String value) {
        Values.put(key, value);
    }

    public void save() throws RecordStoreException {
        byte[] record;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(Values.size());
            for (Enumeration keys = Values.keys(); keys.hasMoreElements();) {
                String key = (String) keys.nextElement();
                out.writeUTF(key);
                out.writeUTF((String) Values.get(key));
            }
            // The bytes are built before the store is opened, so a failing writeUTF (a string over
            // 65535 encoded bytes) leaves the saved record untouched.
            record = bytes.toByteArray();
        } catch (IOException ioe) {
            throw new RecordStoreException(ioe.toString());
        }
        RecordStore store = RecordStore.openRecordStore(StoreName, true);
        try {
            if (store.getNumRecords() > 0) {
                store.setRecord(1, record, 0, record.length);
            } else {
                store.addRecord(record, 0, record.length);
            }
        } finally {
            store.closeRecordStore();
        }
    }
}
