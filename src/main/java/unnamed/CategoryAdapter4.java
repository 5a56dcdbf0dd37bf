/*
 * Serializes and parses the product details icon, whose eight fields may all be null: id,
 * captionSettings, sort, description, imagePng, badgeBgColors, rknIcon and type. toJson writes all
 * eight in NAMES order, using nullable scalar adapters plus list adapters for the two lists.
 * fromJson accepts the fields in any order through selectName. It builds the Icon2 as soon as a
 * name outside NAMES or the end of the object is reached, so absent fields stay null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryAdapter4 implements JsonAdapter2 {
    public static final CategoryAdapter4 INSTANCE = new CategoryAdapter4();
    /**
     * The position of each name is the index selectName returns and the case it selects in
     * fromJson. Reordering this list without changing the switch would store values in the wrong
     * fields.
     */
    public static final List<String> NAMES = ListUtils.listOf(new String[]{"id", "captionSettings", "sort", "description", "imagePng", "badgeBgColors", "rknIcon", "type"});

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductDetailsFragment2.Icon2 icon2 = (ProductDetailsFragment2.Icon2) value;
        jsonWriter3.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, icon2.id);
        jsonWriter3.name("captionSettings");
        // Caption settings are a list whose elements may be null; each element is a nested object
        // handled by TextColorsAdapter through a buffering wrapper.
        BufferingJsonAdapter captionAdapter = new BufferingJsonAdapter<>(TextColorsAdapter.INSTANCE, false);
        ListAdapter listAdapterC = new ListAdapter(new NullableAdapter2<>(captionAdapter));
        List<ProductDetailsFragment2.CaptionSetting> captionSettings = icon2.captionSettings;
        // A null list is written as JSON null instead of being passed to the list adapter, which
        // expects a list.
        if (captionSettings == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapterC.toJson(jsonWriter3, customScalarAdapters, captionSettings);
        }
        jsonWriter3.name("sort");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, icon2.sort);
        jsonWriter3.name("description");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, icon2.description);
        jsonWriter3.name("imagePng");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, icon2.imagePng);
        jsonWriter3.name("badgeBgColors");
        // Badge colors are a list of strings, each of which may be null.
        ListAdapter listAdapterC2 = new ListAdapter(JsonAdapters.NULLABLE_STRING);
        List<String> badgeBgColors = icon2.badgeBgColors;
        if (badgeBgColors == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapterC2.toJson(jsonWriter3, customScalarAdapters, badgeBgColors);
        }
        jsonWriter3.name("rknIcon");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter3, customScalarAdapters, icon2.rknIcon);
        jsonWriter3.name("type");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, icon2.type);
    }

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean boolFromJson = null;
        Integer numFromJson = null;
        Integer numFromJson2 = null;
        String strFromJson = null;
        String strFromJson2 = null;
        String strFromJson3 = null;
        List listFromJson = null;
        List listFromJson2 = null;
        while (true) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    // Index 0 is id, an Int that may be null.
                    numFromJson = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1: {
                    JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    BufferingJsonAdapter captionAdapter = new BufferingJsonAdapter<>(TextColorsAdapter.INSTANCE, false);
                    ListAdapter captionListAdapter = new ListAdapter(new NullableAdapter2<>(captionAdapter));
                    Object value;
                    // A JSON null is skipped so the reader advances, and the caption list stays
                    // null.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = captionListAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    listFromJson = (List) value;
                    continue;
                }
                case 2:
                    // Index 2 is sort.
                    numFromJson2 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    // Index 3 is description.
                    strFromJson = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    // Index 4 is imagePng.
                    strFromJson2 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 5: {
                    // Same null handling as the caption list, but the elements are nullable
                    // strings.
                    ListAdapter colorsAdapter = JsonAdapters.list(JsonAdapters.NULLABLE_STRING);
                    Object value;
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = colorsAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    listFromJson2 = (List) value;
                    continue;
                }
                case 6:
                    // Index 6 is rknIcon.
                    boolFromJson = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 7:
                    // Index 7 is type.
                    strFromJson3 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                default:
                    // Any other index ends parsing. The constructor order is rknIcon, id, sort,
                    // description, imagePng, type, captionSettings, badgeBgColors, which differs
                    // from NAMES. For {"id":5,"type":"x"} it receives null, 5, null, null, null,
                    // "x", null, null.
                    return new ProductDetailsFragment2.Icon2(boolFromJson, numFromJson, numFromJson2, strFromJson, strFromJson2, strFromJson3, listFromJson, listFromJson2);
            }
        }
    }
}
