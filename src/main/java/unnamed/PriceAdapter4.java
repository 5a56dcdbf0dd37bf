/*
 * Maps one price object between JSON and PriceData.Prices2 across eight fields. fromJson matches
 * each name against RESPONSE_NAMES and keeps the value in a local read by its scalar or nested
 * adapter. It constructs Prices2 once no further listed name is returned. toJson writes all eight
 * names back in the same order. The surrounding object's braces are left to the caller in both
 * directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceAdapter4 implements JsonAdapter {

    public static final PriceAdapter4 INSTANCE = new PriceAdapter4();

    /**
     * Positions in this list are the case numbers in fromJson. For instance "discount" sits at
     * index 5 and is parsed as a nullable int, so the list and the switch must change together.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"price", "levelsPrices", "offline", "isPromo", "oldPrice", "discount", "startDate", "endDate"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // A key missing from the JSON leaves its local null. startDate and endDate stay raw
        // strings; no date parsing happens here.
        Double price = null;
        List levelsPrices = null;
        PriceData.Offline2 offline = null;
        Boolean isPromo = null;
        Double oldPrice = null;
        Integer discount = null;
        String startDate = null;
        String endDate = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    price = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1: {
                    LevelPriceAdapter levelPriceAdapter = LevelPriceAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    // Each levelsPrices element is read by LevelPriceAdapter through the buffering
                    // and nullable wrappers. The list adapter is reached only when the value is
                    // not a JSON null.
                    ListAdapter adapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(levelPriceAdapter, false)));
                    Object result;
                    // skipValue consumes the null token, so the next selectName call starts at a
                    // name.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    levelsPrices = (List) result;
                    continue;
                }
                case 2: {
                    // The offline object is parsed by PriceAdapter2, a different adapter from this
                    // class.
                    PriceAdapter2 offlineAdapter = PriceAdapter2.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    BufferingJsonAdapter adapter = new BufferingJsonAdapter(offlineAdapter, false);
                    Object result;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    offline = (PriceData.Offline2) result;
                    continue;
                }
                case 3:
                    isPromo = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    oldPrice = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    discount = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 6:
                    startDate = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 7:
                    endDate = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                default:
                    // Arguments follow RESPONSE_NAMES order.
                    return new PriceData.Prices2(price, levelsPrices, offline, isPromo, oldPrice, discount, startDate, endDate);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        // The cast rejects any object other than Prices2 with ClassCastException. Each of the
        // eight names is written unconditionally, nulls included.
        PriceData.Prices2 value = (PriceData.Prices2) object;
        jsonWriter.name("price");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, value.price);
        jsonWriter.name("levelsPrices");
        // Mirrors the levelsPrices branch of fromJson with the same wrapper stack, so the written
        // list reads back the same way.
        ListAdapter levelsPricesAdapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(LevelPriceAdapter.INSTANCE, false)));
        if (value.levelsPrices == null) {
            jsonWriter.nullValue();
        } else {
            levelsPricesAdapter.toJson(jsonWriter, customScalarAdapters, value.levelsPrices);
        }
        jsonWriter.name("offline");
        BufferingJsonAdapter offlineAdapter = new BufferingJsonAdapter(PriceAdapter2.INSTANCE, false);
        if (value.offline == null) {
            jsonWriter.nullValue();
        } else {
            offlineAdapter.toJson(jsonWriter, customScalarAdapters, value.offline);
        }
        jsonWriter.name("isPromo");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, value.isPromo);
        jsonWriter.name("oldPrice");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, value.oldPrice);
        jsonWriter.name("discount");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, value.discount);
        jsonWriter.name("startDate");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, value.startDate);
        jsonWriter.name("endDate");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, value.endDate);
    }
}
