/*
 * Reads and writes work tags in a Room database. It inserts a tag and deletes all tags of a work
 * spec id, each inside its own transaction, and lists the distinct tags of a work spec id. Only
 * the WorkDatabase_Impl constructor creates the insertion adapter and the delete statement, so the
 * database methods need an instance built that way. The other constructors put a different object
 * into __db, and getKeyboardActions reads __insertionAdapterOfWorkTag as KeyboardActions.
 */
package unnamed

import android.database.Cursor

import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.WorkTag

import java.util.ArrayList

internal class WorkTagDao_Impl : WorkTagDao {
    val __db: Any?
    var __insertionAdapterOfWorkTag: Any? = null
    var __preparedStmtOfDeleteByWorkSpecId: Any? = null

    constructor(host: KeyboardHost) {
        this.__db = host
    }

    constructor(capacity: Int) {
        // A capacity of exactly 1 leaves __db null; any other value, zero and negatives included,
        // creates a CapacityBuffer.
        this.__db = if (capacity != 1) CapacityBuffer<Any?>(capacity) else null
    }

    constructor(db: WorkDatabase_Impl) {
        this.__db = db
        this.__insertionAdapterOfWorkTag = WorkTagInsertionAdapter(db)
        this.__preparedStmtOfDeleteByWorkSpecId = WorkDatabaseStatement(db, 1)
    }

    override fun insert2(workTag: WorkTag) {
        val _db: RoomDatabase = this.__db as WorkDatabase_Impl
        // Each write first asserts that it is not inside a suspending transaction, then opens its
        // own transaction, so a failed insert is rolled back when endTransaction runs without
        // success.
        _db.assertNotSuspendingTransaction()
        _db.beginTransaction()
        try {
            (this.__insertionAdapterOfWorkTag as WorkTagInsertionAdapter).insert(workTag)
            _db.setTransactionSuccessful()
        } finally {
            _db.endTransaction()
        }
    }

    override fun deleteByWorkSpecId(id: String) {
        val _db: RoomDatabase = this.__db as WorkDatabase_Impl
        _db.assertNotSuspendingTransaction()

        // The shared statement is acquired for each call and released in finally after the
        // transaction ends, so it is handed back even if the delete throws.
        val sharedSQLiteStatement: SharedSQLiteStatement = __preparedStmtOfDeleteByWorkSpecId as WorkDatabaseStatement
        sharedSQLiteStatement.acquire().apply {
            if (id == null) {
                this.bindNull(1)
            } else {
                this.bindString(1, id)
            }

            _db.beginTransaction()
            try {
                this.executeUpdateDelete()
                _db.setTransactionSuccessful()
            } finally {
                _db.endTransaction()
                sharedSQLiteStatement.release(this)
            }
        }
    }

    public override fun getTagsForWorkSpecId(id: String): ArrayList<String?> {
        val _db: RoomDatabase = this.__db as WorkDatabase_Impl
        // The pooled query has one bind argument. It is released in finally, after the cursor is
        // closed.
        val _statement: PooledQuery = PooledQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (id == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, id)
        }
        _db.assertNotSuspendingTransaction()
        val _cursor0: Cursor = _db.query(_statement, null)

        try {
            // The list is sized to the row count. DISTINCT removes duplicate tags, and a NULL tag
            // is kept as a null entry, not skipped.
            val temperatures = ArrayList<String?>(_cursor0.count)
            while (_cursor0.moveToNext()) {
                temperatures.add(if (_cursor0.isNull(0)) null else _cursor0.getString(0))
            }
            return temperatures
        } finally {
            _cursor0.close()
            _statement.release()
        }
    }

    // Fails like an uninitialized lateinit property while nothing has been set.
    fun getKeyboardActions(): KeyboardActions {
        val actions = this.__insertionAdapterOfWorkTag as KeyboardActions?
        if (actions == null) {
            throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }
        return actions
    }
}
