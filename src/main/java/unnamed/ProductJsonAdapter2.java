/*
 * Streams one JSON object into a SliderProductDto. On each pass, selectName maps the next field
 * name to its index in fieldNames, and the matching case decodes the value with a scalar, list or
 * nested adapter. The loop repeats until selectName returns an index outside 0 to 14. Then it
 * checks the two required fields, id and article, and builds the DTO. Every other field stays null
 * if it is missing. If a field appears twice, the later value overwrites the earlier one.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ProductJsonAdapter2 implements JsonAdapter2<SliderProductDto> {
    /**
     * Each name's position is the case number that decodes it, so inserting or moving a name
     * shifts the meaning of every later case.
     */
    public static final List<String> fieldNames = ListUtils.asList(new String[]{"id", "categoryId", "article", "name", "slug", "nameHighlight", "healthWarning", "images", "isTarget", "rating", "packing", "stocks", "attributes", "icons", "limitedSaleQty"});

    /**
     * All locals start as null, which is how an absent optional field reaches the constructor.
     */
    public static SliderProductDto parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Integer id = null;
        Integer categoryId = null;
        Integer article = null;
        String name = null;
        String slug = null;
        String nameHighlight = null;
        Integer healthWarning = null;
        java.util.List images = null;
        Boolean isTarget = null;
        Double rating = null;
        SliderProductDto.Packing packing = null;
        java.util.List stocks = null;
        java.util.List attributes = null;
        java.util.List icons = null;
        Integer limitedSaleQty = null;

        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    // Unlike categoryId, id and article go through INT_ADAPTER rather than a
                    // nullable adapter.
                    id = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    categoryId = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    article = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    nameHighlight = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    healthWarning = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    break;
                case 7: {
                    // A new adapter is built each time this field appears, and its elements use
                    // the nullable string adapter, so the list itself may contain nulls.
                    ListAdapter imagesAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
                    // A JSON null is skipped and leaves the value null
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        images = null;
                    } else {
                        images = (java.util.List) imagesAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                }
                case 8:
                    isTarget = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    rating = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    break;
                case 10: {
                    // The nested packing object is decoded through TypeSizeAdapter.instance
                    // wrapped in BufferingJsonAdapter; an explicit JSON null is handled before the
                    // adapter runs.
                    BufferingJsonAdapter packingAdapter = new BufferingJsonAdapter<>(TypeSizeAdapter.instance, false);
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        packing = null;
                    } else {
                        packing = (SliderProductDto.Packing) packingAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                }
                case 11: {
                    // Two levels of null are handled here: a JSON null for the whole array is
                    // skipped below, and each element passes through NullableAdapter2, so single
                    // entries may be null. Cases 12 and 13 follow the same pattern.
                    ListAdapter stocksAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(ProductFieldsSerializer.instance, false)));
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        stocks = null;
                    } else {
                        stocks = (java.util.List) stocksAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                }
                case 12: {
                    ListAdapter attributesAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(AttributeSerializer.instance, false)));
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        attributes = null;
                    } else {
                        attributes = (java.util.List) attributesAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                }
                case 13: {
                    ListAdapter iconsAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(IconSerializer.instance, false)));
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        icons = null;
                    } else {
                        icons = (java.util.List) iconsAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                }
                case 14:
                    limitedSaleQty = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    break;
                // Any index outside 0 to 14 ends the loop. id is checked before article, so an
                // object missing both reports id.
                default:
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        // If missingField returns normally, throw null raises a
                        // NullPointerException, so no DTO is ever built without both required
                        // values.
                        throw null;
                    }
                    int idValue = id.intValue();
                    if (article == null) {
                        JsonErrors.missingField(reader, "article");
                        throw null;
                    }
                    int articleValue = article.intValue();
                    // The two required values are passed unboxed; every optional field is passed
                    // as read, possibly null.
                    return new SliderProductDto(idValue, categoryId, articleValue, name, slug, nameHighlight, healthWarning, images, isTarget, rating, packing, stocks, attributes, icons, limitedSaleQty);
            }
        }
    }
}
