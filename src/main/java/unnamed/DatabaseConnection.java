package unnamed;

import kotlin.NotImplementedError;

/**
 * A closeable connection that turns query text into cursors; isInTransaction throws unless an
 * implementer overrides it.
 */
public interface DatabaseConnection extends AutoCloseable {
    DbCursor prepareStatement(String query);

    default boolean isInTransaction() {
        throw new NotImplementedError(this + " does not implement inTransaction().");
    }
}
