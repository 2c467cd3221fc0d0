/*
 * Runs one shared SQLite update or delete statement for entities: a subclass binds an entity's
 * values, and the handle methods acquire the statement, execute it per entity, sum the affected
 * row counts and release it.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public abstract class DeleteOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public DeleteOrUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public abstract void bind(SupportSQLiteStatement statement, T t);

    public final int handle(T t) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, t);
            return statement.executeUpdateDelete();
        } finally {
            // Released in finally so the shared statement is returned even when bind or execution
            // throws.
            release(statement);
        }
    }

    public final int handleMultiple(T[] entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            // An empty array or iterable returns 0; two entities that each change one row give 2.
            int total = 0;
            for (T t : entities) {
                bind(statement, t);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }

    public final int handleMultiple(Iterable<? extends T> iterable) {
        SupportSQLiteStatement statement = acquire();
        try {
            int total = 0;
            for (T t : iterable) {
                bind(statement, t);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
