// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A carousel of content blocks; with no blocks it is hidden. This stand-in loads no blocks of its own. */
open class ContentBlockCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The blocks it shows now. */
    var blocks: List<*> = emptyList<Any?>()
        private set

    companion object {
        /** Shows [blocks] in [view], hiding it when there are none. */
        @JvmStatic
        fun showBlocks(blocks: List<*>, view: ContentBlockCarouselView) {
            view.blocks = blocks.toList()
            view.visibility = if (blocks.isEmpty()) GONE else VISIBLE
        }
    }
}
