/*
 * Fetches four promo banner lists for one store and maps them into nested data classes.
 * serializeVariables writes the single required storeId variable. adapter() parses the response
 * through PromoBannersQueryAdapter into Data. Each list and each element in it may be null, so
 * callers have to check both levels. Only the top banners carry a url besides mobile_image.
 */
package unnamed

data class GetMetropoliaBannersAndStickersQuery(
    val storeId: Int
) : Query<GetMetropoliaBannersAndStickersQuery.Data> {
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
      // storeId is Int! in the document, so it is written on every call, through the shared int
      // adapter.
      writer.name("storeId")
      INT_ADAPTER.toJson(writer, customScalarAdapters, this.storeId)
   }

   override fun adapter(): BufferingJsonAdapter<Data> = BufferingJsonAdapter(PromoBannersQueryAdapter, false)

   /**
    * Each ${'$'} yields a literal dollar sign for the GraphQL variable. The requested fields
    * mirror PromoBanners and its four element classes.
    */
   override fun document(): String =
      "query GetMetropoliaBannersAndStickers(${'$'}storeId: Int!) { promoBanners(storeId: ${'$'}storeId) { promo_banners_metropolia_invite_friend { mobile_image } promo_banners_metropolia_sticker_offline { mobile_image } promo_banners_metropolia_sticker_online { mobile_image } promo_banners_metropolia_top { mobile_image url } } }"

   override fun name(): String = "GetMetropoliaBannersAndStickers"

   override fun id(): String = "93eebef769a7a565bcbcf2a8ce1964b124a4e10fcd00ad808aa6a10e25cbbdbc"

   data class Data(
      val promoBanners: PromoBanners?
   ) : Operation.Data

   /**
    * A null list means the field came back without a value, which is not the same as an empty
    * list.
    */
   data class PromoBanners(
      val promo_banners_metropolia_invite_friend: List<Promo_banners_metropolia_invite_friend?>?,
      val promo_banners_metropolia_sticker_offline: List<Promo_banners_metropolia_sticker_offline?>?,
      val promo_banners_metropolia_sticker_online: List<Promo_banners_metropolia_sticker_online?>?,
      val promo_banners_metropolia_top: List<Promo_banners_metropolia_top?>?
   )

   data class Promo_banners_metropolia_invite_friend(
      val mobile_image: String?
   )

   data class Promo_banners_metropolia_sticker_offline(
      val mobile_image: String?
   )

   data class Promo_banners_metropolia_sticker_online(
      val mobile_image: String?
   )

   /**
    * The only banner type whose query also asks for a link url.
    */
   data class Promo_banners_metropolia_top(
      val mobile_image: String?,
      val url: String?
   )
}
