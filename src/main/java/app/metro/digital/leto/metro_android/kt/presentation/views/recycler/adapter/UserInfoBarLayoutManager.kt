/*
 * Lays out user info bar items in a grid with the given span count, orientation and layout
 * direction, while refusing vertical scrolling.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid layout manager that never scrolls vertically.
 */
class UserInfoBarLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
  override fun canScrollVertically(): Boolean = false
}
