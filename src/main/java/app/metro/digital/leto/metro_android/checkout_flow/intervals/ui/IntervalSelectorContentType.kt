package app.metro.digital.leto.metro_android.checkout_flow.intervals.ui

/**
 * The kinds of rows of the interval selector's list (its title, then one row per interval), as
 * IntervalSelectorContent and IntervalItemTypeMapper give them. Written from those callers.
 */
enum class IntervalSelectorContentType { Title, Interval }
