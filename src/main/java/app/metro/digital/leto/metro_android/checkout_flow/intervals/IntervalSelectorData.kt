/*
 * Bundles what the interval selector starts from: the product count, the current interval and the
 * available choices, made Parcelable so it can be passed as screen arguments.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals

import android.os.Parcelable

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAvailableInterval
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutInterval

import kotlinx.parcelize.Parcelize

@Parcelize
data class IntervalSelectorData(
    val totalsProductCount: Int,
    val selectedInterval: CheckoutInterval,
    val availableIntervals: List<CheckoutAvailableInterval>,
) : Parcelable
