/*
 * Builds the Suggestions GraphQL search query: the constructor holds its variables, writeTo
 * serializes them, description supplies the operation text and getDescriptor the adapter that
 * parses a response into Data. The nested classes mirror the response tree from Data through
 * Search to products, categories and suggestions, each with hand-written equals, hashCode and
 * toString over its fields. Apart from id, name and description, which are constants, every member
 * is driven by the constructor values.
 */
package unnamed

/**
 * Defaults are size 10, suggestionsSize 5, and Absent for text and fieldFilters, which leaves
 * those two out of the variables. categoriesSize has no default, and its Maybe.Present type makes
 * every caller supply it, possibly holding null.
 */
class SuggestionsQuery(
  val storeId: Int,
  val size: Int = 10,
  val text: Maybe<String?> = Maybe.Absent,
  val categoriesSize: Maybe.Present<Int?>,
  val suggestionsSize: Int = 5,
  val fieldFilters: Maybe<List<FieldFilter?>?> = Maybe.Absent
) : GraphQLQuery<SuggestionsQuery.Data> {
  /**
   * Response root; equality depends only on search, and a null search hashes to 0.
   */
  class Data(
    val search: Search?
  ) : NamedEntityListener {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (search != other.search) return false
      return true
    }

    override fun hashCode(): Int{
    	return search?.hashCode() ?: 0
    }

    override fun toString(): String{
    	return "Data(search=$search)"
    }
  }

  /**
   * hashCode folds fields in declaration order with factor 31, a null field adding 0; suggestions
   * is a non-null ArrayList, so its hash is taken directly.
   */
  class Search(
    val products: Products?,
    val categories: Categories?,
    val suggestions: ArrayList<Suggestion?>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Search) return false
      if (products != other.products) return false
      if (categories != other.categories) return false
      if (suggestions != other.suggestions) return false
      return true
    }

    override fun hashCode(): Int {
      var r = products?.hashCode() ?: 0
      r = 31 * r + (categories?.hashCode() ?: 0)
      r = 31 * r + suggestions.hashCode()
      return r
    }

    override fun toString(): String{
    	return "Search(products=$products, categories=$categories, suggestions=$suggestions)"
    }
  }

  /**
   * Holds the list that the query aliases as product, so the property name matches the response
   * key.
   */
  class Products(
    val product: List<Product?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Products) return false
      if (product != other.product) return false
      return true
    }

    override fun hashCode(): Int{
    	return product?.hashCode() ?: 0
    }

    override fun toString(): String{
    	return "Products(product=$product)"
    }
  }

  /**
   * __typename and productDto are non-null, so only the other two fields need null handling in
   * hashCode.
   */
  class Product(
    val __typename: String,
    val newStatus: Boolean?,
    val productCategory: ProductCategory?,
    val productDto: ProductDto
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Product) return false
      if (__typename != other.__typename) return false
      if (newStatus != other.newStatus) return false
      if (productCategory != other.productCategory) return false
      if (productDto != other.productDto) return false
      return true
    }

    override fun hashCode(): Int {
      var r = __typename.hashCode()
      r = 31 * r + (newStatus?.hashCode() ?: 0)
      r = 31 * r + (productCategory?.hashCode() ?: 0)
      r = 31 * r + productDto.hashCode()
      return r
    }

    override fun toString(): String{
    	return "Product(__typename=$__typename, newStatus=$newStatus, productCategory=$productCategory, productDto=$productDto)"
    }
  }

  class ProductCategory(
    val name: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductCategory) return false
      if (name != other.name) return false
      return true
    }

    override fun hashCode(): Int{
    	return name?.hashCode() ?: 0
    }

    override fun toString(): String{
    	return "ProductCategory(name=$name)"
    }
  }

  /**
   * For example, categories null and total 5 give a hash of 31 * 0 + 5 = 5.
   */
  class Categories(
    val categories: List<Category?>?,
    val total: Int?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Categories) return false
      if (categories != other.categories) return false
      if (total != other.total) return false
      return true
    }

    override fun hashCode(): Int {
      var r = categories?.hashCode() ?: 0
      r = 31 * r + (total?.hashCode() ?: 0)
      return r
    }

    override fun toString(): String{
    	return "Categories(categories=$categories, total=$total)"
    }
  }

  /**
   * equals checks parentId last, but hashCode uses the same four fields, so equal categories hash
   * alike.
   */
  class Category(
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val slug: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Category) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (slug != other.slug) return false
      if (parentId != other.parentId) return false
      return true
    }

    override fun hashCode(): Int {
      var r = id?.hashCode() ?: 0
      r = 31 * r + (name?.hashCode() ?: 0)
      r = 31 * r + (slug?.hashCode() ?: 0)
      r = 31 * r + (parentId?.hashCode() ?: 0)
      return r
    }

    override fun toString(): String{
    	return "Category(id=$id, name=$name, slug=$slug, parentId=$parentId)"
    }
  }

  /**
   * One suggested search text; two are equal when their texts are equal, null included.
   */
  class Suggestion(
    val text: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Suggestion) return false
      if (text != other.text) return false
      return true
    }

    override fun hashCode(): Int{
    	return text?.hashCode() ?: 0
    }

    override fun toString(): String{
    	return "Suggestion(text=$text)"
    }
  }

  /**
   * Returns the same fixed string for every instance, whatever the variables.
   */
  override fun id(): String{
  	return "8e35e3a98cf4d3fcc050c11755375949c2754ddacb05ae416f44e8603c154442"
  }

  override fun name(): String{
  	return "Suggestions"
  }

  /**
   * Operation text sent for this query. The Int! variables match the non-nullable Kotlin Ints.
   * Aliases such as new_status to newStatus and parent_id to parentId give the keys the response
   * classes use. The ProductDto and ActionsFragment fragments define the product fields.
   */
  override fun description(): String{
  	return "query Suggestions(\$storeId: Int!, \$size: Int!, \$text: String, \$categoriesSize: Int, \$suggestionsSize: Int!, \$fieldFilters: [FieldFilter]) { search(text: \$text) { products(storeId: \$storeId, size: \$size, fieldFilters: \$fieldFilters) { product: products { __typename newStatus: new_status productCategory: category { name } ...ProductDto } } categories(storeId: \$storeId, size: \$categoriesSize) { categories { id name slug parentId: parent_id } total } suggestions(size: \$suggestionsSize) { text } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }  fragment ProductDto on Product { isTarget: is_target slug mainArticle: main_article images icons(types: [\"textless_image\",\"badge\",\"cashback\",\"discount\",\"restaurant_selection\"]) { id type captionSettings: caption_settings { text colors } sort imagePng: image_png badgeBgColors: badge_bg_colors rknIcon: rkn_icon description } healthWarning: health_warning isPickUp: pick_up rating name id article limitedSaleQty: limited_sale_qty nameHighlight: name_highlight packing { size type } stocks { value isEshopAvailability: eshop_availability actions { __typename ...ActionsFragment } prices { price oldPrice: old_price discount isPromo: is_promo } pricesPerUnit: prices_per_unit { price oldPrice: old_price discount isPromo: is_promo onlineLevels: online_levels { count price discount } } } attributes { id values: values_array { text } } category { name } }"
  }

  /**
   * Parses responses into Data through SuggestionsDataAdapter.instance inside a
   * BufferingJsonAdapter.
   */
  override fun getDescriptor(): BufferingJsonAdapter<Data>{
  	return BufferingJsonAdapter(SuggestionsDataAdapter.instance, false)
  }

  /**
   * Writes the variables as name/value pairs. storeId, size, categoriesSize and suggestionsSize
   * are written every time; text and fieldFilters only when Present, so Absent keys are left out
   * of the request.
   */
  override fun writeTo(JsonWriter2: JsonWriter2, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    // Values are written under the same names as the $-variables in description.
    JsonWriter2.name("storeId")
    JsonAdapters.INT_ADAPTER.toJson(JsonWriter2, customScalarAdapters, storeId)
    JsonWriter2.name("size")
  	JsonAdapters.INT_ADAPTER.toJson(JsonWriter2, customScalarAdapters, size
  	)

    if (text is Maybe.Present) {
    	JsonWriter2.name("text")
    	JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(JsonWriter2, customScalarAdapters, text)
    }

    JsonWriter2.name("categoriesSize")
    JsonAdapters.nullable(JsonAdapters.NULLABLE_INT).toJson(JsonWriter2, customScalarAdapters, categoriesSize)
    JsonWriter2.name("suggestionsSize")
  	JsonAdapters.INT_ADAPTER.toJson(JsonWriter2, customScalarAdapters, suggestionsSize
  	)

    // A Present null is written as an explicit JSON null, unlike Absent, which writes no key. A
    // non-null list goes through the list adapter, which allows null items.
    if (fieldFilters is Maybe.Present) {
    	JsonWriter2.name("fieldFilters")
    	val fieldFiltersAdapter = ListAdapter(NullableAdapter2(BufferingJsonAdapter(FieldJsonAdapter.instance, false)))
    	val fieldFiltersValue = fieldFilters.value
    	if (fieldFiltersValue == null) {
    		JsonWriter2.nullValue()
    	} else {
    		fieldFiltersAdapter.toJson(JsonWriter2, customScalarAdapters, fieldFiltersValue)
    	}
    }

  }

  /**
   * Queries with equal variables are equal, and hashCode below combines the same six fields in
   * order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SuggestionsQuery) return false
    if (storeId != other.storeId) return false
    if (size != other.size) return false
    if (text != other.text) return false
    if (categoriesSize != other.categoriesSize) return false
    if (suggestionsSize != other.suggestionsSize) return false
    if (fieldFilters != other.fieldFilters) return false
    return true
  }

  override fun hashCode(): Int {
    var r = storeId.hashCode()
    r = 31 * r + size.hashCode()
    r = 31 * r + text.hashCode()
    r = 31 * r + categoriesSize.hashCode()
    r = 31 * r + suggestionsSize.hashCode()
    r = 31 * r + fieldFilters.hashCode()
    return r
  }

  override fun toString(): String{
  	return "SuggestionsQuery(storeId=$storeId, size=$size, text=$text, categoriesSize=$categoriesSize, suggestionsSize=$suggestionsSize, fieldFilters=$fieldFilters)"
  }
}
