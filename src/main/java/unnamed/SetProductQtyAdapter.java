/*
 * Writes and reads SetProductQtyMutation.Data, whose only field is setProductQty. The nested
 * object is handled by ProductQtyAdapter wrapped in a NestedObjectAdapter, and JSON null maps to a
 * null field in both directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SetProductQtyAdapter implements JsonAdapter2 {
    public static final SetProductQtyAdapter INSTANCE = new SetProductQtyAdapter();
    /**
     * Field list for selectName; index 0 means the reader is positioned at setProductQty.
     */
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("setProductQty");

    @Override
    public final void toJson(JsonWriter3 jsonWriter, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        SetProductQtyMutation.Data data = (SetProductQtyMutation.Data) value;
        // These getClass calls are null checks that throw before anything is written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("setProductQty");
        ProductQtyAdapter productAdapter = ProductQtyAdapter.INSTANCE;
        JsonAdapter2 defaultAdapter = BuiltInAdapters.DEFAULT_ADAPTER;
        NestedObjectAdapter adapter = new NestedObjectAdapter<>(productAdapter, false);
        SetProductQtyMutation.ProductQty product = data.setProductQty;
        // A null field is written as JSON null rather than left out, so the name is always
        // emitted, giving {"setProductQty": null}.
        if (product == null) {
            jsonWriter.nullValue();
            return;
        }
        adapter.toJson(jsonWriter, customScalarAdapters, product);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        SetProductQtyMutation.ProductQty product = null;
        // reads fields for as long as the next name is the first of FIELD_NAMES
        while (reader.selectName(FIELD_NAMES) == 0) {
            ProductQtyAdapter productAdapter = ProductQtyAdapter.INSTANCE;
            JsonAdapter2 defaultAdapter = BuiltInAdapters.DEFAULT_ADAPTER;
            NestedObjectAdapter adapter = new NestedObjectAdapter<>(productAdapter, false);
            Object value;
            // An explicit null is skipped and kept as null rather than being passed to the nested
            // adapter.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(reader, customScalarAdapters);
            }
            // If the name appears more than once, the last value wins.
            product = (SetProductQtyMutation.ProductQty) value;
        }
        // If setProductQty never appears, Data is built with a null field.
        return new SetProductQtyMutation.Data(product);
    }
}
