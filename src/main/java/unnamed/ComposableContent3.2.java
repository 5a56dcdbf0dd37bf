/*
 * Supplies composable content for two cases chosen by factoryId. Case 0 draws a clickable surface
 * with 4-unit rounded corners and the secondary background colour for a balloon window; its click
 * action wraps that window and its inner content is built from the dialog state. Any other id
 * draws the stored string as body text with 12-unit padding in the primary text colour, and
 * ignores arg1. Both cases read a change bitmask from arg3 and either emit content or call
 * composer.D().
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import com.skydoves.balloon.compose.BalloonWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableContent3 implements Function3 {
   public final int factoryId;
   public final Object value;

   public ComposableContent3(int factoryId, Object value) {
      this.factoryId = factoryId;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      int factoryId = this.factoryId;
      Object value = this.value;
      switch (factoryId) {
      case 0: {
         DialogState2 dialogState = (DialogState2) value;
         BalloonWindow window = (BalloonWindow) arg1;
         Composer composer = (Composer) arg2;
         int changed = (Integer) arg3;
         // When bits 1 and 2 of changed are both clear, they are filled from composer.J(window): 4
         // if it returns true, 2 if not. For example, changed = 0 with a true result becomes 4.
         if ((changed & 6) == 0) {
            changed |= composer.J(window) ? 4 : 2;
         }
         if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            // windowChanged holds only when those two bits read exactly 4, as in the example
            // above.
            boolean windowChanged = (changed & 0xe) == 4;
            Object onClick = composer.v();
            // A new SwitchFunction0 over the window is built and passed to composer.o when
            // windowChanged is set or composer.v() returns the Composer.a.a marker. Otherwise the
            // object from composer.v() is used as the click action unchanged.
            if (windowChanged || onClick == Composer.a.a) {
               onClick = new SwitchFunction0(14, window);
               composer.o(onClick);
            }
            Function0 function = (Function0) onClick;
            androidx.compose.ui.c modifier = ClickableKt.c(androidx.compose.ui.c.a.a, false, null, null, function,
                  7);
            ComposeLocals.currentLocal(composer);
            CornerShape shape = ShapeFactory.roundedCorners(4.0F);
            ComposeLocals.currentLocal(composer);
            SurfaceLayout.render(modifier, shape, AppColors.current(composer).backgroundSecondary, null,
                  ComposableLambdas2.remember(1344510480, new SwitchComposable(9, dialogState), composer), composer,
                  1572864, 24);
         } else {
            composer.D();
         }
         return Unit.INSTANCE;
      }
      default: {
         String text = (String) value;
         Composer composer = (Composer) arg2;
         int changed = (Integer) arg3;
         // With changed = 16 the second argument to composer.n is false, so composer.D() runs
         // instead of the text; with changed = 0 it is true.
         if (composer.n(changed & 1, (changed & 0x11) != 16)) {
            TextStyleSpec style = ComposeLocals2.getCurrentLocal(composer).body;
            long color = AppColors.current(composer).textPrimary;
            ComposeLocals.currentLocal(composer);
            TextKt.b(text, PaddingKt.f(androidx.compose.ui.c.a.a, 12.0F), color, 0L, null, 0L, null, null, 0L, 0,
                  false, 1, 0, null, style, composer, 0, 3072, 57336);
         } else {
            composer.D();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
