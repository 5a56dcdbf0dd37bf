/*
 * Lists the states the hub's search area can show.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

enum class HubSearchType {
    DEFAULT,
    SUGGESTIONS,
    FOUND,
    ERROR,
    FILTER,
    EMPTY_CATEGORY,
}
