/*
 * Cursor factory that, each time SQLite opens a cursor, wraps the query in a StatementBinder and
 * hands it to the SqlQuery's bindTo before returning a plain SQLiteCursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class TracingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SqlQuery tracer;


    public TracingCursorFactory(SqlQuery tracer) {
        this.tracer = tracer;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // requireNonNull throws NullPointerException on a null query before anything is bound.
        StatementBinder statementBinder = new StatementBinder(Objects.requireNonNull(sQLiteQuery));
        this.tracer.bindTo(statementBinder);
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
