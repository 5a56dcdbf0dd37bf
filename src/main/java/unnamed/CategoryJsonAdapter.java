/*
 * Converts between JSON and SliderProductsQuery.Slider with the fields id, name and products.
 * fromJson loops over field names, fills whichever of the three it recognizes, and builds the
 * slider at the first index outside them. toJson writes the three fields in a fixed order, with
 * products as a list of nullable product objects handled by ProductFieldsAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryJsonAdapter implements JsonAdapter2 {
    public static final CategoryJsonAdapter INSTANCE = new CategoryJsonAdapter();
    /**
     * Order matters: selectName returns an index into this list, so 0 is id, 1 is name and 2 is
     * products.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"id", "name", "products"});

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry adapters) throws IOException {
        reader.getClass();
        adapters.getClass();
        Integer id = null;
        String name = null;
        List products = null;
        while (true) {
            // Any index other than 0, 1 or 2 ends the loop. Fields that were never seen stay null,
            // and a repeated field keeps its last value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // The Slider constructor takes name before id, unlike the order of
                        // RESPONSE_NAMES.
                        return new SliderProductsQuery.Slider(name, id, products);
                    }
                    // The adapter chain reads each element as a buffered product object, allows
                    // null elements, and collects them into a list. The chain is rebuilt on each
                    // products field.
                    ProductFieldsAdapter productAdapter = ProductFieldsAdapter.INSTANCE;
                    JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(productAdapter, true);
                    NullableAdapter2 nullableAdapter = new NullableAdapter2<>(objectAdapter);
                    ListAdapter listAdapter = new ListAdapter(nullableAdapter);
                    Object value;
                    // A JSON null for the whole field is consumed with skipValue and stored as
                    // null, so the list adapter never sees a null token.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = listAdapter.fromJson(reader, adapters);
                    }
                    products = (List) value;
                    continue;
                }
                name = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
                continue;
            }
            id = JsonAdapters.NULLABLE_INT.fromJson(reader, adapters);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry adapters, Object object) throws IOException {
        // The cast throws ClassCastException for anything other than a Slider, and the getClass
        // calls reject a null writer, registry or slider before anything is written.
        SliderProductsQuery.Slider slider = (SliderProductsQuery.Slider) object;
        writer.getClass();
        adapters.getClass();
        slider.getClass();
        writer.name("id");
        JsonAdapters.NULLABLE_INT.toJson(writer, adapters, slider.id);
        writer.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(writer, adapters, slider.name);
        writer.name("products");
        ProductFieldsAdapter productAdapter = ProductFieldsAdapter.INSTANCE;
        BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(productAdapter, true);
        NullableAdapter2 nullableAdapter = new NullableAdapter2<>(objectAdapter);
        ListAdapter listAdapter = new ListAdapter(nullableAdapter);
        List<SliderProductsQuery.Product2> products = slider.products;
        // A null list is written as JSON null, so the products name written just before always
        // gets a value.
        if (products == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, adapters, products);
    }
}
