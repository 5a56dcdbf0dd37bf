// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view that shows an HTML message. */
open class DorsalinWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
