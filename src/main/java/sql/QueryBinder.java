/*
 * Holds a query's arguments and binds each one to a compiled SQLite program, picking the bind call
 * from the argument's runtime type.
 */
package sql;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds the argument values of a query, in order, to its ? placeholders.
 */
public final class QueryBinder {
    private final Object[] args;

    public QueryBinder(Object... args) {
        this.args = args;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            // SQLite placeholders count from 1, so args[0] binds to index 1.
            int index = i + 1;
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Double || arg instanceof Float) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                // Booleans bind as integers, true as 1 and false as 0, because SQLite has no
                // separate boolean type.
                program.bindLong(index, (Boolean) arg ? 1 : 0);
            } else {
                // Strings and every other remaining type bind as their toString text.
                program.bindString(index, arg.toString());
            }
        }
    }
}
