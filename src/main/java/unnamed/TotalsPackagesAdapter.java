/*
 * Reads and writes a FulfillmentOrder JSON object holding a totals object and a packages array,
 * through Apollo's JsonReader. fromJson loops over the object's names and fills totals and
 * packages in whatever order they arrive. It builds the order only when selectName matches neither
 * name, and both fields are required. toJson writes them back in the fixed order totals then
 * packages, emitting null for null package entries.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TotalsPackagesAdapter implements JsonAdapter2 {
    public static final TotalsPackagesAdapter INSTANCE = new TotalsPackagesAdapter();
    /**
     * A position in this list is what selectName returns: 0 for totals, 1 for packages.
     */
    public static final List<String> FIELD_NAMES = ListBuilders.listOf(new String[]{"totals", "packages"});

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        try {
            ProductsResponse.Totals1 totals = null;
            ArrayList packages = null;
            while (true) {
                int index = reader.selectName(FIELD_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        // Missing totals is checked first, so when both fields are absent the
                        // error names totals.
                        if (totals == null) {
                            AdapterErrors.missingField(reader, "totals");
                            throw null;
                        }
                        if (packages == null) {
                            AdapterErrors.missingField(reader, "packages");
                            throw null;
                        }
                        return new ProductsResponse.FulfillmentOrder(totals, packages);
                    }

                    ProductsResponseAdapter2 productsAdapter = ProductsResponseAdapter2.INSTANCE;
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    OptionalJsonAdapter adapter = new OptionalJsonAdapter<>(productsAdapter, false);
                    // A repeated packages key replaces the earlier list, just as a repeated totals
                    // key overwrites the earlier value.
                    packages = IntHashCombiner.readList(reader);
                    while (reader.hasNext()) {
                        Object item;
                        // A JSON null element is skipped and stored as a null entry, so the list
                        // keeps the array's length and positions.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            item = null;
                        } else {
                            item = adapter.fromJson(reader, customScalarAdapters);
                        }
                        packages.add(item);
                    }
                    reader.i();
                    continue;
                }

                PriceInfoAdapter2 priceInfoAdapter = PriceInfoAdapter2.instance;
                JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                totals = (ProductsResponse.Totals1) new OptionalJsonAdapter<>(priceInfoAdapter, false).fromJson(reader, customScalarAdapters);
            }
        } catch (Throwable thrown) {
            // rethrow never returns, and the throw only satisfies the compiler; an IOException
            // from the reader leaves fromJson unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonOutputWriter jsonWriter, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        ProductsResponse.FulfillmentOrder fulfillmentOrder = (ProductsResponse.FulfillmentOrder) value;
        jsonWriter.name("totals");
        JsonAdapter2 totalsAdapter = PriceInfoAdapter2.instance;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        ProductsResponse.Totals1 totals = fulfillmentOrder.totals;
        // totals is written by the inner adapter between explicit beginObject and endObject calls,
        // and it is passed on without a null check.
        jsonWriter.beginObject();
        totalsAdapter.toJson(jsonWriter, customScalarAdapters, totals);
        jsonWriter.endObject();
        jsonWriter.name("packages");
        ProductsResponseAdapter2 packageAdapter = ProductsResponseAdapter2.INSTANCE;
        OptionalJsonAdapter adapter = new OptionalJsonAdapter<>(packageAdapter, false);
        Iterable packages = fulfillmentOrder.packages;
        jsonWriter.beginArray();
        for (Object item : packages) {
            if (item == null) {
                jsonWriter.nullValue();
                continue;
            }
            adapter.toJson(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.endArray();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
