/*
 * Compose restart lambda. When called, it runs productReviewContent again with the stored review
 * state and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsContentLambda2 implements Function2 {
   public final ProductDetailsUiState.ProductReviewState state;
   public final int flags;

   public ProductDetailsContentLambda2(ProductDetailsUiState.ProductReviewState state, int flags) {
      this.state = state;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // The stored flags are ORed with 1 before the helper adjusts them. The second argument of
      // invoke is ignored, so each call uses the flags captured at construction.
      int updatedFlags = ComposeFlags.updateChangedFlags(flags | 1);
      ProductAvailabilityKt.productReviewContent(state, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
