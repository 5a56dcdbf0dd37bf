/*
 * Debounces clicks: after one fires, its action runs and further clicks are ignored for one
 * second.
 */
package app.metro.digital.leto.metro_android.general

import android.view.View

private const val DEBOUNCE_TIME_MS = 1000L

/**
 * Shared by every view using this extension, not kept per view.
 */
private var click_enabled = true
private val enable: () -> Unit = {
    click_enabled = true
}

fun View.onClickWithDebounce(action: () -> Unit) {
    this.setOnClickListener {
        if (click_enabled) {
            click_enabled = false
            it.postDelayed(enable, DEBOUNCE_TIME_MS)
            action()
        }
    }
}
