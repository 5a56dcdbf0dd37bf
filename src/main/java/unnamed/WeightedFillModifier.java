/*
 * Shared instance that ignores the fill argument. It passes a LayoutWeightElement with weight 1
 * and fill true to modifier.V0.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightedFillModifier implements ModifierFactory, ValueSink {
  public static final WeightedFillModifier INSTANCE = new WeightedFillModifier();

  @Override
  public final androidx.compose.ui.c applyModifier(androidx.compose.ui.c modifier, boolean fill) {
    return modifier.V0(new LayoutWeightElement(1.0f, true));
  }
}
