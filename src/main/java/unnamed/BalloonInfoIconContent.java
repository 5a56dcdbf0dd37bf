/*
 * Composable content for a balloon window: draws the ic_info_question_blue_gray icon with the
 * stored tint and attaches a click action built from the BalloonWindow, reusing that action across
 * recompositions until the window argument changes.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;

import com.skydoves.balloon.compose.BalloonWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BalloonInfoIconContent implements Function3 {
    public final long tint;

    public BalloonInfoIconContent(long tint) {
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BalloonWindow balloonWindow = (BalloonWindow) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;

        // When the low bits of the flags hold nothing for the window, the result of
        // composer.J(balloonWindow) picks whether 4 or 2 is ORed in.
        if ((intValue & 6) == 0) {
            intValue |= composer.J(balloonWindow) ? 4 : 2;
        }
        if (composer.n(intValue & 1, (intValue & 19) != 18)) {
            ComposeLocals.currentLocal(composer);
            androidx.compose.ui.c modifier = o.i(androidx.compose.ui.c.a.a, 16.0F);
            boolean windowChanged = (intValue & 14) == 4;
            Object remembered = composer.v();
            // A new DispatchFunction9 over the window is created and stored with the composer only
            // when the window bits read 4 or the stored value equals Composer.a.a; otherwise the
            // earlier one is reused.
            if (windowChanged || remembered == Composer.a.a) {
                remembered = new DispatchFunction9(13, balloonWindow);
                composer.o(remembered);
            }

            IconKt.b(PainterResources.painterResource(www.metro.com.R.drawable.ic_info_question_blue_gray, 0, composer), (String) null, ClickableKt.c(modifier, false, null, null, (Function0) remembered, 7), this.tint, composer, 48, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
