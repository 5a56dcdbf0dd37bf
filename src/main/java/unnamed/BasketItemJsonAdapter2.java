/*
 * Converts a basket product between GraphQL JSON and BasketProductDto. read pulls one field name
 * at a time, matches it by position against RESPONSE_NAMES and keeps the value in a local. When
 * selectName returns an index outside 0 to 17, it checks that the six required integers were seen
 * and builds the DTO. write emits the same eighteen fields in the same order and writes JSON null
 * for absent optional values, so written output can be read back by read. The per-value conversion
 * is done by JsonAdapters and ProductClassAdapter.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.ProductClass;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class BasketItemJsonAdapter2 implements JsonAdapter2<BasketProductDto> {
    /**
     * Index order is a contract with read: position n in this list must match case n in its
     * switch, so inserting or reordering a name moves every later case onto the wrong field.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"article", "name", "quantity", "price", "unitPrice", "unitOldPrice", "linePrice", "lineOldPrice", "unitPriceType", "unitSize", "unitType", "productClass", "images", "slug", "limitedSaleQty", "category", "categorySlug", "brand"});

    /**
     * Locals stay null until their field appears, which lets the final step tell an absent
     * required field from a present one. Absent optional fields simply stay null in the DTO, and
     * if a name repeats, the later value overwrites the earlier one.
     */
    public static BasketProductDto read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer article = null;
        Integer quantity = null;
        Integer price = null;
        String name = null;
        Integer unitPrice = null;
        Integer linePrice = null;
        Integer lineOldPrice = null;
        Integer unitOldPrice = null;
        String unitPriceType = null;
        Double unitSize = null;
        String unitType = null;
        ProductClass productClass = null;
        List images = null;
        String slug = null;
        Integer limitedSaleQty = null;
        String category = null;
        String categorySlug = null;
        String brand = null;
        while (true) {
            // Each pass reads one name and its value. The loop is left only from the default
            // branch, by returning or by a missing-field error, or when an adapter throws.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    article = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    // continue here and break in the other cases have the same effect, because
                    // break only leaves the switch and the while loop goes on to read the next
                    // name.
                    continue;
                case 1:
                    name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    quantity = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    price = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    unitPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // Unlike lineOldPrice, the unit old price is read as nullable and is not
                    // checked at the end.
                    unitOldPrice = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    linePrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    lineOldPrice = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    unitPriceType = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    unitSize = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    unitType = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 11: {
                    ProductClassAdapter productClassAdapter = ProductClassAdapter.INSTANCE;
                    Object value;
                    // A JSON null is consumed with skipValue so the reader moves past it, and
                    // productClass stays null. ProductClassAdapter is only handed non-null tokens.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = productClassAdapter.fromJson(reader, customScalarAdapters);
                    }
                    productClass = (ProductClass) value;
                    break;
                }
                case 12: {
                    // A new list adapter is built each time images appears, and each element is
                    // converted as a string.
                    ListAdapter listAdapter = new ListAdapter(JsonAdapters.STRING_ADAPTER);
                    Object value;
                    // Same null handling as productClass: the null token is skipped and images
                    // stays null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = listAdapter.fromJson(reader, customScalarAdapters);
                    }
                    images = (List) value;
                    break;
                }
                case 13:
                    slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    limitedSaleQty = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    break;
                case 15:
                    category = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 16:
                    categorySlug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 17:
                    brand = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                // Reached for any selectName result outside 0 to 17.
                default: {
                    // Required fields are checked in this order, so the first absent one is
                    // reported. For example, an object holding only article and quantity reports
                    // price, even though unitPrice, linePrice and lineOldPrice are also absent.
                    if (article == null) {
                        JsonAssertions.missingField(reader, "article");
                        throw null;
                    }
                    // Unboxing happens only after the null check, so these assignments cannot
                    // raise a NullPointerException.
                    int articleValue = article;
                    if (quantity == null) {
                        JsonAssertions.missingField(reader, "quantity");
                        throw null;
                    }
                    int quantityValue = quantity;
                    if (price == null) {
                        JsonAssertions.missingField(reader, "price");
                        throw null;
                    }
                    int priceValue = price;
                    if (unitPrice == null) {
                        JsonAssertions.missingField(reader, "unitPrice");
                        throw null;
                    }
                    int unitPriceValue = unitPrice;
                    if (linePrice == null) {
                        JsonAssertions.missingField(reader, "linePrice");
                        throw null;
                    }
                    int linePriceValue = linePrice;
                    if (lineOldPrice == null) {
                        JsonAssertions.missingField(reader, "lineOldPrice");
                        throw null;
                    }
                    int lineOldPriceValue = lineOldPrice;
                    // Argument order follows the BasketProductDto constructor, which places
                    // unitOldPrice between unitPrice and linePrice just as RESPONSE_NAMES does.
                    return new BasketProductDto(articleValue, name, quantityValue, priceValue, unitPriceValue, unitOldPrice,
                            linePriceValue, lineOldPriceValue, unitPriceType, unitSize, unitType, productClass, images, slug,
                            limitedSaleQty, category, categorySlug, brand);
                }
            }
        }
    }

    /**
     * Writes the fields as name/value pairs in the same order as RESPONSE_NAMES. Because
     * writeIntAndName also writes the following name, a value that comes right after such a call
     * has no name call of its own.
     */
    public static void write(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, BasketProductDto basketProductDto) throws IOException {
        jsonWriter3.name("article");
        JsonAdapter2 intAdapter = JsonAdapters.INT_ADAPTER;
        // Each call writes the int value and then the name of the next field
        JsonWriteUtils.writeIntAndName(basketProductDto.article, intAdapter, jsonWriter3, customScalarAdapters, "name");
        NullableAdapter<String> stringAdapter = JsonAdapters.NULLABLE_STRING;
        // The key "name" was already written by the article call above.
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, basketProductDto.name);
        jsonWriter3.name("quantity");
        JsonWriteUtils.writeIntAndName(basketProductDto.quantity, intAdapter, jsonWriter3, customScalarAdapters, "price");
        JsonWriteUtils.writeIntAndName(basketProductDto.price, intAdapter, jsonWriter3, customScalarAdapters, "unitPrice");
        // This call ends by writing the name unitOldPrice, whose value the nullable int adapter
        // writes next.
        JsonWriteUtils.writeIntAndName(basketProductDto.unitPrice, intAdapter, jsonWriter3, customScalarAdapters, "unitOldPrice");
        NullableAdapter<Integer> nullableIntAdapter = JsonAdapters.NULLABLE_INT;
        nullableIntAdapter.toJson(jsonWriter3, customScalarAdapters, basketProductDto.unitOldPrice);
        jsonWriter3.name("linePrice");
        JsonWriteUtils.writeIntAndName(basketProductDto.linePrice, intAdapter, jsonWriter3, customScalarAdapters, "lineOldPrice");
        JsonWriteUtils.writeIntAndName(basketProductDto.lineOldPrice, intAdapter, jsonWriter3, customScalarAdapters, "unitPriceType");
        // No name call is needed because the lineOldPrice call already wrote unitPriceType.
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, basketProductDto.unitPriceType);
        jsonWriter3.name("unitSize");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter3, customScalarAdapters, basketProductDto.unitSize);
        jsonWriter3.name("unitType");
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, basketProductDto.unitType);
        jsonWriter3.name("productClass");
        ProductClassAdapter productClassAdapter = ProductClassAdapter.INSTANCE;
        ProductClass productClass = basketProductDto.productClass;
        // A null product class is written as an explicit JSON null instead of being passed to the
        // adapter, mirroring the null check in read.
        if (productClass == null) {
            jsonWriter3.nullValue();
        } else {
            productClassAdapter.toJson(jsonWriter3, customScalarAdapters, productClass);
        }
        jsonWriter3.name("images");
        // As in read, a fresh string list adapter is created for the images.
        ListAdapter listAdapter = new ListAdapter(JsonAdapters.STRING_ADAPTER);
        List<String> images = basketProductDto.images;
        if (images == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter.toJson(jsonWriter3, customScalarAdapters, images);
        }
        jsonWriter3.name("slug");
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, basketProductDto.slug);
        jsonWriter3.name("limitedSaleQty");
        nullableIntAdapter.toJson(jsonWriter3, customScalarAdapters, basketProductDto.limitedSaleQty);
        jsonWriter3.name("category");
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, basketProductDto.category);
        jsonWriter3.name("categorySlug");
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, basketProductDto.categorySlug);
        jsonWriter3.name("brand");
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, basketProductDto.brand);
    }
}
