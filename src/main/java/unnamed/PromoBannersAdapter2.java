/*
 * Reads and writes the four promo-banner lists of a promo query as JSON. Each list is decoded with
 * its own list adapter, whose elements may be null and are parsed by that banner type's adapter.
 * All four fields are optional, so no presence check is made before the result is built. Writing
 * always emits all four keys in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PromoBannersAdapter2 implements JsonAdapter {
   public static final PromoBannersAdapter2 INSTANCE = new PromoBannersAdapter2();
   /**
    * The position of each name is the index selectName returns, so it must match the case labels
    * in fromJson.
    */
   public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"promo_banners_mobile_offer", "promo_banners_mobile_metro_today", "promo_banners_invite_friend", "promo_banners_metro_bonus"});

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      List promoBannersMobileOffer = null;
      List promoBannersMobileToday = null;
      List promoBannersInviteFriend = null;
      List promoBannersBonus = null;

      while (true) {
         // Keys may come in any order. A key that comes twice keeps the last list read, and the
         // default branch ends the object.
         switch (reader.selectName(FIELD_NAMES)) {
            case 0:
               // The adapter chain is rebuilt each time the key is met. The first two banner types
               // pass true to their buffering wrapper and the last two pass false, and writing
               // uses the same flags for each key.
               ListAdapter listAdapter = new ListAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(MobileOfferBannerAdapter.INSTANCE, true)));
               Object offers;
               // A null list is consumed with skipValue and kept as null. Null entries inside a
               // list are allowed by the nullable wrapper.
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  offers = null;
               } else {
                  offers = listAdapter.fromJson(reader, customScalarAdapters);
               }

               promoBannersMobileOffer = (List)offers;
               break;
            case 1:
               // Same pattern as the offer list, but with the today-banner element adapter.
               listAdapter = new ListAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(TodayBannerAdapter.INSTANCE, true)));
               Object todayBanners;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  todayBanners = null;
               } else {
                  todayBanners = listAdapter.fromJson(reader, customScalarAdapters);
               }

               promoBannersMobileToday = (List)todayBanners;
               break;
            case 2:
               // Same pattern, with the invite-friend element adapter and false for buffering.
               listAdapter = new ListAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(InviteFriendBannerAdapter.INSTANCE, false)));
               Object inviteBanners;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  inviteBanners = null;
               } else {
                  inviteBanners = listAdapter.fromJson(reader, customScalarAdapters);
               }

               promoBannersInviteFriend = (List)inviteBanners;
               break;
            case 3:
               // Same pattern, with the bonus element adapter and false for buffering.
               listAdapter = new ListAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(BonusBannerAdapter.INSTANCE, false)));
               Object bonusBanners;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  bonusBanners = null;
               } else {
                  bonusBanners = listAdapter.fromJson(reader, customScalarAdapters);
               }

               promoBannersBonus = (List)bonusBanners;
               break;
            default:
               // Lists that were absent or JSON null both end up null in the result, so the two
               // cases cannot be told apart afterwards.
               return new PromoBannersQuery.PromoBanners(promoBannersMobileOffer, promoBannersMobileToday, promoBannersInviteFriend, promoBannersBonus);
         }
      }
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // The value must be a promo-banners object, or the cast throws ClassCastException.
      PromoBannersQuery.PromoBanners banners = (PromoBannersQuery.PromoBanners)value;
      writer.name("promo_banners_mobile_offer");
      ListAdapter adapter = new ListAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(MobileOfferBannerAdapter.INSTANCE, true)));
      List list = banners.promoBannersMobileOffer;
      // A null list still writes its key, with JSON null as the value. A non-null list is written
      // element by element, and null entries are allowed.
      if (list == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, list);
      }

      writer.name("promo_banners_mobile_metro_today");
      // The today list uses the same element adapter and flag as when it is read.
      adapter = new ListAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(TodayBannerAdapter.INSTANCE, true)));
      list = banners.promoBannersMobileToday;
      if (list == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, list);
      }

      writer.name("promo_banners_invite_friend");
      // The invite-friend list is written with the false buffering flag, matching how it is read.
      adapter = new ListAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(InviteFriendBannerAdapter.INSTANCE, false)));
      list = banners.promoBannersInviteFriend;
      if (list == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, list);
      }

      writer.name("promo_banners_metro_bonus");
      // The bonus list comes last, with the false buffering flag, matching how it is read.
      adapter = new ListAdapter(new NullableJsonAdapter(new BufferingJsonAdapter(BonusBannerAdapter.INSTANCE, false)));
      list = banners.promoBannersBonus;
      if (list == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, list);
      }

   }
}
