/*
 * Acts as an SQLiteDatabase cursor factory that forwards every newCursor call to one of two
 * FrameworkSQLiteDatabase static methods, picked by the int kind given at construction. Each call
 * passes along the target, database, driver, edit table and query.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import sql.QueryBinder;

public final class a_2 implements SQLiteDatabase.CursorFactory {
    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    // The kind chosen at construction selects how the target builds the cursor
    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (this.a) {
            case 0:
                // Kind 0 requires the target to be a SupportSQLiteQuery.
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.b, database, driver, editTable, query);
            default:
                // Every kind other than 0 lands here, so a target that is not a QueryBinder throws
                // ClassCastException when the cursor is requested.
                return FrameworkSQLiteDatabase.b((QueryBinder) this.b, database, driver, editTable, query);
        }
    }
}
