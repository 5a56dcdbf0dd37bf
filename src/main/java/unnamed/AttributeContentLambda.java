/*
 * Composable callback that draws one attribute row: invoke takes the Composer plus an Integer and
 * forwards the stored attribute, selection state, modifier and click handler to
 * AttributeComposablesKt.AttributeRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttributeContentLambda implements Function2 {
    public final Attribute attribute;
    public final boolean selected;
    public final Function1 onClick;
    public final androidx.compose.ui.c modifier;

    public AttributeContentLambda(Attribute attribute, boolean selected, androidx.compose.ui.c modifier, Function1 onClick, int changedFlags) {
        this.attribute = attribute;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The change flags come from the constant 1, so every call passes the same flags whatever
        // Integer arrives.
        AttributeComposablesKt.AttributeRow(this.attribute, this.selected, this.modifier, this.onClick, composer, NumberUtils.updateChangedFlags(1));
        // Unit.INSTANCE is the Kotlin no-value result that a Function2 must return.
        return Unit.INSTANCE;
    }
}
