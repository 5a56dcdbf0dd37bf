// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text of a message. */
open class InAppLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
