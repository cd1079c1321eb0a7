/*
 * Keeps string values in one SQLite table keyed by name, opening the writable database once in the
 * constructor and reusing it for every call. Reads and writes synchronize on the store, so calls
 * from different threads run one at a time. write always stores kind 0 and replaces any row with
 * the same name, while readAll filters by kind and name prefix.
 */
package app.ads.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

/** An SQLite table of (name, kind, value) rows in the app's database. */
public final class KeyValueStore extends SQLiteOpenHelper {
    public static final String tableName = "ad_entries";

    public final SQLiteDatabase database;

    public KeyValueStore(Context context) {
        // Schema version 1; onUpgrade is empty, so raising the version leaves the existing table
        // and rows as they are.
        super(context, "ad_store.db", null, 1);
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName
            + " (name TEXT PRIMARY KEY, kind INTEGER NOT NULL DEFAULT 0, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized String read(String key) {
        try (Cursor cursor = database.query(tableName, new String[] {"value"}, "name = ?", new String[] {key},
                null, null, null)) {
            // An unknown name gives null, and since name is the primary key at most one row can
            // match.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Writes a value of kind 0. */
    public synchronized void write(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("name", key);
        values.put("kind", 0);
        values.put("value", value);
        database.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Every value of the given kind whose name starts with the prefix, by name. */
    public synchronized HashMap<String, String> readAll(int kind, String prefix) {
        HashMap<String, String> result = new HashMap<>();
        // Compares the first prefix-length characters of each name with the prefix: with prefix
        // "ad_", a row named "ad_1" matches and "xad_1" does not.
        try (Cursor cursor = database.query(tableName, new String[] {"name", "value"},
                "kind = ? AND substr(name, 1, ?) = ?",
                new String[] {Integer.toString(kind), Integer.toString(prefix.length()), prefix},
                null, null, null)) {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return result;
    }
}
