/*
 * Composable content that draws a video mute icon, choosing the image and its description from the
 * muted flag.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MuteIconLambda implements Function2 {
    public final boolean muted;

    public MuteIconLambda(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        // The icon is drawn only when composer.n accepts the low flag bits; otherwise composer.D()
        // runs and nothing is drawn.
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            boolean muted = this.muted;
            // Muted shows the volume-off drawable described as "Unmute", unmuted shows the
            // volume-up drawable described as "Mute".
            Painter painterResource = il7.a(muted ? www.metro.com.R.drawable.ic_video_volume_off : www.metro.com.R.drawable.ic_video_volume_up, 0, composer);
            String str = muted ? "Unmute" : "Mute";
            long tint = AppColors.currentColors(composer).secondaryColor;
            ComposeLocals.currentLocal(composer).getClass();
            // The tint is the current colors' secondaryColor, and 20.0F is passed through o.i for
            // the modifier.
            IconKt.b(painterResource, str, o.i(androidx.compose.ui.c.a.a, 20.0F), tint, composer, 0, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
