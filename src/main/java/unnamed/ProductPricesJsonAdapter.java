/*
 * Reads and writes the stock object of a product query as JSON with five nullable fields: actions,
 * value, isEshopAvailability, prices and pricesPerUnit. fromJson loops over names matched against
 * RESPONSE_NAMES and decodes each recognised field with its own adapter. The result is built as
 * soon as selectName returns an index outside 0 to 4. toJson writes all five names in list order
 * and writes JSON null for absent object fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductPricesJsonAdapter implements JsonAdapter2 {
   /**
    * Shared instance; the adapter keeps no fields of its own.
    */
   public static final ProductPricesJsonAdapter INSTANCE = new ProductPricesJsonAdapter();
   /**
    * The order matters: selectName returns a position in this list, and the branches below map 0
    * to actions through 4 to pricesPerUnit.
    */
   public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"actions", "value", "isEshopAvailability", "prices", "pricesPerUnit"});

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      // Every field starts as null, so a name missing from the JSON leaves that field null in the
      // result.
      ProductQuery.Actions actions = null;
      Double value = null;
      Boolean isEshopAvailability = null;
      ProductQuery.Prices prices = null;
      ProductQuery.PricesPerUnit pricesPerUnit = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        // Any index other than 0 to 4 stops the loop and builds the result from
                        // the fields read so far.
                        return new ProductQuery.Stock2(actions, value, isEshopAvailability, prices, pricesPerUnit);
                     }

                     PricesPerUnitAdapter pricesPerUnitAdapter = PricesPerUnitAdapter.INSTANCE;
                     JsonAdapter2 anyAdapter = JsonAdapters.ANY;
                     ObjectJsonAdapter adapter = new ObjectJsonAdapter<>(pricesPerUnitAdapter, false);
                     Object parsed;
                     // A JSON null is consumed with skipValue so the reader moves past it, and the
                     // field is set to null without calling the object adapter.
                     if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        parsed = null;
                     } else {
                        parsed = adapter.fromJson(reader, customScalarAdapters);
                     }
                     pricesPerUnit = (ProductQuery.PricesPerUnit) parsed;
                  } else {
                     PriceInfoAdapter priceInfoAdapter = PriceInfoAdapter.INSTANCE;
                     JsonAdapter2 anyAdapter = JsonAdapters.ANY;
                     ObjectJsonAdapter adapter = new ObjectJsonAdapter<>(priceInfoAdapter, false);
                     Object parsed;
                     if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        parsed = null;
                     } else {
                        parsed = adapter.fromJson(reader, customScalarAdapters);
                     }
                     prices = (ProductQuery.Prices) parsed;
                  }
               } else {
                  // Scalars are read through the nullable boolean and double adapters, with no
                  // separate null check here.
                  isEshopAvailability = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
               }
            } else {
               value = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            }
         } else {
            ActionsAdapter actionsAdapter = ActionsAdapter.INSTANCE;
            JsonAdapter2 anyAdapter = JsonAdapters.ANY;
            // The actions adapter is built with true, while the prices and pricesPerUnit adapters
            // pass false.
            ObjectJsonAdapter adapter = new ObjectJsonAdapter<>(actionsAdapter, true);
            Object parsed;
            if (reader.peek() == JsonReader.Token.NULL) {
               reader.skipValue();
               parsed = null;
            } else {
               parsed = adapter.fromJson(reader, customScalarAdapters);
            }
            // If a name repeats, the later value overwrites the earlier one, so the last
            // occurrence wins.
            actions = (ProductQuery.Actions) parsed;
         }
      }
   }

   @Override
   public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // The value is cast to the stock type, so passing any other type throws ClassCastException.
      ProductQuery.Stock2 stock = (ProductQuery.Stock2) value;
      writer.getClass();
      customScalarAdapters.getClass();
      stock.getClass();
      writer.name("actions");
      ActionsAdapter actionsAdapter = ActionsAdapter.INSTANCE;
      JsonAdapter2 anyAdapter = JsonAdapters.ANY;
      ObjectJsonAdapter actionsObjectAdapter = new ObjectJsonAdapter<>(actionsAdapter, true);
      ProductQuery.Actions actions = stock.actions;
      // Object fields are null-checked here and written as JSON null, while the scalar adapters
      // receive possibly null values directly.
      if (actions == null) {
         writer.nullValue();
      } else {
         actionsObjectAdapter.toJson(writer, customScalarAdapters, actions);
      }
      writer.name("value");
      JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, stock.value);
      writer.name("isEshopAvailability");
      JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, stock.isEshopAvailability);
      writer.name("prices");
      PriceInfoAdapter priceInfoAdapter = PriceInfoAdapter.INSTANCE;
      ObjectJsonAdapter pricesObjectAdapter = new ObjectJsonAdapter<>(priceInfoAdapter, false);
      ProductQuery.Prices prices = stock.prices;
      if (prices == null) {
         writer.nullValue();
      } else {
         pricesObjectAdapter.toJson(writer, customScalarAdapters, prices);
      }
      writer.name("pricesPerUnit");
      PricesPerUnitAdapter pricesPerUnitAdapter = PricesPerUnitAdapter.INSTANCE;
      ObjectJsonAdapter pricesPerUnitObjectAdapter = new ObjectJsonAdapter<>(pricesPerUnitAdapter, false);
      ProductQuery.PricesPerUnit pricesPerUnit = stock.pricesPerUnit;
      if (pricesPerUnit == null) {
         writer.nullValue();
         // Returning here skips the object adapter for a null pricesPerUnit; it is the last field,
         // so nothing else is left to write.
         return;
      }
      pricesPerUnitObjectAdapter.toJson(writer, customScalarAdapters, pricesPerUnit);
   }
}
