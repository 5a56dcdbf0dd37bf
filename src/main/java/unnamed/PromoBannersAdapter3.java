/*
 * Converts PromoBannersQuery.Data between JSON and objects; its one field, stored under the key
 * promo_banners_fasol, is a nullable list of nullable PromoBanner entries. Both directions build
 * the same chain. PromoBannerAdapter sits inside a BufferingJsonAdapter with flag false, then a
 * NullableAdapter2 allows null elements, and a ListJsonAdapter handles the array.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PromoBannersAdapter3 implements ResponseJsonAdapter {

    public static final PromoBannersAdapter3 INSTANCE = new PromoBannersAdapter3();

    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("promo_banners_fasol");

    @Override
    public final void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        PromoBannersQuery.Data value = (PromoBannersQuery.Data) o;
        writer.name("promo_banners_fasol");
        PromoBannerAdapter bannerAdapter = PromoBannerAdapter.INSTANCE;
        ResponseJsonAdapter anyAdapter = JsonAdapters.ANY;
        BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(bannerAdapter, false);
        NullableAdapter2 nullableAdapter = new NullableAdapter2<>(objectAdapter);
        ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
        List<PromoBannersQuery.PromoBanner> banners = value.promoBannersFasol;
        // A null list becomes JSON null here, because the list adapter handles only non-null
        // arrays.
        if (banners == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, customScalarAdapters, banners);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // Only index 0 keeps the loop going. A repeated promo_banners_fasol key replaces the
        // earlier list, and any other index returns the Data built so far.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PromoBannerAdapter bannerAdapter = PromoBannerAdapter.INSTANCE;
            ResponseJsonAdapter anyAdapter = JsonAdapters.ANY;
            BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(bannerAdapter, false);
            NullableAdapter2 nullableAdapter = new NullableAdapter2<>(objectAdapter);
            ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
            Object o;
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                o = null;
            } else {
                o = listAdapter.fromJson(reader, customScalarAdapters);
            }
            list = (List) o;
        }
        // If the key never appeared, or held JSON null, the Data gets a null list.
        return new PromoBannersQuery.Data(list);
    }
}
