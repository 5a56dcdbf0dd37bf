/*
 * Request holding one nullable cardholder id; it extends no Corezoid base type.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.cashback

class CashbackRequest(
    var cardholder_id: String? = null
) {
}
