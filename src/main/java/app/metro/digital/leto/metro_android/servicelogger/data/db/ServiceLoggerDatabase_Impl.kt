/*
 * Room-backed implementation of the log database. It creates the single ServiceErrorLog table with
 * its date_time index and records the schema hash that Room checks on each open. It also registers
 * that table with the invalidation tracker. The DAO is built lazily against this instance, and
 * clearAllTables empties the table and compacts the file.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class ServiceLoggerDatabase_Impl : ServiceLoggerDatabase() {
  private val _serviceErrorLogDao: Lazy<ErrorInfoDao> = lazy {
    ErrorInfoDao_Impl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val delegate = object : RoomOpenHelper.Delegate(VERSION) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every column is NOT NULL, and date_time is unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceErrorLog` (`id` TEXT NOT NULL, `date_time` TEXT NOT NULL, `code` INTEGER NOT NULL, `message` TEXT NOT NULL, `error_type` TEXT NOT NULL, `phone_user` TEXT NOT NULL, `application_version` TEXT NOT NULL, `installed_from` TEXT NOT NULL, `url` TEXT NOT NULL, `curl` TEXT NOT NULL, `req_params` TEXT NOT NULL, `head_params` TEXT NOT NULL, `body_params` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Inserting a second row whose date_time text equals an existing one violates this index,
        // so entries with an identical timestamp string conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ServiceErrorLog_date_time` ON `ServiceErrorLog` (`date_time`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room keeps this hash in its fixed row 42 and compares it with IDENTITY_HASH when opening
        // an existing file, so a mismatch means the table definition no longer matches what was
        // stored.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `ServiceErrorLog`")
      }

      override fun onCreate(db: SupportSQLiteDatabase) {}

      override fun onOpen(db: SupportSQLiteDatabase) {
        // Keeps the open connection for the base class and starts change tracking on it, which
        // observers of ServiceErrorLog depend on.
        mDatabase = db
        internalInitInvalidationTracker(db)
      }
    }
    val callback = RoomOpenHelper(config, delegate, IDENTITY_HASH)
    return config.sqliteOpenHelperFactory.create(
      SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
    )
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    return InvalidationTracker(this, HashMap(), HashMap(), "ServiceErrorLog")
  }

  override fun clearAllTables() {
    // Must run off the main thread. The delete is atomic, and the WAL checkpoint first moves
    // pending pages into the file. VACUUM runs only when no enclosing transaction is open, because
    // SQLite refuses it inside one.
    assertNotMainThread()
    val db = openHelper.writableDatabase
    try {
      beginTransaction()
      db.execSQL("DELETE FROM `ServiceErrorLog`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
      db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!db.inTransaction()) db.execSQL("VACUUM")
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
    mapOf(ErrorInfoDao::class.java to emptyList())

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = emptySet()

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
    emptyList()

  /**
   * Kotlin's default lazy is synchronized, so the DAO is built once on the first call and that
   * instance is returned afterwards.
   */
  override fun errorDao(): ErrorInfoDao = _serviceErrorLogDao.value

  private companion object {
    const val VERSION = 2
    const val IDENTITY_HASH = "0038562ac3bfed944361f5b3a22b4f04"
  }
}
