/*
 * Draws an icon whose image and content description depend on the fullscreen flag fixed at
 * construction. When the flag is true it shows the exit image with "Exit Fullscreen", and
 * otherwise the enter image with "Fullscreen". It is invoked with a composer and a change mask,
 * and it returns Unit in both branches.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullscreenIconContent implements Function2 {
    public final boolean isFullscreen;

    public FullscreenIconContent(boolean z) {
        this.isFullscreen = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the composer check on the change mask comes back false, nothing is drawn and the
        // group is closed with skipToGroupEnd.
        if (composer.n(changed & 1, (changed & 3) != 2)) {
            boolean z = this.isFullscreen;
            Painter painterResource = PainterResources.painterResource(z ? www.metro.com.R.drawable.ic_video_fullscreen_exit : www.metro.com.R.drawable.ic_video_fullscreen, 0, composer);
            String str = z ? "Exit Fullscreen" : "Fullscreen";
            long contentColor = AppColors.current(composer).contentColor;
            ComposeLocals.currentLocal(composer).getClass();
            IconKt.Icon(painterResource, str, o.i(Modifier.Companion.$$INSTANCE, 20.0F), contentColor, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
