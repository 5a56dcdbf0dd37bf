/*
 * Converts a ProductPlacementQuery2.Attribute2 to and from JSON with two fields, id and values.
 * toJson writes id through the nullable int adapter, and values as either an explicit null or a
 * list of nullable ValueAdapter elements. fromJson reads names in a loop until the reader reports
 * a name outside FIELD_NAMES, then builds the attribute from what it has read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ValuesAdapter implements JsonAdapter2 {

    public static final ValuesAdapter INSTANCE = new ValuesAdapter();
    /**
     * Order matters: selectName returns the index in this list, 0 for id and 1 for values.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"id", "values"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {

        ProductPlacementQuery2.Attribute2 value = (ProductPlacementQuery2.Attribute2) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter3.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, value.id);
        jsonWriter3.name("values");
        ValueAdapter valueAdapter = ValueAdapter.INSTANCE;
        // The adapter chain is rebuilt on each call; each list element may be null and is handled
        // by ValueAdapter through the buffering wrapper.
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(valueAdapter, false);
        NullableAdapter2 nullableAdapter = new NullableAdapter2(bufferingJsonAdapter);
        ListAdapter listAdapter = new ListAdapter(nullableAdapter);
        List<ProductPlacementQuery2.Value> values = value.values;

        if (values == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter.toJson(jsonWriter3, customScalarAdapters, values);
        }
    }

    @Override

    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {

        jsonReader.getClass();
        customScalarAdapters.getClass();

        // Fields missing from the input stay null in the built attribute.
        Integer id = null;
        List<ProductPlacementQuery2.Value> values = null;

        while (true) {

            int fieldIndex = jsonReader.selectName(FIELD_NAMES);

            if (fieldIndex == 0) {
                id = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {

                ProductPlacementQuery2.Attribute2 attribute = new ProductPlacementQuery2.Attribute2(values, id);

                return (attribute);

            } else {

                ValueAdapter valueAdapter = ValueAdapter.INSTANCE;
                JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(valueAdapter, false);
                NullableAdapter2 nullableAdapter = new NullableAdapter2(bufferingJsonAdapter);
                ListAdapter listAdapter = new ListAdapter(nullableAdapter);

                Object parsed;
                // A JSON null is consumed with skipValue so the reader moves past it before the
                // next selectName.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    parsed = null;
                } else {
                    parsed = listAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                values = (List<ProductPlacementQuery2.Value>) parsed;
            }
        }
    }
}
