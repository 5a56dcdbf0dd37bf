/*
 * Apollo JSON adapter for a product placement. toJson writes all eighteen fields in NAMES order;
 * contentId and name go through the non-null string adapter and the rest through nullable ones.
 * fromJson reads names in any order into locals and matches each to its NAMES index. When the
 * object ends, it requires contentId and name and builds ProductPlacement. List and object fields
 * use composed adapters, and an explicit JSON null is mapped to a null field.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductDetailsAdapter2 implements JsonAdapter2 {
    public static final ProductDetailsAdapter2 INSTANCE = new ProductDetailsAdapter2();
    /**
     * The position of each name is the case number in fromJson's switch, so reordering this list
     * requires matching edits there.
     */
    public static final List<String> NAMES = ListUtils.listOf(new String[]{"contentId", "newStatus", "isTarget", "slug", "mainArticle", "images", "icons", "healthWarning", "isPickUp", "rating", "name", "id", "article", "limitedSaleQty", "nameHighlight", "packing", "stocks", "attributes"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        JsonWriter3 writer = jsonWriter;
        ProductPlacementQuery2.ProductPlacement value = (ProductPlacementQuery2.ProductPlacement) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Fields are written in the same order as NAMES.
        writer.name("contentId");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.contentId);
        writer.name("newStatus");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, value.newStatus);
        writer.name("isTarget");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, value.isTarget);
        writer.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.slug);
        writer.name("mainArticle");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.mainArticle);
        writer.name("images");
        // The list adapter itself does not accept null, so a null list is written as a JSON null
        // before the adapter is reached.
        ListAdapter imagesAdapter = new ListAdapter(JsonAdapters.NULLABLE_STRING);
        List<String> images = value.images;
        if (images == null) {
            writer.nullValue();
        } else {
            imagesAdapter.toJson(writer, customScalarAdapters, images);
        }
        writer.name("icons");
        // Each icon element is wrapped in NullableAdapter2, so individual elements may be null
        // while the list itself is non-null.
        ListAdapter iconsAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(StoryJsonAdapter.INSTANCE, false)));
        List<ProductPlacementQuery2.Icon> icons = value.icons;
        if (icons == null) {
            writer.nullValue();
        } else {
            iconsAdapter.toJson(writer, customScalarAdapters, icons);
        }
        writer.name("healthWarning");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.healthWarning);
        writer.name("isPickUp");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, value.isPickUp);
        writer.name("rating");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, value.rating);
        writer.name("name");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
        writer.name("id");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.id);
        writer.name("article");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.article);
        writer.name("limitedSaleQty");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.limitedSaleQty);
        writer.name("nameHighlight");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.nameHighlight);
        writer.name("packing");
        // Packing is a single object, not a list, so it uses a BufferingJsonAdapter directly, with
        // the same null check first.
        BufferingJsonAdapter packingAdapter = new BufferingJsonAdapter(SizeTypeAdapter3.INSTANCE, false);
        ProductPlacementQuery2.Packing2 packing = value.packing;
        if (packing == null) {
            writer.nullValue();
        } else {
            packingAdapter.toJson(writer, customScalarAdapters, packing);
        }
        writer.name("stocks");
        // Stocks and attributes follow the icons pattern, each with its own element adapter.
        ListAdapter stocksAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(ProductAvailabilityAdapter2.INSTANCE, false)));
        List<ProductPlacementQuery2.Stock> stocks = value.stocks;
        if (stocks == null) {
            writer.nullValue();
        } else {
            stocksAdapter.toJson(writer, customScalarAdapters, stocks);
        }
        writer.name("attributes");
        ListAdapter attributesAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(ValuesAdapter.INSTANCE, false)));
        List<ProductPlacementQuery2.Attribute> attributes = value.attributes;
        if (attributes == null) {
            writer.nullValue();
            // attributes is the last field, so a null value returns early instead of falling
            // through.
            return;
        }
        attributesAdapter.toJson(writer, customScalarAdapters, attributes);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        JsonReader jsonReader = reader;
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Every field starts as null; a name that never appears in the input leaves its field
        // null.
        String str = null;
        Boolean bool = null;
        Boolean bool2 = null;
        String str2 = null;
        Integer num = null;
        List list = null;
        List list2 = null;
        Integer num2 = null;
        Boolean bool3 = null;
        Double d = null;
        String str3 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        String str4 = null;
        ProductPlacementQuery2.Packing2 packing2 = null;
        List list3 = null;
        List list4 = null;
        while (true) {
            // Returns the matched position in NAMES. If a key repeats, its later value overwrites
            // the earlier one.
            int index = jsonReader.selectName(NAMES);
            switch (index) {
                case 0:
                    str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    bool = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    bool2 = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str2 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5: {
                    ListAdapter adapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
                    Object result;
                    // Peeking for NULL lets an explicit null be consumed and kept as null, because
                    // the list adapter is not nullable.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    list = (List) result;
                    break;
                }
                case 6: {
                    // Builds the same element adapter that toJson uses for icons, so both
                    // directions agree.
                    ListAdapter adapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(StoryJsonAdapter.INSTANCE, false)));
                    Object result;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    list2 = (List) result;
                    break;
                }
                case 7:
                    num2 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    bool3 = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    d = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    str3 = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 11:
                    num3 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 12:
                    num4 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 13:
                    num5 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 14:
                    str4 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 15: {
                    // Same null peek as for the lists, applied to the single packing object.
                    BufferingJsonAdapter adapter = new BufferingJsonAdapter(SizeTypeAdapter3.INSTANCE, false);
                    Object result;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    packing2 = (ProductPlacementQuery2.Packing2) result;
                    break;
                }
                case 16: {
                    ListAdapter adapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(ProductAvailabilityAdapter2.INSTANCE, false)));
                    Object result;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    list3 = (List) result;
                    break;
                }
                case 17: {
                    ListAdapter adapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(ValuesAdapter.INSTANCE, false)));
                    Object result;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    list4 = (List) result;
                    break;
                }
                // Any index outside 0 to 17 ends the object. For example, input holding only name,
                // with no contentId, fails here and reports contentId.
                default:
                    if (str == null) {
                        JsonErrors.missingField(jsonReader, "contentId");
                        throw null;
                    } else if (str3 == null) {
                        JsonErrors.missingField(jsonReader, "name");
                        throw null;
                    } else {
                        // Arguments follow NAMES order, with contentId first and attributes last.
                        return new ProductPlacementQuery2.ProductPlacement(str, bool, bool2, str2, num, list, list2, num2, bool3, d, str3, num3, num4, num5, str4, packing2, list3, list4);
                    }
            }
        }
    }
}
