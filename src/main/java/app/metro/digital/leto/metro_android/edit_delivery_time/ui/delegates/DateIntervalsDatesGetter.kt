/*
 * Acts as a Kotlin property reference to DateIntervalsState.dates: get casts the receiver to
 * DateIntervalsState and returns its list.
 */
package app.metro.digital.leto.metro_android.edit_delivery_time.ui.delegates

import deliverytime.DateIntervalsState

import kotlin.jvm.internal.PropertyReference1Impl

internal object DateIntervalsDatesGetter : PropertyReference1Impl(
    DateIntervalsState::class.java,
    "dates",
    "getDates()Ljava/util/List;",
    0,
) {

    override fun get(receiver: Any?): Any? = (receiver as DateIntervalsState).dates
}
