/*
 * Gives access to the Android edge-effect overscroll effect the implementer holds.
 */
package unnamed;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;

public interface OverscrollProvider {
    AndroidEdgeEffectOverscrollEffect getOverscrollEffect();
}
