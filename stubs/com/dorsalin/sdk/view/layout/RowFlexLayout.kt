// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Lays the message's buttons side by side in one row. */
open class RowFlexLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }
}
