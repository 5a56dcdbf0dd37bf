/*
 * Apollo GraphQL query that fetches the promo banners for a store, with an optional session. It
 * supplies the operation name, document text and a fixed operation id. It serializes its variables
 * into JSON and exposes a response adapter. The nested data classes mirror the response, where
 * each banner carries its __typename and an InfoBannerDto fragment.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

data class GetInfoBannersQuery(
    val storeId: Int,
    val session: Optional<String?>
) : GraphQLQuery<GetInfoBannersQuery.Data> {
    override fun name(): String = "GetInfoBanners"

    /**
     * The document declares storeId as a required Int and session as a nullable String, which
     * matches the types the variables are written with.
     */
    override fun document(): String =
        "query GetInfoBanners(\$storeId: Int!, \$session: String) { promoBanners(storeId: \$storeId, session: \$session) { promo_banners_shtorka { __typename ...InfoBannerDTO } } }  fragment InfoBannerDTO on PromoBanner { id name type mobile_image rkn_token text title button_text url }"

    /**
     * Returns a fixed identifier string for this operation.
     */
    override fun id(): String {
        return "be75ad6a248362a84f2c7ca0547bf91f7fe257b5f9a7d97f3d4cb71edd271cca"
    }

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("storeId").value(storeId)
        // Absent omits the session key entirely, so the server sees it as not provided rather than
        // null.
        if (session is Optional.Present) {
            writer.name("session")
            // Present(null) writes an explicit JSON null, and Present("abc") writes "abc".
            session.value?.let { writer.value(it) } ?: writer.nullValue()
        }
    }

    /**
     * The response is read through DataAdapter for Data wrapped in an ObjectAdapter.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)


    data class Data(
        val promoBanners: PromoBanners?
    )

    data class PromoBanners(
        val promo_banners_shtorka: List<Promo_banners_shtorka?>?
    )

    data class Promo_banners_shtorka(
        val __typename: String,
        val infoBannerDTO: InfoBannerDto
    )
}
