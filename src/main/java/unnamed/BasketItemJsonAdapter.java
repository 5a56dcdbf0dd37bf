/*
 * Reads one basket order-draft product JSON object into a BasketOrderDraftProductDTO. The static
 * read keeps asking the reader for the next field name and matches it by its index in FIELD_NAMES,
 * and it stores each decoded value in its own nullable local. Once selectName returns an index
 * with no matching case, it checks that the seven required integer fields were seen and builds the
 * DTO from all twenty locals. Any exception raised along the way is passed on unchecked through
 * sneakyThrow.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.ProductClass;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class BasketItemJsonAdapter implements JsonAdapter2<BasketOrderDraftProductDTO> {
    /**
     * The position of each name here is the case number in read, so "article" is case 0 and
     * "productClass" is case 10. Inserting or reordering names without renumbering the cases would
     * decode values into the wrong fields.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"article", "name", "quantity", "unitPrice", "unitOldPrice", "linePrice", "lineOldPrice", "unitPriceType", "unitSize", "unitType", "productClass", "price", "images", "slug", "limitedSaleQty", "lineDiscount", "category", "brand", "onlineLevels", "unitOnlineLevels"});

    /**
     * Each case only reassigns its local, so if a key appears twice the later value wins. Keys not
     * listed in FIELD_NAMES reach the default branch, which ends the loop.
     */
    public static BasketOrderDraftProductDTO read(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) {
        try {
            // All locals start as null so the default branch can tell a required field that never
            // appeared from one that did. The int fields map as follows: num is article, num2
            // quantity, num3 unitPrice, num4 unitOldPrice, num5 linePrice, num6 lineOldPrice, num7
            // price, num8 limitedSaleQty and num9 lineDiscount.
            Integer num = null;
            String str = null;
            Integer num2 = null;
            Integer num3 = null;
            Integer num4 = null;
            Integer num5 = null;
            Integer num6 = null;
            String str2 = null;
            Double d = null;
            String str3 = null;
            ProductClass productClass = null;
            Integer num7 = null;
            List list = null;
            String str4 = null;
            Integer num8 = null;
            Integer num9 = null;
            String str5 = null;
            String str6 = null;
            List list2 = null;
            List list3 = null;
            while (true) {
                switch (jsonReader.selectName(FIELD_NAMES)) {
                    case 0:
                        // Required integers are read with INT_ADAPTER, and its result is cast to
                        // Integer. The optional fields use the NULLABLE_* adapters, whose results
                        // may be null and are passed to the DTO unchanged.
                        num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 1:
                        str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 2:
                        num2 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 3:
                        num3 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 4:
                        // unitOldPrice is optional, so it is not checked in the default branch and
                        // may reach the constructor as null.
                        num4 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 5:
                        num5 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 6:
                        num6 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 7:
                        str2 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 8:
                        d = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 9:
                        str3 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 10:
                        // A JSON null is consumed here with skipValue, so ProductClassAdapter is
                        // only ever given a non-null token. Without the skip, the reader would be
                        // left on the unread value.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            productClass = null;
                        } else {
                            productClass = (ProductClass) ProductClassAdapter.INSTANCE.fromJson(jsonReader, scalarAdapters);
                        }
                        continue;
                    case 11:
                        num7 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 12: {
                        // A new list adapter of plain strings is built each time "images" is met.
                        // A JSON null gives a null list, which is kept apart from an empty list.
                        JsonListAdapter imagesAdapter = new JsonListAdapter(JsonAdapters.STRING_ADAPTER);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            list = null;
                        } else {
                            list = (List) imagesAdapter.fromJson(jsonReader, scalarAdapters);
                        }
                        continue;
                    }
                    case 13:
                        str4 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 14:
                        num8 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 15:
                        num9 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 16:
                        str5 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 17:
                        str6 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 18: {
                        // Each element of "onlineLevels" may itself be null through
                        // NullableAdapter2. Non-null elements are decoded by TypenameAwareAdapter
                        // wrapped in BufferingJsonAdapter with the flag set to true. A JSON null
                        // for the whole field leaves list2 null.
                        JsonListAdapter onlineLevelsAdapter = new JsonListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(TypenameAwareAdapter.INSTANCE, true)));
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            list2 = null;
                        } else {
                            list2 = (List) onlineLevelsAdapter.fromJson(jsonReader, scalarAdapters);
                        }
                        continue;
                    }
                    case 19: {
                        // This is built the same way as onlineLevels, but its elements are decoded
                        // by UnitOnlineLevelAdapter.
                        JsonListAdapter unitOnlineLevelsAdapter = new JsonListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(UnitOnlineLevelAdapter.INSTANCE, true)));
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            list3 = null;
                        } else {
                            list3 = (List) unitOnlineLevelsAdapter.fromJson(jsonReader, scalarAdapters);
                        }
                        continue;
                    }
                    // Any selectName result outside 0 to 19 lands here. The required fields are
                    // checked in the order article, quantity, unitPrice, linePrice, lineOldPrice,
                    // price and lineDiscount, so only the first missing one is reported through
                    // missingField. The throw null ends the branch if that call ever returns.
                    default:
                        if (num == null) {
                            JsonErrors.missingField(jsonReader, "article");
                            throw null;
                        }
                        // Unboxing is safe here only because of the null check just above it.
                        int intValue = num.intValue();
                        if (num2 == null) {
                            JsonErrors.missingField(jsonReader, "quantity");
                            throw null;
                        }
                        int intValue2 = num2.intValue();
                        if (num3 == null) {
                            JsonErrors.missingField(jsonReader, "unitPrice");
                            throw null;
                        }
                        int intValue3 = num3.intValue();
                        if (num5 == null) {
                            JsonErrors.missingField(jsonReader, "linePrice");
                            throw null;
                        }
                        int intValue4 = num5.intValue();
                        if (num6 == null) {
                            JsonErrors.missingField(jsonReader, "lineOldPrice");
                            throw null;
                        }
                        int intValue5 = num6.intValue();
                        if (num7 == null) {
                            JsonErrors.missingField(jsonReader, "price");
                            throw null;
                        }
                        int intValue6 = num7.intValue();
                        // lineDiscount is checked last and unboxed inline. The constructor
                        // arguments follow the FIELD_NAMES order, from article through
                        // unitOnlineLevels.
                        if (num9 != null) {
                            return new BasketOrderDraftProductDTO(intValue, str, intValue2, intValue3, num4, intValue4, intValue5, str2, d, str3, productClass, intValue6, list, str4, num8, num9.intValue(), str5, str6, list2, list3);
                        }
                        JsonErrors.missingField(jsonReader, "lineDiscount");
                        throw null;
                }
            }
        } catch (Throwable throwable) {
            // Everything caught, checked reader exceptions included, is rethrown unchanged without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as RuntimeException at the call site, so
        // checked exceptions pass through undeclared. The RuntimeException return type lets
        // callers write "throw sneakyThrow(...)", even though the method never returns normally.
        throw (T) thrown;
    }
}
