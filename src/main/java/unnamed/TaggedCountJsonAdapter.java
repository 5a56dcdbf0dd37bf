/*
 * An Apollo JSON adapter between an object with a required integer count field and
 * BasketQueryData.OutOfStockTotal.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TaggedCountJsonAdapter implements JsonAdapter2 {
    public static final TaggedCountJsonAdapter INSTANCE = new TaggedCountJsonAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("count");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        // count is read every time selectName returns 0, so a repeated count keeps its last value.
        // The loop stops at the first other result.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        // A missing count is reported through JsonErrors.missingField. If that call returns, throw
        // null raises a NullPointerException, so the method never returns without a count.
        if (num != null) {
            return new BasketQueryData.OutOfStockTotal(num.intValue());
        }
        JsonErrors.missingField(jsonReader, "count");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BasketQueryData.OutOfStockTotal outOfStockTotal = (BasketQueryData.OutOfStockTotal) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        outOfStockTotal.getClass();
        jsonWriter3.name("count");
        // count is a primitive int, so it is always present and is boxed before being written.
        JsonAdapters.INT_ADAPTER.toJson(jsonWriter3, customScalarAdapters, Integer.valueOf(outOfStockTotal.count));
    }
}
