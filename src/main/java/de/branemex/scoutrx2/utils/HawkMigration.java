/*
 * SQLiteOpenHelper for a key-value database named "Hawk" with a single table, hawk, whose text key
 * is the primary key. Callers can list every stored key with getKeys or empty the table with
 * deleteAllKeys; each of these opens the database itself and closes it before returning.
 */
package de.branemex.scoutrx2.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Set;

public class HawkMigration {

    public static class HawkSqliteHelper extends SQLiteOpenHelper {

        private static final int VERSION = 1;
        private static final String TABLE_NAME = "hawk";
        private static final String COL_KEY = "hawk_key";
        private static final String COL_VALUE = "hawk_value";
        private static final String DB_NAME = "Hawk";

        /**
         * The null cursor factory selects the default cursors; onUpgrade has no steps, so only
         * onCreate shapes the schema.
         */
        public HawkSqliteHelper(Context context) {
            super(context, DB_NAME, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file does not exist yet; the primary key keeps keys
            // unique and non-null, while values may be null.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " ( " + COL_KEY + " text primary key not null, " + COL_VALUE + " text null" + ");");
        }

        public void deleteAllKeys(){
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes every row but keeps the table; the connection is closed afterwards, so each
            // call reopens it.
            db.execSQL("DELETE FROM " + TABLE_NAME);
            db.close();
        }

        /**
         * synchronized so concurrent getKeys calls run one at a time; an empty table gives an
         * empty set.
         */
        public synchronized Set<String> getKeys(){
            SQLiteDatabase db = this.getReadableDatabase();
            Set<String> keys = new HashSet<>();

            Cursor cursor = null;

            try {
                cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);

                if (cursor == null) return null;

                while (cursor.moveToNext()) {
                    keys.add(cursor.getString(cursor.getColumnIndex(COL_KEY)));
                }

                return keys;
            } finally {
                // Closes the cursor and the database on every path, including the early null
                // return.
                if (cursor != null) cursor.close();
                db.close();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
