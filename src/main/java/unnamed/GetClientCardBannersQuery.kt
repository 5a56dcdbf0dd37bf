/*
 * Describes a GraphQL query for the mobile client-card promo banners of one store, together with
 * the model its response is read into. The store id is the only variable and is always sent;
 * adapter parses the response into Data, which holds an optional PromoBanners whose cards each
 * carry the type name and the landing fields selected by the LandingDTO fragment. All model
 * classes compare and hash by value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

class GetClientCardBannersQuery(
    val storeId: Int
) : GraphQLQuery<GetClientCardBannersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: kotlin.Boolean) {
    // storeId is a non-null Int, matching Int! in the document, so unlike an Optional variable it
    // is written on every request.
    writer.name("storeId").value(storeId)
  }

  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is GetClientCardBannersQuery)
      return false
    if (storeId != other.storeId)
      return false
    return true
  }

  override fun hashCode(): kotlin.Int = storeId.hashCode()

  override fun toString(): kotlin.String = "GetClientCardBannersQuery(storeId=$storeId)"

  class Data(val promoBanners: PromoBanners?) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetClientCardBannersQuery.Data)
        return false
      if (promoBanners != other.promoBanners)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = promoBanners.hashCode()

    override fun toString(): kotlin.String = "Data(promoBanners=$promoBanners)"
  }

  /**
   * cards is the aliased promo_banners_mobile_client_card list; the list may be null, but its
   * elements may not.
   */
  class PromoBanners(val cards: List<PromoBanner2>?) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetClientCardBannersQuery.PromoBanners)
        return false
      if (cards != other.cards)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = cards.hashCode()

    override fun toString(): kotlin.String = "PromoBanners(promo_banners_mobile_client_card=$cards)"
  }

  /**
   * typename is the aliased __typename; landingDto holds the fields of the LandingDTO fragment,
   * which the document spreads into each card.
   */
  class PromoBanner2(val typename: kotlin.String, val landingDto: LandingDto) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetClientCardBannersQuery.PromoBanner2)
        return false
      if (typename != other.typename)
        return false
      if (landingDto != other.landingDto)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = typename.hashCode() * 31 + landingDto.hashCode()

    override fun toString(): kotlin.String = "Promo_banners_mobile_client_card(__typename=$typename, landingDTO=$landingDto)"
  }

  companion object {
    const val OPERATION_ID: kotlin.String = "3a369ec7fd52f86722c9b9be60f34ffc5c4a08ee3e30f1d1ec8f4559ff6fc3cd"

    /**
     * The LandingDTO fragment applies to PromoBanner and renames id and name to landingId and
     * landingName, leaving its other fields under their server names.
     */
    const val OPERATION_DOCUMENT: kotlin.String = "query GetClientCardBanners(${'$'}storeId: Int!) { promoBanners(storeId: ${'$'}storeId) { cards: promo_banners_mobile_client_card { typename: __typename ...LandingDTO } } }  fragment LandingDTO on PromoBanner { landingId: id landingName: name mobile_image url is_target_blank rkn_token inn legalName alcoguru }"

    const val OPERATION_NAME: kotlin.String = "GetClientCardBanners"
  }
}
