/*
 * Converts the success field of an operation result between JSON and SuccessOperation.Data,
 * holding it as a nullable Boolean.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SuccessResponseAdapter5 implements GraphQlAdapter {
    public static final SuccessResponseAdapter5 INSTANCE = new SuccessResponseAdapter5();
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("success");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        // Reading stops at the first selectName result other than 0. A missing field leaves
        // success null, and a repeated field keeps the last value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            bool = (Boolean) JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
        }
        return new SuccessOperation.Data(bool);
    }

    @Override
    public final void toJson(JsonOutputWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SuccessOperation.Data value2 = (SuccessOperation.Data) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        // The success name is written unconditionally; the nullable Boolean adapter handles the
        // value.
        jsonWriter.name("success");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, value2.success);
    }
}
