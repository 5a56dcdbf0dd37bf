/*
 * Draws a pinned header over a RecyclerView. Each onDrawOver takes the child under the top-left
 * padding corner and searches backward from its position for the nearest header. It then binds
 * that header into a separate ViewHolder, measures it and paints it at the top padding. When the
 * next header reaches the pinned header's lower edge, the pinned one is pushed up by the overlap.
 * The bound holder is cached in currentHeader and reused while the header position and view type
 * stay the same. onClear drops that cache and the cached top child.
 */
package app.metro.digital.leto.metro_android.productsFilter.presentation

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

internal class HeaderItemDecoration(
    private val isHeader: (itemPosition: Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * Last child found under the padding corner. It is reused when findChildViewUnder finds
     * nothing there, so the header is still drawn on that pass.
     */
    private var topChildCached: View? = null
    var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null
        private set

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val topChild: View = parent.findChildViewUnder(
            parent.paddingLeft.toFloat(),
            parent.paddingTop.toFloat()
        ).apply {
            if (this != null) {
                topChildCached = this
            }
        } ?: topChildCached ?: return

        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        getHeaderViewForItem(topChildPosition, parent)?.run {
            // The header view is laid out at (0, 0), so its bottom equals its height. With
            // paddingTop 16 and height 48, its lower edge sits at 64.
            val contactPoint = parent.paddingTop + bottom
            val childInContact = getChildInContact(parent, contactPoint) ?: return

            when {
                isHeader(parent.getChildAdapterPosition(childInContact)) -> {
                    moveHeader(c, this, childInContact, parent.paddingTop)
                    return
                }
                else -> drawHeader(c, this, parent.paddingTop)
            }
        }
    }

    fun onClear() {
        topChildCached = null
        currentHeader = null
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        parent.adapter ?: return null

        val headerPosition = getHeaderPositionForItem(itemPosition).also {
            if (it == RecyclerView.NO_POSITION) {
                return null
            }
        }

        parent.adapter?.run {
            val viewType = getItemViewType(headerPosition)
            if (currentHeader != null
                && currentHeader?.first == headerPosition
                && currentHeader?.second?.itemViewType == viewType) {
                return currentHeader?.second?.itemView
            }

            // The holder is created and bound directly and is never attached to the RecyclerView.
            // fixLayoutSize must therefore measure and lay it out; otherwise it has zero size and
            // draws nothing.
            val view = createViewHolder(parent, viewType)
            @Suppress("UNCHECKED_CAST")
            (parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>)?.onBindViewHolder(view, headerPosition)
            fixLayoutSize(parent, view.itemView)
            currentHeader = Pair(headerPosition, view)
            return view.itemView
        }

        return null
    }

    private fun drawHeader(c: Canvas, header: View, paddingTop: Int) {
        c.save()
        c.translate(0f, paddingTop.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(canvas: Canvas, currentHeader: View, nextHeader: View, paddingTop: Int) {
        canvas.save()
        canvas.clipRect(0, paddingTop, canvas.width, paddingTop + currentHeader.height)
        // Moves the header so its bottom meets the next header's top. With paddingTop 16, height
        // 48 and the next top at 50, the shift is 2. The header is drawn from 2 to 50, and the
        // clip leaves only 16 to 50 visible.
        canvas.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(canvas)
        canvas.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        var childInContact: View? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Takes the first child whose decorated bounds, margins included, satisfy top <=
            // contactPoint < bottom. A child ending exactly on the point is skipped.
            if (bounds.bottom > contactPoint) {
                if (bounds.top <= contactPoint) {
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        var widthSpec = MeasureSpec.makeMeasureSpec(
            parent.width,
            MeasureSpec.EXACTLY
        )
        var heightSpec = MeasureSpec.makeMeasureSpec(
            parent.height,
            MeasureSpec.UNSPECIFIED
        )
        // getChildMeasureSpec subtracts the parent's padding. A parent 1080 wide with 16 on each
        // side and a match_parent header gives exactly 1048. The UNSPECIFIED height lets the
        // header take its natural height.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * @return the header position of the header of the item
     */
    private fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = RecyclerView.NO_POSITION
        var currentPosition = itemPosition
        // Walks backward from itemPosition down to 0 inclusive. With headers at 0 and 5, item 7
        // checks 7, 6 and 5 and yields 5. The result is NO_POSITION when no header lies at or
        // above the item.
        do {
            if (this.isHeader(currentPosition)) {
                headerPosition = currentPosition
                break
            }
            currentPosition -= 1
        } while (currentPosition >= 0)
        return headerPosition
    }
}
