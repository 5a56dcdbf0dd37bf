/*
 * Builds and reads one GraphQL product search for the Apollo client. The constructor arguments
 * become request variables, and OperationRequestBodyComposer combines them with the companion's
 * query text. Responses go from parse to SimpleOperationResponseParser, which starts at
 * Data.Mapper and reads down through Search, Products and Product to each product's icons,
 * packing, stocks and attributes. Every nested class keeps a private RESPONSE_FIELDS array. Its
 * invoke reader and its marshaller both address fields by index in that array, so the three must
 * list fields in the same order.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.type.AttributeFilter
import app.metro.digital.leto.metro_android.type.FieldFilter
import app.metro.digital.leto.metro_android.type.Sort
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
 * storeId, from and size are plain Ints because the query declares them non-null (Int!). The other
 * seven inputs are Input wrappers that default to absent, so they stay out of the request unless a
 * caller sets them. Equality and hashCode come only from these ten constructor values, not from
 * the variables object in the body.
 */
data class ProductsQuery(
  val storeId: Int,
  val text: Input<String> = Input.absent(),
  val from: Int,
  val size: Int,
  val isEshop: Input<Boolean> = Input.absent(),
  val isPromo: Input<Boolean> = Input.absent(),
  val priceLevels: Input<Boolean> = Input.absent(),
  val sort: Input<Sort> = Input.absent(),
  val fieldFilters: Input<List<FieldFilter>> = Input.absent(),
  val attributeFilters: Input<List<AttributeFilter>> = Input.absent()
) : Query<ProductsQuery.Data, ProductsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Optional inputs are only sent when they were explicitly defined
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // storeId, from and size are added on every call, whatever the other inputs hold.
      result["storeId"] = storeId
      // For example, text defined with the value "milk" adds text="milk". The default
      // Input.absent() adds nothing, so the map has no text key at all, which differs from a text
      // key mapped to null.
      if (text.defined) {
        result["text"] = text.value
      }
      result["from"] = from
      result["size"] = size
      if (isEshop.defined) {
        result["isEshop"] = isEshop.value
      }
      if (isPromo.defined) {
        result["isPromo"] = isPromo.value
      }
      if (priceLevels.defined) {
        result["priceLevels"] = priceLevels.value
      }
      if (sort.defined) {
        // sort is stored as the Sort value itself, while the marshaller below writes its rawValue
        // string instead.
        result["sort"] = sort.value
      }
      if (fieldFilters.defined) {
        result["fieldFilters"] = fieldFilters.value
      }
      if (attributeFilters.defined) {
        result["attributeFilters"] = attributeFilters.value
      }
      // mutableMapOf keeps insertion order, so the keys come out in the order the query declares
      // its variables.
      return result
    }

    // Writes the same set of variables as valueMap into the request body, each with its own
    // writer: Ints, a String, Booleans, the enum as a raw string, and the two filter lists as
    // lists of input objects.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("storeId", storeId)
      if (text.defined) {
        writer.writeString("text", text.value)
      }
      writer.writeInt("from", from)
      writer.writeInt("size", size)
      if (isEshop.defined) {
        writer.writeBoolean("isEshop", isEshop.value)
      }
      if (isPromo.defined) {
        writer.writeBoolean("isPromo", isPromo.value)
      }
      if (priceLevels.defined) {
        writer.writeBoolean("priceLevels", priceLevels.value)
      }
      if (sort.defined) {
        // A sort that is defined but null is written as null, because the safe call yields null
        // instead of a rawValue.
        writer.writeString("sort", sort.value?.rawValue)
      }
      if (fieldFilters.defined) {
        // Each FieldFilter writes itself through its own marshaller, one object per list item. A
        // list that is defined but null skips the let block, so writeList receives null rather
        // than an empty list.
        writer.writeList("fieldFilters", fieldFilters.value?.let { it ->
          InputFieldWriter.ListWriter { listItemWriter ->
            it.forEach { it ->
              listItemWriter.writeObject(it.marshaller())
            }
          }
        })
      }
      // Same shape as fieldFilters, with AttributeFilter items written in list order.
      if (attributeFilters.defined) {
        writer.writeList("attributeFilters", attributeFilters.value?.let { it ->
          InputFieldWriter.ListWriter { listItemWriter ->
            it.forEach { it ->
              listItemWriter.writeObject(it.marshaller())
            }
          }
        })
      }
    }
  }

  /**
   * Returns the minified text built once in the companion. The body composers include it only when
   * withQueryDocument is true.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables
  /**
   * The query's data type and wrapped-data type are both Data, so the parsed value is passed
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  /**
   * Returns the companion constant, so every instance gives the same value whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper for the root object, and each nested class then reads its own
   * children.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()
  /**
   * Main parse path. The ByteString overload and the two overloads without adapters all end up
   * here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is itself a BufferedSource, and parses that.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer()
      .write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when the caller passes no adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query text and turns automatic persisted queries off, so the body
   * carries the query document on every request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets a caller pick both flags. For example, autoPersistQueries=true with
   * withQueryDocument=false leaves the query text out of the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) : ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * One caption entry of an icon. text and the colors list may each be null, and the list may also
   * hold null entries.
   */
  data class CaptionSetting(
    val __typename: String = "ProductIconCaptionSettings",
    val text: String?,
    val colors: List<String?>?
  ) {
    // The reverse of invoke: writes each property under the RESPONSE_FIELDS entry with the same
    // index.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeList(RESPONSE_FIELDS[2], colors) { it, listItemWriter
        ->
        it?.forEach { it ->
          listItemWriter.writeString(it)
        }
      }
    }

    companion object {
      /**
       * Each entry gives the response name, the server field name, the arguments, whether the
       * field is optional, and any conditions. __typename is the only entry marked non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, true,
              null),
          ResponseField.forList("colors", "colors", null, true,
              null)
      )

      /**
       * __typename uses !!, so a response without it throws a NullPointerException instead of
       * building an object. The other fields simply keep nulls.
       */
      operator fun invoke(reader: ResponseReader): CaptionSetting = CaptionSetting(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1]),
          colors = reader.readList(RESPONSE_FIELDS[2]) {
              // Each colors element is read as a plain string, which may itself be null.
              it.readString()
            }
        )

      fun Mapper(): ResponseFieldMapper<CaptionSetting> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One element of a product's icons list, with its own nested caption settings. sort here is an
   * Int read from the response and is separate from the Sort input of the query.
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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], type)
      writer.writeString(RESPONSE_FIELDS[2], image)
      // Each caption setting is written through its own marshaller. A null element passes null to
      // writeObject.
      writer.writeList(RESPONSE_FIELDS[3], captionSettings) { it, listItemWriter
        ->
        it?.forEach { it ->
          listItemWriter.writeObject(it?.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[4], sort)
      writer.writeString(RESPONSE_FIELDS[5], imagePng)
      writer.writeList(RESPONSE_FIELDS[6], badgeBgColors) { it, listItemWriter
        ->
        it?.forEach { it ->
          listItemWriter.writeString(it)
        }
      }
    }

    companion object {
      /**
       * Response names differ from server names where the query uses an alias. captionSettings
       * reads caption_settings, imagePng reads image_png and badgeBgColors reads badge_bg_colors.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("type", "type", null, true,
              null),
          ResponseField.forString("image", "image", null, true,
              null),
          ResponseField.forList("captionSettings", "caption_settings", null, true,
              null),
          ResponseField.forInt("sort", "sort", null, true,
              null),
          ResponseField.forString("imagePng", "image_png", null, true,
              null),
          ResponseField.forList("badgeBgColors", "badge_bg_colors", null, true,
              null)
      )

      operator fun invoke(reader: ResponseReader): Icon = Icon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          type = reader.readString(RESPONSE_FIELDS[1]),
          image = reader.readString(RESPONSE_FIELDS[2]),
          captionSettings = reader.readList(RESPONSE_FIELDS[3]) {
              // Each list item is read as a nested object and built by CaptionSetting's invoke.
              it.readObject<CaptionSetting> { reader ->
                CaptionSetting(reader)
              }
            },
          sort = reader.readInt(RESPONSE_FIELDS[4]),
          imagePng = reader.readString(RESPONSE_FIELDS[5]),
          badgeBgColors = reader.readList(RESPONSE_FIELDS[6]) {
              it.readString()
            }
        )

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * size is read with readDouble, so fractional values survive. Both size and type may be null.
   */
  data class Packing(
    val __typename: String = "Packing",
    val size: Double?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], size)
      writer.writeString(RESPONSE_FIELDS[2], type)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("size", "size", null, true,
              null),
          ResponseField.forString("type", "type", null, true,
              null)
      )

      operator fun invoke(reader: ResponseReader): Packing = Packing(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          size = reader.readDouble(RESPONSE_FIELDS[1]),
          type = reader.readString(RESPONSE_FIELDS[2])
        )

      fun Mapper(): ResponseFieldMapper<Packing> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Prices and PricesPerUnit have identical fields and the same __typename "Price". They are
   * separate classes because Stock reads them from two different fields, prices and
   * prices_per_unit.
   */
  data class Prices(
    val __typename: String = "Price",
    val price: Double?,
    val oldPrice: Double?,
    val discount: Int?,
    val isPromo: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeDouble(RESPONSE_FIELDS[2], oldPrice)
      writer.writeInt(RESPONSE_FIELDS[3], discount)
      writer.writeBoolean(RESPONSE_FIELDS[4], isPromo)
    }

    companion object {
      /**
       * oldPrice and isPromo read the server fields old_price and is_promo. This isPromo is a
       * response value and is separate from the isPromo query variable.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("price", "price", null, true,
              null),
          ResponseField.forDouble("oldPrice", "old_price", null, true,
              null),
          ResponseField.forInt("discount", "discount", null, true,
              null),
          ResponseField.forBoolean("isPromo", "is_promo", null, true,
              null)
      )

      operator fun invoke(reader: ResponseReader): Prices = Prices(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          price = reader.readDouble(RESPONSE_FIELDS[1]),
          oldPrice = reader.readDouble(RESPONSE_FIELDS[2]),
          discount = reader.readInt(RESPONSE_FIELDS[3]),
          isPromo = reader.readBoolean(RESPONSE_FIELDS[4])
        )

      fun Mapper(): ResponseFieldMapper<Prices> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as Prices, read from prices_per_unit. A change to either price selection in the
   * query text needs the matching change in the class, its marshaller and its RESPONSE_FIELDS.
   */
  data class PricesPerUnit(
    val __typename: String = "Price",
    val price: Double?,
    val oldPrice: Double?,
    val discount: Int?,
    val isPromo: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeDouble(RESPONSE_FIELDS[2], oldPrice)
      writer.writeInt(RESPONSE_FIELDS[3], discount)
      writer.writeBoolean(RESPONSE_FIELDS[4], isPromo)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("price", "price", null, true,
              null),
          ResponseField.forDouble("oldPrice", "old_price", null, true,
              null),
          ResponseField.forInt("discount", "discount", null, true,
              null),
          ResponseField.forBoolean("isPromo", "is_promo", null, true,
              null)
      )

      operator fun invoke(reader: ResponseReader): PricesPerUnit = PricesPerUnit(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          price = reader.readDouble(RESPONSE_FIELDS[1]),
          oldPrice = reader.readDouble(RESPONSE_FIELDS[2]),
          discount = reader.readInt(RESPONSE_FIELDS[3]),
          isPromo = reader.readBoolean(RESPONSE_FIELDS[4])
        )

      fun Mapper(): ResponseFieldMapper<PricesPerUnit> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One stock entry of a product: an availability flag plus two nested price objects, each of
   * which may be null.
   */
  data class Stock(
    val __typename: String = "Stock",
    val isEshopAvailability: Boolean?,
    val prices: Prices?,
    val pricesPerUnit: PricesPerUnit?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isEshopAvailability)
      // A null prices object writes null, since the safe call gives writeObject no marshaller.
      writer.writeObject(RESPONSE_FIELDS[2], prices?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], pricesPerUnit?.marshaller())
    }

    companion object {
      /**
       * isEshopAvailability reads the server field eshop_availability, matching the alias in the
       * query text.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isEshopAvailability", "eshop_availability",
              null, true, null),
          ResponseField.forObject("prices", "prices", null, true,
              null),
          ResponseField.forObject("pricesPerUnit", "prices_per_unit", null,
              true, null)
      )

      /**
       * readObject runs the block only when the field holds an object, and returns null when the
       * field is null.
       */
      operator fun invoke(reader: ResponseReader): Stock = Stock(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          isEshopAvailability = reader.readBoolean(RESPONSE_FIELDS[1]),
          prices = reader.readObject<Prices>(RESPONSE_FIELDS[2]) { reader ->
              Prices(reader)
            },
          pricesPerUnit = reader.readObject<PricesPerUnit>(RESPONSE_FIELDS[3]) { reader ->
              PricesPerUnit(reader)
            }
        )

      fun Mapper(): ResponseFieldMapper<Stock> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One attribute of a product. displayTitle and the is-prefixed flags are Ints, not Booleans,
   * because RESPONSE_FIELDS declares them with forInt and invoke reads them with readInt.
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
     * Writes fourteen fields at indices 0 to 13, in the same order as RESPONSE_FIELDS and invoke.
     * Inserting a field means shifting every later index in all three places.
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
      writer.writeList(RESPONSE_FIELDS[12], values) { it, listItemWriter ->
        it?.forEach { it ->
          listItemWriter.writeString(it)
        }
      }
      writer.writeString(RESPONSE_FIELDS[13], slug)
    }

    companion object {
      /**
       * Some aliases in the query text have no space after the colon, such as isRange:is_range.
       * GraphQL reads both forms the same way, and the names here match them.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("categoryId", "category_id", null, true,
              null),
          ResponseField.forInt("displayTitle", "display_title", null, true,
              null),
          ResponseField.forInt("id", "id", null, true,
              null),
          ResponseField.forInt("isList", "is_list", null, true,
              null),
          ResponseField.forInt("isMain", "is_main", null, true,
              null),
          ResponseField.forInt("isRange", "is_range", null, true,
              null),
          ResponseField.forInt("isFilter", "is_filter", null, true,
              null),
          ResponseField.forString("name", "name", null, true,
              null),
          ResponseField.forInt("sortOrder", "sort_order", null, true,
              null),
          ResponseField.forString("text", "text", null, true,
              null),
          ResponseField.forString("valueId", "value_id", null, true,
              null),
          ResponseField.forList("values", "values", null, true,
              null),
          ResponseField.forString("slug", "slug", null, true,
              null)
      )

      operator fun invoke(reader: ResponseReader): Attribute = Attribute(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          categoryId = reader.readInt(RESPONSE_FIELDS[1]),
          displayTitle = reader.readInt(RESPONSE_FIELDS[2]),
          id = reader.readInt(RESPONSE_FIELDS[3]),
          isList = reader.readInt(RESPONSE_FIELDS[4]),
          isMain = reader.readInt(RESPONSE_FIELDS[5]),
          isRange = reader.readInt(RESPONSE_FIELDS[6]),
          isFilter = reader.readInt(RESPONSE_FIELDS[7]),
          name = reader.readString(RESPONSE_FIELDS[8]),
          sortOrder = reader.readInt(RESPONSE_FIELDS[9]),
          text = reader.readString(RESPONSE_FIELDS[10]),
          valueId = reader.readString(RESPONSE_FIELDS[11]),
          values = reader.readList(RESPONSE_FIELDS[12]) {
              it.readString()
            },
          slug = reader.readString(RESPONSE_FIELDS[13])
        )

      fun Mapper(): ResponseFieldMapper<Attribute> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One product in the search results. limited_sale_qty keeps the server's snake_case name because
   * the query selects it without an alias, so its response name and field name are equal.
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
     * Nested objects and lists are written recursively through each element's own marshaller, in
     * RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isTarget)
      writer.writeString(RESPONSE_FIELDS[2], slug)
      writer.writeList(RESPONSE_FIELDS[3], images) { it, listItemWriter ->
        it?.forEach { it ->
          listItemWriter.writeString(it)
        }
      }
      writer.writeList(RESPONSE_FIELDS[4], icons) { it, listItemWriter ->
        it?.forEach { it ->
          listItemWriter.writeObject(it?.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[5], healthWarning)
      writer.writeBoolean(RESPONSE_FIELDS[6], isPickUp)
      writer.writeString(RESPONSE_FIELDS[7], name)
      writer.writeInt(RESPONSE_FIELDS[8], id)
      writer.writeInt(RESPONSE_FIELDS[9], article)
      writer.writeInt(RESPONSE_FIELDS[10], limited_sale_qty)
      writer.writeObject(RESPONSE_FIELDS[11], packing?.marshaller())
      writer.writeList(RESPONSE_FIELDS[12], stocks) { it, listItemWriter ->
        it?.forEach { it ->
          listItemWriter.writeObject(it?.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[13], attributes) { it, listItemWriter
        ->
        it?.forEach { it ->
          listItemWriter.writeObject(it?.marshaller())
        }
      }
    }

    companion object {
      /**
       * isTarget reads is_target, healthWarning reads health_warning, and isPickUp reads the
       * server field pick_up.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isTarget", "is_target", null, true,
              null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forList("images", "images", null, true,
              null),
          ResponseField.forList("icons", "icons", null, true,
              null),
          ResponseField.forInt("healthWarning", "health_warning", null, true,
              null),
          ResponseField.forBoolean("isPickUp", "pick_up", null, true,
              null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forInt("id", "id", null, true, null),
          ResponseField.forInt("article", "article", null, true, null),
          ResponseField.forInt("limited_sale_qty", "limited_sale_qty", null, true,
              null),
          ResponseField.forObject("packing", "packing", null, true,
              null),
          ResponseField.forList("stocks", "stocks", null, true,
              null),
          ResponseField.forList("attributes", "attributes", null, true,
              null)
      )

      /**
       * Fields are read in RESPONSE_FIELDS order. Every nested list builds its elements through
       * the element class's invoke, and any element or whole list may come back null.
       */
      operator fun invoke(reader: ResponseReader): Product = Product(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          isTarget = reader.readBoolean(RESPONSE_FIELDS[1]),
          slug = reader.readString(RESPONSE_FIELDS[2]),
          images = reader.readList(RESPONSE_FIELDS[3]) {
              it.readString()
            },
          icons = reader.readList(RESPONSE_FIELDS[4]) {
              it.readObject<Icon> { reader ->
                Icon(reader)
              }
            },
          healthWarning = reader.readInt(RESPONSE_FIELDS[5]),
          isPickUp = reader.readBoolean(RESPONSE_FIELDS[6]),
          name = reader.readString(RESPONSE_FIELDS[7]),
          id = reader.readInt(RESPONSE_FIELDS[8]),
          article = reader.readInt(RESPONSE_FIELDS[9]),
          limited_sale_qty = reader.readInt(RESPONSE_FIELDS[10]),
          packing = reader.readObject<Packing>(RESPONSE_FIELDS[11]) { reader ->
              Packing(reader)
            },
          stocks = reader.readList(RESPONSE_FIELDS[12]) {
              it.readObject<Stock> { reader ->
                Stock(reader)
              }
            },
          attributes = reader.readList(RESPONSE_FIELDS[13]) {
              it.readObject<Attribute> { reader ->
                Attribute(reader)
              }
            }
        )

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * total is taken as the server sends it and is not derived from the number of items in product.
   */
  data class Products(
    val __typename: String = "Products",
    val total: Int?,
    val product: List<Product?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], total)
      writer.writeList(RESPONSE_FIELDS[2], product) { it, listItemWriter ->
        it?.forEach { it ->
          listItemWriter.writeObject(it?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The list is exposed as product but read from the server field products, following the
       * product: products alias in the query text.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("total", "total", null, true,
              null),
          ResponseField.forList("product", "products", null, true,
              null)
      )

      operator fun invoke(reader: ResponseReader): Products = Products(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          total = reader.readInt(RESPONSE_FIELDS[1]),
          product = reader.readList(RESPONSE_FIELDS[2]) {
              it.readObject<Product> { reader ->
                Product(reader)
              }
            }
        )

      fun Mapper(): ResponseFieldMapper<Products> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Search carries the products and whether some are at special prices. The storeId, text and
   * other filter arguments are attached one level up, in Data.RESPONSE_FIELDS.
   */
  data class Search(
    val __typename: String = "Search",
    val products: Products?,
    /** Whether the products found include some at special prices (the listing then asks for the special-price banner). */
    val hasSpecialPrices: Boolean? = null
  ) {
    /**
     * Writes products before hasSpecialPrices. This follows RESPONSE_FIELDS, not the query text,
     * where hasSpecialPrices comes first.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], products?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[2], hasSpecialPrices)
    }

    companion object {
      /**
       * The products entry lists the from, size, sort and filter arguments, each bound to the
       * query variable of the same name. These maps describe the field for the response reader.
       * The request itself is built from QUERY_DOCUMENT and the variables object.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("products", "products", mapOf<String, Any>(
            "from" to mapOf<String, Any>(
                "kind" to "Variable", "variableName" to "from"
            ), 
            "size" to mapOf<String, Any>(
                "kind" to "Variable", "variableName" to "size"
            ), 
            "sort" to mapOf<String, Any>(
                "kind" to "Variable", "variableName" to "sort"
            ), 
            "fieldFilters" to mapOf<String, Any>(
                "kind" to "Variable", "variableName" to "fieldFilters"
            ), 
            "attributeFilters" to mapOf<String, Any>(
                "kind" to "Variable", "variableName" to "attributeFilters"
            )), true, null),
          ResponseField.forBoolean("hasSpecialPrices", "has_special_prices", null, true, null)
      )

      /**
       * products is read through readObject, so a null products field gives a Search whose
       * products is null.
       */
      operator fun invoke(reader: ResponseReader): Search = Search(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          products = reader.readObject<Products>(RESPONSE_FIELDS[1]) { reader ->
              Products(reader)
            },
          hasSpecialPrices = reader.readBoolean(RESPONSE_FIELDS[2])
        )

      fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Root of the response. It holds the single search field, and the parser reaches it through
   * Data.Mapper.
   */
  data class Data(val search: Search?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
    }

    companion object {
      /**
       * inStock is fixed to the literal "true", matching inStock: true in the query text.
       * eshopAvailability is bound to the variable named isEshop, so this argument's name differs
       * from its variable's name.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("search", "search", mapOf<String, Any>(
            "storeId" to mapOf<String, Any>(
                "kind" to "Variable", "variableName" to "storeId"
            ), 
            "text" to mapOf<String, Any>(
                "kind" to "Variable", "variableName" to "text"
            ), 
            "inStock" to "true", 
            "eshopAvailability" to mapOf<String, Any>(
                "kind" to "Variable", "variableName" to "isEshop"
            ), 
            "isPromo" to mapOf<String, Any>(
                "kind" to "Variable", "variableName" to "isPromo"
            ), 
            "priceLevels" to mapOf<String, Any>(
                "kind" to "Variable", "variableName" to "priceLevels"
            )), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
              Search(reader)
            }
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * A compile-time constant, independent of the variables in any instance.
     */
    const val OPERATION_ID: String = "61598c5354db2a5807eccad0f9f52c6ec7bbc539fa4748748c5c97dc40a4f1a4"

    /**
     * Computed once when the companion is initialised. The \$ escapes stop Kotlin from treating
     * the GraphQL variable names as string templates. Every aliased name in the text must match a
     * response name in the RESPONSE_FIELDS arrays above, or the reader will not find the field.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query Products(\$storeId: Int!, \$text: String, \$from: Int!, \$size: Int!, \$isEshop: Boolean, \$isPromo: Boolean, \$priceLevels: Boolean, \$sort: Sort, \$fieldFilters: [FieldFilter!], \$attributeFilters: [AttributeFilter!]) {\n" +
      "  search(storeId: \$storeId, text: \$text, inStock: true, eshopAvailability: \$isEshop, isPromo: \$isPromo, priceLevels: \$priceLevels) {\n" +
      "    __typename\n" +
      "    hasSpecialPrices: has_special_prices\n" +
      "    products(from: \$from, size: \$size, sort: \$sort, fieldFilters: \$fieldFilters, attributeFilters: \$attributeFilters) {\n" +
      "      __typename\n" +
      "      total\n" +
      "      product: products {\n" +
      "        __typename\n" +
      "        isTarget: is_target\n" +
      "        slug\n" +
      "        images\n" +
      "        icons {\n" +
      "          __typename\n" +
      "          type\n" +
      "          image\n" +
      "          captionSettings: caption_settings {\n" +
      "            __typename\n" +
      "            text\n" +
      "            colors\n" +
      "          }\n" +
      "          sort\n" +
      "          imagePng: image_png\n" +
      "          badgeBgColors: badge_bg_colors\n" +
      "        }\n" +
      "        healthWarning: health_warning\n" +
      "        isPickUp: pick_up\n" +
      "        name\n" +
      "        id\n" +
      "        article\n" +
      "        limited_sale_qty\n" +
      "        packing {\n" +
      "          __typename\n" +
      "          size\n" +
      "          type\n" +
      "        }\n" +
      "        stocks {\n" +
      "          __typename\n" +
      "          isEshopAvailability: eshop_availability\n" +
      "          prices {\n" +
      "            __typename\n" +
      "            price\n" +
      "            oldPrice: old_price\n" +
      "            discount\n" +
      "            isPromo: is_promo\n" +
      "          }\n" +
      "          pricesPerUnit: prices_per_unit {\n" +
      "            __typename\n" +
      "            price\n" +
      "            oldPrice: old_price\n" +
      "            discount\n" +
      "            isPromo: is_promo\n" +
      "          }\n" +
      "        }\n" +
      "        attributes {\n" +
      "          __typename\n" +
      "          categoryId: category_id\n" +
      "          displayTitle: display_title\n" +
      "          id\n" +
      "          isList: is_list\n" +
      "          isMain: is_main\n" +
      "          isRange:is_range\n" +
      "          isFilter:is_filter\n" +
      "          name\n" +
      "          sortOrder:sort_order\n" +
      "          text\n" +
      "          valueId:value_id\n" +
      "          values\n" +
      "          slug\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}"
    )

    /**
     * "Products" matches the operation name declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Products"
    }
  }
}
