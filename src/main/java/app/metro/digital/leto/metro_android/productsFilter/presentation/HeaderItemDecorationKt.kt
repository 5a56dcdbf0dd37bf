/*
 * Adds a layout-change listener that nothing here removes, so action runs on every later layout
 * change of the view, not only the next one.
 */
@file:JvmName("HeaderItemDecorationKt")

package app.metro.digital.leto.metro_android.productsFilter.presentation

import android.view.View

internal fun View.doOnEachNextLayout(action: () -> Unit) {
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        action.invoke()
    }
}
