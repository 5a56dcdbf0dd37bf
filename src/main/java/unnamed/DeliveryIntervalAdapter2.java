/*
 * Parses one available delivery interval object from an Apollo JsonReader into
 * CheckoutAvailableIntervals. Field names are matched by their position in JSON_NAMES and each
 * value is read into its own local. The default branch runs once selectName yields an index
 * outside the list, and there the required fields are checked in a fixed order and the result is
 * built. The inactive, providerServicePrices and restrictions fields may stay null. Any throwable
 * is rethrown unchanged.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.Date;
import java.util.List;

public final class DeliveryIntervalAdapter2 implements JsonAdapter2<CheckoutAvailableIntervals> {
    /**
     * Order matters: selectName returns positions in this list and each switch case refers to the
     * name at that index, for example 5 is "from" and 12 is "deliveryPrice".
     */
    public static final List<String> JSON_NAMES = ListUtils.listOf("intervalId", "providerId", "nearestDelivery", "optimalDelivery", "freeDelivery", "from", "to", "inactive", "providerServicePrices", "productCount", "restrictions", "storeId", "deliveryPrice");

    /**
     * Returns only from the default branch. Every other branch stores one field and loops again,
     * so a name seen twice keeps its last value.
     */
    public static CheckoutAvailableIntervals parse(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            String str = null;
            String str2 = null;
            Boolean bool = null;
            Boolean bool2 = null;
            Boolean bool3 = null;
            Date date = null;
            Date date2 = null;
            CheckoutAvailableIntervals.Inactive inactive = null;
            CheckoutAvailableIntervals.ProviderServicePrices providerServicePrices = null;
            Integer num = null;
            CheckoutAvailableIntervals.Restrictions restrictions = null;
            String str3 = null;
            Integer num2 = null;
            // The loop exits only through the default branch, which always either returns or
            // throws.
            while (true) {
                switch (jsonReader.selectName(JSON_NAMES)) {
                    case 0:
                        str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 1:
                        str2 = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 2:
                        bool = (Boolean) JsonAdapters.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 3:
                        bool2 = (Boolean) JsonAdapters.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 4:
                        bool3 = (Boolean) JsonAdapters.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 5:
                        // Both dates are converted by ParameterJsonAdapter.readIsoDateMillis to a
                        // millisecond value that is wrapped in a Date.
                        date = new Date(ParameterJsonAdapter.readIsoDateMillis(jsonReader));
                        break;
                    case 6:
                        date2 = new Date(ParameterJsonAdapter.readIsoDateMillis(jsonReader));
                        break;
                    case 7:
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        // A nullable object field: an explicit JSON null is skipped and stored as
                        // null, and any other value is read through a BufferingJsonAdapter. The
                        // wrapper is built with false here and with true for providerServicePrices
                        // and restrictions.
                        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(InputValidatorKt.DefaultErrorMessage, false);
                        JsonReader.Token token = JsonReader.Token.NULL;
                        Object obj;
                        // peek does not consume the token, so skipValue is needed to move past the
                        // null before the next selectName call.
                        if (jsonReader.peek() == token) {
                            jsonReader.skipValue();
                            obj = null;
                        } else {
                            obj = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        inactive = (CheckoutAvailableIntervals.Inactive) obj;
                        break;
                    case 8:
                        JsonAdapter2 stringAdapter2 = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter bufferingJsonAdapter2 = new BufferingJsonAdapter(ProviderServicePricesAdapter.INSTANCE, true);
                        JsonReader.Token token2 = JsonReader.Token.NULL;
                        Object obj2;
                        if (jsonReader.peek() == token2) {
                            jsonReader.skipValue();
                            obj2 = null;
                        } else {
                            obj2 = bufferingJsonAdapter2.fromJson(jsonReader, customScalarAdapters);
                        }
                        providerServicePrices = (CheckoutAvailableIntervals.ProviderServicePrices) obj2;
                        break;
                    case 9:
                        // productCount and deliveryPrice are read as boxed Integers, so an absent
                        // field stays null and can be told apart from zero until validation.
                        num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 10:
                        JsonAdapter2 stringAdapter3 = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter bufferingJsonAdapter3 = new BufferingJsonAdapter(ProfileJsonAdapter.INSTANCE, true);
                        JsonReader.Token token3 = JsonReader.Token.NULL;
                        Object obj3;
                        if (jsonReader.peek() == token3) {
                            jsonReader.skipValue();
                            obj3 = null;
                        } else {
                            obj3 = bufferingJsonAdapter3.fromJson(jsonReader, customScalarAdapters);
                        }
                        restrictions = (CheckoutAvailableIntervals.Restrictions) obj3;
                        break;
                    case 11:
                        str3 = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 12:
                        num2 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        break;
                    default:
                        // Required fields are checked in list order and only the first missing one
                        // is reported; for example, if both providerId and to are absent, only
                        // providerId is named.
                        if (str == null) {
                            JsonErrors.missingField(jsonReader, "intervalId");
                            // throw null raises a NullPointerException. It is reached only if
                            // missingField returns, so a partly filled object is never built.
                            throw null;
                        } else if (str2 == null) {
                            JsonErrors.missingField(jsonReader, "providerId");
                            throw null;
                        } else if (bool != null) {
                            boolean booleanValue = bool.booleanValue();
                            if (bool2 != null) {
                                boolean booleanValue2 = bool2.booleanValue();
                                if (bool3 != null) {
                                    boolean booleanValue3 = bool3.booleanValue();
                                    if (date == null) {
                                        JsonErrors.missingField(jsonReader, "from");
                                        throw null;
                                    } else if (date2 == null) {
                                        JsonErrors.missingField(jsonReader, "to");
                                        throw null;
                                    } else if (num == null) {
                                        JsonErrors.missingField(jsonReader, "productCount");
                                        throw null;
                                    } else {
                                        int intValue = num.intValue();
                                        if (str3 == null) {
                                            JsonErrors.missingField(jsonReader, "storeId");
                                            throw null;
                                        } else if (num2 != null) {
                                            // The three nullable object fields pass through as
                                            // read, and every other field is unboxed here.
                                            return new CheckoutAvailableIntervals(str, str2, booleanValue, booleanValue2, booleanValue3, date, date2, inactive, providerServicePrices, intValue, restrictions, str3, num2.intValue());
                                        } else {
                                            JsonErrors.missingField(jsonReader, "deliveryPrice");
                                            throw null;
                                        }
                                    }
                                } else {
                                    JsonErrors.missingField(jsonReader, "freeDelivery");
                                    throw null;
                                }
                            } else {
                                JsonErrors.missingField(jsonReader, "optimalDelivery");
                                throw null;
                            }
                        } else {
                            JsonErrors.missingField(jsonReader, "nearestDelivery");
                            throw null;
                        }
                }
            }
        } catch (Throwable thrown) {
            // Whatever was caught, including an IOException from the reader, propagates as-is; the
            // RuntimeException return type only lets the call site be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves untouched while the
        // compiler sees no checked exception.
        throw (T) thrown;
    }
}
