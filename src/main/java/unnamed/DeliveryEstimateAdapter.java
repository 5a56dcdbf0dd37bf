/*
 * Serializes and parses the delivery estimate of a GraphQL delivery query. toJson writes the
 * wrapper's __typename and then writes the nested estimate fields inline, in a fixed order. It
 * hands strings, optionals, ints and nested objects to their adapters. fromJson reads any leading
 * __typename entries, passes the rest of the object to the fields adapter, and fails when no
 * typename was read. All fields are static and final, so the single INSTANCE can be shared.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.time.Instant;
import java.util.List;

public final class DeliveryEstimateAdapter implements ValueAdapter {
    public static final DeliveryEstimateAdapter INSTANCE = new DeliveryEstimateAdapter();
    /**
     * The names that selectName matches in fromJson. Index 0 is the only possible match, so any
     * other name ends the typename loop.
     */
    public static final List<String> typenameKeys = ListUtils.listOf("__typename");

    /**
     * Writes names and values only, with no beginObject or endObject, so the caller must open and
     * close the enclosing object. The nested fields go into that same object rather than into
     * their own. The value must be a DeliveryQuery.DeliveryEstimate, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        DeliveryQuery.DeliveryEstimate deliveryEstimate = (DeliveryQuery.DeliveryEstimate) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        deliveryEstimate.getClass();
        jsonWriter.name("__typename");
        BuiltInAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, deliveryEstimate.typeName);
        List<String> fieldNames = DeliveryEstimateFieldsAdapter.responseNames;
        DeliveryEstimateFields fields = deliveryEstimate.deliveryEstimate;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        fields.getClass();
        jsonWriter.name("intervalId");
        ValueAdapter stringAdapter = BuiltInAdapters.stringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, fields.intervalId);
        jsonWriter.name("providerId");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, fields.providerId);
        jsonWriter.name("nearestDelivery");
        ValueAdapter optionalAdapter = BuiltInAdapters.optionalAdapter;
        // each call writes the value and then the name of the next field
        JsonWriteHelpers.writeValueThenName(fields.nearestDelivery, optionalAdapter, jsonWriter, customScalarAdapters, "optimalDelivery");
        JsonWriteHelpers.writeValueThenName(fields.optimalDelivery, optionalAdapter, jsonWriter, customScalarAdapters, "freeDelivery");
        JsonWriteHelpers.writeValueThenName(fields.freeDelivery, optionalAdapter, jsonWriter, customScalarAdapters, "from");
        // Dates are written as ISO-8601 UTC strings that keep the milliseconds. For example, a
        // getTime() of 1500 gives 1970-01-01T00:00:01.500Z. A null from or to throws
        // NullPointerException.
        String from = Instant.ofEpochMilli(fields.from.getTime()).toString();
        from.getClass();
        jsonWriter.value(from);
        jsonWriter.name("to");
        String to = Instant.ofEpochMilli(fields.to.getTime()).toString();
        to.getClass();
        jsonWriter.value(to);
        jsonWriter.name("inactive");
        InactiveAdapter inactiveAdapter = InactiveAdapter.INSTANCE;
        NestedObjectAdapter inactiveObjectAdapter = new NestedObjectAdapter<>(inactiveAdapter, false);
        DeliveryEstimateFields.Inactive inactive = fields.inactive;
        // An absent inactive block is written as JSON null instead of an object. The same pattern
        // is used for prices and restrictions below.
        if (inactive == null) {
            jsonWriter.nullValue();
        } else {
            inactiveObjectAdapter.toJson(jsonWriter, customScalarAdapters, inactive);
        }
        jsonWriter.name("providerServicePrices");
        ProviderServicePricesAdapter pricesAdapter = ProviderServicePricesAdapter.INSTANCE;
        NestedObjectAdapter pricesObjectAdapter = new NestedObjectAdapter<>(pricesAdapter, true);
        DeliveryEstimateFields.ProviderServicePrices prices = fields.providerServicePrices;
        if (prices == null) {
            jsonWriter.nullValue();
        } else {
            pricesObjectAdapter.toJson(jsonWriter, customScalarAdapters, prices);
        }
        jsonWriter.name("paymentOptions");
        PaymentOptionAdapter paymentOptionAdapter = PaymentOptionAdapter.INSTANCE;
        NestedObjectAdapter paymentObjectAdapter = new NestedObjectAdapter<>(paymentOptionAdapter, false);
        Iterable paymentOptions = fields.paymentOptions;
        // Each list becomes a JSON array, and null elements become null entries so positions are
        // kept. The list itself must be non-null or the loop throws.
        jsonWriter.beginArray();
        for (Object option : paymentOptions) {
            if (option == null) {
                jsonWriter.nullValue();
                continue;
            }
            paymentObjectAdapter.toJson(jsonWriter, customScalarAdapters, option);
        }
        jsonWriter.endArray();
        jsonWriter.name("replacementOptions");
        ReplacementOptionAdapter replacementOptionAdapter = ReplacementOptionAdapter.INSTANCE;
        NestedObjectAdapter replacementObjectAdapter = new NestedObjectAdapter<>(replacementOptionAdapter, false);
        Iterable replacementOptions = fields.replacementOptions;
        jsonWriter.beginArray();
        for (Object option : replacementOptions) {
            if (option == null) {
                jsonWriter.nullValue();
                continue;
            }
            replacementObjectAdapter.toJson(jsonWriter, customScalarAdapters, option);
        }
        jsonWriter.endArray();
        jsonWriter.name("productCount");
        ValueAdapter intAdapter = BuiltInAdapters.intAdapter;
        // productCount goes through the nullable helper, so a null count is allowed. The helper
        // also writes the restrictions name, which is why only the value follows.
        NullableJsonWriteHelpers.writeValueThenName(fields.productCount, intAdapter, jsonWriter, customScalarAdapters, "restrictions");
        RestrictionsAdapter restrictionsAdapter = RestrictionsAdapter.INSTANCE;
        NestedObjectAdapter restrictionsObjectAdapter = new NestedObjectAdapter<>(restrictionsAdapter, true);
        DeliveryEstimateFields.Restrictions restrictions = fields.restrictions;
        if (restrictions == null) {
            jsonWriter.nullValue();
        } else {
            restrictionsObjectAdapter.toJson(jsonWriter, customScalarAdapters, restrictions);
        }
    }

    /**
     * Any exception, checked or not, leaves this method unwrapped through rethrow.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            // Reads consecutive __typename entries at the current position. If the key repeats,
            // the last value wins. A __typename that appears after other keys is not picked up by
            // this loop.
            while (reader.selectName(typenameKeys) == 0) {
                typename = (String) BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            DeliveryEstimateFields deliveryEstimate = DeliveryEstimateFieldsAdapter.fromJson(reader, customScalarAdapters);
            // The typename check runs only after the fields have been parsed, so a missing
            // typename is reported once the rest of the object has been read.
            if (typename == null) {
                JsonErrors.missingField(reader, "__typename");
                throw null;
            }
            return new DeliveryQuery.DeliveryEstimate(typename, deliveryEstimate);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
