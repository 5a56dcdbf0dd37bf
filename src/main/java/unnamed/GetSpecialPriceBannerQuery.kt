package unnamed

data class GetSpecialPriceBannerQuery(val storeId: Int) :
    StateSource<GetSpecialPriceBannerQuery.Data> {
    override fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // This name must match the $storeId variable in the query text, or the variable is not
        // bound.
        writer.name("storeId")
        Adapters.INT_ADAPTER.toJson(writer, customScalarAdapters, storeId)
    }

    override fun description(): String =
        "query GetSpecialPriceBanner(\$storeId: Int!) { promoBanners(storeId: \$storeId) { promo_banners_shtorka_special_price { __typename ...InfoBannerDTO } } }  fragment InfoBannerDTO on PromoBanner { id name type mobile_image rkn_token text title button_text url }"
    override fun id(): String = "62aa0d74d63811a74d4aa5a5dffeaba40f14666dca475e33bef82ef097fd029a"
    override fun name(): String = "GetSpecialPriceBanner"

    /**
     * The adapter decodes the response into Data.
     */
    override fun getDescriptor(): JsonAdapter<Data> =
        JsonAdapter(GetSpecialPriceBannerQuery_ResponseAdapter.Data, false)


    /**
     * Every field is nullable, matching the nullable fields in the query.
     */
    data class Data(val promoBanners: PromoBanners?) : NamedEntityListener
    data class PromoBanners(val banners: List<Promo_banners_shtorka_special_price?>?) {
        override fun toString(): String {
            // Prints the GraphQL field name instead of the Kotlin property name banners.
            return "PromoBanners(promo_banners_shtorka_special_price=" + banners + ')'
        }
    }

    data class Promo_banners_shtorka_special_price(
        val __typename: String,
        val infoBannerDTO: InfoBannerDTO
    ) {
    }
}
