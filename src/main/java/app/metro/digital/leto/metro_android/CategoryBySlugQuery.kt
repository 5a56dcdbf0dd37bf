/*
 * Defines a GraphQL query that asks for one category by store id and slug, together with typed
 * models for its response. The two constructor values reach the server through the variables
 * object, which exposes them both as a map and as a field marshaller. Parsing runs through the
 * parse overloads into SimpleOperationResponseParser. That parser calls responseFieldMapper, and
 * the reading descends Data, then Category, then Landing, then Compilation, with each level
 * reading fields by index into its own RESPONSE_FIELDS array. Each model's marshaller writes those
 * fields back in the same order, so every array, its invoke, its marshaller and QUERY_DOCUMENT
 * must change together.
 */
package app.metro.digital.leto.metro_android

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
 * The nested lambdas below reuse the name reader for inner readers, which is what the
 * NAME_SHADOWING suppression covers.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class CategoryBySlugQuery(
  val storeId: Int,
  val slug: String
) : Query<CategoryBySlugQuery.Data, CategoryBySlugQuery.Data, Operation.Variables> {
  /**
   * The variables object is built only from storeId and slug and holds nothing else, so marking it
   * transient loses no state; being outside the constructor, it also plays no part in the data
   * class equals.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() { override
      // Keys match the $storeId and $slug declarations in QUERY_DOCUMENT, so
      // CategoryBySlugQuery(5, "milk") yields {storeId=5, slug=milk}.
      fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("storeId", storeId)
        put("slug", slug)
      }

      override
      // Writes the same two values as valueMap under the same keys; a rename in one place must be
      // repeated in the other and in the query text.
      fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke(
        { writer ->
          run {
            writer.writeInt("storeId", storeId)
            writer.writeString("slug", slug)
          }
        }
      )
    }

  override
  fun queryDocument(): String = QUERY_DOCUMENT

  override
  fun variables(): Operation.Variables = variables

  override
  fun name(): OperationName = OPERATION_NAME

  override
  /**
   * The top-level mapper hands the root reader to Data.invoke, which starts the nested read.
   */
  fun responseFieldMapper(): ResponseFieldMapper<Data>  {
    val _responseFieldMapper_0 = { responseReader: ResponseReader ->
          Data.invoke(responseReader)
        }
    return ResponseFieldMapper.invoke(_responseFieldMapper_0)
  }

  override
  /**
   * Every other parse overload ends here: the ByteString forms first wrap the bytes in an okio
   * Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override
  fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override
  fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override
  fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override
  /**
   * Sends the full query text and turns automatic persisted queries off; the no-argument overload
   * below does the same with the default adapters.
   */
  fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this@CategoryBySlugQuery,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override
  fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this@CategoryBySlugQuery,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override
  /**
   * Only this overload lets the caller choose persisted-query and document-inclusion behaviour.
   */
  fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
        operation = this@CategoryBySlugQuery,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override
  fun operationId(): String = OPERATION_ID

  override
  /**
   * Data is both the raw and the wrapped result type, so the value passes through unchanged.
   */
  fun wrapData(`data`: Data?): Data? = data

  data class Data(
    val category: Category?
  ) : Operation.Data {
    override
    fun marshaller(): ResponseFieldMarshaller {
      // A null category passes a null marshaller, writing the field as null.
      val _fieldMarshaller_0 = { writer: ResponseWriter ->
            writer.writeObject(RESPONSE_FIELDS[0], category?.marshaller())
          }
      return ResponseFieldMarshaller.invoke(_fieldMarshaller_0)
    }

    companion object {
      /**
       * Each argument is a map of kind Variable with a variableName, tying the field's storeId and
       * slug arguments to the operation variables of those names; true marks the field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("category", "category", mapOf<String, Any>("storeId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "storeId"), "slug" to mapOf<String, Any>("kind" to "Variable", "variableName" to "slug")), true, null)
          )

      /**
       * The nested lambda runs only when the category object is present; otherwise category stays
       * null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val `category` = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
              Category.invoke(reader)
            }
        return Data(
          category = `category`
        )
      }

      /**
       * Builds the same mapper as the query's responseFieldMapper, for reading Data on its own.
       */
      fun Mapper(): ResponseFieldMapper<Data>  {
        val _responseFieldMapper_0 = { responseReader: ResponseReader ->
              Data.invoke(responseReader)
            }
        return ResponseFieldMapper.invoke(_responseFieldMapper_0)
      }
    }
  }

  /**
   * The __typename default applies only when a Category is built by hand; invoke always passes the
   * value it read.
   */
  data class Category(
    val __typename: String = "SingleCategory",
    val name: String?,
    val id: Int?,
    val parentId: Int?,
    val slug: String?,
    val landing: Landing?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      val _fieldMarshaller_0 = { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeInt(RESPONSE_FIELDS[2], id)
            writer.writeInt(RESPONSE_FIELDS[3], parentId)
            writer.writeString(RESPONSE_FIELDS[4], slug)
            writer.writeObject(RESPONSE_FIELDS[5], landing?.marshaller())
          }
      return ResponseFieldMarshaller.invoke(_fieldMarshaller_0)
    }

    companion object {
      /**
       * Indexes 0 to 5 here are the indexes used by invoke and marshaller; parentId is the
       * response key while parent_id is the schema field, matching the alias in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forInt("id", "id", null, true, null),
            ResponseField.forInt("parentId", "parent_id", null, true, null),
            ResponseField.forString("slug", "slug", null, true, null),
            ResponseField.forObject("landing", "landing", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Category {
        // __typename is declared non-nullable, so a missing value makes the !! throw
        // NullPointerException instead of producing a Category.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val `name` = reader.readString(RESPONSE_FIELDS[1])
        val `id` = reader.readInt(RESPONSE_FIELDS[2])
        val parentId = reader.readInt(RESPONSE_FIELDS[3])
        val `slug` = reader.readString(RESPONSE_FIELDS[4])
        val `landing` = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
              Landing.invoke(reader)
            }
        return Category(
          __typename = __typename,
          name = `name`,
          id = `id`,
          parentId = parentId,
          slug = `slug`,
          landing = `landing`
        )
      }

      fun Mapper(): ResponseFieldMapper<Category>  {
        val _responseFieldMapper_0 = { responseReader: ResponseReader ->
              Category.invoke(responseReader)
            }
        return ResponseFieldMapper.invoke(_responseFieldMapper_0)
      }
    }
  }

  data class Landing(
    val __typename: String = "Landing",
    val compilations: List<Compilation?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      val _fieldMarshaller_0 = { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], compilations) { value, listItemWriter ->
                  value?.forEach{ listItemWriter.writeObject(
                    marshaller = it?.marshaller()
                  )}
                }
          }
      return ResponseFieldMarshaller.invoke(_fieldMarshaller_0)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("compilations", "compilations", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Landing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Both the list and its elements may be null, so a response of [{id: 1}, null] becomes
        // [Compilation(id=1), null].
        val `compilations` = reader.readList(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject{ reader ->
                Compilation.invoke(reader)
              }
            }
        return Landing(
          __typename = __typename,
          compilations = `compilations`
        )
      }

      fun Mapper(): ResponseFieldMapper<Landing>  {
        val _responseFieldMapper_0 = { responseReader: ResponseReader ->
              Landing.invoke(responseReader)
            }
        return ResponseFieldMapper.invoke(_responseFieldMapper_0)
      }
    }
  }

  /**
   * Compilation is the leaf of the response tree and carries only a type name and a nullable id.
   */
  data class Compilation(
    val __typename: String = "LandingCompilation",
    val id: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      val _fieldMarshaller_0 = { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
          }
      return ResponseFieldMarshaller.invoke(_fieldMarshaller_0)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Compilation {
        // As in the other models, a null __typename throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val `id` = reader.readInt(RESPONSE_FIELDS[1])
        return Compilation(
          __typename = __typename,
          id = `id`
        )
      }

      fun Mapper(): ResponseFieldMapper<Compilation>  {
        val _responseFieldMapper_0 = { responseReader: ResponseReader ->
              Compilation.invoke(responseReader)
            }
        return ResponseFieldMapper.invoke(_responseFieldMapper_0)
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(); nothing in this class derives it from the query text.
     */
    const val OPERATION_ID: String =
        "547de6e6d0528207c3d9bef1a7ecd0fe6f3668293cca6171138c13e6f80e29ce"

    /**
     * Minified once, when the companion initialises; ${'$'} puts a literal dollar sign into the
     * raw string, where a bare $ would start a Kotlin template, and trimMargin strips the leading
     * | markers.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query CategoryBySlug(${'$'}storeId: Int!, ${'$'}slug: String!) {
          |  category(storeId: ${'$'}storeId, slug: ${'$'}slug) {
          |    __typename
          |    name
          |    id
          |    parentId: parent_id
          |    slug
          |    landing {
          |      __typename
          |      compilations {
          |        __typename
          |        id
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name must equal the operation name after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName { override
        fun name(): String = "CategoryBySlug"
      }
  }
}
