/*
 * Function2 that re-renders a GravityScreen with the model, callback, modifier and flags captured
 * at construction, ignoring the changed mask it is called with and returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GravityScreenComposable implements Function2 {
   public final ai.valdalix.gravity_sdk.models.GravityAction model;
   public final Function1 onAction;
   public final Item modifier;
   public final int changedFlags;
   public final int defaultFlags;

   public GravityScreenComposable(ai.valdalix.gravity_sdk.models.GravityAction model, Function1 onAction, Item modifier, int changedFlags, int defaultFlags) {
      this.model = model;
      this.onAction = onAction;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      ai.valdalix.gravity_sdk.models.GravityAction currentModel = this.model;
      // These getClass calls throw NullPointerException if the captured model or callback is null,
      // before rendering starts.
      currentModel.getClass();
      Function1 currentOnAction = this.onAction;
      currentOnAction.getClass();
      // The lowest bit is set on the captured changedFlags before updateChangedFlags, and
      // defaultFlags pass through unchanged.
      int updatedFlags = NumberUtils.updateChangedFlags(this.changedFlags | 1);
      GravityScreen.render(currentModel, currentOnAction, this.modifier, composer, updatedFlags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
