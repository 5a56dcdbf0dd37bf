/*
 * Describes one GraphQL search query and its typed result, for use with the Apollo client. The
 * query takes a store id, optional search text and three size limits. It sends them as variables
 * and maps the JSON reply into a tree of nested data classes. Each result class pairs a
 * RESPONSE_FIELDS table with a companion invoke that reads fields in table order and a marshaller
 * that writes them back in the same order. A reply flows from parse to
 * SimpleOperationResponseParser, then responseFieldMapper, Data, Search, and down to the leaf
 * classes.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * An immutable set of query variables. storeId, size and suggestionsSize are required Ints,
 * matching the non-null Int! declarations in QUERY_DOCUMENT. text and categoriesSize are Apollo
 * Input wrappers that default to absent. Because this is a data class, equality and hashCode come
 * from these five constructor values only, not from the variables object below.
 */
data class SuggestionsQuery(
    val storeId: Int,
    val size: Int,
    val text: Input<String> = Input.absent(),
    val categoriesSize: Input<Int> = Input.absent(),
    val suggestionsSize: Int
) : Query<SuggestionsQuery.Data, SuggestionsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. The three required values are always present. The two Input
    // values appear only when defined: Input.absent() leaves the key out, while an input that is
    // defined but holds null puts an explicit null under the key. For example, text =
    // Input.absent() gives no "text" key at all.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["storeId"] = storeId
      result["size"] = size
      // The defined check decides whether the key is sent at all, which is separate from whether
      // its value is null.
      if (text.defined) {
        result["text"] = text.value
      }
      if (categoriesSize.defined) {
        result["categoriesSize"] = categoriesSize.value
      }
      result["suggestionsSize"] = suggestionsSize
      return result
    }

    // Writes the same keys as valueMap, under the same defined checks, so the JSON variables and
    // the map stay consistent. A key added to one needs the same treatment in the other.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke { writer ->
          writer.writeInt("storeId", storeId)
          writer.writeInt("size", size)
          if (text.defined) {
            writer.writeString("text", text.value)
          }
          if (categoriesSize.defined) {
            // categoriesSize.value is a nullable Int here, so a defined but null input is written
            // as a JSON null.
            writer.writeInt("categoriesSize", categoriesSize.value)
          }
          writer.writeInt("suggestionsSize", suggestionsSize)
        }
  }

  /**
   * Returns the fixed OPERATION_ID constant from the companion. No variable values take part in
   * it.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document, which the companion builds once when it is first used.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the single shared variables object rather than building a new one.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type here, so the value passes through unchanged,
   * and null stays null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * The entry point for response mapping. It builds a new Data.Mapper per call and maps the
   * top-level reader into a Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader ->
    Data.Mapper().map(reader)
  }

  /**
   * The other parse overloads end up here. SimpleOperationResponseParser reads the source using
   * this operation's responseFieldMapper and the given scalar adapters, and returns a Response
   * wrapping Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a new okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. This operation declares only built-in scalar types
   * such as Int, String, Double and Boolean.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full
   * QUERY_DOCUMENT text along with the marshalled variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose both flags, for example sending the operation id without the document
   * text when a server already knows it.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The root of the reply. Its only field is the nullable search result, so a reply whose search
   * is null still maps to a Data.
   */
  data class Data(
    val search: Search?
  ) : Operation.Data {
    // A null search passes null to writeObject, so the field is written as null rather than
    // skipped.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
    }

    companion object {
      /**
       * search takes the storeId and text variables. The size variables are not passed here; they
       * go to the nested products, categories and suggestions fields in Search.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "search",
          fieldName = "search",
          arguments = mapOf("storeId" to mapOf("kind" to "Variable", "variableName" to "storeId")
              , "text" to mapOf("kind" to "Variable", "variableName" to "text")),
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads the one search field. The lambda hands the nested reader to a new Search mapper, so
       * nesting in the reply is followed by nesting of mappers.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
          Search.Mapper().map(reader)
        }
        return Data(
          search = search
        )
      }

      /**
       * Wraps the invoke operator above as a ResponseFieldMapper, which the query's
       * responseFieldMapper and the parser call.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
      }
    }
  }

  /**
   * A search result holding products, categories, suggestions and a category count. The __typename
   * default applies only when a Search is built by hand; mapping always passes the value read from
   * the reply.
   */
  data class Search(
    val __typename: String = "Search",
    val products: Products?,
    val total_categories: Int?,
    val categories: List<Category?>?,
    val suggestions: List<Suggestion?>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order. Indexes 0 to 4 must stay aligned with the
     * table and with invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], products?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[2], total_categories)
      // A null list is written as null, and each null element is written as a null object, so the
      // nullability of both the list and its items is kept.
      writer.writeList(RESPONSE_FIELDS[3], categories) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[4], suggestions) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Each list or object argument names a query variable, not a literal value. products reads
       * size, categories reads categoriesSize, and suggestions reads suggestionsSize, matching the
       * document text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject(
          responseName = "products",
          fieldName = "products",
          arguments = mapOf<String, Any>("size" to mapOf("kind" to "Variable", "variableName" to
              "size")),
          optional = true,
          conditions = null
        ),
        ResponseField.forInt("total_categories", "total_categories", null, true, null),
        ResponseField.forList(
          responseName = "categories",
          fieldName = "categories",
          arguments = mapOf<String, Any>("size" to mapOf("kind" to "Variable", "variableName" to
              "categoriesSize")),
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "suggestions",
          fieldName = "suggestions",
          arguments = mapOf<String, Any>("size" to mapOf("kind" to "Variable", "variableName" to
              "suggestionsSize")),
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads fields by their RESPONSE_FIELDS entries, and builds a Search from them.
       */
      operator fun invoke(reader: ResponseReader): Search {
        // __typename is declared non-optional, and the !! turns a null read into a
        // NullPointerException, so mapping fails rather than building an object without a type
        // name.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val products = reader.readObject<Products>(RESPONSE_FIELDS[1]) { reader ->
          Products.Mapper().map(reader)
        }
        val total_categories = reader.readInt(RESPONSE_FIELDS[2])
        // Each list item goes through readObject and the Category mapper. A null item stays a null
        // entry, which is why the type is a List of nullable Category.
        val categories = reader.readList<Category>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Category> { reader ->
            Category.Mapper().map(reader)
          }
        }
        val suggestions = reader.readList<Suggestion>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Suggestion> { reader ->
            Suggestion.Mapper().map(reader)
          }
        }
        return Search(
          __typename = __typename,
          products = products,
          total_categories = total_categories,
          categories = categories,
          suggestions = suggestions
        )
      }

      fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper.invoke { reader ->
        Search(reader)
      }
    }
  }

  /**
   * Wraps the product list returned under the products field of Search.
   */
  data class Products(
    val __typename: String = "Products",
    val product: List<Product?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], product) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The list's response name "product" differs from its field name "products". This matches
       * the alias "product: products" in QUERY_DOCUMENT. The reader looks fields up by response
       * name, so the alias and this entry must change together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("product", "products", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Products {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each element is mapped through Product.Mapper. A null element stays null in the list.
        val product = reader.readList<Product>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Product> { reader ->
            Product.Mapper().map(reader)
          }
        }
        return Products(
          __typename = __typename,
          product = product
        )
      }

      fun Mapper(): ResponseFieldMapper<Products> = ResponseFieldMapper.invoke { reader ->
        Products(reader)
      }
    }
  }

  /**
   * One product entry. Every field except __typename is nullable, so any field missing or null in
   * the reply maps to null here instead of failing.
   */
  data class Product(
    val __typename: String = "Product",
    val slug: String?,
    val images: List<String?>?,
    val limitedSaleQty: Int?,
    val icons: List<Icon?>?,
    val healthWarning: Int?,
    val isPickUp: Boolean?,
    val name: String?,
    val id: Int?,
    val article: Int?,
    val isTarget: Boolean?,
    val packing: Packing?,
    val stocks: List<Stock?>?,
    val attributes: List<Attribute?>?
  ) {
    /**
     * Writes the 14 fields in the same index order as RESPONSE_FIELDS and invoke. Scalar lists
     * such as images are written item by item as strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
      writer.writeList(RESPONSE_FIELDS[2], images) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
      writer.writeInt(RESPONSE_FIELDS[3], limitedSaleQty)
      writer.writeList(RESPONSE_FIELDS[4], icons) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[5], healthWarning)
      writer.writeBoolean(RESPONSE_FIELDS[6], isPickUp)
      writer.writeString(RESPONSE_FIELDS[7], name)
      writer.writeInt(RESPONSE_FIELDS[8], id)
      writer.writeInt(RESPONSE_FIELDS[9], article)
      writer.writeBoolean(RESPONSE_FIELDS[10], isTarget)
      writer.writeObject(RESPONSE_FIELDS[11], packing?.marshaller())
      writer.writeList(RESPONSE_FIELDS[12], stocks) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[13], attributes) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The first argument is the response name used as the Kotlin property, and the second is the
       * server field name. For example, limitedSaleQty is read from the alias of limited_sale_qty.
       * The fourth argument marks which fields may be null; only __typename is non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forList("images", "images", null, true, null),
        ResponseField.forInt("limitedSaleQty", "limited_sale_qty", null, true, null),
        ResponseField.forList("icons", "icons", null, true, null),
        ResponseField.forInt("healthWarning", "health_warning", null, true, null),
        ResponseField.forBoolean("isPickUp", "pick_up", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forInt("article", "article", null, true, null),
        ResponseField.forBoolean("isTarget", "is_target", null, true, null),
        ResponseField.forObject("packing", "packing", null, true, null),
        ResponseField.forList("stocks", "stocks", null, true, null),
        ResponseField.forList("attributes", "attributes", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Product {
        // Apart from this !!, every read returns a nullable value and is passed straight to the
        // constructor.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val slug = reader.readString(RESPONSE_FIELDS[1])
        // images is a list of plain strings, so each item is read with readString and not with a
        // nested object mapper.
        val images = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }
        val limitedSaleQty = reader.readInt(RESPONSE_FIELDS[3])
        val icons = reader.readList<Icon>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Icon> { reader ->
            Icon.Mapper().map(reader)
          }
        }
        val healthWarning = reader.readInt(RESPONSE_FIELDS[5])
        val isPickUp = reader.readBoolean(RESPONSE_FIELDS[6])
        val name = reader.readString(RESPONSE_FIELDS[7])
        val id = reader.readInt(RESPONSE_FIELDS[8])
        val article = reader.readInt(RESPONSE_FIELDS[9])
        val isTarget = reader.readBoolean(RESPONSE_FIELDS[10])
        // packing is a single nested object. readObject gives null when the reply has null, and
        // otherwise calls the Packing mapper.
        val packing = reader.readObject<Packing>(RESPONSE_FIELDS[11]) { reader ->
          Packing.Mapper().map(reader)
        }
        val stocks = reader.readList<Stock>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<Stock> { reader ->
            Stock.Mapper().map(reader)
          }
        }
        val attributes = reader.readList<Attribute>(RESPONSE_FIELDS[13]) { reader ->
          reader.readObject<Attribute> { reader ->
            Attribute.Mapper().map(reader)
          }
        }
        return Product(
          __typename = __typename,
          slug = slug,
          images = images,
          limitedSaleQty = limitedSaleQty,
          icons = icons,
          healthWarning = healthWarning,
          isPickUp = isPickUp,
          name = name,
          id = id,
          article = article,
          isTarget = isTarget,
          packing = packing,
          stocks = stocks,
          attributes = attributes
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { reader ->
        Product(reader)
      }
    }
  }

  /**
   * A product icon with caption settings and a background color list. Its default __typename is
   * "ProductIcon", which differs from the class name.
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
     * Writes seven fields in table order. captionSettings is written as a list of nested objects,
     * and badgeBgColors as a list of strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], type)
      writer.writeString(RESPONSE_FIELDS[2], image)
      writer.writeList(RESPONSE_FIELDS[3], captionSettings) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[4], sort)
      writer.writeString(RESPONSE_FIELDS[5], imagePng)
      writer.writeList(RESPONSE_FIELDS[6], badgeBgColors) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
    }

    companion object {
      /**
       * Snake case server names such as caption_settings, image_png and badge_bg_colors map to the
       * camel case aliases used in QUERY_DOCUMENT.
       */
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
       * Reads fields in table order, mapping caption settings through CaptionSetting and color
       * strings directly.
       */
      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = reader.readString(RESPONSE_FIELDS[1])
        val image = reader.readString(RESPONSE_FIELDS[2])
        val captionSettings = reader.readList<CaptionSetting>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<CaptionSetting> { reader ->
            CaptionSetting.Mapper().map(reader)
          }
        }
        val sort = reader.readInt(RESPONSE_FIELDS[4])
        val imagePng = reader.readString(RESPONSE_FIELDS[5])
        val badgeBgColors = reader.readList<String>(RESPONSE_FIELDS[6]) { reader ->
          reader.readString()
        }
        return Icon(
          __typename = __typename,
          type = type,
          image = image,
          captionSettings = captionSettings,
          sort = sort,
          imagePng = imagePng,
          badgeBgColors = badgeBgColors
        )
      }

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke { reader ->
        Icon(reader)
      }
    }
  }

  /**
   * A caption entry inside an Icon, holding a text and a list of color strings. Its default
   * __typename is "ProductIconCaptionSettings".
   */
  data class CaptionSetting(
    val __typename: String = "ProductIconCaptionSettings",
    val text: String?,
    val colors: List<String?>?
  ) {
    /**
     * Writes the type name, then the text, then each color as a string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeList(RESPONSE_FIELDS[2], colors) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forList("colors", "colors", null, true, null)
      )

      /**
       * Reads the type name, then the text, then the color list, in table order.
       */
      operator fun invoke(reader: ResponseReader): CaptionSetting {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readString(RESPONSE_FIELDS[1])
        val colors = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }
        return CaptionSetting(
          __typename = __typename,
          text = text,
          colors = colors
        )
      }

      fun Mapper(): ResponseFieldMapper<CaptionSetting> = ResponseFieldMapper.invoke { reader ->
        CaptionSetting(reader)
      }
    }
  }

  /**
   * Packing details of a product. size is read as a Double, independent of the Int size variable
   * that limits products.
   */
  data class Packing(
    val __typename: String = "Packing",
    val size: Double?,
    val type: String?
  ) {
    /**
     * Writes the three fields in table order, with size written as a Double.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], size)
      writer.writeString(RESPONSE_FIELDS[2], type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("size", "size", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * Reads the type name, then size as a Double, then type as a String.
       */
      operator fun invoke(reader: ResponseReader): Packing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val size = reader.readDouble(RESPONSE_FIELDS[1])
        val type = reader.readString(RESPONSE_FIELDS[2])
        return Packing(
          __typename = __typename,
          size = size,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<Packing> = ResponseFieldMapper.invoke { reader ->
        Packing(reader)
      }
    }
  }

  /**
   * One stock entry of a product, holding an availability flag and two nested price objects.
   */
  data class Stock(
    val __typename: String = "Stock",
    val isEshopAvailability: Boolean?,
    val prices: Prices?,
    val pricesPerUnit: PricesPerUnit?
  ) {
    /**
     * prices and pricesPerUnit are written as nested objects through their own marshallers, or as
     * null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isEshopAvailability)
      writer.writeObject(RESPONSE_FIELDS[2], prices?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], pricesPerUnit?.marshaller())
    }

    companion object {
      /**
       * eshop_availability is read into isEshopAvailability. prices_per_unit is read into
       * pricesPerUnit.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isEshopAvailability", "eshop_availability", null, true, null),
        ResponseField.forObject("prices", "prices", null, true, null),
        ResponseField.forObject("pricesPerUnit", "prices_per_unit", null, true, null)
      )

      /**
       * Reads the type name and the flag, then maps both price objects through their own mappers.
       */
      operator fun invoke(reader: ResponseReader): Stock {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isEshopAvailability = reader.readBoolean(RESPONSE_FIELDS[1])
        val prices = reader.readObject<Prices>(RESPONSE_FIELDS[2]) { reader ->
          Prices.Mapper().map(reader)
        }
        val pricesPerUnit = reader.readObject<PricesPerUnit>(RESPONSE_FIELDS[3]) { reader ->
          PricesPerUnit.Mapper().map(reader)
        }
        return Stock(
          __typename = __typename,
          isEshopAvailability = isEshopAvailability,
          prices = prices,
          pricesPerUnit = pricesPerUnit
        )
      }

      fun Mapper(): ResponseFieldMapper<Stock> = ResponseFieldMapper.invoke { reader ->
        Stock(reader)
      }
    }
  }

  /**
   * Price data with current and old price as Doubles, an Int discount and a promo flag.
   */
  data class Prices(
    val __typename: String = "Price",
    val price: Double?,
    val oldPrice: Double?,
    val discount: Int?,
    val isPromo: Boolean?
  ) {
    /**
     * Writes five fields in table order, mixing double, int and boolean writers to match each
     * field type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeDouble(RESPONSE_FIELDS[2], oldPrice)
      writer.writeInt(RESPONSE_FIELDS[3], discount)
      writer.writeBoolean(RESPONSE_FIELDS[4], isPromo)
    }

    companion object {
      /**
       * old_price and is_promo are read under the aliases oldPrice and isPromo, matching the
       * aliases in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("price", "price", null, true, null),
        ResponseField.forDouble("oldPrice", "old_price", null, true, null),
        ResponseField.forInt("discount", "discount", null, true, null),
        ResponseField.forBoolean("isPromo", "is_promo", null, true, null)
      )

      /**
       * Reads fields in table order. Any of the four values may be null in the result.
       */
      operator fun invoke(reader: ResponseReader): Prices {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val oldPrice = reader.readDouble(RESPONSE_FIELDS[2])
        val discount = reader.readInt(RESPONSE_FIELDS[3])
        val isPromo = reader.readBoolean(RESPONSE_FIELDS[4])
        return Prices(
          __typename = __typename,
          price = price,
          oldPrice = oldPrice,
          discount = discount,
          isPromo = isPromo
        )
      }

      fun Mapper(): ResponseFieldMapper<Prices> = ResponseFieldMapper.invoke { reader ->
        Prices(reader)
      }
    }
  }

  /**
   * Has the same fields, table and default __typename "Price" as Prices. It is a separate class
   * because it maps the prices_per_unit object, so a change to one does not affect the other.
   */
  data class PricesPerUnit(
    val __typename: String = "Price",
    val price: Double?,
    val oldPrice: Double?,
    val discount: Int?,
    val isPromo: Boolean?
  ) {
    /**
     * Writes the same five fields as Prices, in the same order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeDouble(RESPONSE_FIELDS[2], oldPrice)
      writer.writeInt(RESPONSE_FIELDS[3], discount)
      writer.writeBoolean(RESPONSE_FIELDS[4], isPromo)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("price", "price", null, true, null),
        ResponseField.forDouble("oldPrice", "old_price", null, true, null),
        ResponseField.forInt("discount", "discount", null, true, null),
        ResponseField.forBoolean("isPromo", "is_promo", null, true, null)
      )

      /**
       * Reads the same five fields as Prices, in the same order.
       */
      operator fun invoke(reader: ResponseReader): PricesPerUnit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val oldPrice = reader.readDouble(RESPONSE_FIELDS[2])
        val discount = reader.readInt(RESPONSE_FIELDS[3])
        val isPromo = reader.readBoolean(RESPONSE_FIELDS[4])
        return PricesPerUnit(
          __typename = __typename,
          price = price,
          oldPrice = oldPrice,
          discount = discount,
          isPromo = isPromo
        )
      }

      fun Mapper(): ResponseFieldMapper<PricesPerUnit> = ResponseFieldMapper.invoke { reader ->
        PricesPerUnit(reader)
      }
    }
  }

  /**
   * A product attribute. isList, isMain, isRange, isFilter and displayTitle are typed as Int, not
   * Boolean, and are passed through exactly as the server sends them.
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
     * Writes all 14 fields in table order. values is a list of strings, and valueId is a String.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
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
        value?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
      writer.writeString(RESPONSE_FIELDS[13], slug)
    }

    companion object {
      /**
       * The aliases here, such as isRange and sortOrder, are written without a space after the
       * colon in QUERY_DOCUMENT. They still parse as aliases and must keep matching these response
       * names.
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
       * Reads the 14 fields in table order, with values read item by item as strings.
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
        val values = reader.readList<String>(RESPONSE_FIELDS[12]) { reader ->
          reader.readString()
        }
        val slug = reader.readString(RESPONSE_FIELDS[13])
        return Attribute(
          __typename = __typename,
          categoryId = categoryId,
          displayTitle = displayTitle,
          id = id,
          isList = isList,
          isMain = isMain,
          isRange = isRange,
          isFilter = isFilter,
          name = name,
          sortOrder = sortOrder,
          text = text,
          valueId = valueId,
          values = values,
          slug = slug
        )
      }

      fun Mapper(): ResponseFieldMapper<Attribute> = ResponseFieldMapper.invoke { reader ->
        Attribute(reader)
      }
    }
  }

  /**
   * A category in the search result, with its product total and parent id.
   */
  data class Category(
    val __typename: String = "Category",
    val id: Int?,
    val name: String?,
    val slug: String?,
    val total: Int?,
    val parentId: Int?
  ) {
    /**
     * Writes six fields in table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      writer.writeInt(RESPONSE_FIELDS[4], total)
      writer.writeInt(RESPONSE_FIELDS[5], parentId)
    }

    companion object {
      /**
       * parent_id is read under the alias parentId. The other names match the server fields
       * directly.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forInt("total", "total", null, true, null),
        ResponseField.forInt("parentId", "parent_id", null, true, null)
      )

      /**
       * Reads the six fields in table order.
       */
      operator fun invoke(reader: ResponseReader): Category {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        val slug = reader.readString(RESPONSE_FIELDS[3])
        val total = reader.readInt(RESPONSE_FIELDS[4])
        val parentId = reader.readInt(RESPONSE_FIELDS[5])
        return Category(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug,
          total = total,
          parentId = parentId
        )
      }

      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { reader ->
        Category(reader)
      }
    }
  }

  /**
   * A text suggestion, limited in count by the suggestionsSize variable through the suggestions
   * field argument.
   */
  data class Suggestion(
    val __typename: String = "Suggestion",
    val text: String?
  ) {
    /**
     * Writes the type name, then the suggestion text.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null)
      )

      /**
       * Reads the type name, then the text, which may be null.
       */
      operator fun invoke(reader: ResponseReader): Suggestion {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readString(RESPONSE_FIELDS[1])
        return Suggestion(
          __typename = __typename,
          text = text
        )
      }

      fun Mapper(): ResponseFieldMapper<Suggestion> = ResponseFieldMapper.invoke { reader ->
        Suggestion(reader)
      }
    }
  }

  /**
   * Holds the values shared by every query instance: the operation id, the document and the name.
   */
  companion object {
    /**
     * A fixed id string returned by operationId(). The request bodies built by the two default
     * composeRequestBody overloads do not rely on it, because they send the full document.
     */
    const val OPERATION_ID: String =
        "9decfe250c61759be3a38cf68b19cfdc45b98913485db1c439f99b5ee7fd10ff"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, and trimMargin removes the leading
     * bars. The minifier then compacts the text once. Every alias and nested selection here must
     * line up with the responseName entries in the RESPONSE_FIELDS tables above, or mapping will
     * read null for the unmatched field or fail on __typename.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query Suggestions(${'$'}storeId: Int!, ${'$'}size: Int!, ${'$'}text: String, ${'$'}categoriesSize: Int, ${'$'}suggestionsSize: Int!) {
          |  search(storeId: ${'$'}storeId, text: ${'$'}text) {
          |    __typename
          |    products(size: ${'$'}size) {
          |      __typename
          |      product: products {
          |        __typename
          |        slug
          |        images
          |        limitedSaleQty: limited_sale_qty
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
          |        isTarget: is_target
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
          |    total_categories
          |    categories(size: ${'$'}categoriesSize) {
          |      __typename
          |      id
          |      name
          |      slug
          |      total
          |      parentId: parent_id
          |    }
          |    suggestions(size: ${'$'}suggestionsSize) {
          |      __typename
          |      text
          |    }
          |  }
          |}
          |""".trimMargin()
        )

    /**
     * Returns "Suggestions", the same name that the document gives after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Suggestions"
    }
  }
}
