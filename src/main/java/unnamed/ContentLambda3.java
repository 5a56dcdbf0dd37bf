/*
 * Composable lambda that renders RecommendationsSection.TitledItem with the captured text,
 * typography, shape and modifier when it is invoked with a Composer, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content
public final class ContentLambda3 implements Function2 {
    public final String text;
    public final ProductUi typography;
    public final SettingsStore2 shape;
    public final androidx.compose.ui.c modifier;

    /**
     * The changed argument is not kept; invoke always passes updateChangedFlags(1) to TitledItem
     * instead.
     */
    public ContentLambda3(String text, ProductUi typography, SettingsStore2 shape, androidx.compose.ui.c modifier, int changed) {
        this.text = text;
        this.typography = typography;
        this.shape = shape;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object p2) {
        Composer c = (Composer) o1;
        ((Integer) p2).intValue();

        int changed = NumberUtils.updateChangedFlags(1);
        RecommendationsSection.TitledItem(
                text, typography, shape, modifier, c, changed
        );
        return Unit.INSTANCE;
    }
}
