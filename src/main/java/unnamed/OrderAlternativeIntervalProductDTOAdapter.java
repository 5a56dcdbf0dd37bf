/*
 * Parses one Product from a GraphQL JSON object: each name is matched against RESPONSE_NAMES, the
 * matching index picks the value reader, and once selectName gives an index outside 0 to 18 the
 * required fields are checked and the Product is built. Fields may arrive in any order, and a key
 * seen twice keeps its last value. Any exception raised while reading, including the one for a
 * missing required field, leaves the method unchanged in type through sneakyThrow.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.ProductClass;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class OrderAlternativeIntervalProductDTOAdapter implements x6<Product> {
    /**
     * The position of each name is the case number used in fromJson, so reordering this list
     * requires renumbering the switch; the order also matches the Product constructor's argument
     * order.
     */
    public static final List<String> RESPONSE_NAMES = ql1.h(new String[]{"article", "name", "quantity", "price", "unitOldPrice", "unitPrice", "linePrice", "lineOldPrice", "unitPriceType", "unitSize", "unitType", "productClass", "images", "slug", "limitedSaleQty", "category", "categorySlug", "brand", "onlineLevels"});

    public static Product fromJson(JsonReader jsonReader, ba2 customScalarAdapters) {
        try {
            // Every field starts as null so the default branch can tell which ones never appeared
            // in the object.
            Integer article = null;
            Integer quantity = null;
            Integer price = null;
            String name = null;
            Integer unitPrice = null;
            Integer linePrice = null;
            Integer unitOldPrice = null;
            Integer lineOldPrice = null;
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
            List onlineLevels = null;
            while (true) {
                // Indexes 0 to 18 match RESPONSE_NAMES; any other value falls to default, which
                // ends parsing by returning or throwing, so the while loop never exits on its own.
                switch (jsonReader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // The six fields read through e7.b (article, quantity, price, unitPrice,
                        // linePrice, lineOldPrice) are cast to Integer and are the only ones
                        // checked for presence at the end.
                        article = (Integer) e7.b.i(jsonReader, customScalarAdapters);
                        break;
                    case 1:
                        name = e7.h.i(jsonReader, customScalarAdapters);
                        break;
                    case 2:
                        quantity = (Integer) e7.b.i(jsonReader, customScalarAdapters);
                        break;
                    case 3:
                        price = (Integer) e7.b.i(jsonReader, customScalarAdapters);
                        break;
                    case 4:
                        // Fields read through e7.j, e7.h and e7.i are stored without a cast and
                        // are passed to Product even when still null.
                        unitOldPrice = e7.j.i(jsonReader, customScalarAdapters);
                        break;
                    case 5:
                        unitPrice = (Integer) e7.b.i(jsonReader, customScalarAdapters);
                        break;
                    case 6:
                        linePrice = (Integer) e7.b.i(jsonReader, customScalarAdapters);
                        break;
                    case 7:
                        lineOldPrice = (Integer) e7.b.i(jsonReader, customScalarAdapters);
                        break;
                    case 8:
                        unitPriceType = e7.h.i(jsonReader, customScalarAdapters);
                        break;
                    case 9:
                        unitSize = e7.i.i(jsonReader, customScalarAdapters);
                        break;
                    case 10:
                        unitType = e7.h.i(jsonReader, customScalarAdapters);
                        break;
                    case 11:
                        {
                            ProductClassAdapter adapter = ProductClassAdapter.INSTANCE;
                            Object value;
                            // A JSON null is consumed with skipValue and leaves productClass null
                            // instead of handing the null to ProductClassAdapter.
                            if (jsonReader.peek() == JsonReader.Token.NULL) {
                                jsonReader.skipValue();
                                value = null;
                            } else {
                                value = adapter.i(jsonReader, customScalarAdapters);
                            }
                            productClass = (ProductClass) value;
                            break;
                        }
                    case 12:
                        {
                            // Each image element goes through e7.a_4 inside zt5; a JSON null for
                            // the whole field gives a null list rather than an empty one.
                            zt5 listAdapter = new zt5(e7.a_4);
                            Object value;
                            if (jsonReader.peek() == JsonReader.Token.NULL) {
                                jsonReader.skipValue();
                                value = null;
                            } else {
                                value = listAdapter.i(jsonReader, customScalarAdapters);
                            }
                            images = (List) value;
                            break;
                        }
                    case 13:
                        slug = e7.h.i(jsonReader, customScalarAdapters);
                        break;
                    case 14:
                        limitedSaleQty = e7.j.i(jsonReader, customScalarAdapters);
                        break;
                    case 15:
                        category = e7.h.i(jsonReader, customScalarAdapters);
                        break;
                    case 16:
                        categorySlug = e7.h.i(jsonReader, customScalarAdapters);
                        break;
                    case 17:
                        brand = e7.h.i(jsonReader, customScalarAdapters);
                        break;
                    case 18:
                        {
                            OnlineLevelAdapter onlineLevelAdapter = OnlineLevelAdapter.INSTANCE;
                            // The element adapter is OnlineLevelAdapter wrapped in k17 (with
                            // true), then u07, then zt5 for the list; the peek check below only
                            // covers the field itself being JSON null.
                            k17 objectAdapter = new k17<>(onlineLevelAdapter, true);
                            u07 nullableAdapter = new u07<>(objectAdapter);
                            zt5 listAdapter = new zt5(nullableAdapter);
                            Object value;
                            if (jsonReader.peek() == JsonReader.Token.NULL) {
                                jsonReader.skipValue();
                                value = null;
                            } else {
                                value = listAdapter.i(jsonReader, customScalarAdapters);
                            }
                            onlineLevels = (List) value;
                            break;
                        }
                    // Checks run in a fixed order, so only the first absent field is reported; for
                    // example, an object holding article and price but no quantity or unitPrice
                    // fails on "quantity".
                    default:
                        {
                            // missingField always throws; the throw only satisfies the compiler
                            if (article == null) {
                                CommonUtils.missingField(jsonReader, "article");
                                throw null;
                            }
                            // Unboxing is safe here because the null check above exits before it;
                            // the same holds for the other five required values.
                            int articleValue = article;
                            if (quantity == null) {
                                CommonUtils.missingField(jsonReader, "quantity");
                                throw null;
                            }
                            int quantityValue = quantity;
                            if (price == null) {
                                CommonUtils.missingField(jsonReader, "price");
                                throw null;
                            }
                            int priceValue = price;
                            if (unitPrice == null) {
                                CommonUtils.missingField(jsonReader, "unitPrice");
                                throw null;
                            }
                            int unitPriceValue = unitPrice;
                            if (linePrice == null) {
                                CommonUtils.missingField(jsonReader, "linePrice");
                                throw null;
                            }
                            int linePriceValue = linePrice;
                            if (lineOldPrice == null) {
                                CommonUtils.missingField(jsonReader, "lineOldPrice");
                                throw null;
                            }
                            int lineOldPriceValue = lineOldPrice;
                            // Optional values such as name, unitOldPrice, images and onlineLevels
                            // are passed as is and may be null.
                            return new Product(articleValue, name, quantityValue, priceValue, unitOldPrice, unitPriceValue, linePriceValue, lineOldPriceValue, unitPriceType, unitSize, unitType, productClass, images, slug, limitedSaleQty, category, categorySlug, brand, onlineLevels);
                        }
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as the same object, so callers see the
            // reader's own exception types and the missing-field exception unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the reader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // thrown itself is always what propagates; the method never returns normally.
        throw (T) thrown;
    }
}
