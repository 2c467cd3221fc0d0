/*
 * Collects the values a SupportSQLiteProgram would bind in a list indexed by position minus one,
 * so getBindArgs can read them back; close does nothing and clearBindings empties the list.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import java.util.ArrayList;
import java.util.List;

public final class ArgsBinder implements SupportSQLiteProgram {
    public List<Object> bindArgs = new ArrayList<>();

    public List<Object> getBindArgs() {
        return bindArgs;
    }

    private void saveArgsToCache(int position, Object value) {
        // Positions are 1-based: binding position 3 into an empty list adds nulls at indexes 0, 1
        // and 2 and then sets index 2; a position below 1 gives a negative index, which
        // ArrayList.set rejects.
        int index = position - 1;
        if (index >= bindArgs.size()) {
            for (int i = bindArgs.size(); i <= index; ++i) {
                bindArgs.add(null);
            }
        }
        bindArgs.set(index, value);
    }

    @Override
    public void bindNull(int i) {
        saveArgsToCache(i, null);
    }

    @Override
    public void bindLong(int i, long value) {
        saveArgsToCache(i, value);
    }

    @Override
    public void bindDouble(int i, double value) {
        saveArgsToCache(i, value);
    }

    @Override
    public void bindString(int i, String value) {
        saveArgsToCache(i, value);
    }

    @Override
    public void bindBlob(int i, byte[] value) {
        saveArgsToCache(i, value);
    }

    @Override
    public void close() {

    }

    @Override
    public void clearBindings() {
        bindArgs.clear();
    }

}
