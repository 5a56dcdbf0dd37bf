/*
 * Serializes a ProductFilter as a GraphQL input object; reading one back always throws, because
 * this type is only written. The field enum is always written by its raw value. The value and
 * allowed-values options are written only when their Maybe2 is Present, so an absent option leaves
 * its key out entirely.
 */
package unnamed;

import app.metro.digital.leto.metro_android.reviews_api.type.FilterField;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FilterFieldInputAdapter implements JsonAdapter2<ProductFilter> {
    public static final FilterFieldInputAdapter INSTANCE = new FilterFieldInputAdapter();

    @Override
    public final ProductFilter fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, ProductFilter productFilter) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        productFilter.getClass();
        writer.name("field");
        FilterField filterField = productFilter.field;
        Maybe2<List<String>> allowedValues = productFilter.allowedValues;
        filterField.getClass();
        writer.writeString(filterField.getRawValue());
        Maybe2<Integer> filterValue = productFilter.value;
        // An absent value leaves out the "value" key, while a Present one is handed to the
        // nullable int adapter.
        if (filterValue instanceof Maybe2.Present) {
            writer.name("value");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_INT).toJson(writer, customScalarAdapters, (Maybe2.Present) filterValue);
        }
        // Without a Present allowed-values option, the object ends after "field" and any "value".
        if (!(allowedValues instanceof Maybe2.Present)) {
            return;
        }
        writer.name("in");
        ListAdapter listAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
        Object value = ((Maybe2.Present) allowedValues).value;
        // A Present option holding null writes an explicit JSON null under "in", which a reader
        // sees differently from the key being absent.
        if (value == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, value);
        }
    }
}
