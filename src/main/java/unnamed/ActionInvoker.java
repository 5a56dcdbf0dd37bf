/*
 * Runs one of two deferred actions, chosen by taskId. Task 0 passes the string argument to a
 * TextAction. Any other id forwards a stepper state's quantity to the stepper actions'
 * quantity-change callback. Both branches return Unit.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
   public final int taskId;
   public final Object target;
   public final Object argument;

   public ActionInvoker(int taskId, Object target, Object argument) {
      this.taskId = taskId;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (this.taskId) {
         case 0 -> {
            ((TextAction)this.target).perform((String)this.argument);
            return Unit.INSTANCE;
         }
         // Every id other than 0 lands here, so target and argument must then be stepper actions
         // and stepper state, or the casts throw.
         default -> {
            ProductDetailsActions.ProductCountStepperActions actions = (ProductDetailsActions.ProductCountStepperActions)this.target;
            FooterUiState.ProductCountStepper stepper = (FooterUiState.ProductCountStepper)this.argument;
            actions.onQuantityChange.invoke(stepper.quantity);
            return Unit.INSTANCE;
         }
      }
   }
}
