/*
 * Scales and shifts the children of a horizontal list so the item nearest the middle is full size
 * and its neighbours shrink toward 80%, pulling them inward to close the gaps the scaling leaves.
 * Transforms are recomputed after every layout pass and every scroll step. The same pass records
 * the centred item's transition name, which is reported through onItemSelected only while the list
 * is idle.
 */
package app.metro.digital.leto.metro_android.account.creditcards.presentation

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

class SwipeHorizontalLayoutManager(
    context: Context,
    private val onItemSelected: (String) -> Unit
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * A child whose centre is 1.2 half-widths from the middle or farther gets the full shrink.
     */
    private val SCALE_DISTANCE = 1.2f
    private val SCALE_AMOUNT = 0.2f
    /**
     * Set from onScrollStateChanged; updateItemTransforms checks it so no selection is reported
     * mid-scroll.
     */
    var scrollState = RecyclerView.SCROLL_STATE_IDLE
        private set
    private var translationOffset = 0f
    /**
     * Keeps its last value when no child is centred in a pass.
     */
    var selectedTransitionName: String? = null

    private fun updateItemTransforms() {
        val center = width / 2f
        val d0 = SCALE_DISTANCE * center
        // Reset each pass; it holds twice the leftward shift of the latest right-of-centre child
        // and is added to the children after it.
        translationOffset = 0f

        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            val childCenter = (child.left + child.right) / 2f
            val d1 = abs(childCenter - center)

            // Centred means the child's middle lies within half its width of the layout's middle;
            // only view type 1 qualifies, and repeated idle layouts can report the same name
            // again.
            if (d1 < child.width / 2 && getItemViewType(child) == 1) {
                selectedTransitionName = child.transitionName
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    onItemSelected(child.transitionName)
                }
            }

            // Example: width 1000 gives d0 600; a child centred at 800 has d1 300, scale 0.5 and
            // itemScale 0.9.
            val scale = min(d1 / d0, 1f)
            val itemScale = 1f - SCALE_AMOUNT * scale
            val isCenterAheadOfChild = childCenter > center
            // Half the width lost to scaling, signed toward the middle: a 400-wide child at 0.9
            // that sits right of centre moves 20 px left.
            val translation = child.width * (if (isCenterAheadOfChild) -1 else 1) * (1f - itemScale) / 2f

            child.scaleX = itemScale
            child.scaleY = itemScale
            child.translationX = translationOffset + translation

            // A left-of-centre child shifts right, so its left neighbour is pushed right by twice
            // that amount to keep the spacing.
            if (translation > 0f && index >= 1) {
                getChildAt(index - 1)?.apply {
                    this.translationX = translation * 2f + this.translationX
                }
            } else if (translation < 0f) {
                translationOffset = translation * 2f
            }
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        updateItemTransforms()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        scrollState = state
        // Reports the last centred item once scrolling settles, since layout passes during the
        // scroll do not report it.
        selectedTransitionName?.let {
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                onItemSelected(it)
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Transforms run after super has moved the views; the consumed distance is returned
        // unchanged.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        updateItemTransforms()
        return scrolled
    }
}
