/*
 * Describes a GraphQL query that fetches promo banners for one store. It supplies the query text,
 * a fixed operation id and name, and writes the single storeId variable into the request JSON.
 * adapter() reads the response into Data, which holds an optional PromoBanners with four optional
 * lists. The offer and metro-today lists wrap the shared LandingDTO fragment, while the
 * invite-friend and metro-bonus lists carry plain fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

public data class GetMobilePromoBannersQuery(
  public val storeId: Int,
) : GraphQLQuery<GetMobilePromoBannersQuery.Data> {
  public override fun id(): String =
      "e974cc53d98f22dd9dc79df30c34abd1d070f60d6e8a4fe5f74d06e889b53c09"

  public override fun name(): String = "GetMobilePromoBanners"

  /**
   * Four banner groups are requested. The offer and metro-today groups select __typename plus the
   * LandingDTO fragment, which renames id and name to landingId and landingName, so those fields
   * reach LandingDto under the aliases.
   */
  public override fun document(): String =
      "query GetMobilePromoBanners(\$storeId: Int!) { promoBanners(storeId: \$storeId) { promo_banners_mobile_offer { __typename ...LandingDTO } promo_banners_mobile_metro_today { __typename ...LandingDTO } promo_banners_invite_friend { id mobile_image is_target_blank } promo_banners_metro_bonus { id mobile_image is_target_blank url alcoguru } } }  fragment LandingDTO on PromoBanner { landingId: id landingName: name mobile_image url is_target_blank rkn_token inn legalName alcoguru }"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Only storeId is written, always as a non-null Int to match $storeId: Int!. withDefaultValues
    // has no effect here because there are no other variables.
    writer.name("storeId").value(storeId)
  }

  /**
   * Wraps the Data-specific DataAdapter in an ObjectAdapter, passing false for its buffering flag.
   */
  public override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  public data class Data(
    public val promoBanners: PromoBanners?,
  )

  public data class PromoBanners(
    public val promo_banners_mobile_offer: List<Promo_banners_mobile_offer>?,
    public val promo_banners_mobile_metro_today: List<Promo_banners_mobile_metro_today>?,
    public val promo_banners_invite_friend: List<Promo_banners_invite_friend>?,
    public val promo_banners_metro_bonus: List<Promo_banners_metro_bonu>?,
  )

  public data class Promo_banners_metro_bonu(
    public val id: Int?,
    public val mobile_image: String?,
    public val is_target_blank: Boolean?,
    public val url: String?,
    public val alcoguru: Boolean?,
  )

  public data class Promo_banners_invite_friend(
    public val id: Int?,
    public val mobile_image: String?,
    public val is_target_blank: Boolean?,
  )

  /**
   * Unlike the plain banner classes, both fields are non-null: the typename and the
   * fragment-backed LandingDto.
   */
  public data class Promo_banners_mobile_metro_today(
    public val __typename: String,
    public val landingDTO: LandingDto,
  )

  public data class Promo_banners_mobile_offer(
    public val __typename: String,
    public val landingDTO: LandingDto,
  )
}
