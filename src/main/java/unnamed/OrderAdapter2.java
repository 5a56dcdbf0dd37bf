/*
 * Reads and writes one order item as JSON. Reading walks the object by name and fills up to six
 * locals in whatever order the keys come. It then checks that orderId, orderType and state are
 * present before building the item. Totals, delivery and pickup may be absent or null. Writing
 * emits all six keys in a fixed order and writes JSON null for a missing optional object.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OrderAdapter2 implements JsonAdapter {
   public static final OrderAdapter2 INSTANCE = new OrderAdapter2();
   /**
    * The position of each name is the index selectName returns, so it matches the case labels
    * below. Reordering this list needs the same change in the switch.
    */
   public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"orderId", "orderType", "state", "totals", "delivery", "pickup"});

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String orderId = null;
      MetroOrderType orderType = null;
      OrdersQuery.OrderState state = null;
      OrdersQuery.OrderTotals2 totals = null;
      OrdersQuery.OrderDelivery delivery = null;
      OrdersQuery.OrderPickup pickup = null;

      while (true) {
         // A key that comes twice keeps the last value read. Any result outside the case labels
         // falls to the default branch, which ends the loop.
         switch (reader.selectName(FIELD_NAMES)) {
            case 0:
               orderId = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               // The order type comes in as a raw string and is turned into the enum by its
               // parser. Writing uses the enum's raw value, so the two directions stay in step.
               String rawOrderType = reader.nextString();
               orderType = MetroOrderType.Parser.fromRawValue(rawOrderType);
               break;
            case 2:
               // State has no null check before it is read, unlike the optional fields below.
               state = (OrdersQuery.OrderState)(new BufferingJsonAdapter(OrderStatusAdapter4.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 3:
               // A JSON null is consumed with skipValue, so the reader moves past it before the
               // next name is selected.
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  totals = null;
               } else {
                  totals = (OrdersQuery.OrderTotals2)(new BufferingJsonAdapter(TotalAmountJsonAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               }
               break;
            case 4:
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  delivery = null;
               } else {
                  delivery = (OrdersQuery.OrderDelivery)(new BufferingJsonAdapter(OrderDeliveryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               }
               break;
            case 5:
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  pickup = null;
               } else {
                  pickup = (OrdersQuery.OrderPickup)(new BufferingJsonAdapter(OrderPickupAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               }
               break;
            default:
               // Required fields are checked in a fixed order, so when several are missing only
               // orderId is reported. The throw after each helper call stops the method from
               // reaching the constructor.
               if (orderId == null) {
                  FieldAssertions.missingField(reader, "orderId");
                  throw null;
               }

               if (orderType == null) {
                  FieldAssertions.missingField(reader, "orderType");
                  throw null;
               }

               if (state == null) {
                  FieldAssertions.missingField(reader, "state");
                  throw null;
               }

               // Optional fields that never appeared stay null in the result.
               return new OrdersQuery.OrderItem(orderId, orderType, state, totals, delivery, pickup);
         }
      }
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // The value must be an order item, or the cast throws ClassCastException.
      OrdersQuery.OrderItem item = (OrdersQuery.OrderItem)value;
      writer.name("orderId");
      JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, item.orderId);
      writer.name("orderType");
      // A null order type would throw here, because its raw value is read without a check.
      writer.writeString(item.orderType.getRawValue());
      writer.name("state");
      JsonAdapter stateAdapter = OrderStatusAdapter4.INSTANCE;
      OrdersQuery.OrderState state = item.state;
      // State is written between explicit beginObject and endObject calls around its own adapter.
      // The other nested objects go through a BufferingJsonAdapter instead.
      writer.beginObject();
      stateAdapter.toJson(writer, customScalarAdapters, state);
      writer.endObject();

      writer.name("totals");
      BufferingJsonAdapter adapter = new BufferingJsonAdapter(TotalAmountJsonAdapter2.INSTANCE, false);
      OrdersQuery.OrderTotals2 totals = item.totals;
      // A null optional field still writes its key, with an explicit JSON null as the value.
      if (totals == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, totals);
      }

      writer.name("delivery");
      adapter = new BufferingJsonAdapter(OrderDeliveryAdapter.INSTANCE, false);
      OrdersQuery.OrderDelivery delivery = item.delivery;
      if (delivery == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, delivery);
      }

      writer.name("pickup");
      adapter = new BufferingJsonAdapter(OrderPickupAdapter.INSTANCE, false);
      OrdersQuery.OrderPickup pickup = item.pickup;
      if (pickup == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, pickup);
      }
   }
}
