/*
 * Describes an Apollo GraphQL query that asks a store's search for the total number of in-stock
 * products that match optional text, e-shop, promo, price-level, sort and filter arguments. The
 * query object holds the arguments. Its variables object turns them into both a plain map and a
 * marshaller stream, writing each optional argument only when its Input is defined. Request bodies
 * are built from the operation id, the minified QUERY_DOCUMENT and those variables. Responses are
 * parsed into the nested Data, Search and Products classes, each reading fields by index from its
 * own RESPONSE_FIELDS array.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * storeId and size are non-null in the query document, so they are always sent. Every other
 * argument defaults to Input.absent() and is left out of the request unless the caller defines it.
 * A defined Input holding null is still written, as an explicit null value.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class ProductsTotalQuery(
  val storeId: Int,
  val text: Input<String> = Input.absent(),
  val size: Int,
  val isEshop: Input<Boolean> = Input.absent(),
  val isPromo: Input<Boolean> = Input.absent(),
  val priceLevels: Input<Boolean> = Input.absent(),
  val sort: Input<Sort> = Input.absent(),
  val fieldFilters: Input<List<FieldFilter>> = Input.absent(),
  val attributeFilters: Input<List<AttributeFilter>> = Input.absent()
) : Query<ProductsTotalQuery.Data, ProductsTotalQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type, so the parsed data is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the one variables object created with this query. It reads the constructor properties
   * directly, so every call reflects this instance's argument values.
   */
  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * All four parse overloads end here. ByteString input is first copied into an okio Buffer, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Matching the parameter order of the three-argument overload, false and true mean no automatic
   * persisted queries and the full query document included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  private val variables = object : Operation.Variables() {
    // Keys match the GraphQL variable names, not the argument names they feed. For example,
    // isEshop is sent under isEshop and bound in the document to the eshopAvailability argument.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { mutableMap ->
      mutableMap["storeId"] = storeId
      if (text.defined) {
        mutableMap["text"] = text.value
      }
      mutableMap["size"] = size
      if (isEshop.defined) {
        mutableMap["isEshop"] = isEshop.value
      }
      if (isPromo.defined) {
        mutableMap["isPromo"] = isPromo.value
      }
      if (priceLevels.defined) {
        mutableMap["priceLevels"] = priceLevels.value
      }
      if (sort.defined) {
        mutableMap["sort"] = sort.value
      }
      if (fieldFilters.defined) {
        mutableMap["fieldFilters"] = fieldFilters.value
      }
      if (attributeFilters.defined) {
        mutableMap["attributeFilters"] = attributeFilters.value
      }
    }

    // Writes the same variables, in the same order and under the same defined checks, as valueMap.
    // Keep the two in step when adding or removing an argument.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("storeId", storeId)
      if (text.defined) {
        writer.writeString("text", text.value)
      }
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
        // The Sort enum travels as its rawValue string. A defined Input holding null writes a null
        // sort.
        writer.writeString("sort", sort.value?.rawValue)
      }
      if (fieldFilters.defined) {
        // Each filter item is written as an object through its own marshaller. A defined Input
        // holding a null list passes null to writeList rather than an empty list.
        writer.writeList("fieldFilters", fieldFilters.value?.let { list ->
          InputFieldWriter.ListWriter { listItemWriter ->
            list.forEach { listItem ->
              listItemWriter.writeObject(listItem.marshaller())
            }
          }
        })
      }
      if (attributeFilters.defined) {
        writer.writeList("attributeFilters", attributeFilters.value?.let { list ->
          InputFieldWriter.ListWriter { listItemWriter ->
            list.forEach { listItem ->
              listItemWriter.writeObject(listItem.marshaller())
            }
          }
        })
      }
    }
  }

  /**
   * Root of the response. search is nullable, so a missing or null search field yields Data(search
   * = null).
   */
  data class Data(
    val search: Search?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
    }

    companion object {
      /**
       * Maps the search field's arguments to query variables. inStock is a fixed literal "true"
       * rather than a variable, matching the document. The true after the map marks the field as
       * nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("search", "search", mapOf<String, Any>(
            "storeId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "storeId"
        ),
            "text" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "text"
        ),
            "inStock" to "true",
            "eshopAvailability" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "isEshop"
        ),
            "isPromo" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "isPromo"
        ),
            "priceLevels" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "priceLevels"
        )
        ), true, null)
      )

      /**
       * readObject calls the Search reader only when the object is present. Otherwise search is
       * null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
            Search.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader ->
          Data.invoke(reader)
        }
      }
    }
  }

  /**
   * __typename defaults to "Search", but invoke always overwrites it with the value read from the
   * response.
   */
  data class Search(
    val __typename: String = "Search",
    val products: Products?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], products?.marshaller())
    }

    companion object {
      /**
       * Index 0 must stay __typename and index 1 products, because invoke and marshaller address
       * the fields by position.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("products", "products", mapOf<String, Any>(
            "size" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "size"
        ),
            "sort" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "sort"
        ),
            "fieldFilters" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "fieldFilters"
        ),
            "attributeFilters" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "attributeFilters"
        )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Search {
        return Search(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          products = reader.readObject<Products>(RESPONSE_FIELDS[1]) { reader ->
            Products.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Search> {
        return ResponseFieldMapper { reader ->
          Search.invoke(reader)
        }
      }
    }
  }

  /**
   * total is nullable. A response carrying null for the count gives Products(total = null), not
   * zero.
   */
  data class Products(
    val __typename: String = "Products",
    val total: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], total)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, true, null)
      )

      /**
       * Reads __typename under the same non-null rule as Search, then total as an optional Int.
       */
      operator fun invoke(reader: ResponseReader): Products {
        return Products(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          total = reader.readInt(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<Products> {
        return ResponseFieldMapper { reader ->
          Products.invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and passed along with the request body.
     */
    const val OPERATION_ID: String =
        "b60f5498e0d402d815cde26ab37752f14aabb8086fd5d517940d9570a4db17e2"

    /**
     * Minified once, when the companion object is initialised. The ${'$'} sequences emit a literal
     * $ so Kotlin does not treat the GraphQL variable names as string templates. trimMargin strips
     * the leading | margins.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ProductsTotal(${'$'}storeId: Int!, ${'$'}text: String, ${'$'}size: Int!, ${'$'}isEshop: Boolean, ${'$'}isPromo: Boolean, ${'$'}priceLevels: Boolean, ${'$'}sort: Sort, ${'$'}fieldFilters: [FieldFilter!], ${'$'}attributeFilters: [AttributeFilter!]) {
        |  search(storeId: ${'$'}storeId, text: ${'$'}text, inStock: true, eshopAvailability: ${'$'}isEshop, isPromo: ${'$'}isPromo, priceLevels: ${'$'}priceLevels) {
        |    __typename
        |    products(size: ${'$'}size, sort: ${'$'}sort, fieldFilters: ${'$'}fieldFilters, attributeFilters: ${'$'}attributeFilters) {
        |      __typename
        |      total
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returns "ProductsTotal", the same name as the query declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name() = "ProductsTotal"
        }
  }
}
