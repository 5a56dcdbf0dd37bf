/*
 * Reads and writes ServiceErrorLog rows with hand-written SQL on the given Room database.
 * getErrors maps each row back into a ServiceErrorLogEntity, saveError writes one entity, and
 * removeErrors prunes the table down to a set of ids. Each does its work only when the returned
 * Maybe or Completable is subscribed.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.db

import androidx.room.RoomDatabase
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The ServiceErrorLog queries of ErrorInfoDao, on the given database.
 */
internal class ErrorInfoDao_Impl(private val db: RoomDatabase) : ErrorInfoDao {

  override fun getErrors(): Maybe<List<ServiceErrorLogEntity>> = Maybe.fromCallable {
    // use closes the cursor even on an exception. The Maybe emits the list, empty when there are
    // no rows, and fails if the query throws.
    db.query("SELECT * FROM ServiceErrorLog", null).use { cursor ->
      val result = ArrayList<ServiceErrorLogEntity>(cursor.count)
      // getColumnIndexOrThrow throws on an absent column, which fails the Maybe.
      fun text(column: String) = cursor.getString(cursor.getColumnIndexOrThrow(column))
      while (cursor.moveToNext()) {
        result += ServiceErrorLogEntity(
          id = text("id"),
          dateTime = text("date_time"),
          code = cursor.getInt(cursor.getColumnIndexOrThrow("code")),
          message = text("message"),
          errorType = ServiceErrorTypeConverter().to(text("error_type")),
          phoneUser = text("phone_user"),
          appVersion = text("application_version"),
          installedFrom = text("installed_from"),
          url = text("url"),
          curl = text("curl"),
          requestParams = text("req_params"),
          headParams = text("head_params"),
          bodyParams = text("body_params"),
        )
      }
      result
    }
  }

  override fun saveError(errorLogEntity: ServiceErrorLogEntity): Completable = Completable.fromAction {
    val e = errorLogEntity
    db.runInTransaction {
      // INSERT OR REPLACE swaps out a row that clashes on a unique constraint instead of failing.
      // Values bind in column order, and error_type is written with the converter's from and read
      // back with to.
      db.openHelper.writableDatabase.execSQL(
        "INSERT OR REPLACE INTO `ServiceErrorLog` (`id`,`date_time`,`code`,`message`,`error_type`,`phone_user`,`application_version`,`installed_from`,`url`,`curl`,`req_params`,`head_params`,`body_params`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
        arrayOf<Any>(e.id, e.dateTime, e.code, e.message, ServiceErrorTypeConverter().from(e.errorType), e.phoneUser,
          e.appVersion, e.installedFrom, e.url, e.curl, e.requestParams, e.headParams, e.bodyParams)
      )
    }
  }

  override fun removeErrors(exceptIds: List<String>): Completable = Completable.fromAction {
    // There is one ? per id, so ["a", "b"] gives NOT IN (?,?) and keeps only rows a and b. An
    // empty list gives NOT IN (), which SQLite treats as true, so every row is deleted.
    val placeholders = exceptIds.joinToString(",") { "?" }
    db.runInTransaction {
      db.openHelper.writableDatabase.execSQL(
        "DELETE FROM ServiceErrorLog WHERE id NOT IN ($placeholders)",
        exceptIds.toTypedArray<Any>()
      )
    }
  }
}
