/*
 * Sealed outcome type: Success carries both notification flags, while WrongUserId and UnknownError
 * are singletons that carry no data.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

sealed class ResultPhoneAndEmailSubStatus {
    data class Success(val notifyByMobile: Boolean, val notifyByEmail: Boolean) :
        ResultPhoneAndEmailSubStatus()
    object WrongUserId : ResultPhoneAndEmailSubStatus()
    object UnknownError: ResultPhoneAndEmailSubStatus()
}
