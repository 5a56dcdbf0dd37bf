package unnamed

import java.io.IOException

data class GetPriceCheckerBannersQuery(
    val storeId: Int,
) : et8<GetPriceCheckerBannersQuery.Data> {
    data class Data(
        val promoBanners: PromoBanners?,
    ) : n87.a

    data class PromoBanners(
        val banners: List<PromoBannersMobilePriceChecker>?,
    ) {
        /**
         * Prints the query's field name, promo_banners_mobile_price_checker, instead of the
         * property name banners.
         */
        override fun toString(): String =
            "PromoBanners(promo_banners_mobile_price_checker=$banners)"
    }

    data class PromoBannersMobilePriceChecker(
        val typename: String,
        val landingDTO: LandingDto,
    ) {
        override fun toString(): String =
            "Promo_banners_mobile_price_checker(__typename=$typename, landingDTO=$landingDTO)"
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name() = OPERATION_NAME

    /**
     * storeId is declared Int!, so the variable must always be sent. The LandingDTO fragment
     * fields are what fill landingDTO.
     */
    override fun b() =
        "query GetPriceCheckerBanners(\$storeId: Int!) { promoBanners(storeId: \$storeId) { promo_banners_mobile_price_checker { __typename ...LandingDTO } } }  fragment LandingDTO on PromoBanner { id name mobile_image url is_target_blank rkn_token inn legalName alcoguru }"

    @Throws(IOException::class)
    override fun c(writer: qd5, customScalarAdapters: ba2, withDefaults: Boolean) {
        // Writes the only variable under the name the query declares; withDefaults is not
        // consulted.
        writer.p0("storeId")
        e7.b.g(writer, customScalarAdapters, this.storeId)
    }

    override fun a(): k17<Data> {
        return k17(PriceCheckerBannersDataAdapter, false)
    }

    companion object {
        private const val OPERATION_ID = "d89fb843b3d52a305117aecc80a8d523b6dce6200a581e39a14544b56713c15e"
        private const val OPERATION_NAME = "GetPriceCheckerBanners"
    }
}
