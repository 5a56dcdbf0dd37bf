/*
 * Reads and writes the data of ProductViewEventMutation, an object with the single field
 * product_view_event whose value is a nullable object handled by SuccessResponseAdapter2. toJson
 * writes the name and then either null or the nested object. fromJson keeps reading while the next
 * name is product_view_event, so a repeated field leaves its last value, and returns Data holding
 * null if the field never appears.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProductViewEventAdapter implements JsonAdapter2 {
  public static final ProductViewEventAdapter instance = new ProductViewEventAdapter();

  public static final List<String> eventNames = SingleItemLists.of("product_view_event");

  @Override
  public void toJson(@NotNull JsonWriter3 writer,
      @NotNull ScalarAdapterRegistry customScalarAdapters, @NotNull Object value$) throws IOException {
    ProductViewEventMutation.Data value = (ProductViewEventMutation.Data) value$;
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("product_view_event");
    ObjectValueAdapter eventAdapter = new ObjectValueAdapter<>(SuccessResponseAdapter2.INSTANCE, false);
    ProductViewEventMutation.ProductViewEvent productViewEvent = value.productViewEvent;
    // A null event is written as JSON null and nothing else follows.
    if (productViewEvent == null) {
      writer.nullValue();
      return;
    }
    eventAdapter.toJson(writer, customScalarAdapters, productViewEvent);
  }

  @Override
  public Object fromJson(@NotNull JsonReader reader,
      @NotNull ScalarAdapterRegistry customScalarAdapters) throws IOException {
    reader.getClass();
    customScalarAdapters.getClass();
    ProductViewEventMutation.ProductViewEvent productViewEvent = null;
    // selectName returns 0 only for product_view_event; any other result ends the loop.
    while (reader.selectName(eventNames) == 0) {
      ObjectValueAdapter eventAdapter = new ObjectValueAdapter<>(SuccessResponseAdapter2.INSTANCE, false);
      Object parsed;
      // A JSON null is skipped and kept as null; otherwise the nested object is parsed.
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.skipValue();
        parsed = null;
      } else {
        parsed = eventAdapter.fromJson(reader, customScalarAdapters);
      }
      productViewEvent = (ProductViewEventMutation.ProductViewEvent) parsed;
    }
    return new ProductViewEventMutation.Data(productViewEvent);
  }
}
