/*
 * Value holder for the callbacks of an order list screen: back, tab selection, order click with a
 * string and a receipt type, load more, catalog action, recommendation events and refresh.
 * Equality, hashing and text form all cover the same seven fields in the same order.
 */
package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType;
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderListActions {
   public final Function0<Unit> onBackClick;
   public final Function1<OrdersTabType, Unit> onTabSelected;
   public final Function2<String, OrderReceiptType, Unit> onOrderClick;
   public final Function0<Unit> onLoadMore;
   public final Function0<Unit> onCatalogActionClick;
   public final RecommendationEvents recommendationActions;
   public final Function0<Unit> onRefreshClick;

   /**
    * The wildcard parameter types are cast to the exact field types, so callers may pass callbacks
    * that accept wider types.
    */
   public OrderListActions(Function0<Unit> onBackClick, Function1<? super OrdersTabType, Unit> onTabSelected, Function2<? super String, ? super OrderReceiptType, Unit> onOrderClick, Function0<Unit> onLoadMore, Function0<Unit> onCatalogActionClick, RecommendationEvents recommendationActions, Function0<Unit> onRefreshClick) {
      this.onBackClick = onBackClick;
      this.onTabSelected = (Function1<OrdersTabType,Unit>)onTabSelected;
      this.onOrderClick = (Function2<String, OrderReceiptType, Unit>)onOrderClick;
      this.onLoadMore = onLoadMore;
      this.onCatalogActionClick = onCatalogActionClick;
      this.recommendationActions = recommendationActions;
      this.onRefreshClick = onRefreshClick;
   }

   /**
    * The same instance is equal at once; otherwise all seven fields must match.
    * recommendationActions goes through Objects.equals and may be null on both sides, while the
    * other fields are dereferenced directly, so a null callback on this side throws
    * NullPointerException.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OrderListActions) {
            OrderListActions that = (OrderListActions)other;
            if (this.onBackClick.equals(that.onBackClick) && this.onTabSelected.equals(that.onTabSelected) && this.onOrderClick.equals(that.onOrderClick) && this.onLoadMore.equals(that.onLoadMore) && this.onCatalogActionClick.equals(that.onCatalogActionClick) && java.util.Objects.equals(this.recommendationActions, that.recommendationActions) && this.onRefreshClick.equals(that.onRefreshClick)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Objects.hash over the same seven fields keeps hashCode consistent with equals and tolerates
    * null values.
    */
   @Override
   public final int hashCode() {
      return java.util.Objects.hash(this.onBackClick, this.onTabSelected, this.onOrderClick, this.onLoadMore, this.onCatalogActionClick, this.recommendationActions, this.onRefreshClick);
   }

   /**
    * Produces text like OrderListActions(onBackClick=..., onTabSelected=..., ...,
    * onRefreshClick=...) using each field's own toString.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OrderListActions(onBackClick=");
      builder.append(this.onBackClick);
      builder.append(", onTabSelected=");
      builder.append(this.onTabSelected);
      builder.append(", onOrderClick=");
      builder.append(this.onOrderClick);
      builder.append(", onLoadMore=");
      builder.append(this.onLoadMore);
      builder.append(", onCatalogActionClick=");
      builder.append(this.onCatalogActionClick);
      builder.append(", recommendationActions=");
      builder.append(this.recommendationActions);
      builder.append(", onRefreshClick=");
      builder.append(this.onRefreshClick);
      return builder.append(')').toString();
   }
}
