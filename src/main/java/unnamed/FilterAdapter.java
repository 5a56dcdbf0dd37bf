/*
 * Apollo JSON adapter that reads and writes a shopping-list filter's details object. fromJson
 * loops over member names, matches each against FIELD_NAMES by index, and keeps the last value
 * seen for each field. Fields that never appear stay null, because every field here is nullable.
 * toJson writes the same six names in the same order. Nested values go through the same wrapped
 * adapters used for reading, and each absent value is written as an explicit JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FilterAdapter implements JsonAdapter2 {
    public static final FilterAdapter INSTANCE = new FilterAdapter();
    /**
     * The order of this list defines the indexes that fromJson branches on, so reordering it would
     * swap fields.
     */
    public static final List<java.lang.String> FIELD_NAMES = ListUtils.listOf(new java.lang.String[]{"id", "name", "isRange", "valuesRange", "valuesRangeFiltered", "values"});


    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {


        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer valueOf = null;
        java.lang.String str = null;
        Integer num = null;
        ShoppingListProductFiltersQuery.ValuesRange fromJson = null;
        ShoppingListProductFiltersQuery.ValuesRangeFiltered fromJson2 = null;
        List list = null;

        // Each pass consumes one recognised member. Any selectName result outside 0–5 ends the
        // loop and builds the result from what was read.
        while (true) {
            int i1 = jsonReader.selectName(FIELD_NAMES);
            if (i1 == 0) {
                // A repeated name overwrites the earlier value, so the last occurrence wins.
                valueOf = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (i1 == 1) {
                str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            } else if (i1 == 2) {
                // isRange is decoded as a nullable Int, not a boolean.
                num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (i1 == 3) {
                JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                BufferingJsonAdapter rangeAdapter = new BufferingJsonAdapter(RangeAdapter2.INSTANCE, false);
                // A literal JSON null is consumed with skipValue and leaves the field null. Any
                // other token goes to the nested range adapter.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    fromJson = null;
                } else {
                    fromJson = (ShoppingListProductFiltersQuery.ValuesRange) rangeAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else if (i1 == 4) {
                JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                BufferingJsonAdapter rangeFilteredAdapter = new BufferingJsonAdapter(RangeFilteredAdapter.INSTANCE, false);
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    fromJson2 = null;
                } else {
                    fromJson2 = (ShoppingListProductFiltersQuery.ValuesRangeFiltered) rangeFilteredAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else if (i1 != 5) {
                // No field is required, so even an empty object yields FilterDetails with all six
                // values null.
                return new ShoppingListProductFiltersQuery.FilterDetails(valueOf, str, num, fromJson, fromJson2, list);
            } else {
                JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                // values may be null as a whole, and each element may also be null. Non-null
                // elements are decoded by TextSlugTotalAdapter behind the buffering wrapper.
                ListAdapter valuesAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(TextSlugTotalAdapter.INSTANCE, false)));
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list = null;
                } else {
                    list = (List) valuesAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any value that is not a FilterDetails throws ClassCastException here.
        ShoppingListProductFiltersQuery.FilterDetails details = (ShoppingListProductFiltersQuery.FilterDetails) value;

        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        details.getClass();
//        id
        jsonWriter3.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, details.id);
//        name
        jsonWriter3.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, details.name);
//        isRange
        jsonWriter3.name("isRange");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, details.isRange);
//        valuesRange
        jsonWriter3.name("valuesRange");
        // Uses the same wrapper construction as fromJson, so written nested objects match what is
        // read back.
        BufferingJsonAdapter rangeAdapter = new BufferingJsonAdapter(RangeAdapter2.INSTANCE, false);
        ShoppingListProductFiltersQuery.ValuesRange valuesRange = details.valuesRange;
        // Writing nullValue keeps the key present with a JSON null, rather than leaving the member
        // out.
        if (valuesRange == null) {
            jsonWriter3.nullValue();
        } else {
            rangeAdapter.toJson(jsonWriter3, customScalarAdapters, valuesRange);
        }
//        valuesRangeFiltered
        jsonWriter3.name("valuesRangeFiltered");
        BufferingJsonAdapter rangeFilteredAdapter = new BufferingJsonAdapter(RangeFilteredAdapter.INSTANCE, false);
        ShoppingListProductFiltersQuery.ValuesRangeFiltered valuesRangeFiltered = details.valuesRangeFiltered;
        if (valuesRangeFiltered == null) {
            jsonWriter3.nullValue();
        } else {
            rangeFilteredAdapter.toJson(jsonWriter3, customScalarAdapters, valuesRangeFiltered);
        }
//        values
        jsonWriter3.name("values");
        ListAdapter valuesAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(TextSlugTotalAdapter.INSTANCE, false)));
        List<ShoppingListProductFiltersQuery.Value> values = details.values;
        if (values == null) {
            jsonWriter3.nullValue();
            // values is the last member, so returning here only skips the list adapter call.
            return;
        }
        valuesAdapter.toJson(jsonWriter3, customScalarAdapters, values);
    }
}
