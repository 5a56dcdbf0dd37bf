/*
 * Reads and writes the Product2 record of the store-availability query with Apollo's JSON reader
 * and writer. fromJson loops over field names and reads article as a nullable int. It reads stocks
 * as a nullable list of nullable elements, each parsed by StockJsonAdapter. The record is built
 * when selectName returns anything other than 0 or 1. toJson writes the same two fields in the
 * same order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ArticleJsonAdapter implements JsonAdapter2 {
    public static final ArticleJsonAdapter INSTANCE = new ArticleJsonAdapter();
    /**
     * The order matters, because selectName returns a position in this list: 0 means article and 1
     * means stocks.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"article", "stocks"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        jsonReader.getClass();
        scalarAdapters.getClass();
        // A field that never appears in the JSON stays null in the built record.
        Integer num = null;
        List list = null;
        while (true) {
            // Each pass handles one field, so a repeated name overwrites the earlier value.
            int d1 = jsonReader.selectName(RESPONSE_NAMES);
            if (d1 != 0) {
                if (d1 != 1) {
                    // The constructor takes stocks first and article second, the reverse of the
                    // JSON order.
                    return new ProductAvailabilityInStoresQuery.Product2(list, num);
                }
                StockJsonAdapter stockAdapter = StockJsonAdapter.INSTANCE;
                JsonAdapter2 baseAdapter = JsonAdapters.BASE_ADAPTER;
                // The adapter chain is rebuilt for every stocks field. It is a list adapter whose
                // elements may each be null, and each element goes through StockJsonAdapter inside
                // a BufferingJsonAdapter.
                NullableAdapter2 nullableAdapter = new NullableAdapter2(new BufferingJsonAdapter(stockAdapter, false));
                JsonListAdapter listAdapter = new JsonListAdapter(nullableAdapter);
                Object value;
                // A JSON null for the whole array is consumed here and stored as null, so the list
                // adapter is only called when a non-null value is next.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = listAdapter.fromJson(jsonReader, scalarAdapters);
                }
                list = (List) value;
            } else {
                num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, scalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        ProductAvailabilityInStoresQuery.Product2 product2 = (ProductAvailabilityInStoresQuery.Product2) obj;
        jsonWriter3.getClass();
        scalarAdapters.getClass();
        product2.getClass();
        jsonWriter3.name("article");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, scalarAdapters, product2.article);
        jsonWriter3.name("stocks");
        JsonListAdapter listAdapter = new JsonListAdapter(new NullableAdapter2(new BufferingJsonAdapter(StockJsonAdapter.INSTANCE, false)));
        List<ProductAvailabilityInStoresQuery.Stock> list = product2.stocks;
        // A null stocks list is written as JSON null and is not passed to the list adapter.
        if (list == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter.toJson(jsonWriter3, scalarAdapters, list);
        }
    }
}
