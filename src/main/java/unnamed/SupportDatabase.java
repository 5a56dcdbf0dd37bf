/*
 * Abstracts a SQLite database: queries, compiled statements, raw SQL, row updates, checkpoints and
 * transaction control. It is Closeable, so callers release it with close().
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {

    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isReadOnly();

    boolean isOpen();

    Cursor query(SupportSqliteQuery supportSqliteQuery);

    Cursor queryWithSignal(SupportSqliteQuery supportSqliteQuery, CancellationSignal cancellationSignal);

    Cursor queryString(String sql);

    SqlStatement compileStatement(String sql);

    /**
     * Defaults to endTransaction, so both behave the same unless an implementation overrides this.
     */
    default void finishTransaction() {
        endTransaction();
    }

    void performCheckpoint();

    void execSQL(String sql) throws SQLException;

    void execWithArgs(Object[] bindArgs) throws SQLException;

    int updateRows(ContentValues contentValues, Object[] whereArgs);
}
