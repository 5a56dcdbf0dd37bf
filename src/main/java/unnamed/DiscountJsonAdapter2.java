/*
 * Converts the three nullable double fields of an OnlineLevel to and from JSON through the
 * nullable-double adapter. Writing emits count, price and discount in that order, and reading
 * collects them in any order before building the object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class DiscountJsonAdapter2 implements JsonAdapter {
    public static final DiscountJsonAdapter2 INSTANCE = new DiscountJsonAdapter2();
    /**
     * Order matters: selectName returns the position in this list, so 0, 1 and 2 in fromJson stand
     * for count, price and discount.
     */
    public static final List<String> FIELD_NAMES = CollectionUtils.listOf(new String[]{"count", "price", "discount"});

    @Override
    public void toJson(JsonOutputWriter writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        PreviouslyBoughtProductsQuery.OnlineLevel onlineLevel = (PreviouslyBoughtProductsQuery.OnlineLevel) value;
        writer.name("count");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, onlineLevel.count);
        writer.name("price");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, onlineLevel.price);
        writer.name("discount");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, onlineLevel.discount);
    }

    @Override
    public Object fromJson(JsonReader jsonReader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        Double valueOf = null;
        Double valueOf2 = null;
        Double valueOf3 = null;
        // Fields absent from the input stay null; any selectName result other than 0, 1 or 2 ends
        // the loop and builds the object from whatever was read.
        while (true) {
            int selected = jsonReader.selectName(FIELD_NAMES);
            if (selected != 0) {
                if (selected == 1) {
                    valueOf2 = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
                } else if (selected != 2) {
                    return new PreviouslyBoughtProductsQuery.OnlineLevel(valueOf, valueOf2, valueOf3);
                } else {
                    valueOf3 = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                valueOf = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
