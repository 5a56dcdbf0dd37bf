/*
 * Converts UpdateAddressMutation.Data to and from JSON with its single field, saveAddress, which
 * may be null. The nested object is handled by a BufferingJsonAdapter around
 * CoordinatesAddressAdapter.instance, created anew on each call. Null is written or skipped
 * directly, without reaching that adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaveAddressAdapter implements JsonAdapter2 {
    public static final SaveAddressAdapter INSTANCE = new SaveAddressAdapter();
    public static final List<String> FIELD_NAMES = ListFactory2.of("saveAddress");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        UpdateAddressMutation.Data data = (UpdateAddressMutation.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter3, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter3.name("saveAddress");
        CoordinatesAddressAdapter coordinatesAddressAdapter = CoordinatesAddressAdapter.instance;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(coordinatesAddressAdapter, false);
        UpdateAddressMutation.SaveAddress saveAddress = data.saveAddress;
        // A null saveAddress is written as JSON null after the field name, so the name is never
        // left without a value.
        if (saveAddress == null) {
            jsonWriter3.nullValue();
            return;
        }
        bufferingJsonAdapter.toJson(jsonWriter3, customScalarAdapters, saveAddress);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UpdateAddressMutation.SaveAddress saveAddress = null;
        // The loop runs while selectName returns 0: if saveAddress appears more than once the last
        // value wins, and if it never appears, Data is built with null.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            CoordinatesAddressAdapter coordinatesAddressAdapter = CoordinatesAddressAdapter.instance;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(coordinatesAddressAdapter, false);
            Object value;
            // A JSON null is skipped here, so the buffering adapter only ever sees non-null
            // values.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            saveAddress = (UpdateAddressMutation.SaveAddress) value;
        }
        return new UpdateAddressMutation.Data(saveAddress);
    }
}
