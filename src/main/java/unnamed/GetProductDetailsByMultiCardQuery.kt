package unnamed

import java.io.IOException

/**
 * Requests one product's details matched by multicard filters; from and size are always sent as 0
 * and 1, so only the first match comes back.
 */
data class GetProductDetailsByMultiCardQuery(
  val storeId: Int,
  val multicardFilters: x87.c<SearchFilter?>
) : et8<GetProductDetailsByMultiCardQuery.Data> {
  override fun id(): String = "2c9004a888e59c4b1abaa4ec14ecd0f7c996602b1d00103223a0f66d5b0ed22c"

  override fun name(): String = "GetProductDetailsByMultiCard"

  /**
   * $from and $size are required Int! variables here, so c() must always write them even though
   * they are not constructor fields.
   */
  override fun b(): String =
      "query GetProductDetailsByMultiCard(\$storeId: Int!, \$from: Int!, \$size: Int!, \$multicardFilters: MulticardFilters) { search { products(storeId: \$storeId, inStock: false, from: \$from, size: \$size, multicardFilters: \$multicardFilters) { product: products { __typename ...ProductDetailsDtoFragment } } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }  fragment ProductDetailsDtoFragment on Product { id main_article category: category { id name slug parentId: parent_id } categoryItem: categories { id name parentId: parent_id } name description images article limited_sale_qty stocks { actions { __typename ...ActionsFragment } prices { price levelsPrices: levels { price count } offline { price oldPrice: old_price } isPromo: is_promo oldPrice: old_price discount startDate: start_date endDate: end_date } text value isEshopAvailability: eshop_availability pricesPerUnit: prices_per_unit { price oldPrice: old_price levelsPricesPerUnit: levels { price count } onlineLevels: online_levels { count price discount } offlineDto: offline { price oldPrice: old_price offlinePromo: offline_promo } isPromo: is_promo discount } } newStatus: new_status packing { size type } healthWarning: health_warning isPickUp: pick_up videos { details main special } slug attributes { id isFilter: is_filter name values: values_array { text slug } } icons(types: [\"textless_image\",\"badge\",\"cashback\",\"discount\",\"restaurant_selection\"]) { id captionSettings: caption_settings { text colors } sort description imagePng: image_png badgeBgColors: badge_bg_colors rknIcon: rkn_icon type } multicard { multiCardId: multicard_id characteristics { id label values { available selected slug text } } } certificates { id doc_number doc_entry required_certification disclaimer } }"

  override fun a(): k17<Data> = k17(GetProductDetailsByMultiCardQuery_ResponseAdapter.block, false)

  @Throws(IOException::class)
  override fun c(
    writer: qd5,
    customScalarAdapters: ba2,
    withKey: Boolean
  ) {
    writer.p0("storeId")
    val intAdapter = e7.b
    intAdapter.g(writer, customScalarAdapters, storeId)
    // Fixed paging values: offset 0 and page size 1, matching toString() and hashCode().
    writer.p0("from")
    intAdapter.g(writer, customScalarAdapters, 0)
    writer.p0("size")
    intAdapter.g(writer, customScalarAdapters, 1)
    writer.p0("multicardFilters")
    val filtersAdapter = k17(MulticardFiltersInputAdapter.instance, false)
    val filters = multicardFilters.a
    // When the wrapped filter value is null the filters adapter is not called, and the writer
    // takes its other branch instead.
    if (filters == null) {
      writer.j1()
    } else {
      filtersAdapter.g(writer, customScalarAdapters, filters)
    }
  }

  // The fixed from = 0 and size = 1 variables take part in the hash.
  override fun hashCode(): Int {
    var result = storeId.hashCode()
    result = result * 31 + 0.hashCode()
    result = result * 31 + 1.hashCode()
    return result * 31 + multicardFilters.hashCode()
  }

  override fun toString(): String =
      "GetProductDetailsByMultiCardQuery(storeId=${storeId}, from=0, size=1, multicardFilters=${multicardFilters})"

  data class Data(
    val search: Search?
  ) : n87.a

  data class Search(
    val products: Products?
  )

  data class Products(
    val product: List<Product>?
  )

  /**
   * __typename is selected alongside the fragment spread, so each item carries it next to the
   * parsed fragment.
   */
  data class Product(
    val __typename: String,
    val productDetailsDtoFragment: ProductDetailsFragment2
  )
}
