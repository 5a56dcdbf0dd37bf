/*
 * Supplies a DisposableEffectResult whose dispose() does nothing, for effects that need no cleanup
 * step.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {
        // No-op
    }
}
