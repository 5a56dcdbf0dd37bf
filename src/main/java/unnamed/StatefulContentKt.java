/*
 * Composable that hands a three-slot holder to a caller-supplied content function and then renders
 * the holder with the modifier. The holder is created only when none is stored yet and reused
 * afterwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class StatefulContentKt {
    public static final void StatefulContent(androidx.compose.ui.c modifier, Function1 content, Composer composer, int i) {
        int i2;
        content.getClass();
        androidx.compose.runtime.b group = composer.g(1232994155);
        if ((i & 6) == 0) {
            i2 = (group.J(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= group.x(content) ? 32 : 16;
        }
        if (group.n(i2 & 1, (i2 & 19) != 18)) {
            BooleanState currentContent = androidx.compose.runtime.t.i(content, group);
            Object remembered = group.v();
            if (remembered == Composer.a.a) {
                remembered = new ContentSlots();
                group.o(remembered);
            }
            ContentSlots slots = (ContentSlots) remembered;
            // All slots are cleared before content runs, so a slot the content no longer fills
            // stays null instead of keeping an old value.
            slots.first.setValue(null);
            slots.second.setValue(null);
            slots.third.setValue(null);
            ((Function1) currentContent.getValue()).invoke(slots);
            slots.render(modifier, group, i2 & 14);
        } else {
            group.D();
        }
        androidx.compose.runtime.m scope = group.W();
        if (scope != null) {
            // ComposableRestarter captures modifier, content and the original flags so the
            // function can be called again with the same inputs.
            scope.d = new ComposableRestarter(modifier, content, i, 1);
        }
    }
}
