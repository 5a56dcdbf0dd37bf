/*
 * Converts the order restrictions JSON object (article counts, order sums and weights) to and from
 * RestrictionsDTO. Reading walks the object with selectName against NAMES and fills one local per
 * index; integer fields go through NULLABLE_INT and decimal fields through BigDecimalAdapter with
 * explicit null handling. Writing emits the same eight names in the same order, writing JSON null
 * for missing values.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

public final class OrderLimitsAdapter implements FieldAdapter<RestrictionsDTO> {
    /**
     * Index i here is what selectName returns for that field, and it feeds the i-th
     * RestrictionsDTO constructor argument. Reordering this list means reordering the switch cases
     * and the constructor call too.
     */
    public static final List<String> NAMES;

    static {
        List<String> names = ListUtils.listOf(new String[]{"maxArticleCount", "maxOrderSum", "maxVolumetricWeightKg", "maxWeightKg", "minArticleCount", "minOrderSum", "minVolumetricWeightKg", "minWeightKg"});
        NAMES = names;
    }

    /**
     * Loops until selectName returns something outside 0 to 7, then builds the DTO from the values
     * collected so far.
     */
    public static RestrictionsDTO readRestrictions(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        BigDecimalAdapter bigDecimalAdapter = BigDecimalAdapter.INSTANCE;
        // Both getClass() calls are null checks on the arguments.
        reader.getClass();
        adapters.getClass();
        // Every field starts as null, so a field missing from the JSON stays null in the DTO. If a
        // field appears twice, the later value overwrites the earlier one.
        Integer num = null;
        Integer num2 = null;
        BigDecimal bigDecimal = null;
        BigDecimal bigDecimal2 = null;
        Integer num3 = null;
        Integer num4 = null;
        BigDecimal bigDecimal3 = null;
        BigDecimal bigDecimal4 = null;
        while (true) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    num = (Integer) JsonAdapters.NULLABLE_INT.fromJson(reader, adapters);
                    break;
                case 1:
                    num2 = (Integer) JsonAdapters.NULLABLE_INT.fromJson(reader, adapters);
                    break;
                // A JSON null is consumed with skipValue and stored as null without calling
                // BigDecimalAdapter; any other token is parsed by the adapter. Cases 3, 6 and 7
                // repeat this pattern.
                case 2: {
                    FieldAdapter defaultAdapter = JsonAdapters.DEFAULT;
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = bigDecimalAdapter.fromJson(reader, adapters);
                    }
                    bigDecimal = (BigDecimal) value;
                    break;
                }
                case 3: {
                    FieldAdapter defaultAdapter = JsonAdapters.DEFAULT;
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = bigDecimalAdapter.fromJson(reader, adapters);
                    }
                    bigDecimal2 = (BigDecimal) value;
                    break;
                }
                case 4:
                    num3 = (Integer) JsonAdapters.NULLABLE_INT.fromJson(reader, adapters);
                    break;
                case 5:
                    num4 = (Integer) JsonAdapters.NULLABLE_INT.fromJson(reader, adapters);
                    break;
                case 6: {
                    FieldAdapter defaultAdapter = JsonAdapters.DEFAULT;
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = bigDecimalAdapter.fromJson(reader, adapters);
                    }
                    bigDecimal3 = (BigDecimal) value;
                    break;
                }
                case 7: {
                    FieldAdapter defaultAdapter = JsonAdapters.DEFAULT;
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = bigDecimalAdapter.fromJson(reader, adapters);
                    }
                    bigDecimal4 = (BigDecimal) value;
                    break;
                }
                default:
                    // no more known fields
                    return new RestrictionsDTO(num, num2, bigDecimal, bigDecimal2, num3, num4, bigDecimal3, bigDecimal4);
            }
        }
    }

    /**
     * Always writes all eight names, so the output has every key even when the values are null.
     * The key order matches NAMES.
     */
    public static void writeRestrictions(JsonOutput writer, CustomScalarAdapters adapters, RestrictionsDTO restrictionsDTO) throws IOException {
        writer.getClass();
        adapters.getClass();
        restrictionsDTO.getClass();
        writer.name("maxArticleCount");
        OptionalAdapter<Integer> nullableInt = JsonAdapters.NULLABLE_INT;
        nullableInt.toJson(writer, adapters, restrictionsDTO.maxArticleCount);
        writer.name("maxOrderSum");
        nullableInt.toJson(writer, adapters, restrictionsDTO.maxOrderSum);
        writer.name("maxVolumetricWeightKg");
        BigDecimalAdapter bigDecimalAdapter = BigDecimalAdapter.INSTANCE;
        BigDecimal maxVolumetricWeightKg = restrictionsDTO.maxVolumetricWeightKg;
        // Decimal fields are checked for null here because BigDecimalAdapter is only given
        // non-null values. Integer fields leave null handling to NULLABLE_INT.
        if (maxVolumetricWeightKg == null) {
            writer.nullValue();
        } else {
            bigDecimalAdapter.toJson(writer, adapters, maxVolumetricWeightKg);
        }
        writer.name("maxWeightKg");
        BigDecimal maxWeightKg = restrictionsDTO.maxWeightKg;
        if (maxWeightKg == null) {
            writer.nullValue();
        } else {
            bigDecimalAdapter.toJson(writer, adapters, maxWeightKg);
        }
        writer.name("minArticleCount");
        nullableInt.toJson(writer, adapters, restrictionsDTO.minArticleCount);
        writer.name("minOrderSum");
        nullableInt.toJson(writer, adapters, restrictionsDTO.minOrderSum);
        writer.name("minVolumetricWeightKg");
        BigDecimal minVolumetricWeightKg = restrictionsDTO.minVolumetricWeightKg;
        if (minVolumetricWeightKg == null) {
            writer.nullValue();
        } else {
            bigDecimalAdapter.toJson(writer, adapters, minVolumetricWeightKg);
        }
        writer.name("minWeightKg");
        BigDecimal minWeightKg = restrictionsDTO.minWeightKg;
        // The last field returns right after writing null, which skips the adapter call below.
        if (minWeightKg == null) {
            writer.nullValue();
            return;
        }
        bigDecimalAdapter.toJson(writer, adapters, minWeightKg);
    }
}
