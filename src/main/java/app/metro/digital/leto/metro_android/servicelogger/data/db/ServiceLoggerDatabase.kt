/*
 * Room database whose only accessor is the error log DAO.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.db

import androidx.room.RoomDatabase

abstract class ServiceLoggerDatabase : RoomDatabase() {
    abstract fun errorDao(): ErrorInfoDao
}
