/*
 * Reads and writes the attribute object of ProductDetailsFragment2 as JSON with the keys id,
 * isFilter, name and values. Writing emits the four fields in that order. Reading accepts the keys
 * in any order and builds the attribute once the reader reports a key outside the list.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FilterJsonAdapter implements JsonAdapter {
    public static final FilterJsonAdapter INSTANCE = new FilterJsonAdapter();
    /**
     * The order of this list fixes the indices selectName returns: 0 is id, 1 is isFilter, 2 is
     * name and 3 is values.
     */
    public static final List<String> FILTER_KEYS = ListUtils.listOf(new String[]{"id", "isFilter", "name", "values"});

    @Override
    public void toJson(JsonWriter3 writer3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ProductDetailsFragment2.Attribute2 attribute = (ProductDetailsFragment2.Attribute2) obj;
        writer3.name("id");
        NullableJsonAdapter<Integer> nullableInt = JsonAdapters.NULLABLE_INT;
        nullableInt.toJson(writer3, customScalarAdapters, attribute.id);
        writer3.name("isFilter");
        nullableInt.toJson(writer3, customScalarAdapters, attribute.isFilter);
        writer3.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(writer3, customScalarAdapters, attribute.name);
        // The values list goes through a list adapter whose elements pass through a nullable
        // object adapter, so single null entries inside the list are allowed.
        writer3.name("values");
        ValueJsonAdapter valueAdapter = ValueJsonAdapter.INSTANCE;
        ObjectJsonAdapter objectAdapter = new ObjectJsonAdapter<>(valueAdapter, false);
        NullableJsonAdapter nullableAdapter = new NullableJsonAdapter<>(objectAdapter);
        ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
        List<ProductDetailsFragment2.Value> values = attribute.values;
        // The name "values" has already been written, so a null list must still be followed by a
        // value; JSON null is emitted in place of the list.
        if (values == null) {
            writer3.nullValue();
            return;
        }
        listAdapter.toJson(writer3, customScalarAdapters, values);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        Integer num2 = null;
        String str = null;
        List list = null;
        while(true) {
            int index = reader.selectName(FilterJsonAdapter.FILTER_KEYS);
            // Any index outside 0 to 3 ends reading. Fields never seen stay null, and a repeated
            // key overwrites the earlier value.
            if(index != 0) {
                if(index != 1) {
                    if(index != 2) {
                        if(index != 3) {
                            return new ProductDetailsFragment2.Attribute2(num, num2, str, list);
                        }
                        ValueJsonAdapter valueAdapter = ValueJsonAdapter.INSTANCE;
                        JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                        ObjectJsonAdapter objectAdapter = new ObjectJsonAdapter<>(valueAdapter, false);
                        NullableJsonAdapter nullableAdapter = new NullableJsonAdapter<>(objectAdapter);
                        ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
                        Object value;
                        // A JSON null for values is consumed and stored as null rather than passed
                        // to the list adapter.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = listAdapter.fromJson(reader, customScalarAdapters);
                        }
                        list = (List) value;
                    } else {
                        str = (String)JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    // isFilter is read as a nullable integer, through the same adapter used for
                    // id.
                    num2 = (Integer)JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                }
            } else {
                num = (Integer)JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
