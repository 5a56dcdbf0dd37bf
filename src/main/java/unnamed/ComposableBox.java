/*
 * Draws a top app bar whose title wraps the given content and whose actions are the shared default
 * content, then registers a restart so the composer can run it again. When the composer reports no
 * change, the body is skipped.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class ComposableBox {
   public static final void ComposeBox(int $changed, Composer $composer, androidx.compose.ui.c modifier, Function0 content) {
      androidx.compose.runtime.b composer = $composer.g(1906004251);
      // If ($changed & 6) is 0, content's change state is added: 4 when changed, 2 when not. For
      // example, $changed 0 with changed content gives 0x34.
      int dirty = (($changed & 6) == 0 ? (composer.x(content) ? 4 : 2) | $changed : $changed) | 0x30;
      if (composer.n(dirty & 1, (dirty & 0x13) != 18)) {
         WeakHashMap<View, androidx.compose.foundation.layout.p> insetsHolders = androidx.compose.foundation.layout.p.v;
         InsetsSpec insets = androidx.compose.foundation.layout.p.a.c(composer).f;
         ComposableLambdaImpl title = ComposableLambdas2.create(-1201517993, new ContentLambda(2, content), composer);
         ComposableLambdaImpl actions = SharedComposables.defaultContent;
         androidx.compose.ui.c.a companion = androidx.compose.ui.c.a.a;
         // The modifier argument is not used; the bar gets the empty companion, and the restart
         // then receives that companion.
         AppBars.TopBar(companion, title, actions, null, false, insets, composer, 25014, 8);
         modifier = companion;
      } else {
         composer.D();
      }

      androidx.compose.runtime.m scope = composer.W();
      if (scope != null) {
         // Restarts this composable on recomposition
         scope.d = new ComposeBoxRestart(content, modifier, $changed, 0);
      }
   }
}
