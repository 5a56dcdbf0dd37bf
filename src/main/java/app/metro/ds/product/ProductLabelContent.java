/*
 * Holds the arguments of a single ProductLabel.renderLabel call: a modifier, size, label, theme,
 * text style, color and change flags. When invoked with a Composer, it replays that call and
 * returns Unit.INSTANCE.
 */
package app.metro.ds.product;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AbstractSerialEncoder;
import unnamed.NumberUtils;
import unnamed.SolidColor;

public final class ProductLabelContent implements Function2 {


    public final String label;


    public final SolidColor theme;


    public final androidx.compose.ui.c modifier;


    public final ProductLabelSize size;


    public final AbstractSerialEncoder textStyle;

    public final long color;
    public final int changed;

    public ProductLabelContent(androidx.compose.ui.c modifier, ProductLabelSize size, String label, SolidColor theme, AbstractSerialEncoder textStyle, long color, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.label = label;
        this.theme = theme;
        this.textStyle = textStyle;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        Composer composer = (Composer) value;
        ((Integer) flags).getClass();

        // The second invoke argument is only cast and null-checked, since getClass throws on null,
        // and is otherwise ignored. The stored changed value gets bit 0 set before
        // NumberUtils.updateChangedFlags turns it into the flags passed on.
        int changedFlags = NumberUtils.updateChangedFlags(this.changed | 1);
        ProductLabel.renderLabel(this.modifier, this.size, this.label, this.theme, this.textStyle, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
