/*
 * Reads and writes an attribute object with a nullable integer id and a nullable list of values.
 * Each value goes through a nullable, buffering slug adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ListResponseAdapter implements GraphQlAdapter {
    public static final ListResponseAdapter INSTANCE = new ListResponseAdapter();
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"id", "values"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        List list = null;
        // Fields may arrive in any order. A repeated field overwrites the earlier value, and a
        // field that never appears stays null.
        while (true) {
            int selected = jsonReader.selectName(FIELD_NAMES);
            if (selected == 0) {
                num = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (selected != 1) {
                return new GetProductsForReplacementQuery.Attribute2(list, num);
            } else {
                ListJsonAdapter listAdapter = new ListJsonAdapter<>(new NullableAdapter2<>(new BufferingJsonAdapter<>(TextSlugAdapter.INSTANCE, false)));
                // An explicit JSON null for values is skipped and stored as null, so the list
                // adapter only sees non-null values.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list = null;
                } else {
                    list = (List) listAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonOutputWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetProductsForReplacementQuery.Attribute2 data2 = (GetProductsForReplacementQuery.Attribute2) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data2.getClass();
        jsonWriter.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, data2.id);
        jsonWriter.name("values");
        ListJsonAdapter listAdapter = new ListJsonAdapter<>(new NullableAdapter2<>(new BufferingJsonAdapter<>(TextSlugAdapter.INSTANCE, false)));
        List<GetProductsForReplacementQuery.AttributeValue> values = data2.values;
        // A null values list is written as JSON null; otherwise each element goes through the same
        // adapter chain used when reading.
        if (values == null) {
            jsonWriter.nullValue();
            return;
        }
        listAdapter.toJson(jsonWriter, customScalarAdapters, values);
    }
}
