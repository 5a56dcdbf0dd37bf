/*
 * Converts between JSON and CategoryModel.DynamicProductSetting2, whose five nullable fields are
 * type, attributeId, slugs, minValue and maxValue. toJson writes the keys in that fixed order.
 * fromJson accepts keys in any order by matching each one against RESPONSE_NAMES, and keeps each
 * value in a local until the loop ends. One shared INSTANCE serves both directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AttributeFilterAdapter implements ResponseJsonAdapter {

    public static final AttributeFilterAdapter INSTANCE = new AttributeFilterAdapter();

    /**
     * The position in this list is the index selectName returns, so entry 0 is type and entry 4 is
     * maxValue. Reordering the list without changing the branches in fromJson would put values
     * into the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"type", "attributeId", "slugs", "minValue", "maxValue"});

    @Override
    public final void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        CategoryModel.DynamicProductSetting2 value = (CategoryModel.DynamicProductSetting2) o;
        writer.name("type");
        NullableAdapter2<String> stringAdapter = JsonAdapters.NULLABLE_STRING;
        stringAdapter.toJson(writer, customScalarAdapters, value.type);
        writer.name("attributeId");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.attributeId);
        writer.name("slugs");
        ListJsonAdapter slugsAdapter = new ListJsonAdapter(stringAdapter);
        List<String> slugs = value.slugs;
        // The list adapter is not wrapped in a nullable adapter, so a null slugs list is written
        // as JSON null here and the adapter only ever sees a non-null list. Its elements may still
        // be null through NULLABLE_STRING.
        if (slugs == null) {
            writer.nullValue();
        } else {
            slugsAdapter.toJson(writer, customScalarAdapters, slugs);
        }
        writer.name("minValue");
        NullableAdapter2<Double> doubleAdapter = JsonAdapters.NULLABLE_DOUBLE;
        doubleAdapter.toJson(writer, customScalarAdapters, value.minValue);
        writer.name("maxValue");
        doubleAdapter.toJson(writer, customScalarAdapters, value.maxValue);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Integer num = null;
        List list = null;
        Double d = null;
        Double d2 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                num = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                ListJsonAdapter slugsAdapter = JsonAdapters.list(JsonAdapters.NULLABLE_STRING);
                Object o;
                // A JSON null for slugs is consumed with skipValue and stored as a null list
                // instead of being handed to the list adapter.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    o = null;
                } else {
                    o = slugsAdapter.fromJson(reader, customScalarAdapters);
                }
                list = (List) o;
            } else if (index == 3) {
                d = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            } else if (index != 4) {
                return new CategoryModel.DynamicProductSetting2(str, num, list, d, d2);
            } else {
                d2 = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
