/*
 * Describes a GraphQL query that searches one store's products, including out-of-stock ones,
 * narrowed by optional multicard filters, and fetches full product details through fragments. The
 * query text declares from and size, but the class fixes them at 0 and 1, so only one product is
 * requested. serializeVariables writes the variables as JSON, adapter() parses the response into
 * the nested Data, Search, Products and Product classes, and hashCode and toString include the
 * fixed paging values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

data class GetProductDetailsByMultiCardQuery(
  val storeId: Int,
  val multicardFilters: Optional<MultiCardFilterInput?>
) : GraphQLQuery<GetProductDetailsByMultiCardQuery.Data> {
  /**
   * Fixed identifier string for this operation, the same for every instance.
   */
  override fun id(): String = "2c9004a888e59c4b1abaa4ec14ecd0f7c996602b1d00103223a0f66d5b0ed22c"

  override fun name(): String = "GetProductDetailsByMultiCard"

  /**
   * $from and $size are required Int! variables here, so serializeVariables must always write them
   * even though they are not constructor fields.
   */
  override fun document(): String =
      "query GetProductDetailsByMultiCard(\$storeId: Int!, \$from: Int!, \$size: Int!, \$multicardFilters: MulticardFilters) { search { products(storeId: \$storeId, inStock: false, from: \$from, size: \$size, multicardFilters: \$multicardFilters) { product: products { __typename ...ProductDetailsDtoFragment } } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }  fragment ProductDetailsDtoFragment on Product { id main_article category: category { id name slug parentId: parent_id } categoryItem: categories { id name parentId: parent_id } name description images article limited_sale_qty stocks { actions { __typename ...ActionsFragment } prices { price levelsPrices: levels { price count } offline { price oldPrice: old_price } isPromo: is_promo oldPrice: old_price discount startDate: start_date endDate: end_date } text value isEshopAvailability: eshop_availability pricesPerUnit: prices_per_unit { price oldPrice: old_price levelsPricesPerUnit: levels { price count } onlineLevels: online_levels { count price discount } offlineDto: offline { price oldPrice: old_price offlinePromo: offline_promo } isPromo: is_promo discount } } newStatus: new_status packing { size type } healthWarning: health_warning isPickUp: pick_up videos { details main special } slug attributes { id isFilter: is_filter name values: values_array { text slug } } icons(types: [\"textless_image\",\"badge\",\"cashback\",\"discount\",\"restaurant_selection\"]) { id captionSettings: caption_settings { text colors } sort description imagePng: image_png badgeBgColors: badge_bg_colors rknIcon: rkn_icon type } multicard { multiCardId: multicard_id characteristics { id label values { available selected slug text } } } certificates { id doc_number doc_entry required_certification disclaimer } }"

  /**
   * Parses responses through DataAdapter into Data. A new adapter is built on each call.
   */
  override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("storeId").value(storeId)
    // from = 0 and size = 1 are written on every call, so the search asks for one product starting
    // at offset 0 whatever the instance holds.
    writer.name("from").value(0)
    writer.name("size").value(1)
    val filters = multicardFilters
    // An absent value leaves the variable out; a present null is written as null.
    if (filters is Optional.Present) {
      writer.name("multicardFilters")
      val input = filters.value
      if (input == null) {
        writer.nullValue()
      } else {
        // A present input is written as {"multicard_id": ..., "filters": [{"id": ..., "slug":
        // ...}, ...]}, with one object per filter in list order. An empty filter list gives an
        // empty array.
        writer.beginObject()
        writer.name("multicard_id").value(input.multicardId)
        writer.name("filters").beginArray()
        input.filters.forEach { writer.beginObject().name("id").value(it.id).name("slug").value(it.slug).endObject() }
        writer.endArray()
        writer.endObject()
      }
    }
  }

  // The fixed from = 0 and size = 1 variables take part in the hash.
  override fun hashCode(): Int {
    // Example: storeId 10 gives 10, then 310 after the 0 step and 9611 after the 1 step, before
    // multicardFilters is folded in.
    var result = storeId.hashCode()
    result = result * 31 + 0.hashCode()
    result = result * 31 + 1.hashCode()
    return result * 31 + multicardFilters.hashCode()
  }

  /**
   * Shows the fixed from and size values next to the real fields.
   */
  override fun toString(): String =
      "GetProductDetailsByMultiCardQuery(storeId=${storeId}, from=0, size=1, multicardFilters=${multicardFilters})"

  /**
   * Each level of the response is nullable, so callers must check search, products and the product
   * list before reading details.
   */
  data class Data(
    val search: Search?
  )

  data class Search(
    val products: Products?
  )

  data class Products(
    val product: List<Product>?
  )

  /**
   * One matched product: its GraphQL type name plus the fields selected by
   * ProductDetailsDtoFragment.
   */
  data class Product(
    val __typename: String,
    val productDetailsDtoFragment: ProductDetailsDtoFragment
  )
}
