/*
 * Reads and writes a PricesPerUnit2 as a JSON object with seven fields, in the order of
 * FIELD_NAMES. Scalars go through the shared nullable adapters. The two lists and the offline
 * object go through adapters built on each use: PriceCountAdapter, DiscountDataAdapter and
 * OfflineDtoAdapter wrapped in BufferingJsonAdapter, with list elements allowed to be null. For
 * those three fields, a JSON null is handled here on both reading and writing rather than passed
 * to the inner adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceInfoAdapter6 implements JsonAdapter2 {
    public static final PriceInfoAdapter6 INSTANCE = new PriceInfoAdapter6();
    /**
     * The index of each name in this list is the case number that fromJson switches on, so
     * reordering the list requires reordering the cases.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"price", "oldPrice", "levelsPricesPerUnit", "onlineLevels", "offlineDto", "isPromo", "discount"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double price = null;
        Double oldPrice = null;
        List list = null;
        List list2 = null;
        OfflineDto offlineDto = null;
        Boolean isPromo = null;
        Integer discount = null;
        // Fields absent from the input stay null, and a field that appears twice keeps its last
        // value; any index outside 0 to 6 ends the loop and builds the result.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    price = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    oldPrice = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    continue;
                case 2: {
                    JsonAdapter2 anyAdapter = JsonAdapters.ANY;
                    // Each element may be null; each non-null element is read by PriceCountAdapter
                    // wrapped in BufferingJsonAdapter with false.
                    ListAdapter adapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(PriceCountAdapter.INSTANCE, false)));
                    Object parsed;
                    // A null token is consumed with skipValue, so the reader moves past it and the
                    // field is stored as null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        parsed = null;
                    } else {
                        parsed = adapter.fromJson(reader, customScalarAdapters);
                    }
                    list = (List) parsed;
                    continue;
                }
                case 3: {
                    JsonAdapter2 anyAdapter = JsonAdapters.ANY;
                    // Handled as levelsPricesPerUnit is, with DiscountDataAdapter reading the
                    // elements.
                    ListAdapter adapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(DiscountDataAdapter.INSTANCE, false)));
                    Object parsed;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        parsed = null;
                    } else {
                        parsed = adapter.fromJson(reader, customScalarAdapters);
                    }
                    list2 = (List) parsed;
                    continue;
                }
                case 4: {
                    JsonAdapter2 anyAdapter = JsonAdapters.ANY;
                    // A single OfflineDto rather than a list, read through BufferingJsonAdapter
                    // unless the token is null.
                    BufferingJsonAdapter adapter = new BufferingJsonAdapter(OfflineDtoAdapter.INSTANCE, false);
                    Object parsed;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        parsed = null;
                    } else {
                        parsed = adapter.fromJson(reader, customScalarAdapters);
                    }
                    offlineDto = (OfflineDto) parsed;
                    continue;
                }
                case 5:
                    isPromo = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    discount = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    return new PricesPerUnit2(price, oldPrice, list, list2, offlineDto, isPromo, discount);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Every field name is written, in FIELD_NAMES order, even when its value is null.
        PricesPerUnit2 value = (PricesPerUnit2) obj;
        writer.name("price");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, value.price);
        writer.name("oldPrice");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, value.oldPrice);
        writer.name("levelsPricesPerUnit");
        ListAdapter levelsAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(PriceCountAdapter.INSTANCE, false)));
        List levelsPricesPerUnit = value.levelsPricesPerUnit;
        // A null field is written as a JSON null here, so the list and object adapters only get
        // non-null values, matching how fromJson skips null tokens.
        if (levelsPricesPerUnit == null) {
            writer.nullValue();
        } else {
            levelsAdapter.toJson(writer, customScalarAdapters, levelsPricesPerUnit);
        }
        writer.name("onlineLevels");
        ListAdapter onlineLevelsAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(DiscountDataAdapter.INSTANCE, false)));
        List onlineLevels = value.onlineLevels;
        if (onlineLevels == null) {
            writer.nullValue();
        } else {
            onlineLevelsAdapter.toJson(writer, customScalarAdapters, onlineLevels);
        }
        writer.name("offlineDto");
        BufferingJsonAdapter offlineDtoAdapter = new BufferingJsonAdapter(OfflineDtoAdapter.INSTANCE, false);
        OfflineDto offlineDto = value.offlineDto;
        if (offlineDto == null) {
            writer.nullValue();
        } else {
            offlineDtoAdapter.toJson(writer, customScalarAdapters, offlineDto);
        }
        writer.name("isPromo");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, value.isPromo);
        writer.name("discount");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.discount);
    }
}
