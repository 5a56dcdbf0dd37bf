/*
 * Converts ProductDto.Attribute2 to and from a JSON object with the fields "id" and "values". The
 * id is a nullable int. The values are a nullable list whose items pass through ItemAdapter,
 * wrapped in buffering, nullable and list adapters. Reading loops over field names until
 * selectName gives an index other than 0 or 1. Writing always emits both names, with id first.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsDataAdapter implements JsonAdapter2 {
   public static final ProductsDataAdapter INSTANCE;
   public static final List<String> FIELD_NAMES;

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer id = null;
      List values = null;

      while(true) {
         int selection;
         // The returned index is the position in FIELD_NAMES, so case 0 is "id" and case 1 is
         // "values". Reordering that list changes which branch parses each field.
         selection = reader.selectName(FIELD_NAMES);
         switch(selection) {
         case 0:
            // Repeated fields overwrite earlier values, so the last one read wins.
            id = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            break;
         case 1: {
            ItemAdapter itemAdapter = ItemAdapter.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(itemAdapter, false);
            NullableAdapter2 nullableAdapter = new NullableAdapter2<>(bufferingAdapter);
            ListAdapter listAdapter = new ListAdapter(nullableAdapter);
            Object parsed;
            // An explicit JSON null is skipped and stored as a null list without invoking the list
            // adapter.
            if (reader.peek() == JsonReader.Token.NULL) {
               reader.skipValue();
               parsed = null;
            } else {
               parsed = listAdapter.fromJson(reader, customScalarAdapters);
            }
            values = (List) parsed;
            break;
         }
         default:
            // Any other index ends parsing, and a field never seen stays null. Note that the
            // constructor takes values before id.
            return new ProductDto.Attribute2(values, id);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ProductDto.Attribute2 attribute = (ProductDto.Attribute2) value;
      writer.name("id");
      JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, attribute.id);
      writer.name("values");
      ItemAdapter itemAdapter = ItemAdapter.INSTANCE;
      BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(itemAdapter, false);
      NullableAdapter2 nullableAdapter = new NullableAdapter2<>(bufferingAdapter);
      ListAdapter listAdapter = new ListAdapter(nullableAdapter);
      List<ProductDto.Value> values = attribute.values;
      // A null list is written as JSON null after the "values" name, so the name is always
      // present.
      if (values == null) {
         writer.nullValue();
         return;
      }
      listAdapter.toJson(writer, customScalarAdapters, values);
   }

   static {
      // The instance and the field list are created once and shared by every caller.
      ProductsDataAdapter instance = new ProductsDataAdapter();
      INSTANCE = instance;
      FIELD_NAMES = ListUtils.listOf(new String[]{"id", "values"});
   }
}
