/*
 * Function2 that, when invoked with a Composer, renders ProductDetailsComposeKt.Content for the
 * stored value and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
   public final int value;

   public ComposableContentLambda2(int value, int changed) {
      this.value = value;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      // The change flags handed to Content come from changedFlags(1).
      int flags = ComposerHelperKt.changedFlags(1);
      ProductDetailsComposeKt.Content(value, flags, currentComposer);
      return Unit.INSTANCE;
   }
}
