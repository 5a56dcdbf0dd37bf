/*
 * Apollo adapter that maps BasketOrderDraftDTO.LogisticOrderType to and from a JSON object with
 * delivery and pickup keys, each holding a nullable list of nullable strings. toJson always writes
 * both keys and emits a JSON null for a null list. fromJson reads names until one is neither
 * delivery nor pickup and then builds the object. Keys that never appear stay null, and a repeated
 * key keeps its last value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class DeliveryOptionsAdapter2 implements GraphqlAdapter {
    public static final DeliveryOptionsAdapter2 INSTANCE = new DeliveryOptionsAdapter2();

    /**
     * In fromJson, position in this list is the matched index: 0 means delivery and 1 means
     * pickup.
     */
    public static final List<String> FIELD_NAMES = ListUtils.of(new String[] { "delivery", "pickup" });

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        BasketOrderDraftDTO.LogisticOrderType logisticOrderType = (BasketOrderDraftDTO.LogisticOrderType) value;
        jsonWriter.name("delivery");
        OptionalAdapter<String> nullableStringAdapter = BuiltInAdapters.NULLABLE_STRING;
        ListAdapter2 listOf = BuiltInAdapters.listOf(nullableStringAdapter);
        List<String> delivery = logisticOrderType.delivery;
        // The list adapter only sees non-null lists; a null list is written as a JSON null
        // instead.
        if (delivery == null) {
            jsonWriter.nullValue();
        } else {
            listOf.toJson(jsonWriter, scalarAdapters, delivery);
        }
        jsonWriter.name("pickup");
        ListAdapter2 listAdapter2 = new ListAdapter2(nullableStringAdapter);
        List<String> pickup = logisticOrderType.pickup;
        if (pickup == null) {
            jsonWriter.nullValue();
            return;
        }
        listAdapter2.toJson(jsonWriter, scalarAdapters, pickup);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        List delivery = null;
        List pickup = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            // Any result other than 0 or 1 ends reading and returns whatever was collected so far.
            if (index != 0) {
                if (index != 1) {
                    return new BasketOrderDraftDTO.LogisticOrderType(delivery, pickup);
                }
                ListAdapter2 listOf2 = BuiltInAdapters.listOf(BuiltInAdapters.NULLABLE_STRING);
                Object list4;
                // A JSON null is skipped and stored as null rather than passed to the list
                // adapter.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list4 = null;
                } else {
                    list4 = listOf2.fromJson(jsonReader, scalarAdapters);
                }
                pickup = (List) list4;
                continue;
            }
            ListAdapter2 listOf = BuiltInAdapters.listOf(BuiltInAdapters.NULLABLE_STRING);
            Object list;
            // The delivery branch handles null the same way as pickup.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                list = null;
            } else {
                list = listOf.fromJson(jsonReader, scalarAdapters);
            }
            delivery = (List) list;
        }
    }
}
