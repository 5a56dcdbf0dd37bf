package app.metro.digital.leto.metro_android.product_details.ui.components

import unnamed.Disposable3

/**
 * Holds nothing to release, so dispose can be called any number of times.
 */
class NoOpDisposable : Disposable3 {
    override fun dispose() {
        // No-op
    }
}
