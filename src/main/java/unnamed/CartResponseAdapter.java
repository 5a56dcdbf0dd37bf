/*
 * Reads and writes the order draft object of a basket query as JSON. fromJson loops over keys,
 * filling __typename, storeId, errors and totals as they appear. On the first index outside those
 * four, it hands the same reader to CartAdapterHelper to read the products fragment and then
 * builds the OrderDraft. toJson writes the same four keys in order and then lets CartAdapterHelper
 * add the fragment's fields. The order of RESPONSE_KEYS must match the index branches in fromJson.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CartResponseAdapter implements JsonAdapter2 {
  public static final CartResponseAdapter INSTANCE;
  
  public static final List<String> RESPONSE_KEYS;
  
  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    try {
      reader.getClass();
      customScalarAdapters.getClass();
      String typename = null;
      String storeId = null;
      List errors = null;
      ShortBasketInfoQuery.TotalsItem totals = null;
      while (true) {
        // selectName gives the position of the current key in RESPONSE_KEYS: 0 is __typename, 1 is
        // storeId, 2 is errors, 3 is totals. Every other result ends the loop.
        int index = reader.selectName(RESPONSE_KEYS);
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index != 3) {
                reader.h();
                ShortOrderDraftProductsDTO productsFragment = CartAdapterHelper.fromJson(reader, customScalarAdapters);
                // __typename is the only required key; storeId, errors and totals stay null when
                // absent. If missingField returns, throw null still stops with a
                // NullPointerException.
                if (typename == null) {
                  JsonErrors.missingField(reader, "__typename");
                  throw null;
                }
                return new ShortBasketInfoQuery.OrderDraft(typename, storeId, errors, totals, productsFragment);
              }
              CartTotalsAdapter2 totalsAdapter = CartTotalsAdapter2.INSTANCE;
              JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
              BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(totalsAdapter, true);
              Object value;
              // A JSON null is consumed with skipValue, so the buffering adapter only ever sees a
              // value to parse.
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
              } else {
                value = bufferingAdapter.fromJson(reader, customScalarAdapters);
              }
              totals = (ShortBasketInfoQuery.TotalsItem) value;
              continue;
            }
            TypenameResultAdapter errorAdapter = TypenameResultAdapter.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(errorAdapter, true);
            NullableAdapter2 nullableAdapter = new NullableAdapter2<>(bufferingAdapter);
            // errors is a nullable list whose elements may also be null; each non-null element is
            // parsed through the buffering wrapper around TypenameResultAdapter.
            ListAdapter listAdapter = new ListAdapter(nullableAdapter);
            Object value;
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue();
              value = null;
            } else {
              value = listAdapter.fromJson(reader, customScalarAdapters);
            }
            errors = (List) value;
            continue;
          }
          storeId = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
          continue;
        }
        // If a key appears more than once, the later value overwrites the earlier one, as with the
        // other keys.
        typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }
    } catch (Throwable thrown) {
      // Checked IOExceptions from the reader leave fromJson unwrapped through rethrow, even though
      // the signature declares none.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    ShortBasketInfoQuery.OrderDraft orderDraft = (ShortBasketInfoQuery.OrderDraft) value;
    writer.getClass();
    customScalarAdapters.getClass();
    orderDraft.getClass();
    writer.name("__typename");
    JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, orderDraft.typename);
    writer.name("storeId");
    JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, orderDraft.storeId);
    writer.name("errors");
    TypenameResultAdapter errorAdapter = TypenameResultAdapter.INSTANCE;
    BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(errorAdapter, true);
    NullableAdapter2 nullableAdapter = new NullableAdapter2<>(bufferingAdapter);
    ListAdapter listAdapter = new ListAdapter(nullableAdapter);
    List<ShortBasketInfoQuery.ErrorItem> list = orderDraft.errors;
    // A null list is written as an explicit JSON null rather than omitted, so the errors key is
    // always present.
    if (list == null) {
      writer.nullValue();
    } else {
      listAdapter.toJson(writer, customScalarAdapters, list);
    } 
    writer.name("totals");
    CartTotalsAdapter2 totalsAdapter = CartTotalsAdapter2.INSTANCE;
    BufferingJsonAdapter totalsBufferingAdapter = new BufferingJsonAdapter<>(totalsAdapter, true);
    ShortBasketInfoQuery.TotalsItem totalsItem = orderDraft.totals;
    if (totalsItem == null) {
      writer.nullValue();
    } else {
      totalsBufferingAdapter.toJson(writer, customScalarAdapters, totalsItem);
    } 
    List<String> fieldNames = CartAdapterHelper.FIELD_NAMES;
    // No key name comes before this call, so the fragment's output goes into the same object as
    // the keys above.
    CartAdapterHelper.toJson(writer, customScalarAdapters, orderDraft.productsFragment);
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  static {
    CartResponseAdapter cartResponseAdapter = new CartResponseAdapter();
    INSTANCE = cartResponseAdapter;
    RESPONSE_KEYS = ListUtils.listOf(new String[] { "__typename", "storeId", "errors", "totals" });
  }
}
