/*
 * Serializes and parses the JSON object with keys "id", "label" and "values" as a
 * ProductDetailsFragment2.Characteristic2 holding an int id, a string label and a list of option
 * values. toJson writes the three keys in that fixed order and sends each element of values to
 * OptionValueAdapter through a BufferingJsonAdapter. fromJson reads the keys in any order by their
 * position in fieldNames and then requires all three.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FilterOptionAdapter implements JsonAdapter2 {
    public static final FilterOptionAdapter INSTANCE = new FilterOptionAdapter();
    /**
     * A key's position in this list is the index selectName returns, so the branches 0, 1 and 2 in
     * fromJson depend on this order.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"id", "label", "values"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ProductDetailsFragment2.Characteristic2 characteristic2 = (ProductDetailsFragment2.Characteristic2) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        characteristic2.getClass();
        jsonWriter3.name("id");
        JsonAdapter2 jsonAdapter2 = JsonAdapters.INT_ADAPTER;
        // writeField is given the id value together with the next key "label", so the label string
        // that follows is written with no separate name call.
        AdapterWriteHelpers.writeField(characteristic2.id, jsonAdapter2, jsonWriter3, customScalarAdapters, "label");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, characteristic2.label);
        jsonWriter3.name("values");
        BufferingJsonAdapter valueAdapter = new BufferingJsonAdapter(OptionValueAdapter.INSTANCE, false);
        Iterable values = characteristic2.values;
        jsonWriter3.beginArray();
        for (Object value : values) {
            // Null entries in values are written as JSON null rather than passed to the element
            // adapter.
            if (value == null) {
                jsonWriter3.nullValue();
                continue;
            }
            valueAdapter.toJson(jsonWriter3, customScalarAdapters, value);
        }
        jsonWriter3.endArray();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        String str = null;
        ArrayList arrayList = null;
        while (true) {
            // Any index other than 0, 1 or 2 ends the loop; a key repeated in the input overwrites
            // the earlier value.
            int index = jsonReader.selectName(fieldNames);
            if (index == 0) {
                num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                if (index != 2) {
                    break;
                }
                BufferingJsonAdapter valueAdapter = new BufferingJsonAdapter(OptionValueAdapter.INSTANCE, false);
                arrayList = JsonListReaders.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    Object value;
                    // A null element is consumed and stored as null, so list positions stay
                    // aligned with the input array.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = valueAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    arrayList.add(value);
                }
                jsonReader.endArray();
            } else {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Fields are checked in the order id, label, values, so input lacking both id and values
        // is reported as missing id.
        if (num == null) {
            MissingFields.throwMissingField(jsonReader, "id");
            throw null;
        } else if (str == null) {
            MissingFields.throwMissingField(jsonReader, "label");
            throw null;
        } else if (arrayList != null) {
            return new ProductDetailsFragment2.Characteristic2(num.intValue(), str, arrayList);
        } else {
            MissingFields.throwMissingField(jsonReader, "values");
            throw null;
        }
    }
}
