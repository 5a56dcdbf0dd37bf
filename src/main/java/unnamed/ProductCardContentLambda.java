/*
 * Function2 that holds a small product label's arguments so Compose can call it with a Composer
 * and render the label again through ProductLabel.renderSmallLabel.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.product.ProductLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCardContentLambda implements Function2 {
    public final androidx.compose.ui.c $modifier;
    public final String $subtitle;
    public final LabelTitle $title;
    public final LabelColors $colors;
    public final long $elevation;
    public final int $changed;

    public ProductCardContentLambda(androidx.compose.ui.c modifier, String str, LabelTitle title, LabelColors colors, long j, int i) {
        this.$modifier = modifier;
        this.$subtitle = str;
        this.$title = title;
        this.$colors = colors;
        this.$elevation = j;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();

        // The second argument is only null-checked, and the captured $changed is used in its
        // place. Bit 1 is ORed into it before markChanged, so for example 6 becomes 7.
        ProductLabel.renderSmallLabel(this.$modifier, this.$subtitle, this.$title, this.$colors, this.$elevation, composer, NumberUtils.markChanged(this.$changed | 1));

        return Unit.INSTANCE;
    }
}
