/*
 * Lends a compiled Room SQL statement, reusing one lazily compiled cached statement while it is
 * unclaimed. acquire claims it by compare-and-set and otherwise compiles a new one; release frees
 * the claim only for the cached instance, so it must follow each acquire.
 */
package unnamed

import androidx.room.RoomDatabase

import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedStatement(private val database: RoomDatabase) {

    private val stmt by lazy {
        createNewStatement()
    }
    private val lock = AtomicBoolean(false)

    private fun createNewStatement(): SqlStatement {
        return database.compileStatement(createQuery())
    }

    abstract fun createQuery(): String

    open fun acquire(): SqlStatement {
        assertNotMainThread()
        return getStmt(lock.compareAndSet(false, true))
    }

    open fun assertNotMainThread() {
        database.assertNotMainThread()
    }

    private fun getStmt(canUseCached: Boolean): SqlStatement {
        return if (canUseCached) {
            stmt
        } else {
            createNewStatement()
        }
    }

    open fun release(statement: SqlStatement) {
        if (statement === stmt) {
            lock.set(false)
        }
    }
}
