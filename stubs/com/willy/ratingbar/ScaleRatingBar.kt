// Stand-in for the ScaleRatingBar library, which no registry serves: only the members this program calls.
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet

/** The rating bar that the layouts name; it draws and behaves as [BaseRatingBar]. */
open class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseRatingBar(context, attrs, defStyleAttr)
