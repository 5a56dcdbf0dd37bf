/*
 * Defines one GraphQL query for the Apollo client. It looks up products in a store using a store
 * id, a result size and an optional list of field filters, and it maps the JSON reply onto nested
 * immutable data classes. To send the query, variables() gives a marshaller that writes the
 * arguments, and composeRequestBody bundles them with QUERY_DOCUMENT and OPERATION_ID. To read a
 * reply, parse hands the bytes to SimpleOperationResponseParser, which calls responseFieldMapper.
 * The mapper starts at Data and works down through Search, Products, Product and its children, and
 * each class reads its fields by position in its own RESPONSE_FIELDS array. Each marshaller()
 * walks the same arrays in the same order to write a parsed tree back out.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.type.FieldFilter
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the three query arguments, and as a data class two queries with equal storeId, size and
 * articles compare equal. articles defaults to Input.absent(), which keeps the articles key out of
 * the variables entirely, while a defined Input carries its value even when that value is null.
 */
data class ProductsByArticleQuery(
  val storeId: Int,
  val size: Int,
  val articles: Input<List<FieldFilter>> = Input.absent()
) : Query<ProductsByArticleQuery.Data, ProductsByArticleQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call. For example, storeId 10, size 20 and absent articles give
    // exactly two entries, storeId to 10 and size to 20, while a defined articles adds a third
    // entry that may hold null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["storeId"] = this@ProductsByArticleQuery.storeId
      result["size"] = this@ProductsByArticleQuery.size
      if (articles.defined) {
        result["articles"] = this@ProductsByArticleQuery.articles.value
      }
      return result
    }

    // Writes the same arguments into the request's variables object, in the order storeId, size,
    // then articles. It skips articles under the same defined check that valueMap uses, so the two
    // views of the variables stay consistent.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("storeId", this@ProductsByArticleQuery.storeId)
      writer.writeInt("size", this@ProductsByArticleQuery.size)
      if (this@ProductsByArticleQuery.articles.defined) {
        // A defined but null list makes the let return null, so writeList is given null. A
        // non-null list writes each FieldFilter through its own marshaller in list order, and an
        // empty list writes an empty array.
        writer.writeList("articles", this@ProductsByArticleQuery.articles.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
            }
          }
        })
      }
    }
  }

  /**
   * Returns the string built once in the companion, so the minifier runs only once per process,
   * not on every request.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single Variables object created with this query, whose maps and marshallers are
   * rebuilt from the properties on each call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for reading a reply. The mapper receives a reader over the data object and
   * delegates to Data.invoke, which then reads the whole tree from the top down.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader -> Data(reader) }

  /**
   * All parsing ends here. The other three overloads either wrap a ByteString in a fresh okio
   * Buffer or supply ScalarTypeAdapters.DEFAULT before calling this one. The parser uses this
   * query's responseFieldMapper to turn the data part into Data.
   */
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so they can be consumed as a BufferedSource by the overload
   * above.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, matching the parameter
   * order of the three-argument overload below, so the composer is asked to include the full query
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString { return OperationRequestBodyComposer.compose(this,
      false, true, ScalarTypeAdapters.DEFAULT) }

  /**
   * Lets the caller choose both flags; with withQueryDocument false, the composer is told to leave
   * QUERY_DOCUMENT out of the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returns the fixed constant from the companion; this class never derives it from the query
   * text.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped type, so the parsed value is passed through
   * unchanged, null included.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Root of the reply. search is null when the reply has null there, because its ResponseField is
   * declared optional.
   */
  data class Data(
    val search: Search?
  ) : Operation.Data {
    /**
     * Writes search back under the same ResponseField it was read from; a null search writes a
     * null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller()) }

    companion object {
      /**
       * Describes the one root field, whose alias and server name are both search. Its storeId
       * argument is a reference to the $storeId variable, not a literal, so the value comes from
       * the request's variables. The true marks the field as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("search",
          "search", mapOf("storeId" to mapOf("kind" to "Variable", "variableName" to "storeId")), true,
          null))

      /**
       * The lambda builds a Search from a nested reader only when the field holds an object;
       * otherwise search stays null and Data is still returned.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader -> Search(reader)  }
        return Data(search)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than
       * calling Data(reader) directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The default "Search" applies only to instances built by hand; invoke always passes the
   * __typename read from the reply.
   */
  data class Search(
    val __typename: String = "Search",
    val products: Products?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, with index 0 for __typename and index 1 for
     * products. Adding a field means changing the array, this writer and invoke together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename) 
        
        writer.writeObject(RESPONSE_FIELDS[1], products?.marshaller()) }

    companion object {
      /**
       * products takes two variable arguments: size comes from $size, and fieldFilters comes from
       * $articles. The outer variable name articles differs from the server argument name
       * fieldFilters, just as it does in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("products", "products", mapOf(
              "size" to mapOf("kind" to "Variable", "variableName" to "size"),
              "fieldFilters" to mapOf("kind" to "Variable", "variableName" to "articles")), true,
          null)
  )
      operator fun invoke(reader: ResponseReader): Search {
        // __typename is declared non-optional, so the !! turns a null value into a
        // NullPointerException that aborts the parse instead of producing a Search.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads products through its own invoke; a null products leaves the property null.
        val products = reader.readObject<Products>(RESPONSE_FIELDS[1]) { reader -> Products(reader)
            }
        return Search(__typename, products)
      }

      fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The Kotlin property is named product because the query aliases the server field products as
   * product, and that alias is the key the reply uses.
   */
  data class Products(
    val __typename: String = "Products",
    val product: List<Product?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename) 
        
        // A null list writes null. Otherwise every element is written in order as an object, and a
        // null Product element writes a null object in its slot.
        writer.writeList(RESPONSE_FIELDS[1], product) { value, listItemWriter -> value?.forEach {
            item -> listItemWriter.writeObject(item?.marshaller()) } } }

    companion object {
      /**
       * In each entry, the first argument is the alias that keys the reply JSON and the second is
       * the server field name. Here product is the alias and products the server field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("product", "products", null, true, null)
  )
      operator fun invoke(reader: ResponseReader): Products {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list element gets its own item reader, and readObject builds one Product per
        // element. The resulting list keeps the reply's order.
        val product = reader.readList<Product>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Product> { reader -> Product(reader) } }
        return Products(__typename, product)
      }

      fun Mapper(): ResponseFieldMapper<Products> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The constructor's property order matches both RESPONSE_FIELDS and the positional constructor
   * call at the end of invoke.
   */
  data class Product(
    val __typename: String = "Product",
    val isTarget: Boolean?,
    val slug: String?,
    val images: List<String?>?,
    val icons: List<Icon?>?,
    val healthWarning: Int?,
    val isPickUp: Boolean?,
    val name: String?,
    val id: Int?,
    val article: Int?,
    val limited_sale_qty: Int?,
    val packing: Packing?,
    val stocks: List<Stock?>?,
    val attributes: List<Attribute?>?
  ) {
    /**
     * Writes all fourteen entries in index order. images is written as plain strings, while icons,
     * stocks and attributes call each element's own marshaller, with null elements passed as null
     * objects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename) 
        
        writer.writeBoolean(RESPONSE_FIELDS[1], isTarget) 
        
        writer.writeString(RESPONSE_FIELDS[2], slug) 
        
        writer.writeList(RESPONSE_FIELDS[3], images) { value, listItemWriter -> value?.forEach {
            item -> listItemWriter.writeString(item) } } 
		
        writer.writeList(RESPONSE_FIELDS[4], icons) { value, listItemWriter -> value?.forEach { item
            -> listItemWriter.writeObject(item?.marshaller()) } } 
		
        writer.writeInt(RESPONSE_FIELDS[5], healthWarning) 
        
        writer.writeBoolean(RESPONSE_FIELDS[6], isPickUp) 
        
        writer.writeString(RESPONSE_FIELDS[7], name) 
        
        writer.writeInt(RESPONSE_FIELDS[8], id) 
        
        writer.writeInt(RESPONSE_FIELDS[9], article) 
        
        writer.writeInt(RESPONSE_FIELDS[10], limited_sale_qty) 
        
        writer.writeObject(RESPONSE_FIELDS[11], packing?.marshaller()) 
        
        writer.writeList(RESPONSE_FIELDS[12], stocks) { value, listItemWriter -> value?.forEach {
            item -> listItemWriter.writeObject(item?.marshaller()) } } 
		
        writer.writeList(RESPONSE_FIELDS[13], attributes) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) } } }

    companion object {
      /**
       * Aliases give camelCase reply keys for snake_case server fields; for example, isPickUp is
       * read from the key isPickUp that the query fetches from pick_up. Each index here must match
       * the one used in the marshaller and in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isTarget", "is_target", null, true, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forList("images", "images", null, true, null),
          ResponseField.forList("icons", "icons", null, true, null),
          ResponseField.forInt("healthWarning", "health_warning", null, true, null),
          ResponseField.forBoolean("isPickUp", "pick_up", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forInt("id", "id", null, true, null),
          ResponseField.forInt("article", "article", null, true, null),
          ResponseField.forInt("limited_sale_qty", "limited_sale_qty", null, true, null),
          ResponseField.forObject("packing", "packing", null, true, null),
          ResponseField.forList("stocks", "stocks", null, true, null),
          ResponseField.forList("attributes", "attributes", null, true, null)
        )
      /**
       * Reads the fields by index in array order. Only __typename is forced non-null, so a null in
       * any other field becomes a null property rather than a failed parse.
       */
      operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isTarget = reader.readBoolean(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])
        // Each string element is read with the item reader, so a null element stays null inside
        // the list.
        val images = reader.readList<String>(RESPONSE_FIELDS[3]) { reader -> reader.readString() }
        val icons = reader.readList<Icon>(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject<Icon> { reader -> Icon(reader) } }
        val healthWarning = reader.readInt(RESPONSE_FIELDS[5])
        val isPickUp = reader.readBoolean(RESPONSE_FIELDS[6])
        val name = reader.readString(RESPONSE_FIELDS[7])
        val id = reader.readInt(RESPONSE_FIELDS[8])
        val article = reader.readInt(RESPONSE_FIELDS[9])
        val limited_sale_qty = reader.readInt(RESPONSE_FIELDS[10])
        // packing is read through Packing.invoke and stays null when the reply has null there.
        val packing = reader.readObject<Packing>(RESPONSE_FIELDS[11]) { reader -> Packing(reader) }
        val stocks = reader.readList<Stock>(RESPONSE_FIELDS[12]) { reader ->
            reader.readObject<Stock> { reader -> Stock(reader) } }
        val attributes = reader.readList<Attribute>(RESPONSE_FIELDS[13]) { reader ->
            reader.readObject<Attribute> { reader -> Attribute(reader) } }
        // The arguments are positional, so reordering the constructor without changing this call
        // would silently swap values of the same type, such as id, article and limited_sale_qty.
        return Product(__typename, isTarget, slug, images, icons, healthWarning, isPickUp, name, id,
            article, limited_sale_qty, packing, stocks, attributes)
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The default "ProductIcon" differs from the class name; parsed instances carry whatever
   * __typename the reply sends.
   */
  data class Icon(
    val __typename: String = "ProductIcon",
    val type: String?,
    val image: String?,
    val captionSettings: List<CaptionSetting?>?,
    val sort: Int?,
    val imagePng: String?,
    val badgeBgColors: List<String?>?
  ) {
    /**
     * captionSettings calls each element's CaptionSetting.marshaller, while badgeBgColors is
     * written as plain strings; both write null when the list itself is null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename) 
        
        writer.writeString(RESPONSE_FIELDS[1], type) 
        
        writer.writeString(RESPONSE_FIELDS[2], image) 
        
        writer.writeList(RESPONSE_FIELDS[3], captionSettings) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) } } 
		
        writer.writeInt(RESPONSE_FIELDS[4], sort) 
        
        writer.writeString(RESPONSE_FIELDS[5], imagePng) 
        
        writer.writeList(RESPONSE_FIELDS[6], badgeBgColors) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeString(item) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("type", "type", null, true, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forList("captionSettings", "caption_settings", null, true, null),
          ResponseField.forInt("sort", "sort", null, true, null),
          ResponseField.forString("imagePng", "image_png", null, true, null),
          ResponseField.forList("badgeBgColors", "badge_bg_colors", null, true, null)
        )
      /**
       * Uses the same index-ordered reading as Product. captionSettings elements become
       * CaptionSetting objects, and badgeBgColors stays a list of nullable strings.
       */
      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = reader.readString(RESPONSE_FIELDS[1])
        val image = reader.readString(RESPONSE_FIELDS[2])
        val captionSettings = reader.readList<CaptionSetting>(RESPONSE_FIELDS[3]) { reader ->
            reader.readObject<CaptionSetting> { reader -> CaptionSetting(reader) } }
        val sort = reader.readInt(RESPONSE_FIELDS[4])
        val imagePng = reader.readString(RESPONSE_FIELDS[5])
        val badgeBgColors = reader.readList<String>(RESPONSE_FIELDS[6]) { reader ->
            reader.readString() }
        return Icon(__typename, type, image, captionSettings, sort, imagePng, badgeBgColors)
      }

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Leaf of the icon branch: besides __typename it has only a text string and a list of color
   * strings, and it has no nested objects.
   */
  data class CaptionSetting(
    val __typename: String = "ProductIconCaptionSettings",
    val text: String?,
    val colors: List<String?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename) 
        
        writer.writeString(RESPONSE_FIELDS[1], text) 
        
        writer.writeList(RESPONSE_FIELDS[2], colors) { value, listItemWriter -> value?.forEach { item
            -> listItemWriter.writeString(item) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, true, null),
          ResponseField.forList("colors", "colors", null, true, null)
  )
      /**
       * Reads text and colors in array order after the required __typename, which fails the parse
       * if it is null.
       */
      operator fun invoke(reader: ResponseReader): CaptionSetting {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readString(RESPONSE_FIELDS[1])
        val colors = reader.readList<String>(RESPONSE_FIELDS[2]) { reader -> reader.readString() }
        return CaptionSetting(__typename, text, colors)
      }

      fun Mapper(): ResponseFieldMapper<CaptionSetting> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Represents one element of Product.stocks. prices and pricesPerUnit share the same five-key
   * shape but are read through separate classes.
   */
  data class Stock(
    val __typename: String = "Stock",
    val isEshopAvailability: Boolean?,
    val prices: Prices?,
    val pricesPerUnit: PricesPerUnit?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename) 
        
        writer.writeBoolean(RESPONSE_FIELDS[1], isEshopAvailability) 
        
        writer.writeObject(RESPONSE_FIELDS[2], prices?.marshaller()) 
        
        writer.writeObject(RESPONSE_FIELDS[3], pricesPerUnit?.marshaller()) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isEshopAvailability", "eshop_availability", null, true, null),
          ResponseField.forObject("prices", "prices", null, true, null),
          ResponseField.forObject("pricesPerUnit", "prices_per_unit", null, true, null)
  )
      /**
       * Each nested price object is read through its own invoke, so a null prices leaves
       * pricesPerUnit unaffected, and the reverse holds too.
       */
      operator fun invoke(reader: ResponseReader): Stock {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isEshopAvailability = reader.readBoolean(RESPONSE_FIELDS[1])
        val prices = reader.readObject<Prices>(RESPONSE_FIELDS[2]) { reader -> Prices(reader) }
        val pricesPerUnit = reader.readObject<PricesPerUnit>(RESPONSE_FIELDS[3]) { reader ->
            PricesPerUnit(reader) }
        return Stock(__typename, isEshopAvailability, prices, pricesPerUnit)
      }

      fun Mapper(): ResponseFieldMapper<Stock> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * price and oldPrice are Doubles read with readDouble, and discount is an Int read with readInt.
   * The aliases oldPrice and isPromo come from old_price and is_promo.
   */
  data class Prices(
    val __typename: String = "Price",
    val price: Double?,
    val oldPrice: Double?,
    val discount: Int?,
    val isPromo: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename) 
        
        writer.writeDouble(RESPONSE_FIELDS[1], price) 
        
        writer.writeDouble(RESPONSE_FIELDS[2], oldPrice) 
        
        writer.writeInt(RESPONSE_FIELDS[3], discount) 
        
        writer.writeBoolean(RESPONSE_FIELDS[4], isPromo) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forDouble("oldPrice", "old_price", null, true, null),
          ResponseField.forInt("discount", "discount", null, true, null),
          ResponseField.forBoolean("isPromo", "is_promo", null, true, null)
        )
      /**
       * Reads the five fields in array order; every field except __typename may come back null.
       */
      operator fun invoke(reader: ResponseReader): Prices {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val oldPrice = reader.readDouble(RESPONSE_FIELDS[2])
        val discount = reader.readInt(RESPONSE_FIELDS[3])
        val isPromo = reader.readBoolean(RESPONSE_FIELDS[4])
        return Prices(__typename, price, oldPrice, discount, isPromo)
      }

      fun Mapper(): ResponseFieldMapper<Prices> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Has the same shape, keys and default __typename "Price" as Prices. It is a separate class only
   * because it is read from the prices_per_unit selection.
   */
  data class PricesPerUnit(
    val __typename: String = "Price",
    val price: Double?,
    val oldPrice: Double?,
    val discount: Int?,
    val isPromo: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename) 
        
        writer.writeDouble(RESPONSE_FIELDS[1], price) 
        
        writer.writeDouble(RESPONSE_FIELDS[2], oldPrice) 
        
        writer.writeInt(RESPONSE_FIELDS[3], discount) 
        
        writer.writeBoolean(RESPONSE_FIELDS[4], isPromo) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forDouble("oldPrice", "old_price", null, true, null),
          ResponseField.forInt("discount", "discount", null, true, null),
          ResponseField.forBoolean("isPromo", "is_promo", null, true, null)
        )
      /**
       * Mirrors Prices.invoke field for field, so a change to one price shape needs the same
       * change in the other to keep the two consistent.
       */
      operator fun invoke(reader: ResponseReader): PricesPerUnit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val oldPrice = reader.readDouble(RESPONSE_FIELDS[2])
        val discount = reader.readInt(RESPONSE_FIELDS[3])
        val isPromo = reader.readBoolean(RESPONSE_FIELDS[4])
        return PricesPerUnit(__typename, price, oldPrice, discount, isPromo)
      }

      fun Mapper(): ResponseFieldMapper<PricesPerUnit> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * size here is the packing's own Double value and has no link to the query's size argument.
   */
  data class Packing(
    val __typename: String = "Packing",
    val size: Double?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename) 
        
        writer.writeDouble(RESPONSE_FIELDS[1], size) 
        
        writer.writeString(RESPONSE_FIELDS[2], type) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("size", "size", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
  )
      /**
       * Reads size as a Double and type as a String after the required __typename.
       */
      operator fun invoke(reader: ResponseReader): Packing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val size = reader.readDouble(RESPONSE_FIELDS[1])
        val type = reader.readString(RESPONSE_FIELDS[2])
        return Packing(__typename, size, type)
      }

      fun Mapper(): ResponseFieldMapper<Packing> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The flag-like properties isList, isMain, isRange and isFilter are Ints, not Booleans, because
   * their fields are declared with forInt and read with readInt. Callers therefore compare them
   * against numbers.
   */
  data class Attribute(
    val __typename: String = "Attribute",
    val categoryId: Int?,
    val displayTitle: Int?,
    val id: Int?,
    val isList: Int?,
    val isMain: Int?,
    val isRange: Int?,
    val isFilter: Int?,
    val name: String?,
    val sortOrder: Int?,
    val text: String?,
    val valueId: String?,
    val values: List<String?>?,
    val slug: String?
  ) {
    /**
     * Writes the fourteen entries in index order; values is the only list here and is written as
     * plain strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
       writer.writeString(RESPONSE_FIELDS[0], __typename)
      
      
      writer.writeInt(RESPONSE_FIELDS[1], categoryId)
      
      
      writer.writeInt(RESPONSE_FIELDS[2], displayTitle)
      
      
      writer.writeInt(RESPONSE_FIELDS[3], id)
      
      
      writer.writeInt(RESPONSE_FIELDS[4], isList)
      
      
      writer.writeInt(RESPONSE_FIELDS[5], isMain)
      
      
      writer.writeInt(RESPONSE_FIELDS[6], isRange)
      
      
      writer.writeInt(RESPONSE_FIELDS[7], isFilter)
      
      
      writer.writeString(RESPONSE_FIELDS[8], name)
      
      
      writer.writeInt(RESPONSE_FIELDS[9], sortOrder)
      
      
      writer.writeString(RESPONSE_FIELDS[10], text)
      
      
      writer.writeString(RESPONSE_FIELDS[11], valueId)
      
      
      writer.writeList(RESPONSE_FIELDS[12], values) { value, listItemWriter ->
             value?.forEach { item -> listItemWriter.writeString(item) } }
      
      
      writer.writeString(RESPONSE_FIELDS[13], slug) }

    companion object {
      /**
       * Some aliases in the query text have no space after the colon, such as isRange:is_range,
       * but GraphQL ignores that whitespace, so the keys here match the reply just as the spaced
       * aliases do.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("categoryId", "category_id", null, true, null),
          ResponseField.forInt("displayTitle", "display_title", null, true, null),
          ResponseField.forInt("id", "id", null, true, null),
          ResponseField.forInt("isList", "is_list", null, true, null),
          ResponseField.forInt("isMain", "is_main", null, true, null),
          ResponseField.forInt("isRange", "is_range", null, true, null),
          ResponseField.forInt("isFilter", "is_filter", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forInt("sortOrder", "sort_order", null, true, null),
          ResponseField.forString("text", "text", null, true, null),
          ResponseField.forString("valueId", "value_id", null, true, null),
          ResponseField.forList("values", "values", null, true, null),
          ResponseField.forString("slug", "slug", null, true, null)
        )
      /**
       * Reads the fields positionally in array order and passes them positionally to the
       * constructor, so the order of these three lists must not drift apart.
       */
      operator fun invoke(reader: ResponseReader): Attribute {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val categoryId = reader.readInt(RESPONSE_FIELDS[1])
        val displayTitle = reader.readInt(RESPONSE_FIELDS[2])
        val id = reader.readInt(RESPONSE_FIELDS[3])
        val isList = reader.readInt(RESPONSE_FIELDS[4])
        val isMain = reader.readInt(RESPONSE_FIELDS[5])
        val isRange = reader.readInt(RESPONSE_FIELDS[6])
        val isFilter = reader.readInt(RESPONSE_FIELDS[7])
        val name = reader.readString(RESPONSE_FIELDS[8])
        val sortOrder = reader.readInt(RESPONSE_FIELDS[9])
        val text = reader.readString(RESPONSE_FIELDS[10])
        val valueId = reader.readString(RESPONSE_FIELDS[11])
        val values = reader.readList<String>(RESPONSE_FIELDS[12]) { reader -> reader.readString() }
        val slug = reader.readString(RESPONSE_FIELDS[13])
        return Attribute(__typename, categoryId, displayTitle, id, isList, isMain, isRange, isFilter,
            name, sortOrder, text, valueId, values, slug)
      }

      fun Mapper(): ResponseFieldMapper<Attribute> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId() and passed along by every composeRequestBody
     * overload.
     */
    const val OPERATION_ID: String =
        "fb5c460013cc13c8fa927852a65c870f9823c05c99ae65f4466f25d81a24525a"

    /**
     * Built once when the companion loads. trimMargin strips the leading bar and indentation from
     * each line, and the minifier then compresses the result into one string. ${'$'} emits a
     * literal dollar sign, so Kotlin does not treat $storeId as a template. Only $articles is
     * nullable, which matches the Input wrapper on articles. The aliases here are the keys that
     * every RESPONSE_FIELDS array reads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ProductsByArticle(${'$'}storeId: Int!, ${'$'}size: Int!, ${'$'}articles: [FieldFilter!]) {
          |  search(storeId: ${'$'}storeId) {
          |    __typename
          |    products(size: ${'$'}size, fieldFilters: ${'$'}articles) {
          |      __typename
          |      product: products {
          |        __typename
          |        isTarget: is_target
          |        slug
          |        images
          |        icons {
          |          __typename
          |          type
          |          image
          |          captionSettings: caption_settings {
          |            __typename
          |            text
          |            colors
          |          }
          |          sort
          |          imagePng: image_png
          |          badgeBgColors: badge_bg_colors
          |        }
          |        healthWarning: health_warning
          |        isPickUp: pick_up
          |        name
          |        id
          |        article
          |        limited_sale_qty
          |        packing {
          |          __typename
          |          size
          |          type
          |        }
          |        stocks {
          |          __typename
          |          isEshopAvailability: eshop_availability
          |          prices {
          |            __typename
          |            price
          |            oldPrice: old_price
          |            discount
          |            isPromo: is_promo
          |          }
          |          pricesPerUnit: prices_per_unit {
          |            __typename
          |            price
          |            oldPrice: old_price
          |            discount
          |            isPromo: is_promo
          |          }
          |        }
          |        attributes {
          |          __typename
          |          categoryId: category_id
          |          displayTitle: display_title
          |          id
          |          isList: is_list
          |          isMain: is_main
          |          isRange:is_range
          |          isFilter:is_filter
          |          name
          |          sortOrder:sort_order
          |          text
          |          valueId:value_id
          |          values
          |          slug
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(); the string matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductsByArticle"
    }
  }
}
