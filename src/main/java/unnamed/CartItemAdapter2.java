/*
 * Converts between a JSON cart-line object and GetOnlineOrderDetailsQuery.MergeProduct. fromJson
 * reads one name at a time through selectName against RESPONSE_NAMES and stores each value in its
 * own local slot. Once selectName yields an index outside 0 to 15, it checks the required fields
 * and builds the product. toJson writes the same sixteen keys back in list order. The shared
 * INSTANCE holds no state, and each call creates its own list adapter for images.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public final class CartItemAdapter2 implements JsonAdapter2 {
    public static final CartItemAdapter2 INSTANCE = new CartItemAdapter2();
    /**
     * Order matters: selectName returns the position in this list, and each case label in fromJson
     * is that position, so inserting or reordering a name shifts every later case.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"article", "images", "lineAmount",
            "linePrice", "name", "price", "oldPrice", "quantity", "salesQuantity", "slug", "unitPrice",
            "unitOldPrice", "unitSize", "unitType", "brand", "category"});

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        try {
            // Every field starts null so fromJson can tell an absent key from a present one; if a
            // key appears twice, the later value overwrites the earlier one.
            Integer article = null;
            Integer lineAmount = null;
            Integer linePrice = null;
            List images = null;
            Integer price = null;
            Integer quantity = null;
            String name = null;
            Integer unitPrice = null;
            Integer oldPrice = null;
            BigDecimal salesQuantity = null;
            String slug = null;
            Integer unitOldPrice = null;
            Double unitSize = null;
            String unitType = null;
            String brand = null;
            String category = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    article = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1: {
                    JsonListAdapter imagesAdapter = new JsonListAdapter(JsonAdapters.STRING_ADAPTER);
                    Object parsed;
                    // A JSON null is consumed with skipValue and leaves images null; only a
                    // non-null token reaches the list adapter.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        parsed = null;
                    } else {
                        parsed = imagesAdapter.fromJson(reader, customScalarAdapters);
                    }
                    images = (List) parsed;
                    break;
                }
                case 2:
                    lineAmount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    linePrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // Fields read through NULLABLE_* adapters (name, oldPrice, slug, unitOldPrice,
                    // unitSize, unitType, brand, category) are optional and may stay null in the
                    // result, unlike the INT_ADAPTER fields checked below.
                    name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    price = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    oldPrice = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    quantity = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 8: {
                    // salesQuantity arrives as a JSON string and becomes a BigDecimal so its
                    // decimal digits are kept exactly; "1.50" keeps scale 2. A null string fails
                    // requireNonNull with a NullPointerException, and non-numeric text makes the
                    // BigDecimal constructor throw NumberFormatException.
                    String rawSalesQuantity = reader.nextString();
                    salesQuantity = new BigDecimal(Objects.requireNonNull(rawSalesQuantity));
                    break;
                }
                case 9:
                    slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    unitPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    unitOldPrice = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    unitSize = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    unitType = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    brand = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 15:
                    category = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                // Any index other than 0 to 15 ends reading. Required fields are checked in a
                // fixed order (article, lineAmount, linePrice, price, quantity, salesQuantity,
                // unitPrice), so when several are absent only the first in that order is passed to
                // JsonErrors.missingField.
                default:
                    if (article == null) {
                        JsonErrors.missingField(reader, "article");
                        throw null;
                    }

                    // Unboxing into int is reached only after the null check above, so it cannot
                    // fail here.
                    int articleValue = article;
                    if (lineAmount == null) {
                        JsonErrors.missingField(reader, "lineAmount");
                        throw null;
                    }

                    int lineAmountValue = lineAmount;
                    if (linePrice == null) {
                        JsonErrors.missingField(reader, "linePrice");
                        throw null;
                    }

                    int linePriceValue = linePrice;
                    if (price == null) {
                        JsonErrors.missingField(reader, "price");
                        throw null;
                    }

                    int priceValue = price;
                    if (quantity == null) {
                        JsonErrors.missingField(reader, "quantity");
                        throw null;
                    }

                    int quantityValue = quantity;
                    if (salesQuantity == null) {
                        JsonErrors.missingField(reader, "salesQuantity");
                        throw null;
                    }

                    if (unitPrice == null) {
                        JsonErrors.missingField(reader, "unitPrice");
                        throw null;
                    }

                    int unitPriceValue = unitPrice;
                    // Arguments are positional and follow the RESPONSE_NAMES order, so keep the
                    // constructor call and the list aligned when adding a field.
                    return new GetOnlineOrderDetailsQuery.MergeProduct(articleValue, images, lineAmountValue,
                            linePriceValue, name, priceValue, oldPrice, quantityValue, salesQuantity, slug,
                            unitPriceValue, unitOldPrice, unitSize, unitType, brand, category);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the sixteen keys in RESPONSE_NAMES order; an absent images list is written as an
     * explicit JSON null rather than left out.
     */
    @Override
    public final void toJson(ResponseJsonWriter writer, ScalarAdapterRegistry customScalarAdapters, Object o) throws IOException {
        GetOnlineOrderDetailsQuery.MergeProduct value = (GetOnlineOrderDetailsQuery.MergeProduct) o;
        writer.name("article");
        JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
        // Judging by the calls that follow, writeThenName writes the value with the given adapter
        // and then the name passed last. That is why the images value follows with no writer.name
        // call of its own, and each later call chains the same way.
        AdapterWrites.writeThenName(value.article, intAdapter, writer, customScalarAdapters, "images");
        JsonListAdapter imagesAdapter = new JsonListAdapter(JsonAdapters.STRING_ADAPTER);
        List<String> images = value.images;
        if (images == null) {
            writer.nullValue();
        } else {
            imagesAdapter.toJson(writer, customScalarAdapters, images);
        }
        writer.name("lineAmount");
        AdapterWrites.writeThenName(value.lineAmount, intAdapter, writer, customScalarAdapters, "linePrice");
        AdapterWrites.writeThenName(value.linePrice, intAdapter, writer, customScalarAdapters, "name");
        NullableJsonAdapter<String> nullableString = JsonAdapters.NULLABLE_STRING;
        nullableString.toJson(writer, customScalarAdapters, value.name);
        writer.name("price");
        AdapterWrites.writeThenName(value.price, intAdapter, writer, customScalarAdapters, "oldPrice");
        NullableJsonAdapter<Integer> nullableInt = JsonAdapters.NULLABLE_INT;
        nullableInt.toJson(writer, customScalarAdapters, value.oldPrice);
        writer.name("quantity");
        AdapterWrites.writeThenName(value.quantity, intAdapter, writer, customScalarAdapters, "salesQuantity");
        // BigDecimal.toString keeps the scale read in fromJson, so "1.50" is written back as
        // "1.50".
        writer.writeString(value.salesQuantity.toString());
        writer.name("slug");
        nullableString.toJson(writer, customScalarAdapters, value.slug);
        writer.name("unitPrice");
        AdapterWrites.writeThenName(value.unitPrice, intAdapter, writer, customScalarAdapters, "unitOldPrice");
        nullableInt.toJson(writer, customScalarAdapters, value.unitOldPrice);
        writer.name("unitSize");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, value.unitSize);
        writer.name("unitType");
        nullableString.toJson(writer, customScalarAdapters, value.unitType);
        writer.name("brand");
        nullableString.toJson(writer, customScalarAdapters, value.brand);
        writer.name("category");
        nullableString.toJson(writer, customScalarAdapters, value.category);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
