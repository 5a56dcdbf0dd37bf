/*
 * Returns a DateIntervalsViewItem's dates as an untyped list.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.delegates

import unnamed.DateIntervalsViewItem

internal val DateIntervalsDatesGetter: (DateIntervalsViewItem) -> List<*> = { it.dates }
