/*
 * Apollo JSON adapter that reads and writes an Attribute2 made of a nullable integer id and a
 * nullable list of nullable attribute values. Reading loops over the object's fields by name and
 * builds the result once a non-matching name is reported; writing emits the two fields in fixed
 * order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IdValuesAdapter implements JsonAdapter2 {
    public static final IdValuesAdapter INSTANCE = new IdValuesAdapter();
    public static final List<String> KEYS = ListUtils.listOf(new String[]{"id", "values"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        Integer id = null;
        List list = null;
        while (true) {
            // selectName gives 0 for id and 1 for values, and any other result ends the loop;
            // fields not seen stay null, e.g. {"id":5} yields Attribute2(null, 5).
            int selected = jsonReader.selectName(KEYS);
            if (selected != 0) {
                if (selected != 1) {
                    return new AttributesQuery.Attribute2(list, id);
                }
                JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT;
                JsonListAdapter listAdapter = new JsonListAdapter(new NullableJsonAdapter<>(new BufferingJsonAdapter<>(AttributeValueAdapter.INSTANCE, false)));
                // An explicit JSON null is consumed here so the reader advances, and the list
                // stays null rather than becoming empty.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list = null;
                } else {
                    list = (List) listAdapter.fromJson(jsonReader, scalarAdapters);
                }
            } else {
                id = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, scalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        AttributesQuery.Attribute2 attribute2 = (AttributesQuery.Attribute2) obj;
        jsonWriter3.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, scalarAdapters, attribute2.id);
        jsonWriter3.name("values");
        JsonListAdapter listAdapter = new JsonListAdapter(new NullableJsonAdapter<>(new BufferingJsonAdapter<>(AttributeValueAdapter.INSTANCE, false)));
        List<AttributesQuery.AttributeValue> values = attribute2.values;
        // A null list is written as JSON null, mirroring the read side.
        if (values == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter.toJson(jsonWriter3, scalarAdapters, values);
        }
    }
}
