/*
 * Defines a GraphQL query for an Apollo client that takes a required store id and an optional
 * asTree flag, and parses the reply into a tree of immutable data classes. A request body is built
 * from QUERY_DOCUMENT plus the variables object. A reply is parsed by
 * SimpleOperationResponseParser through Data.Mapper, which reads search, then Search, Category,
 * CategoryItem and the nested Landing, Compilation, CategoryValue and Attachment types. Each
 * nested class keeps a private RESPONSE_FIELDS array, and its invoke reader and its marshaller
 * writer both address fields by index into that array, so the two must stay in the same order.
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
 * storeId is always sent, while asTree is sent only when its Input is defined. For example,
 * ActionCategoriesQuery(42) sends {"storeId":42}, and ActionCategoriesQuery(42,
 * Input.fromNullable(true)) sends {"storeId":42,"asTree":true}. Only these two constructor
 * properties take part in the data class equals, hashCode and copy.
 */
data class ActionCategoriesQuery(
    val storeId: Int,
    val asTree: Input<Boolean> = Input.absent()
) : Query<ActionCategoriesQuery.Data, ActionCategoriesQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * The operation's data type and its wrapped type are both Data, so the parsed value is
     * returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()
    /**
     * Parsing walks the JSON with the mapper from responseFieldMapper, so Data.Mapper is the entry
     * point of the read path. The other parse overloads all end up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is copied into an okio Buffer so it can be read through the BufferedSource
     * overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, which is enough here because the query uses only built-in
     * Int, Boolean and String scalars.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The default body turns automatic persisted queries off, includes the full query text and
     * uses the default scalar adapters. The three-argument overload lets a caller choose each of
     * these settings.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on every call. mutableMapOf keeps insertion order, so storeId always
        // comes before asTree. The asTree key is missing entirely when the Input is absent.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                put("storeId", storeId)
                // An Input made from a null value counts as defined, so the key is still written
                // with a null value. An absent Input leaves the key out.
                if (asTree.defined) {
                    put("asTree", asTree.value)
                }
            }
        }

        // Writes the same keys under the same conditions as valueMap. Keep the two in sync, or the
        // request body and the variable map will disagree.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("storeId", this@ActionCategoriesQuery.storeId)
            if (this@ActionCategoriesQuery.asTree.defined) {
                writer.writeBoolean("asTree", this@ActionCategoriesQuery.asTree.value)
            }
        }
    }

    /**
     * Root of the reply. search is null when the server returns null for it. The marshaller writes
     * the object back through the same field table that the reader uses.
     */
    data class Data(val search: Search?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
            }
        }

        companion object {
            /**
             * The storeId argument is a variable reference, not a literal value. The map with kind
             * "Variable" tells Apollo to take the value from the operation's storeId variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "search", "search", mapOf<String, Any>(
                            "storeId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "storeId"
                            )
                    ), true, null
                    )
            )

            /**
             * readObject calls the lambda only when the search value is present. When it is null,
             * the field stays null and nothing below it is read.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { objectReader ->
                            Search(objectReader)
                        })
            }

            /**
             * Returns a mapper that delegates to invoke, so Data.Mapper() reads like a constructor
             * call.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    /**
     * category holds the reply's "category" alias of the schema field categories, which is called
     * with the asTree variable.
     */
    data class Search(val __typename: String = "Search", val category: List<Category?>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null list is written as null. A null entry inside the list is written as a
                // null object through it?.marshaller().
                writer.writeList(RESPONSE_FIELDS[1], category) { items, listItemWriter ->
                    items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Index 0 is the required __typename. Index 1 maps the response key "category" to the
             * field "categories" and passes the asTree variable as its argument.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList(
                            "category", "categories", mapOf<String, Any>(
                            "asTree" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "asTree"
                            )
                    ), true, null
                    )
            )

            operator fun invoke(reader: ResponseReader): Search {
                // The !! makes parsing throw a NullPointerException if __typename is missing. That
                // field is declared non-optional in the table above.
                return Search(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        category = reader.readList<Category>(RESPONSE_FIELDS[1]) { listItemReader ->
                            listItemReader.readObject<Category> { objectReader -> Category(objectReader) }
                        })
            }

            fun Mapper(): ResponseFieldMapper<Search> {
                return ResponseFieldMapper { invoke(it) }
            }

        }

    }

    /**
     * First level of the category tree. categoryItem holds the reply's "categoryItem" alias of
     * this category's children field.
     */
    data class Category(
        val __typename: String = "Category",
        val slug: String?,
        val categoryItem: List<CategoryItem?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], slug)
                writer.writeList(RESPONSE_FIELDS[2], categoryItem) { items, listItemWriter ->
                    items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * The first argument of each ResponseField is the key read from the JSON, which is the
             * alias, and the second is the schema field name. For example, "categoryItem" is read
             * from the reply but sent as children.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("slug", "slug", null, true, null),
                    ResponseField.forList("categoryItem", "children", null, true, null)
            )

            /**
             * Reads the fields in table order. Each non-null list entry is built through a nested
             * object reader, and a null entry stays null.
             */
            operator fun invoke(reader: ResponseReader): Category {
                return Category(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        slug = reader.readString(RESPONSE_FIELDS[1]),
                        categoryItem = reader.readList<CategoryItem>(RESPONSE_FIELDS[2]) { listItemReader ->
                            listItemReader.readObject<CategoryItem> { objectReader -> CategoryItem(objectReader) }
                        })
            }

            fun Mapper(): ResponseFieldMapper<Category> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    /**
     * Second level of the tree. Several properties are aliases: parentId comes from parent_id,
     * categoryType from category_type, image from alter_image, and categoryValue from a second
     * children field.
     */
    data class CategoryItem(
        val __typename: String = "Category",
        val id: Int?,
        val parentId: Int?,
        val name: String?,
        val categoryType: String?,
        val image: String?,
        val slug: String?,
        val landing: Landing?,
        val categoryValue: List<CategoryValue?>?,
        val attachments: List<Attachment?>?
    ) {
        /**
         * Field order in this writer follows index 0 to 9 of RESPONSE_FIELDS. A new field needs a
         * new entry in the table, in this writer and in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeInt(RESPONSE_FIELDS[2], parentId)
                writer.writeString(RESPONSE_FIELDS[3], name)
                writer.writeString(RESPONSE_FIELDS[4], categoryType)
                writer.writeString(RESPONSE_FIELDS[5], image)
                writer.writeString(RESPONSE_FIELDS[6], slug)
                writer.writeObject(RESPONSE_FIELDS[7], landing?.marshaller())
                writer.writeList(RESPONSE_FIELDS[8], categoryValue) { items, listItemWriter ->
                    items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[9], attachments) { items, listItemWriter ->
                    items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * All fields except __typename are optional, so any of them may come back null and is
             * read as a nullable value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, true, null),
                    ResponseField.forInt("parentId", "parent_id", null, true, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forString("categoryType", "category_type", null, true, null),
                    ResponseField.forString("image", "alter_image", null, true, null),
                    ResponseField.forString("slug", "slug", null, true, null),
                    ResponseField.forObject("landing", "landing", null, true, null),
                    ResponseField.forList("categoryValue", "children", null, true, null),
                    ResponseField.forList("attachments", "attachments", null, true, null)
            )

            /**
             * Scalars are read directly. landing, categoryValue and attachments each hand a child
             * reader to the matching nested type's invoke.
             */
            operator fun invoke(reader: ResponseReader): CategoryItem {
                return CategoryItem(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readInt(RESPONSE_FIELDS[1]),
                        parentId = reader.readInt(RESPONSE_FIELDS[2]),
                        name = reader.readString(RESPONSE_FIELDS[3]),
                        categoryType = reader.readString(RESPONSE_FIELDS[4]),
                        image = reader.readString(RESPONSE_FIELDS[5]),
                        slug = reader.readString(RESPONSE_FIELDS[6]),
                        landing = reader.readObject<Landing>(RESPONSE_FIELDS[7]) { objectReader ->
                            Landing(objectReader)
                        },
                        categoryValue = reader.readList<CategoryValue>(RESPONSE_FIELDS[8]) { listItemReader ->
                            listItemReader.readObject<CategoryValue> { objectReader -> CategoryValue(objectReader) }
                        },
                        attachments = reader.readList<Attachment>(RESPONSE_FIELDS[9]) { listItemReader ->
                            listItemReader.readObject<Attachment> { objectReader -> Attachment(objectReader) }
                        })
            }

            fun Mapper(): ResponseFieldMapper<CategoryItem> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    /**
     * Holds the compilations of the landing attached to one CategoryItem. The list and each of its
     * entries may be null.
     */
    data class Landing(val __typename: String = "Landing", val compilations: List<Compilation?>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], compilations) { items, listItemWriter ->
                    items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("compilations", "compilations", null, true, null)
            )

            /**
             * Each compilation entry is read through Compilation's invoke. A null list or a null
             * entry stays null.
             */
            operator fun invoke(reader: ResponseReader): Landing {
                return Landing(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        compilations = reader.readList<Compilation>(RESPONSE_FIELDS[1]) { listItemReader ->
                            listItemReader.readObject<Compilation> { objectReader -> Compilation(objectReader) }
                        })
            }

            fun Mapper(): ResponseFieldMapper<Landing> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    /**
     * Third and last level of the tree. The query asks for no children here, so the tree has a
     * fixed depth: Category, then CategoryItem, then CategoryValue.
     */
    data class CategoryValue(
        val __typename: String = "Category",
        val id: Int?,
        val parentId: Int?,
        val name: String?,
        val slug: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeInt(RESPONSE_FIELDS[2], parentId)
                writer.writeString(RESPONSE_FIELDS[3], name)
                writer.writeString(RESPONSE_FIELDS[4], slug)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, true, null),
                    ResponseField.forInt("parentId", "parent_id", null, true, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forString("slug", "slug", null, true, null)
            )

            /**
             * Reads the same id, parentId, name and slug fields that CategoryItem reads. It maps
             * nothing deeper.
             */
            operator fun invoke(reader: ResponseReader): CategoryValue {
                return CategoryValue(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readInt(RESPONSE_FIELDS[1]),
                        parentId = reader.readInt(RESPONSE_FIELDS[2]),
                        name = reader.readString(RESPONSE_FIELDS[3]),
                        slug = reader.readString(RESPONSE_FIELDS[4]))
            }

            fun Mapper(): ResponseFieldMapper<CategoryValue> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    /**
     * name is read from the schema field title, and catalogs is a list of plain strings read from
     * the field jpg.
     */
    data class Attachment(
        val __typename: String = "Attachment",
        val name: String?,
        val catalogs: List<String?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                // The entries are scalars, so each string is written directly rather than through
                // a nested marshaller. A null entry is written as null.
                writer.writeList(RESPONSE_FIELDS[2], catalogs) { items, listItemWriter ->
                    items?.forEach { listItemWriter.writeString(it) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "title", null, true, null),
                    ResponseField.forList("catalogs", "jpg", null, true, null)
            )

            /**
             * Each list item is read with readString on the item reader, so the list may hold null
             * entries.
             */
            operator fun invoke(reader: ResponseReader): Attachment {
                return Attachment(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        name = reader.readString(RESPONSE_FIELDS[1]),
                        catalogs = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
                            listItemReader.readString()
                        })
            }

            fun Mapper(): ResponseFieldMapper<Attachment> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    /**
     * Leaf object under Landing. It carries only its type name and a nullable id.
     */
    data class Compilation(val __typename: String = "LandingCompilation", val id: Int?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Compilation {
                return Compilation(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readInt(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<Compilation> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    companion object {

        /**
         * A fixed identifier returned by operationId(). It is kept next to the query text, so any
         * change to the query text must be made alongside it.
         */
        const val OPERATION_ID: String =
                "805a11dec431ad365048cb3598f5da3fd34c0b0914d86ffc98553b4e6160cf6b"
        /**
         * ${'$'} produces a literal dollar sign, because a bare $ starts a Kotlin string template.
         * The text is indented with trimIndent and then minified once, when the class is
         * initialized. Each alias here must match a response key in a RESPONSE_FIELDS table, for
         * example "image: alter_image" and forString("image", "alter_image").
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      query ActionCategories(${'$'}storeId: Int!, ${'$'}asTree: Boolean) {
        search(storeId: ${'$'}storeId) {
          __typename
          category: categories(asTree: ${'$'}asTree) {
            __typename
            slug
            categoryItem:children {
              __typename
              id
              parentId: parent_id
              name
              categoryType: category_type
              image: alter_image
              slug
              landing {
                __typename
                compilations {
                  __typename
                  id
                }
              }
              categoryValue: children {
                __typename
                id
                parentId: parent_id
                name
                slug
              }
              attachments {
                __typename
                name: title
                catalogs: jpg
              }
            }
          }
        }
      }
    """.trimIndent()
        )

        /**
         * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ActionCategories"
        }
    }

}
