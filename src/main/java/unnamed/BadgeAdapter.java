/*
 * Converts a ProductDto.Icon2 to and from JSON. toJson writes the eight fields in a fixed order,
 * sending each to a scalar, boolean or list adapter. fromJson loops on selectName against
 * RESPONSE_FIELDS and stores each value in a local by its position in that list. When selectName
 * returns anything outside 0 to 7, such as at the end of the object, the loop builds the Icon2
 * from those locals. INSTANCE and RESPONSE_FIELDS are the only shared state, and the case numbers
 * in fromJson depend on the order of the names in RESPONSE_FIELDS.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class BadgeAdapter implements JsonAdapter {
    public static final BadgeAdapter INSTANCE = new BadgeAdapter();
    /**
     * Position in this list is the case number in fromJson: "id" is 0 and "description" is 7.
     * Reordering or inserting names would send values into the wrong locals.
     */
    public static final List<String> RESPONSE_FIELDS = ListUtils.fromArray(new String[]{"id", "type", "captionSettings", "sort", "imagePng", "badgeBgColors", "rknIcon", "description"});

    @Override
    public final void toJson(JsonOutput jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductDto.Icon2 icon2 = (ProductDto.Icon2) value;
        jsonWriter.name("id");
        Adapters.IdAdapter.toJson(jsonWriter, customScalarAdapters, icon2.id);
        jsonWriter.name("type");
        // The nullable string adapter is reused for type, imagePng and description, and as the
        // element adapter for badgeBgColors.
        ListAdapter<String> listAdapter = Adapters.NULLABLE_STRING;
        listAdapter.toJson(jsonWriter, customScalarAdapters, icon2.type);
        jsonWriter.name("captionSettings");
        // Built anew on every call: each TextAndColors element goes through a
        // BufferingJsonAdapter, which sits inside a ListAdapter, which sits inside a ListAdapter2.
        ListAdapter2 captionSettingsAdapter = new ListAdapter2(new ListAdapter(new BufferingJsonAdapter(TextAndColorsAdapter.INSTANCE, false)));
        List<ProductDto.TextAndColors> captionSettings = icon2.captionSettings;
        // A null list is written as JSON null here, so the list adapter only ever receives a
        // non-null list.
        if (captionSettings == null) {
            jsonWriter.nullValue();
        } else {
            captionSettingsAdapter.toJson(jsonWriter, customScalarAdapters, captionSettings);
        }
        jsonWriter.name("sort");
        Adapters.IdAdapter.toJson(jsonWriter, customScalarAdapters, icon2.sort);
        jsonWriter.name("imagePng");
        listAdapter.toJson(jsonWriter, customScalarAdapters, icon2.imagePng);
        jsonWriter.name("badgeBgColors");
        ListAdapter2 badgeBgColorsAdapter = new ListAdapter2(listAdapter);
        List<String> badgeBgColors = icon2.badgeBgColors;
        if (badgeBgColors == null) {
            jsonWriter.nullValue();
        } else {
            badgeBgColorsAdapter.toJson(jsonWriter, customScalarAdapters, badgeBgColors);
        }
        jsonWriter.name("rknIcon");
        Adapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, icon2.rknIcon);
        jsonWriter.name("description");
        listAdapter.toJson(jsonWriter, customScalarAdapters, icon2.description);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every local starts as null and none is checked at the end, so no field is required: a
        // key absent from the input reaches the constructor as null.
        Integer num = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Integer num2 = null;
        List list = null;
        List list2 = null;
        Boolean bool = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_FIELDS)) {
                case 0:
                    num2 = Adapters.IdAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    str = Adapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    {
                        TextAndColorsAdapter textAndColorsAdapter = TextAndColorsAdapter.INSTANCE;
                        JsonAdapter stringAdapter = Adapters.StringAdapter;
                        ListAdapter2 captionSettingsAdapter = new ListAdapter2(new ListAdapter(new BufferingJsonAdapter(textAndColorsAdapter, false)));
                        Object value;
                        // A JSON null is consumed with skipValue and stored as null, so the list
                        // adapter never sees a NULL token.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = captionSettingsAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        list = (List) value;
                        continue;
                    }
                case 3:
                    num = Adapters.IdAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    str2 = Adapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    {
                        // The element adapter is the nullable string adapter, so individual
                        // colours inside the list may be null.
                        ListAdapter2 badgeBgColorsAdapter = Adapters.listOf(Adapters.NULLABLE_STRING);
                        Object value;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = badgeBgColorsAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        list2 = (List) value;
                        continue;
                    }
                case 6:
                    bool = Adapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 7:
                    str3 = Adapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                default:
                    // The constructor's argument order differs from RESPONSE_FIELDS: rknIcon, id,
                    // sort, type, imagePng, description, captionSettings, badgeBgColors.
                    return new ProductDto.Icon2(bool, num2, num, str, str2, str3, list, list2);
            }
        }
    }
}
