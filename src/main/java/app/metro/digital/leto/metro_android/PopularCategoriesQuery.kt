/*
 * Defines one GraphQL query for Apollo's runtime. It carries a required storeId and an optional
 * asTree, composes them with the minified query text into a request body, and turns the JSON reply
 * back into nested immutable objects: Data holds Search, Search holds Categories, and each
 * Category holds an Icon. Each nested type has a companion invoke that reads fields by position
 * from its RESPONSE_FIELDS array, and a marshaller that writes the same fields back in the same
 * order. Reading and writing stay consistent only while those arrays, the read order and the query
 * text agree.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "PackageDirectoryMismatch", "RedundantVisibilityModifier", "UNCHECKED_CAST", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName", "ClassName")
data class PopularCategoriesQuery(
  val storeId: Int,
  val asTree: Input<Boolean?> = Input.absent()
) : Query<PopularCategoriesQuery.Data, PopularCategoriesQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this anonymous object; it holds no values of its
   * own and reads storeId and asTree from the enclosing query on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // storeId is always put in the map, but asTree only when the Input is defined: Input.absent()
    // leaves the key out, while a defined Input holding null puts "asTree" -> null and so sends an
    // explicit null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["storeId"] = storeId
      if (asTree.defined) {
        result["asTree"] = asTree.value
      }
      return result
    }

    // Writes the same keys under the same defined check as valueMap, so the two must be changed
    // together.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeInt("storeId", storeId)
          if (asTree.defined) {
            writer.writeBoolean("asTree", asTree.value)
          }
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data needs no wrapping because the operation's data type and its wrapped type are the same
   * class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Used by the response parser to build the root Data from a ResponseReader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader ->
      Data.invoke(responseReader)
    }
  }

  /**
   * Every parse overload ends here, passing this operation to SimpleOperationResponseParser so it
   * can reach responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)


  /**
   * Copies the bytes into an okio Buffer so the stream overload handles both kinds of input.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Falls back to the default scalar adapters, since this query uses only built-in scalars.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never uses persisted-query mode.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this@PopularCategoriesQuery,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode. With autoPersistQueries true and
   * withQueryDocument false, the body identifies the query by OPERATION_ID and leaves out the
   * text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this@PopularCategoriesQuery,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val search: Search?
  ) : Operation.Data {
    // A null search is written as a null object rather than being skipped.
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds search's storeId argument to the variable of the same name, so its
       * value comes from valueMap at request time.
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
       * readObject returns null when the response has a null search, so Data.search is null rather
       * than an exception being thrown.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
            Search.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  data class Search(
    val __typename: String = "Search",
    val categories: List<Category?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Both the list and its items may be null: a null list is written as null, and each null
        // Category becomes a null list entry.
        writer.writeList(RESPONSE_FIELDS[1], categories) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * The categories argument refers to the asTree variable, so when asTree is absent the
       * argument receives no value from the variables map.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("categories", "categories", mapOf<String, Any>(
          "asTree" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "asTree"
          )
        ), true, null)
      )

      /**
       * __typename is declared non-null, so a missing value throws from the !! instead of
       * producing a Search.
       */
      operator fun invoke(reader: ResponseReader): Search {
        return Search(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          categories = reader.readList<Category>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Category> { reader ->
              Category.invoke(reader)
            }
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper { responseReader ->
        Search.invoke(responseReader)
      }
    }
  }

  data class Category(
    val __typename: String = "Category",
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val slug: String?,
    /**
     * Category icon
     */
    val icon: Icon?
  ) {
    /**
     * The write order follows the RESPONSE_FIELDS indices 0 to 5. Adding a field means adding it
     * to the array, here and in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeInt(RESPONSE_FIELDS[2], parentId)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeString(RESPONSE_FIELDS[4], slug)
        writer.writeObject(RESPONSE_FIELDS[5], icon?.marshaller())
      }
    }

    companion object {
      /**
       * For parentId the response name comes first and the schema field parent_id second. This
       * matches the alias "parentId: parent_id" in the query, so the reader looks for the JSON key
       * parentId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forInt("parentId", "parent_id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forObject("icon", "icon", null, true, null)
      )

      /**
       * Each read uses the descriptor at the same index as the marshaller. Every field except
       * __typename may be null, and icon is null when the response has no icon object.
       */
      operator fun invoke(reader: ResponseReader): Category {
        return Category(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1]),
          parentId = reader.readInt(RESPONSE_FIELDS[2]),
          name = reader.readString(RESPONSE_FIELDS[3]),
          slug = reader.readString(RESPONSE_FIELDS[4]),
          icon = reader.readObject<Icon>(RESPONSE_FIELDS[5]) { reader ->
            Icon.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper { responseReader ->
        Category.invoke(responseReader)
      }
    }
  }

  /**
   * Category icon
   */
  data class Icon(
    val __typename: String = "CategoryIcon",
    val name: String?,
    val icon: String?
  ) {
    /**
     * Writes the three string fields in the order of RESPONSE_FIELDS, and each of the last two may
     * be null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeString(RESPONSE_FIELDS[2], icon)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("icon", "icon", null, true, null)
      )

      /**
       * Only __typename is required. A null name or icon string is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Icon {
        return Icon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          icon = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper { responseReader ->
        Icon.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId() and used in place of the query text when requests
     * are built in persisted-query mode.
     */
    const val OPERATION_ID: String =
        "348f7793e850aa067d47f68643188ca47a58efdf30b3958bffb396a41a12aff5"

    /**
     * In the raw string, ${'$'} yields a literal dollar sign for the GraphQL variable names.
     * trimMargin strips the leading | markers, and the minifier then collapses the whitespace
     * before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query PopularCategories(${'$'}storeId: Int!, ${'$'}asTree: Boolean) {
          |  search(storeId: ${'$'}storeId) {
          |    __typename
          |    categories(asTree: ${'$'}asTree) {
          |      __typename
          |      id
          |      parentId: parent_id
          |      name
          |      slug
          |      icon {
          |        __typename
          |        name
          |        icon
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
          )

    /**
     * Returns the operation name declared in the query text, so the two must stay identical.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PopularCategories"
    }
  }
}
