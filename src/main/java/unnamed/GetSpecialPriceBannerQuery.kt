/*
 * Describes one Apollo GraphQL query for promo banners by store. `serializeVariables` writes
 * `storeId`, `document` supplies the query text, and `adapter` parses the response. The result
 * nests `Data`, then `PromoBanners`, then a list of banner entries, and every level can be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class GetSpecialPriceBannerQuery(val storeId: Int) :
    GraphQLQuery<GetSpecialPriceBannerQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Only the non-null `storeId` is written, so `withDefaultValues` has nothing to affect.
        writer.name("storeId").value(storeId)
    }

    /**
     * The `banners:` alias in the query is why the response field lands in the `banners` property.
     */
    override fun document(): String =
        "query GetSpecialPriceBanner(\$storeId: Int!) { promoBanners(storeId: \$storeId) { banners: promo_banners_shtorka_special_price { __typename ...InfoBannerDTO } } }  fragment InfoBannerDTO on PromoBanner { id name type mobile_image rkn_token text title button_text url }"
    override fun id(): String = "62aa0d74d63811a74d4aa5a5dffeaba40f14666dca475e33bef82ef097fd029a"
    override fun name(): String = "GetSpecialPriceBanner"

    /**
     * The second `ObjectAdapter` argument, false, means the response is not buffered first.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)


    data class Data(val promoBanners: PromoBanners?)
    data class PromoBanners(val banners: List<Promo_banners_shtorka_special_price?>?) {
        override fun toString(): String {
            // The output shows the GraphQL field name, not the property name `banners`.
            return "PromoBanners(promo_banners_shtorka_special_price=" + banners + ')'
        }
    }

    data class Promo_banners_shtorka_special_price(
        val __typename: String,
        val infoBannerDTO: InfoBannerDto
    ) {
    }
}
