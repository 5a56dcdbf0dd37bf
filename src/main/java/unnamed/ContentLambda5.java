/*
 * Holds a modifier, theme, shape and enabled flag and, when invoked with a Composer, renders
 * BasketProductsListItems.ProductsSection from them, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {

    public final Modifier localModifier;

    public final SectionTheme localTheme;

    public final SectionShape localShape;

    public final boolean localEnabled;

    /**
     * The trailing int is accepted but not stored.
     */
    public ContentLambda5(Modifier localModifier, SectionTheme localTheme, SectionShape localShape, boolean localEnabled, int i10) {
        this.localModifier = localModifier;
        this.localTheme = localTheme;
        this.localShape = localShape;
        this.localEnabled = localEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        BasketProductsListItems.ProductsSection(this.localModifier, this.localTheme, this.localShape, this.localEnabled, composer, NumberUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
