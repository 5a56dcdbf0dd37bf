/*
 * Composable content lambda that draws a play or pause icon tinted with
 * AppColors.current(composer).iconColor.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayPauseIconContent implements Function2 {
    public final boolean isPlaying;

    public PlayPauseIconContent(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // obj2 is unboxed to an int whose low bits feed composer.n. When that call returns false,
        // nothing is drawn and composer.D() runs instead.
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            // While playing, the pause drawable and the "Pause" description are used; otherwise
            // the play drawable and "Play" are used.
            Painter painter = PainterResources.painterResource(this.isPlaying ? www.metro.com.R.drawable.ic_video_pause : www.metro.com.R.drawable.ic_video_play, 0, composer);
            String str = this.isPlaying ? "Pause" : "Play";
            long tint = AppColors.current(composer).iconColor;
            ComposeLocals.currentLocal(composer).getClass();
            IconKt.Icon(painter, str, o.i(androidx.compose.ui.c.a.a, 32.0f), tint, composer, 0, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
