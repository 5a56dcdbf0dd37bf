/*
 * Parcelable basket message holding banner text; every field defaults to empty or false, so none
 * is nullable.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketMessage(
    val text: String = "",
    val title: String = "",
    val titleHighlight: String = "",
    val tooltipText: String = "",
    val isBlackFridayBanner: Boolean = false,
) : Parcelable
