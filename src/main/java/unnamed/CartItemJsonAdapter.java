/*
 * Reads and writes a PromoResponse.PromoLimitDto as a JSON object with the nullable fields count,
 * nCount and discountedPrice. INSTANCE is the shared adapter, and NAMES sets the order that the
 * indices returned by selectName refer to.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemJsonAdapter implements JsonAdapter {
    public static final CartItemJsonAdapter INSTANCE = new CartItemJsonAdapter();
    /**
     * Index 0 is count, 1 is nCount and 2 is discountedPrice, and fromJson's branches rely on this
     * order, so reordering the list needs matching changes there.
     */
    public static final List<String> NAMES = ListUtils.listOf(new String[]{"count", "nCount", "discountedPrice"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer count = null;
        Integer nCount = null;
        Double discountedPrice = null;
        while (true) {
            // Each recognised name fills its variable and the loop asks for the next name. Any
            // other index ends reading and builds the DTO from what was seen, so absent fields
            // stay null and a repeated name keeps its last value.
            int index = reader.selectName(NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return new PromoResponse.PromoLimitDto(count, nCount, discountedPrice);
                    }
                    discountedPrice = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                } else {
                    nCount = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                }
            } else {
                count = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonOutputWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PromoResponse.PromoLimitDto promoLimit = (PromoResponse.PromoLimitDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(promoLimit, "value");
        // Fields are always written in the fixed order count, nCount, discountedPrice, and nulls
        // go to the nullable adapters rather than being skipped.
        writer.name("count");
        NullableValueAdapter<Integer> nullableInt = JsonAdapters.NULLABLE_INT;
        nullableInt.toJson(writer, customScalarAdapters, promoLimit.count);
        writer.name("nCount");
        nullableInt.toJson(writer, customScalarAdapters, promoLimit.nCount);
        writer.name("discountedPrice");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, promoLimit.discountedPrice);
    }
}
