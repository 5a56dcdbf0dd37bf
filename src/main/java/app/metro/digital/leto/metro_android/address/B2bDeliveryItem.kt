/*
 * A Parcelable delivery choice; the presenter matches selection by this data class's equality.
 */
package app.metro.digital.leto.metro_android.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class B2bDeliveryItem(
    val description: String?,
    val shopId: Long?,
    val isBusinessDelivery: Boolean,
    val isHideB2b: Boolean
) : Parcelable
