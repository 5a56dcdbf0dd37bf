/*
 * Once scrolling stops, centers one of the two visible edge items on the device screen. It picks
 * the first item if the last one starts right of the screen middle, the last item if the first one
 * ends left of it, and otherwise scrolls nothing.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.flow.stocks.main.view.SnappyRecyclerView

class CustomSnappyRecyclerView(context: Context?, attrs: AttributeSet?) : SnappyRecyclerView(context, attrs) {

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val mlayoutManager  = layoutManager as LinearLayoutManager
                val screenWidth     = Resources.getSystem().displayMetrics.widthPixels

                // The layout manager must be a LinearLayoutManager, and with no visible item the
                // !! throws.
                val lastItemView    = mlayoutManager.findViewByPosition(mlayoutManager.findLastVisibleItemPosition())!!
                val firstItemView   = mlayoutManager.findViewByPosition(mlayoutManager.findFirstVisibleItemPosition())!!

                // Example: with a screen of 1080 and items 800 wide, the margin is 140. If the
                // first item's right is 700 and the last item's left is 720, then 720 > 540, so
                // firstItemDistance is 940 - 700 = 240. Scrolling by -240 moves the first item to
                // 140..940.
                val lastItemViewMargin  = (screenWidth - lastItemView.width)  / 2
                val firstItemViewMargin = (screenWidth - firstItemView.width) / 2

                val lastViewEnd     = firstItemViewMargin + firstItemView.width
                val lastItemLeft    = lastItemView.left
                val firstItemRight  = firstItemView.right

                val lastItemDistance    = lastItemLeft  - lastItemViewMargin
                val firstItemDistance   = lastViewEnd   - firstItemRight

                val halfWidth = screenWidth / 2
                when {
                    lastItemLeft  > halfWidth -> {
                        smoothScrollBy(-firstItemDistance, 0)
                    }
                    firstItemRight < halfWidth -> smoothScrollBy(lastItemDistance, 0)
                }
            }
        }
    }
}
