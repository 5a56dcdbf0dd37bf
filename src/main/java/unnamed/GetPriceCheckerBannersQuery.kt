/*
 * Describes one GraphQL operation that fetches price-checker promo banners for a store ID. The
 * document aliases promo_banners_mobile_price_checker to banners and __typename to typename, which
 * match the property names of the nested data classes. The LandingDTO fragment supplies the fields
 * of LandingDto. The ID, name and document are fixed constants, storeId is the only variable, and
 * adapter() parses responses through DataAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

data class GetPriceCheckerBannersQuery(
    val storeId: Int,
) : GraphQLQuery<GetPriceCheckerBannersQuery.Data> {
    data class Data(
        val promoBanners: PromoBanners?,
    )

    data class PromoBanners(
        val banners: List<PromoBannersMobilePriceChecker>?,
    ) {
        /**
         * Prints the field under its wire name rather than the banners alias.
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

    /**
     * Returns the fixed hash constant, not a value derived from the document at runtime.
     */
    override fun id(): String {
        return OPERATION_ID
    }

    override fun name() = OPERATION_NAME

    /**
     * The aliases here set the response JSON keys, so renaming an alias changes which key the
     * response carries for that field.
     */
    override fun document() =
        "query GetPriceCheckerBanners(\$storeId: Int!) { promoBanners(storeId: \$storeId) { banners: promo_banners_mobile_price_checker { typename: __typename ...LandingDTO } } }  fragment LandingDTO on PromoBanner { landingId: id landingName: name mobile_image url is_target_blank rkn_token inn legalName alcoguru }"

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes the only variable under the name the query declares; withDefaultValues is not
        // consulted.
        writer.name("storeId").value(this.storeId)
    }

    /**
     * DataAdapter is wrapped in ObjectAdapter, with false passed as its second argument.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    companion object {
        private const val OPERATION_ID = "d89fb843b3d52a305117aecc80a8d523b6dce6200a581e39a14544b56713c15e"
        private const val OPERATION_NAME = "GetPriceCheckerBanners"
    }
}
