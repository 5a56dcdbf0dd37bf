/*
 * Describes a GraphQL query that looks up one product by its article number within a store. The
 * document filters the search on the "article" field and sets inStock to false. serializeVariables
 * sends the two constructor values along with fixed paging values. The response is parsed into
 * Data, then Search, then Products, then a list of Product. Each Product pairs its __typename with
 * a ProductDetailsDtoFragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class GetProductDetailsByArticleQuery(
  val storeId: Int,
  val value: String,
) : GraphQLQuery<GetProductDetailsByArticleQuery.Data> {
  /**
   * ${'$'} produces a literal dollar sign inside the Kotlin string. The document declares $from
   * and $size, which are not constructor properties, so serializeVariables must always supply
   * them.
   */
  override fun document(): String =
      "query GetProductDetailsByArticle(${'$'}storeId: Int!, ${'$'}from: Int!, ${'$'}size: Int!, ${'$'}value: String!) { search { products(storeId: ${'$'}storeId, inStock: false, from: ${'$'}from, size: ${'$'}size, fieldFilters: [{ field: \"article\" value: ${'$'}value } ]) { product: products { __typename ...ProductDetailsDtoFragment } } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }  fragment ProductDetailsDtoFragment on Product { id main_article category: category { id name slug parentId: parent_id } categoryItem: categories { id name parentId: parent_id } name description images article limited_sale_qty stocks { actions { __typename ...ActionsFragment } prices { price levelsPrices: levels { price count } offline { price oldPrice: old_price } isPromo: is_promo oldPrice: old_price discount startDate: start_date endDate: end_date } text value isEshopAvailability: eshop_availability pricesPerUnit: prices_per_unit { price oldPrice: old_price levelsPricesPerUnit: levels { price count } onlineLevels: online_levels { count price discount } offlineDto: offline { price oldPrice: old_price offlinePromo: offline_promo } isPromo: is_promo discount } } newStatus: new_status packing { size type } healthWarning: health_warning isPickUp: pick_up videos { details main special } slug attributes { id isFilter: is_filter name values: values_array { text slug } } icons(types: [\"textless_image\",\"badge\",\"cashback\",\"discount\",\"restaurant_selection\"]) { id captionSettings: caption_settings { text colors } sort description imagePng: image_png badgeBgColors: badge_bg_colors rknIcon: rkn_icon type } multicard { multiCardId: multicard_id characteristics { id label values { available selected slug text } } } certificates { id doc_number doc_entry required_certification disclaimer } }"

  /**
   * Returns a fixed identifier string for this operation.
   */
  override fun id(): String =
      "122a05d546f9312f359e717c6c66e67d6107e92df23acb92514e85c99139bc37"

  override fun name(): String = "GetProductDetailsByArticle"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The from value of 0 and size value of 1 request only the first matching product.
    writer.name("storeId").value(storeId)
    writer.name("from").value(0)
    writer.name("size").value(1)
    writer.name("value").value(value)
  }

  // The fixed paging values (from = 0, size = 1) take part in hashing and printing
  override fun hashCode(): Int {
    // The constant terms shift every hash by the same amount. Two queries with equal storeId and
    // value therefore still hash alike, which keeps hashCode consistent with the generated equals.
    var result = storeId.hashCode()
    result = 31 * result + 0.hashCode()
    result = 31 * result + 1.hashCode()
    return 31 * result + value.hashCode()
  }

  override fun toString(): String =
      "GetProductDetailsByArticleQuery(storeId=$storeId, from=0, size=1, value=$value)"

  /**
   * Response parsing for Data goes through DataAdapter, wrapped in ObjectAdapter.
   */
  override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  data class Data(
    val search: Search?,
  )

  data class Search(
    val products: Products?,
  )

  /**
   * The list itself may be null, but every element in it is a non-null Product.
   */
  data class Products(
    val product: List<Product>?,
  )

  data class Product(
    val __typename: String,
    val productDetailsDtoFragment: ProductDetailsDtoFragment,
  )
}
