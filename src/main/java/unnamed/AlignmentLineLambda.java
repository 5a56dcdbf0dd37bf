/*
 * Captures a label's alignment element, formatted price and selected flag so that
 * ProductAvailabilityKt.selectableAlignedLabel can be called again later with only a Composer
 * supplied. invoke takes the Composer from its first argument and ignores the second. It passes
 * updateChangedFlags(1) as the flags and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlignmentLineLambda implements Function2 {
    public final WithAlignmentLineElement element;
    public final FormattedPrice price;
    public final boolean selected;

    /**
     * The trailing int is not stored.
     */
    public AlignmentLineLambda(WithAlignmentLineElement withAlignmentLineElement, FormattedPrice formattedPrice, boolean z, int i) {
        this.element = withAlignmentLineElement;
        this.price = formattedPrice;
        this.selected = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iF0 = NumberUtils.updateChangedFlags(1);
        WithAlignmentLineElement withAlignmentLineElement = this.element;
        FormattedPrice formattedPrice = this.price;
        boolean z = this.selected;
        ProductAvailabilityKt.selectableAlignedLabel(withAlignmentLineElement, formattedPrice, z, composer, iF0);
        return Unit.INSTANCE;
    }
}
