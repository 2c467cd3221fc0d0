/*
 * Statement interface that redeclares SqliteProgram's bind and clearBindings methods and adds
 * execute, executeInsert, executeUpdateDelete and two simple-query methods that return a long or a
 * String.
 */
package unnamed;

public interface SqliteStatement extends SqliteProgram {
    @Override
    void bindBlob(int index, byte[] value);

    @Override
    void bindDouble(int index, double value);

    @Override
    void bindLong(int index, long value);

    @Override
    void bindNull(int index);

    @Override
    void bindString(int index, String value);

    @Override
    void clearBindings();

    void execute();

    long executeInsert();

    int executeUpdateDelete();

    long simpleQueryForLong();

    String simpleQueryForString();
}
