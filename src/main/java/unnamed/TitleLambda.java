/*
 * Compose restart lambda that calls SearchTextComposables.LabeledTextRow again with the captured
 * modifier, texts, width and suffix when the composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final String value;
    public final float width;
    public final String suffix;

    public TitleLambda(Modifier modifier, String label, String value, float width, String suffix, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.width = width;
        this.suffix = suffix;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only unboxed; the flags passed are always updateChangedFlags(1),
        // independent of the constructor's changed value.
        SearchTextComposables.LabeledTextRow(this.modifier, this.label, this.value, this.width, this.suffix, composer, NumberUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
