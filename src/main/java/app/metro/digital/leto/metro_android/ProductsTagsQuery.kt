/*
 * Defines a GraphQL query that searches one store's products, optionally narrowed by free text,
 * and returns the category facets of the matching products (id, name and slug for each). The
 * constructor values become the operation's variables. Those variables, the minified query
 * document and the operation id are composed into a request body. The response is parsed top-down:
 * Data reads Search, Search reads Products, Products reads a list of Category, and each Category
 * reads a Category1. Each nested class keeps a private RESPONSE_FIELDS array, and both its reader
 * and its marshaller index that array by position, so field order must match in all three places.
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
 * Immutable query value; because it is a data class, two instances with equal storeId, text and
 * size are equal, and storeId and size are required while text defaults to absent.
 */
data class ProductsTagsQuery(
    val storeId: Int,
    val text: Input<String> = Input.absent(),
    val size: Int
) : Query<ProductsTagsQuery.Data, ProductsTagsQuery.Data, Operation.Variables> {
    /**
     * Built once per instance from the constructor values; marked transient so it is left out if
     * the query object is serialized.
     */
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        // A LinkedHashMap keeps the keys in the order storeId, text, size. A defined Input whose
        // value is null is still put here, so the server gets an explicit null, while an absent
        // Input leaves the "text" key out altogether.
        override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
            put("storeId", this@ProductsTagsQuery.storeId)
            if (this@ProductsTagsQuery.text.defined) {
                put("text", this@ProductsTagsQuery.text.value)
            }
            put("size", this@ProductsTagsQuery.size)
        }

        // Writes the same variables as valueMap and must follow the same rule for text; if the two
        // disagree, the JSON body and the map form of the variables would differ.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("storeId", storeId)
            if (text.defined) {
                writer.writeString("text", text.value)
            }
            writer.writeInt("size", size)
        }
    }
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Entry point for response parsing: the reader positioned at the "data" object is handed to
     * Data.invoke, which recurses into the nested types.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
    }
    /**
     * Every other parse overload ends up here; the parser reads the whole JSON response and uses
     * this operation's mapper for the data part.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<ProductsTagsQuery.Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into an in-memory okio Buffer so they can go through the BufferedSource
     * path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<ProductsTagsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses the default scalar adapters, which is enough here because the query uses only built-in
     * scalar types.
     */
    override fun parse(source: BufferedSource): Response<ProductsTagsQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<ProductsTagsQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Always sends the full query text and never uses automatic persisted queries; only the scalar
     * adapters can be chosen by the caller.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
    /**
     * The only overload that lets the caller choose persisted-query mode and whether to leave out
     * the document text.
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
    override fun operationId(): String = OPERATION_ID
    /**
     * Data is both the raw and the wrapped result type, so the parsed value is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * Root of the response; search is null when the server returns null for that field.
     */
    data class Data(
        val search: Search?
    ) : Operation.Data {
        /**
         * When search is null, a null object is written in its place so the field still appears.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
        }
        companion object {
            /**
             * The argument maps name query variables rather than literal values; their
             * variableName strings must match the keys written by valueMap, or the arguments
             * resolve to nothing.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "search",
                    fieldName = "search",
                    arguments = mapOf(
                        "storeId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "storeId"
                        ),
                        "text" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "text"
                        )
                    ),
                    optional = true,
                    conditions = null
                )
            )
            operator fun invoke(reader: ResponseReader): Data {
                val search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
                    Search.invoke(reader)
                }
                return Data(
                    search = search
                )
            }
            /**
             * Same as invoke, wrapped as a ResponseFieldMapper for callers that expect a mapper
             * object.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
              return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }
    /**
     * The __typename default is used only when an instance is built in code; parsing always takes
     * the value from the response.
     */
    data class Search(
        val __typename: String = "Search",
        val products: Products?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Search.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Search.products?.marshaller())
        }
        companion object {
            /**
             * Index 0 is __typename and index 1 is products; both invoke and marshaller rely on
             * these positions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "products",
                    fieldName = "products",
                    arguments = mapOf(
                        "size" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "size"
                        )
                    ),
                    optional = true,
                    conditions = null
                )
            )
            operator fun invoke(reader: ResponseReader): Search {
                // __typename is declared non-optional, so a response missing it makes the !! throw
                // a NullPointerException instead of yielding a partial object.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val products = reader.readObject<Products>(RESPONSE_FIELDS[1]) { reader ->
                    Products.invoke(reader)
                }
                return Search(
                    __typename = __typename,
                    products = products
                )
            }

            fun Mapper(): ResponseFieldMapper<Search> {
              return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }
    /**
     * categories can be null as a whole, and any single entry can also be null.
     */
    data class Products(
        val __typename: String = "Products",
        val categories: List<Category?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Products.__typename)
            // A null list is written as null; inside a non-null list, each null entry is written
            // as a null object, so list length and positions are kept.
            writer.writeList(RESPONSE_FIELDS[1], this@Products.categories) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "categories",
                    fieldName = "categories",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            operator fun invoke(reader: ResponseReader): Products {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // Each list item is read as an object through Category.invoke; a null JSON entry
                // becomes a null element, so the list can contain nulls.
                val categories = reader.readList<Category>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<Category> { reader ->
                        Category.invoke(reader)
                    }
                }

                return Products(
                    __typename = __typename,
                    categories = categories
                )
            }

            fun Mapper(): ResponseFieldMapper<Products> {
              return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }
    /**
     * Its default __typename differs from the class name because the class is named after the
     * query field path, while __typename holds the server's type.
     */
    data class Category(
        val __typename: String = "CategoryFacetFilter",
        val category: Category1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Category.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Category.category?.marshaller())
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "category",
                    fieldName = "category",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            operator fun invoke(reader: ResponseReader): Category {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // The inner category object is optional; a null here leaves Category.category null
                // rather than failing the whole parse.
                val category = reader.readObject<Category1>(RESPONSE_FIELDS[1]) { reader ->
                    Category1.invoke(reader)
                }

                return Category(
                    __typename = __typename,
                    category = category
                )
            }

            fun Mapper(): ResponseFieldMapper<Category> {
              return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }
    /**
     * Leaf of the response tree; apart from __typename, every field may be null.
     */
    data class Category1(
        val __typename: String = "Category",
        val id: Int?,
        val name: String?,
        val slug: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Category1.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Category1.id)
            writer.writeString(RESPONSE_FIELDS[2], this@Category1.name)
            writer.writeString(RESPONSE_FIELDS[3], this@Category1.slug)
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "name",
                    fieldName = "name",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "slug",
                    fieldName = "slug",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )
            /**
             * Fields are read by the same indices the marshaller writes: 0 __typename, 1 id, 2
             * name, 3 slug.
             */
            operator fun invoke(reader: ResponseReader): Category1 {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])
                val name = reader.readString(RESPONSE_FIELDS[2])
                val slug = reader.readString(RESPONSE_FIELDS[3])
                return Category1(
                    __typename = __typename,
                    id = id,
                    name = name,
                    slug = slug
                )
            }
            fun Mapper(): ResponseFieldMapper<Category1> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }
    companion object {
        /**
         * Fixed identifier returned by operationId(); it must stay paired with QUERY_DOCUMENT,
         * because a server that looks queries up by id would otherwise run a different query.
         */
        const val OPERATION_ID: String = "a119f95a3fd9d0d8dfb3ccaba10d6f842423f788353b990f7c675beaa68fda3c"
        /**
         * ${'$'} yields a literal dollar sign inside the Kotlin raw string, trimMargin removes
         * everything up to each leading bar, and the minifier then collapses the whitespace. The
         * variable declarations are storeId Int!, text String (nullable) and size Int!, which
         * match the constructor's types.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query ProductsTags(${'$'}storeId: Int!, ${'$'}text: String, ${'$'}size: Int!) {
            |  search(storeId: ${'$'}storeId, text: ${'$'}text) {
            |    __typename
            |    products(size: ${'$'}size) {
            |      __typename
            |      categories {
            |        __typename
            |        category {
            |          __typename
            |          id
            |          name
            |          slug
            |        }
            |      }
            |    }
            |  }
            |}
            """.trimMargin()
        )
        /**
         * Operation name reported through name(); it matches the name in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ProductsTags"
        }
    }
}
