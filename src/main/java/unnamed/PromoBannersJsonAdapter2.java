/*
 * Reads and writes a JSON object whose one field, promo_banners_mobile_client_card, is a nullable
 * list of nullable banners, each handled by PromoBannerJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PromoBannersJsonAdapter2 implements JsonAdapter2 {
  public static final PromoBannersJsonAdapter2 INSTANCE = new PromoBannersJsonAdapter2();
  
  public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("promo_banners_mobile_client_card");
  
  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
    List list = null;
    while (true) {
      // Index 0 is the only known name. Any other result ends the read and builds PromoBanners
      // from the last list read, which is null if the field was missing or null; a repeated field
      // overwrites the earlier list.
      int i = reader.selectName(RESPONSE_NAMES);
      if (i != 0)
        return new PromoBannersQuery.PromoBanners(list); 
      JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT;
      // Per-item adapter chain: a buffered banner adapter, wrapped to allow null items, then
      // wrapped for the list. The chain is rebuilt on every pass.
      BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(PromoBannerJsonAdapter.INSTANCE, true);
      NullableJsonAdapter nullableAdapter = new NullableJsonAdapter<>(objectAdapter);
      ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.skipValue();
        list = null;
        continue;
      } 
      list = (List)listAdapter.fromJson(reader, scalarAdapters);
    } 
  }
  
  @Override
  public final void toJson(JsonOutputWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
    PromoBannersQuery.PromoBanners banners = (PromoBannersQuery.PromoBanners) value;
    writer.name("promo_banners_mobile_client_card");
    JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT;
    BufferingJsonAdapter objectAdapter = new BufferingJsonAdapter<>(PromoBannerJsonAdapter.INSTANCE, true);
    NullableJsonAdapter nullableAdapter = new NullableJsonAdapter<>(objectAdapter);
    ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter);
    List<PromoBannersQuery.PromoBanner> list = banners.cards;
    // A null list is written as JSON null after the field name.
    if (list == null) {
      writer.nullValue();
      return;
    } 
    listAdapter.toJson(writer, scalarAdapters, list);
  }
}
