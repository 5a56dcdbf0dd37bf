/*
 * Converts the banners-and-stickers query data, a single nullable promoBanners object, to and from
 * JSON. The object's fields are handled by PromoBannersJsonAdapter through a NestedObjectAdapter
 * built with false. A missing object is written as JSON null, and a null token is read back as
 * null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PromoBannersQueryAdapter implements JsonAdapter2 {
    public static final PromoBannersQueryAdapter INSTANCE = new PromoBannersQueryAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsJvm.listOf("promoBanners");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetBannersAndStickersQuery.Data data = (GetBannersAndStickersQuery.Data) obj;
        jsonWriter3.name("promoBanners");
        PromoBannersJsonAdapter promoBannersAdapter = PromoBannersJsonAdapter.INSTANCE;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        // A new wrapper is built on every call; nothing is cached between calls to toJson or
        // fromJson.
        NestedObjectAdapter objectAdapter = new NestedObjectAdapter<>(promoBannersAdapter, false);
        GetBannersAndStickersQuery.PromoBanners promoBanners = data.promoBanners;
        // Writing null directly skips the nested adapter, which is only handed a non-null value.
        if (promoBanners == null) {
            jsonWriter3.nullValue();
            return;
        }
        objectAdapter.toJson(jsonWriter3, customScalarAdapters, promoBanners);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetBannersAndStickersQuery.PromoBanners promoBanners = null;
        // Only index 0, promoBanners, continues the loop; any other index ends the object. A
        // duplicate key keeps its last value, and an absent key gives Data with null banners.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            PromoBannersJsonAdapter promoBannersAdapter = PromoBannersJsonAdapter.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            NestedObjectAdapter objectAdapter = new NestedObjectAdapter<>(promoBannersAdapter, false);
            Object value;
            // A JSON null leaves the nested object empty
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = objectAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            // The cast relies on PromoBannersJsonAdapter returning a PromoBanners instance.
            promoBanners = (GetBannersAndStickersQuery.PromoBanners) value;
        }
        return new GetBannersAndStickersQuery.Data(promoBanners);
    }
}
