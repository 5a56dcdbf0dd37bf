/*
 * Stateless singleton. Given an element cVar, it passes a LayoutWeightElement with weight 1.0 and
 * fill flag z to cVar.V0 and returns the result.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifierFactory implements ModifierFactory {
    public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

    @Override // unnamed.ModifierFactory
    public final androidx.compose.ui.c applyModifier(androidx.compose.ui.c cVar, boolean z) {
        return cVar.V0(new LayoutWeightElement(1.0f, z));
    }
}
