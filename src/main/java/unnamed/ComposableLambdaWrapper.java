/*
 * Wraps one of three composable calls as a two-argument function, keeping its arguments in fields
 * until Compose invokes it with a composer. The four-argument constructor takes classId from the
 * caller and is used for branches 0 and 1. The ReadyState constructor fixes classId to 2, which
 * falls to the default branch. Each call ORs 1 into the stored changed flags before passing them
 * through adjustChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.loader.MetroLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
   /**
    * Holds the second composable argument: a DeliveryOption.Pickup, a MetroLoader.Style or a
    * Function1 callback, depending on classId.
    */
   public final Object $composable;
   /**
    * Holds a modifier for branches 0 and 1, or a ReadyState for branch 2. Each branch casts it
    * back to the type it expects.
    */
   public final Object $modifier;
   public final int $$changed;
   // Selects which composable this wrapper invokes
   public final int classId;

   public ComposableLambdaWrapper(androidx.compose.ui.c modifier, Object composable, int changed, int classId) {
      super();
      this.classId = classId;
      this.$modifier = modifier;
      this.$composable = composable;
      this.$$changed = changed;
   }

   public ComposableLambdaWrapper(ItemState.ReadyState state, Function1 callback, int changed) {
      super();
      this.classId = 2;
      this.$modifier = state;
      this.$composable = callback;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      switch(this.classId) {
      case 0:
         DeliveryOptionComposables.PickupOption((androidx.compose.ui.c)this.$modifier, (DeliveryOption.Pickup)this.$composable, (Composer)composer, ComposerHelperKt.adjustChangedFlags(this.$$changed | 1));
         return Unit.INSTANCE;
      case 1:
         LoadingIndicator2.LoadingIndicator((androidx.compose.ui.c)this.$modifier, (MetroLoader.Style)this.$composable, (Composer)composer, ComposerHelperKt.adjustChangedFlags(this.$$changed | 1));
         return Unit.INSTANCE;
      default:
         // Any classId other than 0 or 1 reaches this branch, so an unknown value leads to casts
         // that expect a ReadyState and a Function1.
         OrderItemComposables.ReadyItemContent((ItemState.ReadyState)this.$modifier, (Function1)this.$composable, (Composer)composer, ComposerHelperKt.adjustChangedFlags(this.$$changed | 1));
         return Unit.INSTANCE;
      }
   }
}
