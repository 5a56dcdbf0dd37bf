/*
 * Defines one GraphQL query for the Apollo client that sends a store id, an optional search text,
 * a result size and an optional list of field filters, and reads back the price range and filter
 * facets of the matching products. Request data flows from the constructor properties through the
 * variables object into either a plain value map or an InputFieldMarshaller. Response data flows
 * the other way: the parse overloads end in SimpleOperationResponseParser, which calls
 * responseFieldMapper, and that walks down Data, Search, Products, PriceRange, Attribute,
 * Attribute1 and AttributeItem. In every nested type, the indexes of its RESPONSE_FIELDS array are
 * shared by its reader invoke and its marshaller.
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
 * storeId and size are always sent; text and fieldFilters are sent only when their Input is
 * defined, so the default Input.absent() leaves those variables out of the request entirely.
 */
data class ProductsFilterQuery(
  val storeId: Int,
  val text: Input<String> = Input.absent(),
  val size: Int,
  val fieldFilters: Input<List<FieldFilter>> = Input.absent()
) : Query<ProductsFilterQuery.Data, ProductsFilterQuery.Data, Operation.Variables> {
  /**
   * Returns the same fixed identifier for every instance, whatever the variable values are.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the single variables object built with this instance, so every call reads the same
   * constructor values.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Data serves as both the raw and the wrapped result type, so the parsed data is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Starts response reading at the root; Data.invoke then reads each nested object through its own
   * invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * The other three parse overloads all end here; the ByteString forms wrap their bytes in a fresh
   * Buffer, and the no-adapter forms use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to no automatic query persistence and includes the full query document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: ProductsFilterQuery(storeId = 5, size = 20) yields {storeId=5, size=20}; a defined
    // Input whose value is null still adds its key with a null value.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["storeId"] = storeId
      if (text.defined) {
        result["text"] = text.value
      }
      result["size"] = size
      if (fieldFilters.defined) {
        result["fieldFilters"] = fieldFilters.value
      }
      return result
    }

    // Writes the same keys under the same defined checks as valueMap, so a change to one must be
    // made in the other as well.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeInt("storeId", storeId)
      if (text.defined) {
        it.writeString("text", text.value)
      }
      it.writeInt("size", size)
      if (fieldFilters.defined) {
        // A defined but null filter list makes the let return null, so null is passed to writeList
        // instead of the key being skipped; each filter is written by its own marshaller.
        it.writeList("fieldFilters", fieldFilters.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
        })
      }
    }
  }

  /**
   * Root of the response; search is null when the server returns no search object.
   */
  data class Data(
    val search: Search?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
    }

    companion object {
      /**
       * The search field receives the operation's storeId and text variables by name; the true
       * flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("search", "search", mapOf<String, Any>(
          "storeId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "storeId"
          ),
          "text" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "text"
          )
        ), true, null)
      )

      /**
       * readObject yields null for a null field without calling the lambda, so search simply stays
       * null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
            Search.invoke(
                reader)
          }
        )
      }

      /**
       * Wraps invoke as a mapper, for use where a ResponseFieldMapper is expected instead of a
       * direct call.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Search(
    val __typename: String = "Search",
    val products: Products?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], products?.marshaller())
    }

    companion object {
      /**
       * products receives the size and fieldFilters variables, matching the arguments used in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("products", "products", mapOf<String, Any>(
          "size" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "size"
          ),
          "fieldFilters" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "fieldFilters"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Search {
        // __typename is declared non-nullable, so a missing value makes the !! throw a
        // NullPointerException and aborts reading this object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return Search(
          __typename = __typename,
          products = reader.readObject<Products>(RESPONSE_FIELDS[1]) { reader ->
              Products.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Products(
    val __typename: String = "Products",
    val priceRange: PriceRange?,
    val attributes: List<Attribute?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], priceRange?.marshaller())
      // A null attributes list reaches writeList as null, and null entries inside the list are
      // handed on as null objects rather than dropped.
      it.writeList(RESPONSE_FIELDS[2], attributes) { value, listItemWriter ->
          value?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller()) } }
    }

    companion object {
      /**
       * The first argument of each field is the response key the reader looks up, and the second
       * is the server field; priceRange is read from a field aliased from prices, and attributes
       * from filters, exactly as the query document aliases them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("priceRange", "prices", null, true, null),
        ResponseField.forList("attributes", "filters", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Products {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return Products(
          __typename = __typename,
          priceRange = reader.readObject<PriceRange>(RESPONSE_FIELDS[1]) { reader ->
              PriceRange.invoke(reader)
          },
          attributes = reader.readList<Attribute>(RESPONSE_FIELDS[2]) {
              // Each list element is read as an object; elements that come back null stay null,
              // which is why the list type is List<Attribute?>.
              reader -> reader.readObject<Attribute> { reader ->
              Attribute.invoke(reader)
              } }
        )
      }

      fun Mapper(): ResponseFieldMapper<Products> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class PriceRange(
    val __typename: String = "PriceRange",
    val min: Double?,
    val max: Double?
  ) {
    /**
     * min and max are written as nullable doubles, so an absent bound stays null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeDouble(RESPONSE_FIELDS[1], min)
      it.writeDouble(RESPONSE_FIELDS[2], max)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("min", "min", null, true, null),
        ResponseField.forDouble("max", "max", null, true, null)
      )

      /**
       * Both bounds may be null independently, for example when the server sends no min price.
       */
      operator fun invoke(reader: ResponseReader): PriceRange = PriceRange(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          min = reader.readDouble(RESPONSE_FIELDS[1]),
          max = reader.readDouble(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<PriceRange> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Attribute(
    val __typename: String = "FacetFilter",
    val total: Int?,
    val attribute: Attribute1?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order: type name, count, then the nested filter object,
     * which is skipped as null when it is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], total)
      it.writeObject(RESPONSE_FIELDS[2], attribute?.marshaller())
    }

    companion object {
      /**
       * The attribute property is read from the response key attribute, which the query aliases
       * from filter.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, true, null),
        ResponseField.forObject("attribute", "filter", null, true, null)
      )

      /**
       * Reads total as a nullable Int and the nested object through Attribute1.invoke, which
       * follows the same null rules as the levels above.
       */
      operator fun invoke(reader: ResponseReader): Attribute {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return Attribute(
          __typename = __typename,
          total = reader.readInt(RESPONSE_FIELDS[1]),
          attribute = reader.readObject<Attribute1>(RESPONSE_FIELDS[2]) { reader ->
              Attribute1.invoke(reader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Attribute> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Attribute1(
    val __typename: String = "FacetFilterAttribute",
    val id: Int?,
    val name: String?,
    val attributeItem: List<AttributeItem?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeList(RESPONSE_FIELDS[3], attributeItem) { value, listItemWriter ->
          value?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller()) } }
    }

    companion object {
      /**
       * attributeItem is the alias of the server field values; reading it by any other key would
       * find nothing.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("attributeItem", "values", null, true, null)
      )

      /**
       * id and name may each be null; only __typename is required here.
       */
      operator fun invoke(reader: ResponseReader): Attribute1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return Attribute1(
          __typename = __typename,
          id = reader.readInt(RESPONSE_FIELDS[1]),
          name = reader.readString(RESPONSE_FIELDS[2]),
          attributeItem = reader.readList<AttributeItem>(RESPONSE_FIELDS[3]) {
              // Reads each values entry as an AttributeItem and keeps null entries in place.
              reader -> reader.readObject<AttributeItem> { reader ->
              AttributeItem.invoke(reader) } }
        )
      }

      fun Mapper(): ResponseFieldMapper<Attribute1> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class AttributeItem(
    val __typename: String = "FilterValue",
    val text: String?,
    val slug: String?,
    val total: Int?
  ) {
    /**
     * The write order follows RESPONSE_FIELDS: __typename, text, slug, total.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], text)
      it.writeString(RESPONSE_FIELDS[2], slug)
      it.writeInt(RESPONSE_FIELDS[3], total)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forInt("total", "total", null, true, null)
      )

      /**
       * Only __typename is enforced with !!; text, slug and total may be null.
       */
      operator fun invoke(reader: ResponseReader): AttributeItem = AttributeItem(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1]),
          slug = reader.readString(RESPONSE_FIELDS[2]),
          total = reader.readInt(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<AttributeItem> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is a fixed constant, not computed from the query text at run
     * time.
     */
    const val OPERATION_ID: String =
        "0251745801d10e4941f96b104abde2f29d0f90242a711a1e2be056a515222b4f"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, since a bare $ would start a Kotlin
     * template; trimMargin removes the leading margin and the | markers, and minify then shortens
     * the text. Every alias here must match a response key in the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ProductsFilter(${'$'}storeId: Int!, ${'$'}text: String, ${'$'}size: Int!, ${'$'}fieldFilters: [FieldFilter!]) {
      |  search(storeId: ${'$'}storeId, text: ${'$'}text) {
      |    __typename
      |    products(size: ${'$'}size, fieldFilters: ${'$'}fieldFilters) {
      |      __typename
      |      priceRange: prices {
      |        __typename
      |        min
      |        max
      |      }
      |      attributes: filters {
      |        __typename
      |        total
      |        attribute: filter {
      |          __typename
      |          id
      |          name
      |          attributeItem: values {
      |            __typename
      |            text
      |            slug
      |            total
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Supplies the same name that the query document declares, ProductsFilter.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductsFilter"
    }
  }
}
