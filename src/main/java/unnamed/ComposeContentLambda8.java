/*
 * Composable content lambda of three arguments, where kind chooses among three bodies and captured
 * holds what each body shows: a basket notification, a string, or a Resource2.Data wrapping a
 * recommendation list. Each body casts the first argument to the type it expects, checks it for
 * null via getClass, and reads the third argument as an int of flag bits. Those bits decide
 * whether the body emits its content or calls D on the composer instead. Every branch returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi;

import kotlin.Unit;

public final class ComposeContentLambda8 implements Function3 {
    public final int kind;
    public final Object captured;

    public ComposeContentLambda8(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        androidx.compose.ui.c.a companion = androidx.compose.ui.c.a.a;
        Object captured = this.captured;
        switch (i) {
            case 0:
                BasketUiState.BasketNotification basketNotification = (BasketUiState.BasketNotification) captured;
                ImageAnimationSpec imageAnimationSpec = (ImageAnimationSpec) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                imageAnimationSpec.getClass();
                // The test is false only when bit 4 is set and bit 0 is clear: 16 gives false,
                // while 17 and 0 give true.
                if (composer.n(intValue & 1, (intValue & 17) != 16)) {
                    androidx.compose.ui.c modifier = o.b(companion, 1.0f);
                    ThemeAccess.read(composer);
                    InlineNotificationContent.InlineNotification(PaddingKt.h(modifier, 16.0f, 0.0f, 2), basketNotification, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) captured;
                ModifierFactory modifierFactory = (ModifierFactory) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                modifierFactory.getClass();
                if (composer2.n(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextStyle textStyle = ComposeLocals2.getCurrentLocal(composer2).textStyle;
                    TextKt.b(str, null, AppColors.current(composer2).textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            default:
                Object data = ((Resource2.Data) captured).data;
                ImageAnimationSpec imageAnimationSpec2 = (ImageAnimationSpec) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                imageAnimationSpec2.getClass();
                // When bits 1 and 2 are both clear, one of them is set from composer3.J on the
                // spec: true adds 4 and false adds 2, so a start of 0 with true yields 4.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.J(imageAnimationSpec2) ? 4 : 2;
                }
                // With mask 19, only a value whose bits come to exactly 18 skips the content; 4
                // from the step above gives 4, so the content is emitted.
                if (composer3.n(intValue3 & 1, (intValue3 & 19) != 18)) {
                    ComposeLocals.currentLocal(composer3).getClass();
                    // Casting data to RecommendationListUi throws ClassCastException for any other
                    // payload; the title is resolved to a String with the Context read from the
                    // composer, while the subtitle is passed unchanged.
                    RecommendationsSection.RecommendationTitle(((RecommendationListUi) data).title.getAsString((Context) composer3.L(AndroidCompositionLocals_androidKt.b)), ((RecommendationListUi) data).subtitle, ImageAnimationSpec.applyDefaultSpring(imageAnimationSpec2, PaddingKt.j(o.b(companion, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10)), composer3, 0);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
        }
    }
}
