/*
 * Converts the data of a special-price banner query to and from JSON; its only field is
 * promoBanners. The write side emits the key, then either the banner object through
 * PromoBannerAdapter or a JSON null. The read side takes the value when the key matches and builds
 * the data once no key matches, leaving promoBanners null if it was absent or null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PromoBannersAdapter implements x6 {

  public static final PromoBannersAdapter INSTANCE = new PromoBannersAdapter();

  public static final List<String> KEYS = pl1.c("promoBanners");

  @Override
  public final void g(qd5 writer, ba2 customScalarAdapters, Object value) throws IOException {
    GetSpecialPriceBannerQuery.Data data = (GetSpecialPriceBannerQuery.Data) value;
    writer.p0("promoBanners");
    k17 promoBannersAdapter = new k17<>(PromoBannerAdapter.INSTANCE, false);
    GetSpecialPriceBannerQuery.PromoBanners promoBanners = data.promoBanners;
    if (promoBanners == null) {
      writer.j1();
      return;
    }
    promoBannersAdapter.g(writer, customScalarAdapters, promoBanners);
  }

  @Override
  public final Object i(JsonReader reader, ba2 customScalarAdapters) throws IOException {
    GetSpecialPriceBannerQuery.PromoBanners promoBanners = null;
    while (true) {
      switch (reader.selectName(KEYS)) {
        case 0: {
          k17 promoBannersAdapter = new k17<>(PromoBannerAdapter.INSTANCE, false);
          // The null token is skipped so the reader moves on to the next name instead of passing
          // null to the object adapter.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            promoBanners = null;
          } else {
            promoBanners = (GetSpecialPriceBannerQuery.PromoBanners) promoBannersAdapter.i(reader, customScalarAdapters);
          }
          break;
        }
        default: return new GetSpecialPriceBannerQuery.Data(promoBanners);
      }
    }
  }
}
