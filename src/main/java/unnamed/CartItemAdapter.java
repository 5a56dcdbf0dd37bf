/*
 * Converts a cart item of three nullable doubles (count, price, discount) to and from JSON. toJson
 * writes the keys in a fixed order, and fromJson accepts them in any order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemAdapter implements JsonAdapter2 {
    public static final CartItemAdapter INSTANCE = new CartItemAdapter();
    /**
     * Order matters: selectName returns an index into this list, and fromJson maps 0, 1 and 2 to
     * count, price and discount.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"count", "price", "discount"});

    @Override
    public final void toJson(qd5 jsonWriter, ba2 customScalarAdapters, Object obj) throws IOException {
        OnlineLevel.CartItem value = (OnlineLevel.CartItem) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        jsonWriter.p0("count");
        // The same nullable double adapter writes all three values, so a null field is still
        // passed to it after its key is written.
        NullableJsonAdapter<Double> jsonAdapter = JsonAdapters.NULLABLE_DOUBLE;
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, value.count);
        jsonWriter.p0("price");
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, value.price);
        jsonWriter.p0("discount");
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, value.discount);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, ba2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Double d = null;
        Double d2 = null;
        Double d3 = null;
        // Reads names until selectName gives an index outside 0 to 2, then builds the item; a
        // field that never appears stays null, and a repeated field keeps its last value.
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                NullableJsonAdapter<Double> jsonAdapter = JsonAdapters.NULLABLE_DOUBLE;
                if (selectName != 1) {
                    if (selectName != 2) {
                        return new OnlineLevel.CartItem(d, d2, d3);
                    }
                    d3 = jsonAdapter.fromJson(jsonReader, customScalarAdapters);
                } else {
                    d2 = jsonAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                d = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
