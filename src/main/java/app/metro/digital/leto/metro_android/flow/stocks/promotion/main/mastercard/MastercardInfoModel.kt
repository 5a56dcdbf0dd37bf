/*
 * Holds one Mastercard promotion entry: its slug, an active flag, and content text for end time,
 * promo and data refresh.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.mastercard

data class MastercardInfoModel(
    val slug: String,
    val is_active: Boolean,
    val content: Content
){
    data class Content(
        val end_at: String,
        val promo_info: String,
        val data_refresh_info: String
    )
}
