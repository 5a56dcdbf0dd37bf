/*
 * Helper that throws NullPointerException, through throw null, from every operation except
 * getDelegate.
 */
package unnamed;

public final class WriteAheadDatabaseStub implements DatabaseOpenHelper, DelegatingHelper {
    @Override
    public final WritableDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final DatabaseOpenHelper getDelegate() {
        // This is the only member that returns normally, and the delegate it gives is null.
        return null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }
}
