/*
 * Lists the selection states a catalog item can be shown in.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.data

enum class StateChoice {
   ITEM_SELECTED,
   ITEM_NOT_SELECTED,
   ITEM_UNAVAILABLE,
   ITEM_INVISIBLE,
}
