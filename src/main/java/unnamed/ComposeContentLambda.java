/*
 * A Function2 that draws the checkout footer by passing its stored modifier, footer state and
 * footer actions to AnimatedSection; the first argument is the Composer and the second is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
   public final androidx.compose.ui.c modifier;
   public final CheckoutUiState.Footer itemState;
   public final CheckoutActions.FooterActions listener;

   /**
    * flags is accepted but not stored.
    */
   public ComposeContentLambda(androidx.compose.ui.c modifier, CheckoutUiState.Footer itemState, CheckoutActions.FooterActions listener, int flags) {
      this.modifier = modifier;
      this.itemState = itemState;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      CheckoutComposables.AnimatedSection(modifier, itemState, listener, composer, IntExtensions.changedFlags(1));
      return Unit.INSTANCE;
   }
}
