/*
 * Converts basket product objects to and from JSON field by field. read loops over selectName
 * against FIELD_NAMES and stores each recognised value in a local chosen by its index. On any
 * other index it checks the three required integers and builds the DTO. write emits the fields in
 * FIELD_NAMES order. Nullable fields use the nullable adapters; images uses a string list adapter
 * with explicit null handling.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductJsonAdapter4 implements JsonAdapter2<OrderStartBasketProductDTO> {
   /**
    * Each name's position is the index selectName returns, so the switch cases in read must follow
    * this order; inserting or moving a name shifts every later case.
    */
   public static final List<String> FIELD_NAMES = ListUtils.of(new String[]{"article", "name", "quantity", "unitOldPrice", "unitPrice", "unitPriceType", "unitSize", "unitType", "images", "slug", "brand"});

   public static OrderStartBasketProductDTO read(JsonReader reader, ScalarAdapterContext adapters) {
      // Checked exceptions from the adapters are passed on without being declared.
      try {
         // Every field starts as null, and optional fields absent from the JSON reach the DTO as
         // null; article, quantity and unitPrice are boxed so absence can be told apart from zero.
         Integer article = null;
         Integer quantity = null;
         Integer unitPrice = null;
         String name = null;
         Integer unitOldPrice = null;
         String unitPriceType = null;
         Double unitSize = null;
         String unitType = null;
         List images = null;
         String slug = null;
         String brand = null;

         while(true) {
            // Case numbers are indexes into FIELD_NAMES, for example 0 is "article" and 10 is
            // "brand"; a field seen twice keeps its last value.
            switch(reader.selectName(FIELD_NAMES)) {
            case 0:
               article = (Integer)JsonAdapters.INT_ADAPTER.fromJson(reader, adapters);
               break;
            case 1:
               name = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
               break;
            case 2:
               quantity = (Integer)JsonAdapters.INT_ADAPTER.fromJson(reader, adapters);
               break;
            case 3:
               unitOldPrice = JsonAdapters.NULLABLE_INT.fromJson(reader, adapters);
               break;
            case 4:
               unitPrice = (Integer)JsonAdapters.INT_ADAPTER.fromJson(reader, adapters);
               break;
            case 5:
               unitPriceType = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
               break;
            case 6:
               unitSize = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, adapters);
               break;
            case 7:
               unitType = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
               break;
            case 8: {
               // For images a JSON null is consumed here and stored as null, so the list adapter
               // only ever reads an array of strings.
               JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
               JsonListAdapter listAdapter = new JsonListAdapter(stringAdapter);
               Object value;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  value = null;
               } else {
                  value = listAdapter.fromJson(reader, adapters);
               }
               images = (List)value;
               break;
            }
            case 9:
               slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
               break;
            case 10:
               brand = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
               break;
            // Any index outside 0 to 10 ends the object. The required fields are checked in the
            // order article, quantity, unitPrice, so input with article but no quantity is
            // reported through JsonErrors.missingField with "quantity".
            default: {
               if (article == null) {
                  JsonErrors.missingField(reader, "article");
                  throw null;
               }
               // Unboxing is done only after the null check, so it cannot throw
               // NullPointerException.
               int articleValue = article;
               if (quantity == null) {
                  JsonErrors.missingField(reader, "quantity");
                  throw null;
               }
               int quantityValue = quantity;
               if (unitPrice == null) {
                  JsonErrors.missingField(reader, "unitPrice");
                  throw null;
               }
               int unitPriceValue = unitPrice;
               return new OrderStartBasketProductDTO(articleValue, name, quantityValue, unitOldPrice, unitPriceValue, unitPriceType, unitSize, unitType, images, slug, brand);
            }
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, including IOException from the adapters, leaves read unchanged through
         // rethrow.
         throw rethrow(thrown);
      }
   }

   /**
    * Writes every field, including null optional ones, in FIELD_NAMES order.
    */
   public static void write(JsonWriter3 writer, ScalarAdapterContext adapters, OrderStartBasketProductDTO value) throws IOException {
      writer.name("article");
      JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
      // Each writeThenName call is followed directly by the value of the field it is given, with
      // no writer.name call for that field, so writeThenName is relied on to write that name after
      // the int.
      GeneratedDispatcher.writeThenName(value.article, intAdapter, writer, adapters, "name");
      NullSafeAdapter<String> stringAdapter = JsonAdapters.NULLABLE_STRING;
      stringAdapter.toJson(writer, adapters, value.name);
      writer.name("quantity");
      GeneratedDispatcher.writeThenName(value.quantity, intAdapter, writer, adapters, "unitOldPrice");
      JsonAdapters.NULLABLE_INT.toJson(writer, adapters, value.unitOldPrice);
      writer.name("unitPrice");
      GeneratedDispatcher.writeThenName(value.unitPrice, intAdapter, writer, adapters, "unitPriceType");
      stringAdapter.toJson(writer, adapters, value.unitPriceType);
      writer.name("unitSize");
      JsonAdapters.NULLABLE_DOUBLE.toJson(writer, adapters, value.unitSize);
      writer.name("unitType");
      stringAdapter.toJson(writer, adapters, value.unitType);
      writer.name("images");
      JsonAdapter2 itemAdapter = JsonAdapters.STRING_ADAPTER;
      JsonListAdapter listAdapter = new JsonListAdapter(itemAdapter);
      List<String> images = value.images;
      // A null images list is written as JSON null; the list adapter only gets non-null lists.
      if (images == null) {
         writer.nullValue();
      } else {
         listAdapter.toJson(writer, adapters, images);
      }

      writer.name("slug");
      stringAdapter.toJson(writer, adapters, value.slug);
      writer.name("brand");
      stringAdapter.toJson(writer, adapters, value.brand);
   }

   /**
    * The cast to T is erased at run time, so the original throwable, checked or not, is thrown as
    * is. The RuntimeException return type only lets callers write throw rethrow(...) as the last
    * statement.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
