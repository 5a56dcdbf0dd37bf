/*
 * Runs an update or delete statement for one entity or for many, reusing one statement from
 * acquire and releasing it in a finally block. Subclasses supply the SQL through createQuery and
 * bind each entity's values into the statement. The multi-entity methods rebind and execute once
 * per entity and return the summed count of affected rows.
 */
package unnamed

import androidx.room.RoomDatabase

@RestrictedApi
abstract class SharedStatementAdapter<T : Any>(
    database: RoomDatabase,
) : SharedStatement(database) {

    abstract fun bind(statement: SqlStatement, entity: T)

    public abstract override fun createQuery(): String

    fun handle(entity: T): Int {
        val stmt = acquire()
        try {
            bind(stmt, entity)
            return stmt.executeUpdateDelete()
        } finally {
            release(stmt)
        }
    }

    fun handleMultiple(entities: Array<out T>): Int {
        var total = 0
        val stmt = acquire()
        try {
            // Empty input returns 0; if an execution throws, no total is returned but the
            // statement is still released.
            entities.forEach { entity ->
                bind(stmt, entity)
                total += stmt.executeUpdateDelete()
            }
        } finally {
            release(stmt)
        }
        return total
    }

    fun handleMultiple(entities: Iterable<T>): Int {
        var total = 0
        val stmt = acquire()
        try {
            entities.forEach { entity ->
                bind(stmt, entity)
                total += stmt.executeUpdateDelete()
            }
        } finally {
            release(stmt)
        }
        return total
    }
}
