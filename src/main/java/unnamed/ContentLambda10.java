/*
 * Captures the dialog data, two callbacks and a modifier, then replays them as one
 * SpecialPricesDialog call each time the two-argument function is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda10 implements Function2 {
   public final SpecialPricesDialogData data;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final androidx.compose.ui.c modifier;

   public ContentLambda10(
      SpecialPricesDialogData data,
      Function0 onConfirm,
      Function0 onDismiss,
      androidx.compose.ui.c modifier,
      int changed
   ) {
      this.data = data;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Forwards the four captured values with the composer. The flags argument is always the
      // constant 1 passed through updateChangedFlags, whatever changedArg holds.
      SpecialPricesDialogKt.SpecialPricesDialog(this.data, this.onConfirm, this.onDismiss, this.modifier, composer, ComposerHelperKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
