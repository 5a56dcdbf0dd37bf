/*
 * Defines a GraphQL query for a store's category landing page, looked up by store id and slug, and
 * the typed model its response is read into. The constructor values feed a variables object, and
 * composeRequestBody sends those values together with QUERY_DOCUMENT. On the way back, parse hands
 * the bytes to SimpleOperationResponseParser, which builds the result through responseFieldMapper.
 * Reading runs down the tree: Data, then Category, then Landing, which holds Compilation and Block
 * lists, and each Block holds a Content. Every nested type keeps a private RESPONSE_FIELDS array,
 * and its invoke reader and its marshaller writer both index that array in the same order, so the
 * three must change together.
 */
package app.metro.digital.leto.metro_android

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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data is both the raw result type and the wrapped result type, which is why wrapData can return
 * its input unchanged.
 */
data class LandingCategoryQuery(
  val storeId: Int,
  val slug: String
) : Query<LandingCategoryQuery.Data, LandingCategoryQuery.Data, Operation.Variables> {
  /**
   * Transient leaves this object out of Java serialization. Because it is not a constructor
   * parameter, it also has no part in the data class's equals, hashCode or copy. Two queries with
   * equal storeId and slug are therefore equal.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A fresh map is built on every call. The keys must match the $storeId and $slug declarations
    // in QUERY_DOCUMENT, or the server sees undeclared variables.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("storeId", storeId)
      put("slug", slug)
    }

    // Writes the same two values as valueMap, typed to match the document's Int! and String!
    // declarations, so neither value is ever written as null.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("storeId", this@LandingCategoryQuery.storeId)
        writer.writeString("slug", this@LandingCategoryQuery.slug)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: LandingCategoryQuery.Data?): LandingCategoryQuery.Data? = data

  /**
   * Root of the read chain: every nested type is created only through Data.invoke reaching it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<LandingCategoryQuery.Data> =
      ResponseFieldMapper { LandingCategoryQuery.Data.invoke(it) }

  /**
   * All other parse overloads end here. The ByteString forms copy the bytes into an okio Buffer,
   * and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<LandingCategoryQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<LandingCategoryQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<LandingCategoryQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<LandingCategoryQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses fixed defaults: automatic persisted queries are off and the full document text is always
   * included.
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
   * The only overload that lets the caller choose whether persisted queries are used and whether
   * the document text is sent.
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
   * category is nullable because its field is declared nullable (the true argument). A null from
   * the server gives a Data whose category is null, not an error.
   */
  data class Data(
    val category: Category?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null category writes a null object; otherwise the Category's own marshaller writes its
      // subtree.
      it.writeObject(RESPONSE_FIELDS[0], category?.marshaller())
    }

    companion object {
      /**
       * Each argument is marked as a Variable reference rather than a literal value. The field is
       * therefore bound to this query's storeId and slug, for example storeId 5 and slug "milk",
       * when the response is read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "category", "category",
              mapOf(
                  "storeId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "storeId"
                  ),
                  "slug" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "slug"
                  )
              ),
              true, null)
      )

      operator fun invoke(reader: ResponseReader): LandingCategoryQuery.Data {
        // The lambda runs only when the category object is present; a null field gives null
        // without calling Category.invoke.
        val category = reader.readObject<Category>(RESPONSE_FIELDS[0]) { reader ->
          Category.invoke(reader)
        }
        return Data(category)
      }

      /**
       * Builds the same mapper as the query's responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<LandingCategoryQuery.Data> =
          ResponseFieldMapper { LandingCategoryQuery.Data.invoke(it) }
    }
  }

  /**
   * __typename has a default for building the class by hand. When read from a response, it is
   * always set from the server value.
   */
  data class Category(
    val __typename: String = "SingleCategory",
    val image: String?,
    val name: String?,
    val slug: String?,
    val landing: Landing?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], image)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], slug)
      it.writeObject(RESPONSE_FIELDS[4], landing?.marshaller())
    }

    companion object {
      /**
       * The first argument is the response key and the second is the server field. Here "image" is
       * an alias for alter_image, so the reader looks it up under "image".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("image", "alter_image", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forObject("landing", "landing", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Category {
        // __typename is declared non-null (false), so a missing value throws a
        // NullPointerException here instead of producing a Category.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val image = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        val slug = reader.readString(RESPONSE_FIELDS[3])
        // landing is optional; when it is absent, no Landing reader runs.
        val landing = reader.readObject<Landing>(RESPONSE_FIELDS[4]) { reader ->
          Landing.invoke(reader)
        }
        return Category(__typename, image, name, slug, landing)
      }

      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper { Category.invoke(it) }
    }
  }

  data class Landing(
    val __typename: String = "Landing",
    val compilations: List<Compilation?>?,
    val blocks: List<Block?>?
  ) {
    /**
     * A null list is written as null. Null elements inside a list are written as null objects, so
     * positions in the list are kept.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeList(RESPONSE_FIELDS[1], compilations) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }

      it.writeList(RESPONSE_FIELDS[2], blocks) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("compilations", "compilations", null, true, null),
          ResponseField.forList("blocks", "blocks", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Landing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The item lambda reads each element as an object. Null entries stay null, which is why
        // the element type is Compilation?.
        val compilations = reader.readList<Compilation>(RESPONSE_FIELDS[1]) {
          it.readObject<Compilation> { reader -> Compilation.invoke(reader) }
        }
        val blocks = reader.readList<Block>(RESPONSE_FIELDS[2]) {
          it.readObject<Block> { reader -> Block.invoke(reader) }
        }
        return Landing(__typename, compilations, blocks)
      }

      fun Mapper(): ResponseFieldMapper<Landing> = ResponseFieldMapper { Landing.invoke(it) }
    }
  }

  /**
   * Unlike Category, image here is the plain image field, and altImage is the alias for alt_image.
   */
  data class Compilation(
    val __typename: String = "LandingCompilation",
    val name: String?,
    val id: Int?,
    val image: String?,
    val altImage: String?,
    val slug: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], name)
      // id is a nullable Int, so a null is written as a JSON null, not zero.
      it.writeInt(RESPONSE_FIELDS[2], id)
      it.writeString(RESPONSE_FIELDS[3], image)
      it.writeString(RESPONSE_FIELDS[4], altImage)
      it.writeString(RESPONSE_FIELDS[5], slug)
    }

    companion object {
      /**
       * Index order here is the order used by both invoke and marshaller: changing or inserting an
       * entry shifts every later index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forInt("id", "id", null, true, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forString("altImage", "alt_image", null, true, null),
          ResponseField.forString("slug", "slug", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Compilation {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val id = reader.readInt(RESPONSE_FIELDS[2])
        val image = reader.readString(RESPONSE_FIELDS[3])
        val altImage = reader.readString(RESPONSE_FIELDS[4])
        val slug = reader.readString(RESPONSE_FIELDS[5])
        return Compilation(__typename, name, id, image, altImage, slug)
      }

      fun Mapper(): ResponseFieldMapper<Compilation> = ResponseFieldMapper { Compilation.invoke(it) }
    }
  }

  /**
   * Block pairs a name with an optional Content object.
   */
  data class Block(
    val __typename: String = "LandingBlock",
    val name: String?,
    val content: Content?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], name)
      it.writeObject(RESPONSE_FIELDS[2], content?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forObject("content", "content", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Block {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val content = reader.readObject<Content>(RESPONSE_FIELDS[2]) { reader ->
          Content.invoke(reader)
        }
        return Block(__typename, name, content)
      }

      fun Mapper(): ResponseFieldMapper<Block> = ResponseFieldMapper { Block.invoke(it) }
    }
  }

  /**
   * tileCheckbox holds nullable integers taken from the server field tile_checkbox.
   */
  data class Content(
    val __typename: String = "LandingBlockContent",
    val tileCheckbox: List<Int?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Each element goes through writeInt, so null elements are written as nulls and the list
      // keeps its length.
      it.writeList(RESPONSE_FIELDS[1], tileCheckbox) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeInt(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("tileCheckbox", "tile_checkbox", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Content {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Every element is read as an Int. A list such as [1, null, 3] keeps its null at index 1.
        val tileCheckbox = reader.readList<Int>(RESPONSE_FIELDS[1]) {
          it.readInt()
        }
        return Content(__typename, tileCheckbox)
      }

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper { Content.invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "aef4d8fcb59026e0cb4d2f04ca71a54b68926ac305460e657ced597ae483cbd8"

    /**
     * Inside the raw string, ${'$'} produces a literal dollar sign, because a bare $ would start a
     * Kotlin template; for example, ${'$'}storeId becomes $storeId. trimMargin removes everything
     * up to each leading |, and the minifier then collapses the remaining whitespace, including
     * the double space after slug:.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query LandingCategory(${'$'}storeId: Int!, ${'$'}slug: String!) {
          |  category(storeId: ${'$'}storeId, slug:  ${'$'}slug) {
          |    __typename
          |    image: alter_image
          |    name
          |    slug
          |    landing {
          |      __typename
          |      compilations {
          |        __typename
          |        name
          |        id
          |        image
          |        altImage: alt_image
          |        slug
          |      }
          |      blocks {
          |        __typename
          |        name
          |        content {
          |          __typename
          |          tileCheckbox: tile_checkbox
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
         )

    /**
     * The name returned here must match "LandingCategory" in the query header of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LandingCategory"
    }
  }
}
