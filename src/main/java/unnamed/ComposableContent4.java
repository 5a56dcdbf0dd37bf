/*
 * Compose restart lambda that redraws TextBlock with the captured modifier and text whenever its
 * recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent4 implements Function2 {
   public final androidx.compose.ui.c modifier;
   public final String text;
   public final int flags;

   public ComposableContent4(androidx.compose.ui.c modifier, String text, int flags) {
      this.modifier = modifier;
      this.text = text;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // The changed argument is ignored; the flags captured at creation, with bit 0 set, go
      // through updateChangedFlags and are passed as the first argument.
      TextBlockKt.TextBlock(CloseableKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text);
      return Unit.INSTANCE;
   }
}
