/*
 * Reports the consumed window insets to onChanged when the modifier locals update and the value
 * differs, by equals, from the last one seen. The first update always reports.
 */
package unnamed

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets

class InsetsListenerNode(
    private val onChanged: (WindowInsets) -> Unit,
) : ModifierLocalConsumer {
    private var lastInsets: WindowInsets? = null
    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        with(scope) {
            val insets = ModifierLocalConsumedWindowInsets.current
            if (insets != lastInsets) {
                lastInsets = insets
                onChanged(insets)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsListenerNode) return false
        // Nodes are equal only when they hold the same callback instance, which matches hashCode.
        return other.onChanged === onChanged
    }

    override fun hashCode(): Int {
        return onChanged.hashCode()
    }
}
