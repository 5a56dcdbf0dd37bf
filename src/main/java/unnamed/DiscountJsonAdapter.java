/*
 * Converts an object with nullable price, count and discount numbers to and from an OnlineLevelDto
 * through two static methods. read pulls the three values out of the current JSON object by name.
 * write emits them in the fixed order price, count, discount and leaves opening and closing the
 * object to the caller.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class DiscountJsonAdapter implements JsonAdapter2<OnlineLevelDto>
{
    public static final List<String> FIELD_NAMES;

    static {
        // The position of each name here is the index selectName returns, which picks the matching
        // case in read.
        FIELD_NAMES = ListUtils.asList(new String[] { "price", "count", "discount" });
    }

    public static OnlineLevelDto read(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Double price = null;
        Double count = null;
        Double discount = null;
        while (true) {
            switch (reader.selectName(DiscountJsonAdapter.FIELD_NAMES)) {
                case 0: {
                    price = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    count = (Double)JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 2: {
                    discount = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    continue;
                }
                default: {
                    // Any result other than 0 to 2 ends the loop. Fields not seen stay null, so an
                    // object with only price yields an OnlineLevelDto with null count and
                    // discount.
                    return new OnlineLevelDto(price, count, discount);
                }
            }
        }
    }

    public static void write(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final OnlineLevelDto value) throws IOException {
        writer.name("price");
        final NullableAdapter2<Double> nullableDouble = JsonAdapters.NULLABLE_DOUBLE;
        nullableDouble.toJson(writer, customScalarAdapters, value.price);
        writer.name("count");
        nullableDouble.toJson(writer, customScalarAdapters, value.count);
        writer.name("discount");
        nullableDouble.toJson(writer, customScalarAdapters, value.discount);
    }
}
