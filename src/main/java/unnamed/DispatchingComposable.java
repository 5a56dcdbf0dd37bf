/*
 * Function2 that a composition calls with a Composer and an Integer. It forwards to one of three
 * composables chosen by kind, casting its three stored objects to the argument types that
 * composable expects. Kind 0 renders the dialog fragment's content, kind 1 the order receiving
 * info, and any other kind the product favorite button. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.alcoguru.ui.AlcoguruRouterDialogFragment;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Composable: dispatches to one of three composables */
public final class DispatchingComposable implements Function2 {
  public final int kind;
  public final Object target;
  public final Object value;
  public final FunctionBase function;

  /**
   * Only kind selects the branch, so target, value and function must have the types that branch
   * casts them to, or invoke throws ClassCastException.
   */
  public DispatchingComposable(Object target, Object value, FunctionBase function, int x, int kind) {
    this.kind = kind;
    this.target = target;
    this.value = value;
    this.function = function;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.kind) {
      case 0:
        {
          AlcoguruRouterDialogFragment fragment = (AlcoguruRouterDialogFragment) this.target;
          AlcoguruRouterState state = (AlcoguruRouterState) this.value;
          Function2 content = (Function2) this.function;
          Composer composer = (Composer) p1;
          ((Integer) p2).getClass();
          fragment.renderContent(state, content, composer, RecomposeFlags.updateChangedFlags(1));
          return Unit.INSTANCE;
        }

      case 1:
        {
          androidx.compose.ui.c modifier = (androidx.compose.ui.c) this.target;
          OrderDetailsUiState.OrderReceivingInfo orderReceivingInfo = (OrderDetailsUiState.OrderReceivingInfo) this.value;
          Function0 function0 = (Function0) this.function;
          Composer composer = (Composer) p1;
          ((Integer) p2).getClass();
          OrderReceivingInfoKt.ReceivingInfo(
              modifier,
              orderReceivingInfo,
              function0,
              composer,
              RecomposeFlags.updateChangedFlags(1));
          return Unit.INSTANCE;
        }

      // Every kind other than 0 and 1 lands here, for example 2 or -1, and works only if the
      // stored objects fit this branch's casts.
      default:
        {
          androidx.compose.ui.c modifier = (androidx.compose.ui.c) this.target;
          ProductUi product = (ProductUi) this.value;
          Function1 function1 = (Function1) this.function;
          Composer composer = (Composer) p1;
          ((Integer) p2).getClass();
          ProductDetailSectionsKt.FavoriteButton(
              modifier,
              product,
              function1,
              composer,
              RecomposeFlags.updateChangedFlags(1));
          return Unit.INSTANCE;
        }
    }
  }
}
