/*
 * Spinner view for PullToRefreshLayout. It inflates its progress-bar layout into itself and
 * toggles its own visibility through the listener callbacks.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import app.metro.digital.leto.metro_android.R

class DefaultAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), PullToRefreshLayout.SpinnerListener {

    init {
        inflate(context, R.layout.view_profile_pull_to_refresh_progress_bar, this)
    }

    override fun hideRefresh() {
        // GONE rather than INVISIBLE, so the view takes no layout space while hidden.
        visibility = GONE
    }

    override fun showRefresh() {
        visibility = VISIBLE
    }
}
