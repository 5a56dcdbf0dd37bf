/*
 * Composable that places content in InsetsLayout as a remembered composable lambda, using an
 * insets holder read through restartComposer. When restartComposer.n rejects the dirty mask, it
 * calls D instead. It then stores a SwitchComposableLambda carrying content, modifier and changed
 * in the scope returned by W, if there is one.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

/* ContainerWithInsets composable */
public final class ContainerWithInsets {

  public static final void ContainerWithInsets(int changed, Composer composer, androidx.compose.ui.c modifier, Function0 content) {
    androidx.compose.runtime.b restartComposer = composer.g(1243468565);
    // The mask is 4 when restartComposer.x(content) is true, else 2, OR'd with changed; for
    // example, changed 0 with x false gives 2.
    int dirty = (restartComposer.x(content) ? 4 : 2) | changed;
    // The second argument is false only when bits 0x10 and 0x02 are set and 0x01 is clear: changed
    // 0x10 with x false gives dirty 0x12 = 18, which takes the else branch.
    if (restartComposer.n(dirty & 1, (dirty & 0x13) != 18)) {
      WeakHashMap<View, androidx.compose.foundation.layout.p> insetsByView = androidx.compose.foundation.layout.p.v;
      InsetsValueHolder insets = androidx.compose.foundation.layout.p.a.c(restartComposer).f;
      InsetsLayoutKt.InsetsLayout(
          modifier,
          ComposableLambdas2.rememberComposableLambda(988465745, new MultiActionLambda(13, content), restartComposer),
          ExceptionFactory.defaultSlot,
          null,
          false,
          insets,
          restartComposer,
          25014,
          8);
    } else {
      restartComposer.D();
    }
    androidx.compose.runtime.m scope = restartComposer.W();
    if (scope != null) {
      scope.d = new SwitchComposableLambda(content, modifier, changed, 1);
    }
  }
}
