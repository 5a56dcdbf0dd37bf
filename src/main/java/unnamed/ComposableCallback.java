/*
 * Holds every argument of one ProductDetailSectionsKt.ProductActionButton call so that the call
 * can be made again later with a new Composer. invoke takes the Composer and an Integer, checks
 * the Integer only for null, adjusts two of the three flag words, and forwards all the stored
 * values in their original order. Nothing stored is ever changed, so each invoke passes the same
 * arguments apart from the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final androidx.compose.ui.c contentModifier;
    public final ProductUi state;
    public final Function0 onAction;
    public final Function1 onValueChange;
    public final Function1 onTextChanged;
    public final Function1 onFocusChanged;
    public final Function1 onSubmit;
    public final Function1 onClear;
    public final float weight;
    public final ScaleCalculator textStyle;
    public final ListObservable colors;
    /**
     * This word and defaultFlags go through NumberUtils.updateChangedFlags on every invoke.
     * extraFlags is passed on exactly as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public ComposableCallback(
            androidx.compose.ui.c modifier,
            androidx.compose.ui.c contentModifier,
            ProductUi state,
            Function0 onAction,
            Function1 onValueChange,
            Function1 onTextChanged,
            Function1 onFocusChanged,
            Function1 onSubmit,
            Function1 onClear,
            float weight,
            ScaleCalculator textStyle,
            ListObservable colors,
            int changedFlags,
            int defaultFlags,
            int extraFlags) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.state = state;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.onTextChanged = onTextChanged;
        this.onFocusChanged = onFocusChanged;
        this.onSubmit = onSubmit;
        this.onClear = onClear;
        this.weight = weight;
        this.textStyle = textStyle;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only changedFlags gets its lowest bit set before the update. defaultFlags is updated as
        // stored, without that bit.
        int i = NumberUtils.updateChangedFlags(this.changedFlags | 1);
        int i2 = NumberUtils.updateChangedFlags(this.defaultFlags);
        // The Composer and the three flag words go after the twelve stored values, in the order
        // ProductActionButton declares its parameters.
        ProductDetailSectionsKt.ProductActionButton(
                this.modifier,
                this.contentModifier,
                this.state,
                this.onAction,
                this.onValueChange,
                this.onTextChanged,
                this.onFocusChanged,
                this.onSubmit,
                this.onClear,
                this.weight,
                this.textStyle,
                this.colors,
                composer,
                i,
                i2,
                this.extraFlags
        );
        return Unit.INSTANCE;
    }
}
