/*
 * Apollo adapter for GetOnlineOrderDetailsQuery.PaymentOption, a JSON object with a required "id"
 * and a nullable "name". fromJson collects the two fields in any order, and toJson writes them in
 * the order id, then name.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IdNameJsonAdapter2 implements JsonAdapter2 {
    public static final IdNameJsonAdapter2 INSTANCE = new IdNameJsonAdapter2();

    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"id", "name"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        jsonReader.getClass();
        scalarAdapters.getClass();
        String id = null;
        String name = null;
        while (true) {
            // selectName returns 0 for "id" and 1 for "name"; any other result ends the object and
            // builds the result.
            int d1 = jsonReader.selectName(FIELD_NAMES);
            if (d1 == 0) {
                id = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, scalarAdapters);
            } else if (d1 != 1) {
                // The id field is required: when it is missing, missingField reports the error and
                // the method throws. name may stay null. If a key repeats, its last value wins.
                if (id != null) {
                    return new GetOnlineOrderDetailsQuery.PaymentOption(id, name);
                }
                JsonErrors.missingField(jsonReader, "id");
                throw null;
            } else {
                // This branch handles only index 1, the nullable name.
                name = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, scalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        GetOnlineOrderDetailsQuery.PaymentOption paymentOption = (GetOnlineOrderDetailsQuery.PaymentOption) obj;
        jsonWriter3.getClass();
        scalarAdapters.getClass();
        paymentOption.getClass();
        jsonWriter3.name("id");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, scalarAdapters, paymentOption.id);
        jsonWriter3.name("name");
        // A null name is written as JSON null, while id always goes through the non-null string
        // adapter.
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, scalarAdapters, paymentOption.name);
    }
}
