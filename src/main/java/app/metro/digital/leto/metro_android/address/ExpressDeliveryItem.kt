/*
 * One delivery option row; isExpressDelivery separates express from regular and keeps the two
 * options unequal.
 */
package app.metro.digital.leto.metro_android.address

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpressDeliveryItem(
    val description: String?,
    val interval: String? = null,
    val conditionInterval: String? = null,
    val shopId: Long?,
    val isExpressDelivery: Boolean,
) : Parcelable
