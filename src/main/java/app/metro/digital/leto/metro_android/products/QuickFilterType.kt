/*
 * Names the quick-filter actions, each with a string key that is private, so only the enum itself
 * can read it.
 */
package app.metro.digital.leto.metro_android.products

enum class QuickFilterType(private val value: String) {
    QUICK_FILTER("quick_filter"),
    CLEAR_QUICK_FILTER("clear_quick_filter"),
    SHOW_ALL_QUICK_FILTER("show_all_quick_filter"),
    HIDE_ALL_QUICK_FILTER("hide_all_quick_filter")
}
