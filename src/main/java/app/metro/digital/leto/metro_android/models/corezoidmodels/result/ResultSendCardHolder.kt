/*
 * Sealed outcome type with six cases, of which only CardLinkedToOtherPhone carries data, the phone
 * string. The other five are singletons, matched by type or identity.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

sealed class ResultSendCardHolder {
    object Success : ResultSendCardHolder()
    object WrongUserId : ResultSendCardHolder()
    data class CardLinkedToOtherPhone(val phone: String) : ResultSendCardHolder()
    object CardNotExist : ResultSendCardHolder()
    object CardIsBlocked : ResultSendCardHolder()
    object UnknownError : ResultSendCardHolder()
}
