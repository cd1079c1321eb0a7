/*
 * Cursor factories for SQLite queries. Each binds the arguments into the framework SQLiteQuery
 * first, then wraps that query in an SQLiteCursor with the given driver and edit table. The two
 * differ only in which binder supplies the arguments, and neither uses the database parameter.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import sql.QueryBinder;

public class FrameworkSQLiteDatabase {
    public static Cursor a(SupportSQLiteQuery supportQuery, SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        supportQuery.bindTo(query);
        return new SQLiteCursor(driver, editTable, query);
    }

    public static Cursor b(QueryBinder binder, SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        binder.bindTo(query);
        return new SQLiteCursor(driver, editTable, query);
    }
}
