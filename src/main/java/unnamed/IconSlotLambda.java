/*
 * Supplies two composable slot bodies as one three-argument function, choosing between them by
 * kind and the object captured with it. Kind 0 treats captured as order details actions and
 * renders footer links from their items. Any other kind treats captured as a modifier and draws a
 * question icon that reacts to clicks. The icon sits inside the padded modifier, and its click
 * handler is built over the balloon window passed in. Both branches call composer.D() instead when
 * composer.n returns false.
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

public final class IconSlotLambda implements Function3 {
    public final int kind;
    public final Object captured;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        if (kind == 0) {
            OrderDetailsActions orderDetailsActions = (OrderDetailsActions) this.captured;
            FormatterWrapper formatterWrapper = (FormatterWrapper) obj;
            Composer composer = (Composer) obj2;
            int intValue = (Integer) obj3;
            formatterWrapper.getClass();
            if (composer.n(1 & intValue, (intValue & 17) != 16)) {
                FooterLinksKt.FooterLinks(0, composer, null, orderDetailsActions.orderFooterActions.items);
            } else {
                composer.D();
            }
            return Unit.INSTANCE;
        }
        androidx.compose.ui.c modifier = (androidx.compose.ui.c) this.captured;
        BalloonWindow balloonWindow = (BalloonWindow) obj;
        Composer composer2 = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        balloonWindow.getClass();
        // Only when the caller left bits 6 clear is the value filled in here, with 4 if composer.J
        // reports the window and 2 otherwise.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer2.J(balloonWindow) ? 4 : 2;
        }
        if (composer2.n(intValue2 & 1, (intValue2 & 19) != 18)) {
            DsTheme.current(composer2).getClass();
            androidx.compose.ui.c padded = o.i(modifier, 16.0F);
            // True when the low bits equal 4, for example from the fill-in above; the click
            // handler is then rebuilt.
            boolean changed = (intValue2 & 14) == 4;
            Object u = composer2.v();
            // A cached handler is reused unless the flags changed or the slot still holds the
            // Composer.a.a placeholder; a new one is stored back with o.
            if (changed || u == Composer.a.a) {
                u = new BalloonClickLambda(8, balloonWindow);
                composer2.o(u);
            }
            androidx.compose.ui.c clickable = ClickableKt.c(padded, false, null, null, (Function0) u, 7);
            IconKt.b(PainterResources.load(www.metro.com.R.drawable.ic_ds_question_16, 0, composer2), null, clickable, DsColors.iconTint, composer2, 3120, 0);
        } else {
            composer2.D();
        }
        return Unit.INSTANCE;
    }

    public IconSlotLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
