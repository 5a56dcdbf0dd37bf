// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The picture of a slide-in message. */
open class InAppMessageSlideInImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
