/*
 * Forwards SqlBinder calls to one SQLiteProgram, which it holds until close.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class StatementBinder implements SqlBinder {
    public final SQLiteProgram statement;

    public StatementBinder(SQLiteProgram statement) {
        statement.getClass();
        this.statement = statement;
    }

    @Override
    public final void bindBlob(int i, byte[] value) {
        this.statement.bindBlob(i, value);
    }

    /**
     * bindDouble takes the value before the index, unlike the platform call, so the two arguments
     * swap places when forwarded.
     */
    @Override
    public final void bindDouble(double d, int i) {
        this.statement.bindDouble(i, d);
    }

    @Override
    public final void bindLong(int i, long j) {
        // As in SQLite, bind indexes start at 1.
        this.statement.bindLong(i, j);
    }

    @Override
    public final void bindNull(int i) {
        this.statement.bindNull(i);
    }

    @Override
    public final void bindString(int i, String value) {
        // A null string is rejected here with NullPointerException; SQL NULL has to go through
        // bindNull.
        value.getClass();
        this.statement.bindString(i, value);
    }

    @Override
    public final void clearBindings() {
        this.statement.clearBindings();
    }

    @Override
    public final void close() {
        this.statement.close();
    }
}
