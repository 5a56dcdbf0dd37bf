/*
 * Composable lambda that renders SinglePriceRow with a stored text, color and shadow color when
 * invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {
    public final String text;
    public final long color;
    public final long shadowColor;

    public TextStyleLambda(String text, long color, long shadowColor, int changed) {
        this.text = text;
        this.color = color;
        this.shadowColor = shadowColor;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The incoming changed value is only null-checked; the flags forwarded are always
        // updateChangedFlags(1).
        int changedFlags = NumberUtils.updateChangedFlags(1);
        ProductPriceViewsKt.SinglePriceRow(this.text, this.color, this.shadowColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
