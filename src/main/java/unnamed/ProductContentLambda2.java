/*
 * Replays a call to ProductLabel.renderLabelWithColors with the arguments captured at
 * construction, using the Composer it is handed; the second argument is unboxed and otherwise
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.product.ProductLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductContentLambda2 implements Function2 {
    public final androidx.compose.ui.c $modifier;
    public final long $color;
    public final long $textColor;
    public final long $backgroundColor;
    public final String $status;
    public final int $$changed;
    public final int $$default;

    public ProductContentLambda2(androidx.compose.ui.c modifier, String status, long color, long textColor, long backgroundColor, int changed, int defaults) {
        this.$modifier = modifier;
        this.$status = status;
        this.$color = color;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer= (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured change mask gets its lowest bit set before updateChangedFlags, while the
        // default mask passes through unchanged; for $$changed 6 the value 7 goes in.
        ProductLabel.renderLabelWithColors(this.$modifier, this.$status, this.$color, this.$textColor, this.$backgroundColor, composer, NumberUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
