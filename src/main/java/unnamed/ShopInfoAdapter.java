/*
 * Converts a promo banner to and from JSON with nine nullable fields: id as an integer, seven
 * strings, and alcoguru as a boolean. toJson writes every field through the nullable adapters in a
 * fixed order. fromJson reads fields in whatever order selectName reports them and builds the
 * banner at the first result outside 0 to 8, leaving absent fields null. The positions in
 * RESPONSE_NAMES must match the switch cases in fromJson.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ShopInfoAdapter implements JsonAdapter2 {
    public static final ShopInfoAdapter INSTANCE = new ShopInfoAdapter();
    /**
     * Index order is the contract with fromJson: id is 0 and alcoguru is 8, so inserting a name
     * shifts every later case.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"id", "name", "mobileImage", "url", "rknToken", "legalName", "inn", "menuImage", "alcoguru"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter, ba2 customScalarAdapters, Object obj) throws IOException {
        CategoryModel.PromoBanner2 promoBanner2 = (CategoryModel.PromoBanner2) obj;
        // The getClass calls throw NullPointerException for a null writer, adapter set or banner
        // before anything is written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        promoBanner2.getClass();
        // Only name and value pairs are written here; no beginObject or endObject call is made in
        // this method.
        jsonWriter.name("id");
        // id goes through the nullable int adapter, so a null id is handed to that adapter rather
        // than unboxed here.
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, promoBanner2.id);
        jsonWriter.name("name");
        // One nullable string adapter is reused for all seven string fields.
        NullableAdapter2<String> nullableAdapter2 = JsonAdapters.NULLABLE_STRING;
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, promoBanner2.name);
        jsonWriter.name("mobileImage");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, promoBanner2.mobileImage);
        jsonWriter.name("url");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, promoBanner2.url);
        jsonWriter.name("rknToken");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, promoBanner2.rknToken);
        jsonWriter.name("legalName");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, promoBanner2.legalName);
        jsonWriter.name("inn");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, promoBanner2.inn);
        jsonWriter.name("menuImage");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, promoBanner2.menuImage);
        jsonWriter.name("alcoguru");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, promoBanner2.alcoguru);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, ba2 customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // All nine values start null, so any field missing from the input stays null in the
        // result.
        Integer id = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        Boolean bool = null;
        while (true) {
            // Each matched name reads its value; a name that repeats overwrites the earlier value.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    str2 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    str3 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str4 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    str5 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    str6 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    str7 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    str8 = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    bool = (Boolean) JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Arguments follow RESPONSE_NAMES order, so str7 is inn and str8 is menuImage.
                    return new CategoryModel.PromoBanner2(id, str2, str3, str4, str5, str6, str7, str8, bool);
            }
        }
    }
}
