/*
 * Defines a GraphQL query, run through the Apollo client library, that searches one store for up
 * to `size` products, optionally narrowed by field filters, and reads back each product's article
 * number and image list. The query object hands Apollo its document, name, id and variables, and
 * every parse overload ends in SimpleOperationResponseParser. That parser calls
 * responseFieldMapper, which builds Data, which builds Search, then Products, then each Product,
 * from nested ResponseReaders. Each nested type keeps a RESPONSE_FIELDS array that both its invoke
 * reader and its marshaller index by position, so reading and writing follow the same field order.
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
 * storeId and size are non-null to match `Int!` in the document. fieldFilters defaults to
 * Input.absent(), which leaves the variable out of the request. An Input that is defined but holds
 * null is still sent, with a null value.
 */
data class SearchProductImagesQuery(
  val storeId: Int,
  val size: Int,
  val fieldFilters: Input<List<FieldFilter?>> = Input.absent()
) : Query<SearchProductImagesQuery.Data, SearchProductImagesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Apollo passes in a reader over the response's data object, and Data.invoke turns it into the
   * result tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * The raw data type and the wrapped type are the same Data class, so the value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a new okio Buffer so it can be read as a BufferedSource and
   * follow the same parsing path as the overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Going by the three-flag overload below, the two booleans turn automatic query persisting off
   * and include the full query document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["storeId"] = storeId
      result["size"] = size
      // An absent filter leaves no key at all. For example, storeId 10, size 20 and absent filters
      // give {storeId=10, size=20}.
      if (fieldFilters.defined) {
        result["fieldFilters"] = fieldFilters.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("storeId", storeId)
      writer.writeInt("size", size)
      if (fieldFilters.defined) {
        // If the filter is defined but holds null, `?.let` yields null and the list is written as
        // null. Otherwise each filter writes itself through its own marshaller, and null elements
        // are written as null objects.
        writer.writeList("fieldFilters", fieldFilters.value?.let { fieldFilters ->
          InputFieldWriter.ListWriter { listItemWriter ->
            fieldFilters.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
          }
        })
      }
    }
  }

  companion object {
    /**
     * This fixed identifier is returned as-is by operationId() and is sent with the request.
     */
    const val OPERATION_ID: String =
        "8b420bdfb4f43315c77d89ee45b7e5229f2d668784c69a98b483fe9a13b1575b"

    /**
     * trimMargin removes the leading `|` margins, and minify then compacts the text. `${'$'}` puts
     * a literal dollar sign into the raw string, so `$size` and `$fieldFilters` reach the nested
     * products field as GraphQL variables.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query SearchProductImages(${'$'}storeId: Int!, ${'$'}size: Int!, ${'$'}fieldFilters: [FieldFilter]) {
      |  search(storeId: ${'$'}storeId) {
      |    __typename
      |    products(size: ${'$'}size, fieldFilters: ${'$'}fieldFilters) {
      |      __typename
      |      products {
      |        __typename
      |        article
      |        images
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchProductImages"
    }
  }

  data class Data(
    val search: Search?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
    }

    companion object {
      /**
       * The argument map records that search's storeId argument comes from the storeId variable,
       * mirroring the document. The `true` marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("search", "search", mapOf<String, Any>(
          "storeId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "storeId"
          )
        ), true, null)
      )

      /**
       * When search is null in the response, readObject yields null and Data holds a null search.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
          Search(reader)
        }
        return Data(
          search = search
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Search(
    val __typename: String = "Search",
    val products: Products?
  ) {
    /**
     * Fields are written in the same index order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], products?.marshaller())
    }

    companion object {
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
        // __typename is declared non-nullable, so `!!` throws if the response lacks it. The
        // default "Search" only applies when the class is built directly in Kotlin.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val products = reader.readObject<Products>(RESPONSE_FIELDS[1]) { reader ->
          Products(reader)
        }
        return Search(
          __typename = __typename,
          products = products
        )
      }

      fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Products(
    val __typename: String = "Products",
    val products: List<Product?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list is written as null, and null products inside it are written as null objects.
      writer.writeList(RESPONSE_FIELDS[1], products) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("products", "products", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Products {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list element is read as a nested object. The list itself may be null because the
        // field is marked nullable.
        val products = reader.readList<Product>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Product> { reader ->
            Product(reader)
          }
        }
        return Products(
          __typename = __typename,
          products = products
        )
      }

      fun Mapper(): ResponseFieldMapper<Products> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Product(
    val __typename: String = "Product",
    val article: Int?,
    val images: List<String?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // article is a nullable Int and is written as null when it is missing.
      writer.writeInt(RESPONSE_FIELDS[1], article)
      writer.writeList(RESPONSE_FIELDS[2], images) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeString(value) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("article", "article", null, true, null),
        ResponseField.forList("images", "images", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val article = reader.readInt(RESPONSE_FIELDS[1])
        // Each image is read as a nullable string, so a list such as ["a", null] keeps its null
        // entry.
        val images = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }
        return Product(
          __typename = __typename,
          article = article,
          images = images
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }
}
