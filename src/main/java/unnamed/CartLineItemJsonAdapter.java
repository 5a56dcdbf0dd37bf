/*
 * Converts one line item of the offline order details result between JSON and a
 * GetOfflineOrderDetailsQuery.Product2. toJson writes all eight fields in the fixed order of
 * FIELD_NAMES and sends the four decimal fields as strings. fromJson loops on selectName and fills
 * the local picked by the returned index. On any other result it checks the four required decimals
 * and builds the product from whatever was read. Both directions use the string adapters in
 * JsonAdapters and pass customScalarAdapters through unchanged.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * Adapter for {@link GetOfflineOrderDetailsQuery.Product2}.
 */
public final class CartLineItemJsonAdapter implements JsonAdapter2<Object> {

    /**
     * The adapter keeps no instance state, so this one instance can serve every call.
     */
    public static final CartLineItemJsonAdapter INSTANCE = new CartLineItemJsonAdapter();

    // Reader field names, in the order of the indices handled by fromJson.
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{
        "article",
        "images",
        "lineAmount",
        "name",
        "price",
        "quantity",
        "unitSize",
        "unitType"
    });

    @Override
    public final void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object value) throws IOException {
        // The value must be a Product2; anything else fails the cast with a ClassCastException.
        GetOfflineOrderDetailsQuery.Product2 product2 = (GetOfflineOrderDetailsQuery.Product2)value;
        writer.name("article");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, product2.article);
        writer.name("images");
        // A null images list is written as a JSON null here rather than handed to the list
        // adapter.
        zt5 imagesAdapter = new zt5(JsonAdapters.STRING_ADAPTER);
        if (product2.images == null) {
            writer.nullValue();
        } else {
            imagesAdapter.toJson(writer, customScalarAdapters, product2.images);
        }
        writer.name("lineAmount");
        // Decimals go out as JSON strings built by BigDecimal.toString, which keeps the scale:
        // 12.50 is written as "12.50". These four fields must be non-null, since toString is
        // called on them directly.
        writer.value(product2.lineAmount.toString());
        writer.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, product2.name);
        writer.name("price");
        writer.value(product2.price.toString());
        writer.name("quantity");
        writer.value(product2.quantity.toString());
        writer.name("unitSize");
        writer.value(product2.unitSize.toString());
        writer.name("unitType");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, product2.unitType);
    }

    @Override
    public final Object fromJson(JsonReader reader, ba2 customScalarAdapters) throws IOException {
        // Every local starts as null so the final branch can tell which required fields never
        // appeared. A field repeated in the input overwrites the earlier value.
        String article = null;
        List<String> images = null;
        BigDecimal lineAmount = null;
        String name = null;
        BigDecimal price = null;
        BigDecimal quantity = null;
        BigDecimal unitSize = null;
        String unitType = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: {
                    article = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    zt5 listAdapter = new zt5(JsonAdapters.STRING_ADAPTER);
                    // A JSON null is consumed with skipValue, so the list adapter only ever sees
                    // an actual array.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        images = null;
                    } else {
                        images = (List<String>) listAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                }
                case 2: {
                    // The decimal is read as text and parsed, so "3.50" becomes 3.50. A null read
                    // fails requireNonNull, and text that is not a number makes the BigDecimal
                    // constructor throw NumberFormatException.
                    lineAmount = new BigDecimal(Objects.requireNonNull(reader.nextString()));
                    break;
                }
                case 3: {
                    name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 4: {
                    price = new BigDecimal(Objects.requireNonNull(reader.nextString()));
                    break;
                }
                case 5: {
                    quantity = new BigDecimal(Objects.requireNonNull(reader.nextString()));
                    break;
                }
                case 6: {
                    unitSize = new BigDecimal(Objects.requireNonNull(reader.nextString()));
                    break;
                }
                case 7: {
                    unitType = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                }
                default: {
                    // Only the four decimals are required. They are checked in this order, so the
                    // first one missing is the one reported. article, images, name and unitType
                    // may stay null.
                    if (lineAmount == null) {
                        JsonErrors.missingField(reader, "lineAmount");
                        throw null;
                    }
                    if (price == null) {
                        JsonErrors.missingField(reader, "price");
                        throw null;
                    }
                    if (quantity == null) {
                        JsonErrors.missingField(reader, "quantity");
                        throw null;
                    }
                    if (unitSize == null) {
                        JsonErrors.missingField(reader, "unitSize");
                        throw null;
                    }

                    // The constructor arguments follow the same order as FIELD_NAMES.
                    GetOfflineOrderDetailsQuery.Product2 product2 = new GetOfflineOrderDetailsQuery.Product2(
                            article,
                            images,
                            lineAmount,
                            name,
                            price,
                            quantity,
                            unitSize,
                            unitType
                    );
                    return product2;
                }
            }
        }
    }
}
