// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame whose children are cut at its edges and at its background's outline. */
open class FrameLayoutWithoutOverflow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        clipChildren = true
        clipToOutline = true
    }
}
