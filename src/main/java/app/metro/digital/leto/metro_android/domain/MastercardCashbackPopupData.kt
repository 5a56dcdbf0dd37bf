/*
 * Holds a cashback popup's full-cashback flag, info text, optional link and active state.
 */
package app.metro.digital.leto.metro_android.domain

data class MastercardCashbackPopupData(
    val isFullCashBack: Boolean,
    val infoCashBack: String,
    val urlCashBack: String? = null,
    val isActive: Boolean
)
