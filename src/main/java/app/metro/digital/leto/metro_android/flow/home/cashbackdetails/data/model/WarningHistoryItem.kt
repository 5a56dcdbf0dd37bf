/*
 * Parcelable expiry-warning state; the defaults describe a hidden warning with zero days and no
 * title resource.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarningHistoryItem(
    val isVisibleWarning: Boolean = false,
    val dateWarning: Long = 0L,
    val titleWarning: Int = 0
) : Parcelable
