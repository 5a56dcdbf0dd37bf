/*
 * Converts a product filter between its Apollo JSON form and ProductsFilterQuery.Filter. Writing
 * emits the six fields in a fixed order and writes JSON null for absent nested objects and lists.
 * Reading loops on selectName against FIELD_NAMES, keeps the latest value seen for each field, and
 * builds the Filter as soon as selectName returns an index outside 0 to 5.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FilterAttributeAdapter implements JsonAdapter {
    public static final FilterAttributeAdapter INSTANCE = new FilterAttributeAdapter();
    /**
     * Order matters: selectName returns a position in this list, and fromJson's branches depend on
     * those positions.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"id", "name", "isRange", "valuesRange", "valuesRangeFiltered", "values"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ProductsFilterQuery.Filter filter = (ProductsFilterQuery.Filter) obj;
        writer.name("id");
        NullableAdapter2<Integer> intAdapter = JsonAdapters.NULLABLE_INT;
        intAdapter.toJson(writer, customScalarAdapters, filter.id);
        writer.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, filter.name);
        writer.name("isRange");
        intAdapter.toJson(writer, customScalarAdapters, filter.isRange);
        writer.name("valuesRange");
        // The null check runs first because the wrapped ValuesRangeAdapter is handed only non-null
        // values here.
        BufferingJsonAdapter valuesRangeAdapter = new BufferingJsonAdapter(ValuesRangeAdapter.INSTANCE, false);
        if (filter.valuesRange == null) {
            writer.nullValue();
        } else {
            valuesRangeAdapter.toJson(writer, customScalarAdapters, filter.valuesRange);
        }
        writer.name("valuesRangeFiltered");
        BufferingJsonAdapter valuesRangeFilteredAdapter = new BufferingJsonAdapter(ValuesRangeFilteredAdapter.INSTANCE, false);
        if (filter.valuesRangeFiltered == null) {
            writer.nullValue();
        } else {
            valuesRangeFilteredAdapter.toJson(writer, customScalarAdapters, filter.valuesRangeFiltered);
        }
        writer.name("values");
        // Values is a list of nullable elements, so single entries may be null, while the list
        // itself is null-checked below.
        ListAdapter valuesAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(ValueAdapter.INSTANCE, false)));
        if (filter.values == null) {
            writer.nullValue();
            return;
        }
        valuesAdapter.toJson(writer, customScalarAdapters, filter.values);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Fields missing from the JSON stay null, and a field that appears twice keeps its last
        // value.
        Integer num = null;
        String str = null;
        Integer num2 = null;
        ProductsFilterQuery.ValuesRange valuesRange = null;
        ProductsFilterQuery.ValuesRangeFiltered valuesRangeFiltered = null;
        List list = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                num2 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 3) {
                // A JSON null is consumed with skipValue so that the reader has moved past it
                // before the next selectName.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    valuesRange = null;
                } else {
                    valuesRange = (ProductsFilterQuery.ValuesRange) new BufferingJsonAdapter(ValuesRangeAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                }
            } else if (index == 4) {
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    valuesRangeFiltered = null;
                } else {
                    valuesRangeFiltered = (ProductsFilterQuery.ValuesRangeFiltered) new BufferingJsonAdapter(ValuesRangeFilteredAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                // This is the loop's only exit, so the Filter is built from whatever fields were
                // read up to this point.
                if (index != 5) {
                    return new ProductsFilterQuery.Filter(num, str, num2, valuesRange, valuesRangeFiltered, list);
                }
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list = null;
                } else {
                    list = (List) new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(ValueAdapter.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
                }
            }
        }
    }
}
