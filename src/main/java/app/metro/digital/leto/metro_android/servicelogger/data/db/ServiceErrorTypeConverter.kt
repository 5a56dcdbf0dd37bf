/*
 * Lets Room store ServiceErrorType as its constant name; valueOf throws on a stored name that
 * matches no constant.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.db

import androidx.room.TypeConverter

class ServiceErrorTypeConverter {
    @TypeConverter
    fun to(value: String): ServiceErrorType = ServiceErrorType.valueOf(value)

    @TypeConverter
    fun from(value: ServiceErrorType): String = value.name
}
