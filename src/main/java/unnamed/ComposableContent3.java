/*
 * Composable body for the edit-recipient screen. When composer0.n accepts the change flags, it
 * builds a modifier and remembers a ContentLambda8 holding the state and the background callback.
 * It then hands both to ContentLayouts.render; otherwise it calls composer0.D. Either way it
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent3 implements Function2 {
 /**
  * Captured into the remembered content lambda on each render pass that takes the first branch.
  */
 public final EditRecipientUiState content;
 public final Function0 background;

 public ComposableContent3(EditRecipientUiState content, Function0 background) {
  this.content = content;
  this.background = background;
 }

 @Override
 public final Object invoke(Object object0, Object object1) {
  Composer composer0 = (Composer) object0;
  int changed = (Integer) object1;
  if (composer0.n(changed & 1, (changed & 3) != 2)) {
   androidx.compose.ui.c modifier = o.b(androidx.compose.ui.c.a.a, 1.0f);
   ComposableLambdaImpl composableLambda0 = ComposableLambdas.remember(-874367813, new ContentLambda8(1, content, background), composer0);
   ContentLayouts.INSTANCE.render(modifier, composableLambda0, composer0, 438, 0);
  } else {
   composer0.D();
  }
  return Unit.INSTANCE;
 }
}
