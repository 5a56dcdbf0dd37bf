/*
 * Builds a non-fatal error log entity from a message and an optional user, stamping it with the
 * current time and app metadata while leaving every request-related field empty.
 */
package app.metro.digital.leto.metro_android.locallogger.mapper

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorType
import app.metro.digital.leto.metro_android.servicelogger.data.util.AppMetaData
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import java.time.ZonedDateTime

class LocalLoggerMapper(
    private val appMetaData: AppMetaData
) {
    /**
     * Used as the combiner in LocalLoggerErrorRepository, so it runs once for each message and
     * user pair.
     */
    fun responseToEntity(errorMessage: String, user: Optional<UserEntity>): ServiceErrorLogEntity {
        return ServiceErrorLogEntity(
            dateTime = getNowZonedDateTime().toString().take(LENGTH_TIME_WITHOUT_NAME_ZONE),
            code = DEFAULT_CODE,
            message = errorMessage,
            errorType = ServiceErrorType.NON_FATAL,
            phoneUser = user.toNullable()?.phone.orEmpty(),
            appVersion = appMetaData.versionNameApp,
            installedFrom = appMetaData.installedFrom,
            url = "",
            curl = "",
            requestParams = "",
            headParams = "",
            bodyParams = ""
        )

    }

    private fun getNowZonedDateTime(): ZonedDateTime = ZonedDateTime.now()

    companion object {
        private const val DEFAULT_CODE = 0
        private const val LENGTH_TIME_WITHOUT_NAME_ZONE = 29
        private const val DEFAULT_VALUE = ""
    }
}
