package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * One promo banner by its id (BannersRepository.getBanner), with the LandingDTO fragment's fields
 * that the other banner queries select. Written from its caller: the document's root field
 * (promoBanner) is a guess after promoBanners of the other banner queries.
 */
data class GetBannerQuery(val id: Int) : GraphQLQuery<GetBannerQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id").value(id)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    data class Data(val promoBanner: PromoBanner?)

    data class PromoBanner(val typename: String, val landingDTO: LandingDto)

    companion object {
        const val OPERATION_DOCUMENT: String = "query GetBanner(\$id: Int!) { promoBanner(id: \$id) { typename: __typename ...LandingDTO } }  fragment LandingDTO on PromoBanner { landingId: id landingName: name mobile_image url is_target_blank rkn_token inn legalName alcoguru }"

        const val OPERATION_ID: String = "988db8369d95aa8594c1434cfb27a9248d5e7b67b37716ea3b6a2ef4a505ceeb"

        const val OPERATION_NAME: String = "GetBanner"
    }
}
