/*
 * Composable screen built from state and actionHandler: it lays out a material Scaffold with three
 * composable slots, or calls D when n says the body can be skipped. It then stores a
 * MultiCaseLambda2 holding its arguments in the returned scope.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;

public final class ScaffoldScreenKt {
   public static final void ScaffoldScreen(AddCreditCardUiState state, MapCallbackHolder actionHandler, Composer composer, int changed) {
      androidx.compose.runtime.b restartGroup = composer.g(600972935);
      // Change flags for both parameters combined with the caller's flags
      int dirty = (restartGroup.J(state) ? 4 : 2) | changed | (restartGroup.J(actionHandler) ? 32 : 16);

      // (dirty & 0x13) equals 18 only when J gave 2 and 16 for both parameters and changed adds
      // none of bits 1, 2 or 16; this, together with dirty & 1, is what n receives.
      if (restartGroup.n(dirty & 1, (dirty & 0x13) != 18)) {
         // The scroll state is created here and passed only to the content slot's
         // InfoCardComposable.
         ScrollState scrollState = androidx.compose.foundation.j.a(restartGroup);
         ScaffoldKt.a(null, null, ComposableLambdas.create(-1812419358, new ScreenLambda2(0, actionHandler), restartGroup), ComposableLambdas.create(-630186623, new ActionLambda4(0, state, actionHandler), restartGroup), null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.create(1400833161, new InfoCardComposable(state, actionHandler, scrollState), restartGroup), restartGroup, 3456, 131059);
      } else {
         restartGroup.D();
      }

      androidx.compose.runtime.m scope = restartGroup.W();
      if (scope != null) {
         // The stored lambda keeps the caller's changed flags, not dirty, along with both
         // arguments.
         scope.d = new MultiCaseLambda2(changed, 0, state, actionHandler);
      }

   }
}
