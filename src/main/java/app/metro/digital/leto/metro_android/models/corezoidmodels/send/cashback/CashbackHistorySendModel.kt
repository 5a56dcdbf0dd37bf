/*
 * Cashback history request with four nullable string fields, all null unless passed in.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.cashback

class CashbackHistorySendModel(
    var user_id: String? = null,
    var date_from: String? = null,
    var date_to: String? = null,
    var type: String? = null
) {
}
