/*
 * Converts ProductAvailabilityInStoresQuery.Data, whose only field is search, to and from JSON.
 * toJson writes the search name and then either null or the nested object, through a
 * BufferingJsonAdapter over ProductsAdapter3 with buffering off. fromJson reads fields for as long
 * as selectName matches "search" and builds Data from the last value read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchVariableAdapter implements JsonAdapter {
    @NotNull
    public static final SearchVariableAdapter INSTANCE = new SearchVariableAdapter();
    @NotNull
    public static final List<String> FIELD_NAMES = ListFactory2.of("search");

    @Override
    public void toJson(@NotNull JsonWriter3 writer, @NotNull CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductAvailabilityInStoresQuery.Data data = (ProductAvailabilityInStoresQuery.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.name("search");
        // Because buffered is false, the nested adapter writes beginObject and endObject straight
        // into writer around ProductsAdapter3's fields.
        BufferingJsonAdapter<ProductAvailabilityInStoresQuery.Search> searchBufferingJsonAdapter = new BufferingJsonAdapter(ProductsAdapter3.INSTANCE, false);
        ProductAvailabilityInStoresQuery.Search search = data.search;
        if (search == null) {
            writer.nullValue();
        } else {
            searchBufferingJsonAdapter.toJson(writer, customScalarAdapters, search);
        }
    }

    @Override
    public Object fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ProductAvailabilityInStoresQuery.Search search = null;

        // selectName returns the index of the name in FIELD_NAMES, and the loop stops at the first
        // result other than 0. A repeated search key overwrites the earlier value, and a missing
        // key yields Data with a null search.
        while (reader.selectName(FIELD_NAMES) == 0) {
            BufferingJsonAdapter searchBufferingJsonAdapter = new BufferingJsonAdapter(ProductsAdapter3.INSTANCE, false);
            // A JSON null is skipped and stored as null instead of being handed to the object
            // adapter.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                search = null;
            } else {
                search = (ProductAvailabilityInStoresQuery.Search) searchBufferingJsonAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        return new ProductAvailabilityInStoresQuery.Data(search);
    }
}
