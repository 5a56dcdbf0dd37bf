/*
 * Composable lambda taking a scope, an index, a composer and changed flags. It emits a Banner with
 * the stored text and click handler, whose modifier is built from the theme's bannerBackground
 * color and a shape.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextComposable implements ComposableFunction4 {
    public final String text;
    public final Function0 onClick;

    public TextComposable(String text, Function0 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        ((Integer) indexArg).getClass();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // (changed & 0x81) != 128 is false only when bit 7 is set and bit 0 is clear: 128 gives
        // false, while 0 and 129 give true. The result of n() chooses between emitting the banner
        // and calling D().
        if (composer.n(changed & 1, (changed & 0x81) != 128)) {
            long color = AppColors.current(composer).bannerBackground;
            Shape shape = androidx.compose.ui.graphics.f.a;
            androidx.compose.ui.c modifier = androidx.compose.foundation.a.b(androidx.compose.ui.c.a.a, color, shape);
            ComposeBannersKt.Banner(this.text, this.onClick, modifier, Integer.MAX_VALUE, composer, 3072, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
