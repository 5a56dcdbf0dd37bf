/*
 * Adapter that converts PromoBanners, a holder of four optional lists, to and from JSON name/value
 * pairs. toJson writes all four keys in a fixed order, emitting JSON null for a missing list and
 * otherwise a list whose elements may each be null. fromJson matches names against BANNER_KEYS,
 * fills the matching list, and builds the object at the first name outside them. Neither method
 * opens or closes the enclosing object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PromoBannersJsonAdapter implements JsonAdapter {

    public static final PromoBannersJsonAdapter INSTANCE = new PromoBannersJsonAdapter();
    /**
     * The position of each key here is the index that fromJson switches on; reordering the list
     * changes which field each value lands in.
     */
    public static final List<String> BANNER_KEYS = ListUtils.asList(new String[]{"promo_banners_metropolia_invite_friend", "promo_banners_metropolia_sticker_offline", "promo_banners_metropolia_sticker_online", "promo_banners_metropolia_top"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetMetropoliaBannersAndStickersQuery.PromoBanners promoBanners = (GetMetropoliaBannersAndStickersQuery.PromoBanners) obj;
        // Every key is always written, even for a missing list, so the output has a fixed shape.
        jsonWriter3.name("promo_banners_metropolia_invite_friend");
        List<?> inviteFriend = promoBanners.promoBannersMetropoliaInviteFriend;
        if (inviteFriend == null) {
            jsonWriter3.nullValue();
        } else {
            // Element adapters differ per field: invite-friend uses MobileImageAdapter,
            // sticker-online uses MobileImageJsonAdapter, and the other two use their own
            // adapters. A new adapter chain is built on every call.
            new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(MobileImageAdapter.INSTANCE, false))).toJson(jsonWriter3, customScalarAdapters, inviteFriend);
        }
        jsonWriter3.name("promo_banners_metropolia_sticker_offline");
        List<?> stickerOffline = promoBanners.promoBannersMetropoliaStickerOffline;
        if (stickerOffline == null) {
            jsonWriter3.nullValue();
        } else {
            new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(PromoBannersMetropoliaStickerOfflineAdapter.INSTANCE, false))).toJson(jsonWriter3, customScalarAdapters, stickerOffline);
        }
        jsonWriter3.name("promo_banners_metropolia_sticker_online");
        List<?> stickerOnline = promoBanners.promoBannersMetropoliaStickerOnline;
        if (stickerOnline == null) {
            jsonWriter3.nullValue();
        } else {
            new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(MobileImageJsonAdapter.INSTANCE, false))).toJson(jsonWriter3, customScalarAdapters, stickerOnline);
        }
        jsonWriter3.name("promo_banners_metropolia_top");
        List<?> top = promoBanners.promoBannersMetropoliaTop;
        if (top == null) {
            jsonWriter3.nullValue();
        } else {
            new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(PromoBannersMetropoliaTopAdapter.INSTANCE, false))).toJson(jsonWriter3, customScalarAdapters, top);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Locals run in reverse: list4 holds index 0, invite-friend, and list holds index 3, top,
        // matching the constructor order on return.
        List list = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        while (true) {
            // A key given twice is read twice, and the later value wins; a key never seen leaves
            // its list null.
            int index = jsonReader.selectName(BANNER_KEYS);
            if (index == 0) {
                // A JSON null is consumed with skipValue and stored as null instead of being
                // handed to the list adapter.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list4 = null;
                } else {
                    list4 = (List) new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(MobileImageAdapter.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
                }
            } else if (index == 1) {
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list3 = null;
                } else {
                    list3 = (List) new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(PromoBannersMetropoliaStickerOfflineAdapter.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
                }
            } else if (index == 2) {
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list2 = null;
                } else {
                    list2 = (List) new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(MobileImageJsonAdapter.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                // Any index other than 0 to 3 ends the loop and returns what has been collected so
                // far.
                if (index != 3) {
                    return new GetMetropoliaBannersAndStickersQuery.PromoBanners(list4, list3, list2, list);
                }
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list = null;
                } else {
                    list = (List) new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(PromoBannersMetropoliaTopAdapter.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
                }
            }
        }
    }
}
