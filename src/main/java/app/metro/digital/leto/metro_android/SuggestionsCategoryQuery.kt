/*
 * Defines a GraphQL query that asks one store for category suggestions matching optional search
 * text, and turns the reply into typed Data, Search and Category objects. The constructor values
 * feed a Variables object, which supplies the map and the writer used to build the request body.
 * On a reply, each parse overload ends in Apollo's SimpleOperationResponseParser, which calls
 * responseFieldMapper. That reads Data, then the nested Search and each Category, through every
 * class's RESPONSE_FIELDS array. The marshaller methods walk the same arrays to write the objects
 * back out.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * storeId is always sent, while text and categoriesSize default to Input.absent() and are left out
 * of the request entirely; an Input that is defined with a null value is still sent, as an
 * explicit null.
 */
data class SuggestionsCategoryQuery(
        val storeId: Int,
        val text: Input<String> = Input.absent(),
        val categoriesSize: Input<Int> = Input.absent()
) : Query<SuggestionsCategoryQuery.Data, SuggestionsCategoryQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys go in the order storeId, text, categoriesSize; for example
        // SuggestionsCategoryQuery(5, Input.optional("milk")) yields {storeId=5, text=milk}, with
        // no categoriesSize key.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("storeId", storeId)
            if (text.defined) {
                put("text", text.value)
            }
            if (categoriesSize.defined) {
                put("categoriesSize", categoriesSize.value)
            }
        }

        // Writes the same keys under the same defined checks as valueMap, so the two stay
        // consistent with the variables declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("storeId", storeId)
            if (text.defined) {
                writer.writeString("text", text.value)
            }
            if (categoriesSize.defined) {
                writer.writeInt("categoriesSize", categoriesSize.value)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * The query returns Data unchanged because its raw data type and its result type are the same
     * class.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString overloads wrap the bytes in a Buffer, and the overloads without adapters use
     * ScalarTypeAdapters.DEFAULT, so every parse path ends at the first overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false then true disables auto-persisted queries and includes the full query
     * document, rather than relying only on the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * search is nullable, so a reply with a null search gives Data(null) rather than an error.
     */
    data class Data(val search: Search?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
        }

        companion object {
            /**
             * The argument maps of kind Variable tell Apollo to take storeId and text from this
             * query's variables; categoriesSize belongs to the nested categories field instead.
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
            ), true, null))
            operator fun invoke(reader: ResponseReader): Data {
                // readObject calls Search.invoke only for a non-null object.
                return Data(search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
                    Search.invoke(reader)
                }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
        }
    }

    data class Search(
        val __typename: String = "Search",
        val categories: List<Category?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null categories list is written as null, and a null entry inside the list is
            // passed on as writeObject(null).
            writer.writeList(RESPONSE_FIELDS[1], categories) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            /**
             * __typename is declared non-nullable (false), while categories may be null and takes
             * its size argument from categoriesSize.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("categories", "categories", mapOf<String, Any>(
            "size" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "categoriesSize"
                )
            ), true, null))
            operator fun invoke(reader: ResponseReader): Search {
                // The !! throws a NullPointerException if the reply lacks __typename, matching its
                // non-nullable field declaration.
                return Search(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    categories = reader.readList<Category>(RESPONSE_FIELDS[1]) { reader ->
                            reader.readObject<Category> { reader ->
                            Category.invoke(reader) } })
            }

            fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper { responseReader -> Search.invoke(responseReader) }
        }
    }

    /**
     * Every field except __typename is nullable, because each matching ResponseField is declared
     * with nullable set to true.
     */
    data class Category(
        val __typename: String = "Category",
        val id: Int?,
        val name: String?,
        val slug: String?,
        val parentId: Int?,
        val total: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], slug)
            writer.writeInt(RESPONSE_FIELDS[4], parentId)
            writer.writeInt(RESPONSE_FIELDS[5], total)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, true, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forString("slug", "slug", null, true, null),
            ResponseField.forInt("parentId", "parent_id", null, true, null),
            ResponseField.forInt("total", "total", null, true, null))
            operator fun invoke(reader: ResponseReader): Category {
                // Reads each field through the same RESPONSE_FIELDS index that marshaller writes
                // it with, so a field added to the array must be added in both places.
                return Category(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1]),
                    name = reader.readString(RESPONSE_FIELDS[2]),
                    slug = reader.readString(RESPONSE_FIELDS[3]),
                    parentId = reader.readInt(RESPONSE_FIELDS[4]),
                    total = reader.readInt(RESPONSE_FIELDS[5]))
            }

            fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper { responseReader -> Category.invoke(responseReader) }
        }
    }

    companion object {
        /**
         * Returned by operationId() to identify this operation when requests use persisted
         * queries.
         */
        const val OPERATION_ID: String = "a12be8714221d7418aa6fe32892efc09795df51f42aa01f89a8490b19b81e510"

        /**
         * The ${'$'} escapes put literal dollar signs for the GraphQL variables into the Kotlin
         * raw string, and minify compacts the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query SuggestionsCategory(${'$'}storeId: Int!, ${'$'}text: String, ${'$'}categoriesSize: Int) {
            search(storeId: ${'$'}storeId, text: ${'$'}text) {
              __typename
              categories(size: ${'$'}categoriesSize) {
                __typename
                id
                name
                slug
                parentId: parent_id
                total
              }
            }
          }
          """.trimIndent()
        )

        /**
         * Returns the operation name used in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "SuggestionsCategory"
        }
    }
}
