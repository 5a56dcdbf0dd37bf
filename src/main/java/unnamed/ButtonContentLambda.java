/*
 * A captured-argument function that, when called with a Composer, calls MetroButtonKt.ButtonSlots
 * again with the stored $modifier, size, leading icon, trailing icon and content. It passes the
 * saved changed flags with bit 0 forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.button.compose.MetroButton$Size;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final androidx.compose.ui.c $modifier;
    public final int $$changed;
    public final Function2 $content;
    public final Function2 $leadingIcon;
    public final MetroButton$Size $size;
    public final Function2 $trailingIcon;

    public ButtonContentLambda(androidx.compose.ui.c cVar, MetroButton$Size metroButton$Size, Function2 function2, Function2 function22, Function2 function23, int i) {
        this.$modifier = cVar;
        this.$size = metroButton$Size;
        this.$leadingIcon = function2;
        this.$trailingIcon = function22;
        this.$content = function23;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked through getClass, and the flags passed on come
        // from $$changed instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Function2 function2 = this.$content;
        // ORing 1 sets bit 0 before NumberUtils.updateChangedFlags sees the value. For example, a
        // stored 6 (0b110) becomes 7 (0b111).
        MetroButtonKt.ButtonSlots(this.$modifier, this.$size, this.$leadingIcon, this.$trailingIcon, function2, composer, NumberUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
