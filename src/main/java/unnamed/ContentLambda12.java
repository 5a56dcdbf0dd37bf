/*
 * Re-runs the ClickableLabel composable with the text, click handler, modifier and defaults mask
 * captured when this function object was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda12 implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final androidx.compose.ui.c modifier;
    public final int defaults;

    public ContentLambda12(String str, Function0 function0, androidx.compose.ui.c cVar, int i2, int i3) {
        this.text = str;
        this.onClick = function0;
        this.modifier = cVar;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask always comes from the constant 1 through
        // NumberUtils.updateChangedFlags, so every call passes the same flags.
        int changed = NumberUtils.updateChangedFlags(1);
        ClickableLabelKt.ClickableLabel(this.text, this.onClick, this.modifier, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
