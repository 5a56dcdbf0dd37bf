/*
 * Compose content that shows the localized see-more string in the current link colour and link
 * text style. When composer.n returns false it calls composer.D() instead and emits nothing; the
 * result is always Unit.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SeeMoreTextContent implements ComposableContent2 {
    @Override // unnamed.ComposableContent2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextStyle textStyle;
        SeeMoreItemScope scope = (SeeMoreItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        if (composer.n(changed & 1, (changed & 0x11) != 16)) {
            String text = StringResources.stringResource(composer, www.metro.com.R.string.see_more);
            textStyle = ComposeLocals2.getCurrentLocal(composer).linkStyle;
            TextKt.b(text, null, AppColors.current(composer).linkColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
