/*
 * Turns a domain banner into a display item tied to a placement, returning null unless the banner
 * has both an id and a mobile image.
 */
package unnamed;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo;
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

public final class BannerMapper {
   public static BannerItem toBannerItem(Banner banner, RetailRocketPlacement placement) {
      Integer id = banner.getId();
      if (id != null) {
         int idValue = id;
         String mobileImage = banner.getMobileImage();
         if (mobileImage != null) {
            String url = banner.getUrl();
            RknInfo rknInfo = banner.getRknInfo();
            String name = banner.getName();
            String title = name;
            // A missing name becomes an empty title, while url and rknInfo are passed on as they
            // are, null included.
            if (name == null) {
               title = "";
            }

            Banner.Type type = banner.getType();
            return new BannerItem(idValue, mobileImage, url, rknInfo, title, type, placement);
         }
      }

      return null;
   }
}
