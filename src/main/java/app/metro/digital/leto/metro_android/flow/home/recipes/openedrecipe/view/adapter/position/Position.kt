/*
 * Per-dot state for PositionImagesAdapter; isSelected defaults to false, meaning unselected.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.position

data class Position(
    val isSelected: Boolean = false
)
