package app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model

/**
 * One delivery interval as the checkout's interval rows show it (TimeIntervalItemComposables): its
 * date range as the title, its delivery price as the subtitle (in the accent colour with a flash
 * when the interval is fast), the reason it can't be chosen as the description, and its label.
 * Written from CheckoutIntervalFormatter, which builds it, and the rows that read it; no file held it.
 */
data class TimeIntervalItem(
    val intervalId: String,
    val title: String,
    val subtitle: String,
    val isFast: Boolean,
    val description: String?,
    val state: State,
    val label: Label?,
) {
    enum class State { Default, Unselected, Selected }

    enum class Label { NearestDelivery, OptimalDelivery, FreeDelivery }
}
