/*
 * Converts ArgumentFilterDto to and from JSON with Apollo's JsonReader, across five nullable
 * integer fields. Reading loops over the names that the reader matches against FIELD_NAMES and
 * decodes each value with the nullable int adapter. Writing emits all five names in the same fixed
 * order, each followed by its value through the same adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductAvailabilityAdapter implements JsonAdapter2<ArgumentFilterDto> {
    /**
     * Order matters: selectName returns a position in this list, and fromJson maps positions 0 to
     * 4 to the fields in exactly this order.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"eshopAvailability", "inStock", "isPromo", "priceLevelsOnline", "gurman"});

    public ArgumentFilterDto fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Integer eshopAvailability = null;
        Integer inStock = null;
        Integer isPromo = null;
        Integer priceLevelsOnline = null;
        Integer gurman = null;
        // Each pass handles one name. Fields never seen stay null, and a name that appears twice
        // keeps its last value.
        while(true) {
            int index = reader.selectName(FIELD_NAMES);
            if(index == 0) {
                eshopAvailability = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
            else if(index == 1) {
                inStock = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
            else if(index == 2) {
                isPromo = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
            else if(index == 3) {
                priceLevelsOnline = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
            else {
                // Any index outside 0 to 4 ends the loop, and the fields read so far build the
                // result.
                if(index != 4) {
                    break;
                }
                gurman = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
        }
        return new ArgumentFilterDto(eshopAvailability, inStock, isPromo, priceLevelsOnline, gurman);
    }

    /**
     * Writes only name and value pairs, with no beginObject or endObject here, so the caller must
     * open and close the enclosing object.
     */
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, ArgumentFilterDto value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("eshopAvailability");
        NullableAdapter2<Integer> adapter = JsonAdapters.NULLABLE_INT;
        adapter.toJson(writer, customScalarAdapters, value.eshopAvailability);
        writer.name("inStock");
        adapter.toJson(writer, customScalarAdapters, value.inStock);
        writer.name("isPromo");
        adapter.toJson(writer, customScalarAdapters, value.isPromo);
        writer.name("priceLevelsOnline");
        adapter.toJson(writer, customScalarAdapters, value.priceLevelsOnline);
        writer.name("gurman");
        adapter.toJson(writer, customScalarAdapters, value.gurman);
    }
}
