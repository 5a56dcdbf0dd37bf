/*
 * Compose content lambda that draws one order-details section item or a whole list of items, as
 * classId decides. Both cases use the captured modifier and state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda11 implements Function2 {
   public final int classId;
   public final androidx.compose.ui.c $modifier;
   public final Object $state;

   public ContentLambda11(androidx.compose.ui.c modifier, Object state, int changed, int classId) {
      this.classId = classId;
      this.$modifier = modifier;
      this.$state = state;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      int classId = this.classId;
      Object state = this.$state;
      androidx.compose.ui.c modifier = this.$modifier;
      // Case 0 casts state to Section.Item and calls SectionItem. Every other id treats state as
      // an ArrayList and calls ItemsList, so an id paired with the wrong kind of state throws
      // ClassCastException. Both branches pass changedFlags(1) and return Unit.INSTANCE.
      switch (classId) {
         case 0:
            OrderDetailsUiState.Section.Item item = (OrderDetailsUiState.Section.Item)state;
            Composer itemComposer = (Composer)composerObject;
            OrderDetailsItems.SectionItem(modifier, item, itemComposer, NumberUtils.changedFlags(1));
            return Unit.INSTANCE;
         default:
            ArrayList items = (ArrayList)state;
            Composer listComposer = (Composer)composerObject;
            ProductDetailsComposables.ItemsList(modifier, items, listComposer, NumberUtils.changedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
