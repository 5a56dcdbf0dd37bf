/*
 * Converts GetOnlineOrderDetailsQuery.Package to and from JSON as an object holding a "products"
 * array, and passes each element through BasketItemAdapter2 wrapped in a BufferingJsonAdapter.
 * Null elements are written as JSON null and read back as null entries, so list positions are
 * kept. fromJson fails through JsonErrors.missingField when no "products" field was read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsResponseAdapter2
        implements JsonAdapter2 {
    public static final ProductsResponseAdapter2 INSTANCE = new ProductsResponseAdapter2();
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf("products");

    @Override
    public final void toJson(final JsonWriter3 writer, final CustomScalarAdapters customScalarAdapter, final Object obj) throws IOException {
        final GetOnlineOrderDetailsQuery.Package packag = (GetOnlineOrderDetailsQuery.Package) obj;
        writer.getClass();
        customScalarAdapter.getClass();
        packag.getClass();
        writer.name("products");
        BufferingJsonAdapter jsonAdapter = new BufferingJsonAdapter(BasketItemAdapter2.INSTANCE, false);
        final Iterable value = packag.products;

        // toJson writes only the field name and the array; it opens and closes no object itself.
        writer.beginArray();
        for (Object item : value) {
            if (item == null) {
                writer.nullValue();
                continue;
            }

            jsonAdapter.toJson(writer, customScalarAdapter, item);
        }
        writer.endArray();
    }

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapter) {
        reader.getClass();
        customScalarAdapter.getClass();
        List list = null;
        for (; reader.selectName(RESPONSE_NAMES) == 0; ) {
            final BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter(BasketItemAdapter2.INSTANCE, false);

            // Each selected "products" field starts a fresh list, so when the field repeats, the
            // last array wins.
            list = IntHashCombiner.beginArrayList(reader);
            while (reader.hasNext()) {
                Object nextField = null;
                // A NULL token is skipped and null is added in its place; for example, [item,
                // null, item] reads as three entries with null in the middle.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                } else {
                    nextField = bufferingAdapter.fromJson(reader, customScalarAdapter);
                }
                list.add(nextField);
            }
            reader.i();
        }
        if (list == null) {
            JsonErrors.missingField(reader, "products");
            throw null;
        }
        return new GetOnlineOrderDetailsQuery.Package(list);
    }
}
