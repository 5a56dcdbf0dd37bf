/*
 * Reads and writes a GetCategoryProductFiltersQuery.Filters as a JSON object with one "facets"
 * field. That field holds a nullable list whose elements may each be null and are converted by
 * FacetAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FacetsAdapter implements JsonAdapter2 {
    public static final FacetsAdapter INSTANCE = new FacetsAdapter();
    /**
     * Name table for selectName; index 0, "facets", is the only field this adapter recognizes.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.of("facets");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetCategoryProductFiltersQuery.Filters filters = (GetCategoryProductFiltersQuery.Filters) value;
        writer.getClass();
        customScalarAdapters.getClass();
        filters.getClass();
        writer.name("facets");
        JsonAdapter2 baseAdapter = StandardAdapters.baseAdapter;

        // A null list is written as a JSON null after the name, so the field is always present in
        // the output.
        if (filters.facets == null) {
            writer.nullValue();
            return;
        }

        ListAdapter listAdapter =
                new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(FacetAdapter.INSTANCE, false)));
        listAdapter.toJson(writer, customScalarAdapters, filters.facets);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // The loop runs while the next name is "facets" (index 0), and any other result ends it.
        // If the field appears twice, the last value wins; a missing field leaves list null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            JsonAdapter2 baseAdapter = StandardAdapters.baseAdapter;
            ListAdapter listAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(FacetAdapter.INSTANCE, false)));
            // An explicit JSON null is consumed with skipValue, so the reader has moved past it
            // before the next selectName.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                list = null;
            } else {
                list = (List) listAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        return new GetCategoryProductFiltersQuery.Filters(list);
    }
}
