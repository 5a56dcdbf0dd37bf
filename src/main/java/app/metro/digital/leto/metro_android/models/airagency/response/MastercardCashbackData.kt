/*
 * Shared shape for a cashback entry: slug, active flag and its action.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

interface MastercardCashbackData {
    val slug: String
    val isActive: Boolean
    val masterCardCashBackAction: MastercardCashbackAction
}
