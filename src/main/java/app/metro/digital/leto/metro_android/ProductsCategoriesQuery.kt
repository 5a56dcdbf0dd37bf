/*
 * Builds a GraphQL query that asks for one store's product categories as a tree up to three levels
 * deep, and turns the JSON answer into nested immutable data classes. The outer class holds the
 * two variables, the minified query text, the operation name and a fixed id, and hands them to the
 * Apollo runtime through variables(), composeRequestBody() and parse(). parse() reads the response
 * and passes its data through responseFieldMapper() into Data, which reads Search, then
 * FirstLevelCategory, then SecondLevelCategory, then ThirdLevelCategory, with icon, landing and
 * compilation objects as leaves. Each nested class pairs a private RESPONSE_FIELDS array with an
 * invoke(reader) that reads fields by index and a marshaller() that writes them back by the same
 * indices. Keeping the array order, both index sets and the aliases in QUERY_DOCUMENT in step is
 * what keeps reading and writing correct.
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
 * storeId is always sent, while asTree is an Input so that leaving it out can be told apart from
 * sending an explicit null. The default Input.absent() leaves the asTree key out of the request
 * entirely.
 */
data class ProductsCategoriesQuery(
  val storeId: Int,
  val asTree: Input<Boolean> = Input.absent()
) : Query<ProductsCategoriesQuery.Data, ProductsCategoriesQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it. The anonymous object reads storeId and asTree
   * from the enclosing instance on every call, so it always reflects the constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. For example, storeId 10 with asTree absent gives
    // {storeId=10}, while an asTree that is defined but null gives {storeId=10, asTree=null}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["storeId"] = storeId
      // The check is on defined, not on the value being null. This keeps an absent input out of
      // the map, while an explicitly null one is still written.
      if (asTree.defined) {
        result["asTree"] = asTree.value
      }
      return result
    }

    // Writes the same two variables with the same defined check as valueMap, so the request body
    // and the variable map list the same keys. If a variable is added to one, it must be added to
    // the other.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("storeId", storeId)
      if (asTree.defined) {
        writer.writeBoolean("asTree", asTree.value)
      }
    }
  }

  /**
   * Returns the shared minified text from the companion. Only the composeRequestBody overloads
   * that set withQueryDocument to true put this text into the body.
   */
  override fun queryDocument(): String = Companion.QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = Companion.OPERATION_NAME

  /**
   * Data(it) resolves to Data.Companion.invoke, so the whole tree is read top down from this
   * single entry point.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The parser reads the response envelope and uses this operation's responseFieldMapper for its
   * data part. The scalarTypeAdapters argument lets callers plug in custom scalar conversions.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and goes through the BufferedSource overload, so both
   * input forms share one parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which is enough here because the selection only holds
   * built-in scalar types.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never asks for persisted queries, whichever adapters are
   * passed.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * This is the only overload that lets the caller turn on persisted queries or leave out the
   * query text. Sending neither the text nor the persisted-query flag would leave the body without
   * anything that identifies the query.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Gives back the fixed companion constant, which the request composer uses when persisted
   * queries are requested.
   */
  override fun operationId(): String = Companion.OPERATION_ID

  /**
   * Returns its argument unchanged, because Data is used both as the wire data and as the result
   * type in the Query type parameters.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response. The search field is nullable, so a response whose search is null yields
   * Data(search = null) instead of failing.
   */
  data class Data(
    val search: Search?
  ) : Operation.Data {
    /**
     * Passes null when search is null, so the written output shows the field as null rather than
     * leaving it out.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(Companion.RESPONSE_FIELDS[0], search?.marshaller())
    }

    companion object {
      /**
       * The arguments map refers to the operation variable storeId by name instead of a literal
       * value. The field's argument is therefore taken from whatever storeId this query was built
       * with. The true argument marks the field as optional, and null means there are no
       * conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "search",
            "search",
            mapOf("storeId" to mapOf("kind" to
                "Variable", "variableName" to "storeId")),
            true,
            null
        )
      )

      /**
       * readObject returns null when the field is null. Otherwise it hands a nested reader to the
       * lambda, which builds the Search.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val search = reader.readObject<Search>(Companion.RESPONSE_FIELDS[0]) { reader ->
          Search(reader)
        }


        return Data(
            search = search
        )
      }

      /**
       * Gives the same result as the query's responseFieldMapper, for callers that only hold the
       * Data type.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * The __typename default is used only when constructing the object by hand. invoke always passes
   * the value read from the response.
   */
  data class Search(
    val __typename: String = "Search",
    val firstLevelCategory: List<FirstLevelCategory?>?
  ) {
    /**
     * A null list reaches the lambda as null, and the safe call then skips writing items. Null
     * elements inside the list are written as null objects, so list length and positions are kept.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Companion.RESPONSE_FIELDS[0], __typename)
      writer.writeList(Companion.RESPONSE_FIELDS[1], firstLevelCategory) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The response name firstLevelCategory is an alias for the server field categories, and the
       * reader looks values up under the alias. asTree is bound as a variable reference just like
       * storeId in Data.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList(
            "firstLevelCategory",
            "categories",
            mapOf("asTree" to mapOf("kind" to
                "Variable", "variableName" to "asTree")),
            true,
            null
        )
      )

      operator fun invoke(reader: ResponseReader): Search {
        // __typename is declared non-optional, so a missing value makes the !! throw a
        // NullPointerException and aborts parsing of the whole response.
        val __typename = reader.readString(Companion.RESPONSE_FIELDS[0])!!
        // Each list item is read as an object. A null item stays as a null entry, which is why the
        // element type is FirstLevelCategory? and callers must handle holes in the list.
        val firstLevelCategory = reader.readList<FirstLevelCategory>(
            Companion.RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<FirstLevelCategory> { reader ->
            FirstLevelCategory(reader)
          }
        }


        return Search(
            __typename = __typename,
            firstLevelCategory = firstLevelCategory
        )
      }

      fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper.invoke { Search(it) }
    }
  }

  /**
   * Every field except __typename is nullable, so a category may come back with no id, name or
   * children at all.
   */
  data class FirstLevelCategory(
    val __typename: String = "Category",
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val slug: String?,
    val icon: Icon?,
    val secondLevelCategory: List<SecondLevelCategory?>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, indices 0 through 6, matching invoke. Reordering the
     * array without updating both methods would pair values with the wrong fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Companion.RESPONSE_FIELDS[0], __typename)
      writer.writeInt(Companion.RESPONSE_FIELDS[1], id)
      writer.writeInt(Companion.RESPONSE_FIELDS[2], parentId)
      writer.writeString(Companion.RESPONSE_FIELDS[3], name)
      writer.writeString(Companion.RESPONSE_FIELDS[4], slug)
      writer.writeObject(Companion.RESPONSE_FIELDS[5], icon?.marshaller())
      writer.writeList(Companion.RESPONSE_FIELDS[6], secondLevelCategory) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * parentId is read from parent_id and secondLevelCategory from the aliased children field.
       * This level asks for name, icon and mobile_bg_icon under icon, which is why it uses Icon
       * rather than Icon1 or Icon2.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forInt("parentId", "parent_id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forList("secondLevelCategory", "children", null, true, null)
      )

      /**
       * Reads fields in the same index order as the array.
       */
      operator fun invoke(reader: ResponseReader): FirstLevelCategory {
        val __typename = reader.readString(Companion.RESPONSE_FIELDS[0])!!
        val id = reader.readInt(Companion.RESPONSE_FIELDS[1])
        val parentId = reader.readInt(Companion.RESPONSE_FIELDS[2])
        val name = reader.readString(Companion.RESPONSE_FIELDS[3])
        val slug = reader.readString(Companion.RESPONSE_FIELDS[4])
        val icon = reader.readObject<Icon>(Companion.RESPONSE_FIELDS[5]) { reader ->
          Icon(reader)
        }
        val secondLevelCategory = reader.readList<SecondLevelCategory>(
            Companion.RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<SecondLevelCategory> { reader ->
            SecondLevelCategory(reader)
          }
        }


        return FirstLevelCategory(
            __typename = __typename,
            id = id,
            parentId = parentId,
            name = name,
            slug = slug,
            icon = icon,
            secondLevelCategory = secondLevelCategory
        )
      }

      fun Mapper(): ResponseFieldMapper<FirstLevelCategory> = ResponseFieldMapper.invoke {
        FirstLevelCategory(it)
      }
    }
  }

  /**
   * mobileIcon is an alias for mobile_bg_icon. The name and icon fields are taken as raw strings
   * with no conversion.
   */
  data class Icon(
    val __typename: String = "CategoryIcon",
    val name: String?,
    val icon: String?,
    val mobileIcon: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Companion.RESPONSE_FIELDS[0], __typename)
      writer.writeString(Companion.RESPONSE_FIELDS[1], name)
      writer.writeString(Companion.RESPONSE_FIELDS[2], icon)
      writer.writeString(Companion.RESPONSE_FIELDS[3], mobileIcon)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("icon", "icon", null, true, null),
        ResponseField.forString("mobileIcon", "mobile_bg_icon", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(Companion.RESPONSE_FIELDS[0])!!
        val name = reader.readString(Companion.RESPONSE_FIELDS[1])
        val icon = reader.readString(Companion.RESPONSE_FIELDS[2])
        val mobileIcon = reader.readString(Companion.RESPONSE_FIELDS[3])


        return Icon(
            __typename = __typename,
            name = name,
            icon = icon,
            mobileIcon = mobileIcon
        )
      }

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke { Icon(it) }
    }
  }

  /**
   * startDate and endDate are kept as the strings received, and nothing here parses them into date
   * types. landing is the only place where compilations are read.
   */
  data class SecondLevelCategory(
    val __typename: String = "Category",
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val startDate: String?,
    val endDate: String?,
    val icon: Icon1?,
    val slug: String?,
    val landing: Landing?,
    val thirdLevelCategory: List<ThirdLevelCategory?>?
  ) {
    /**
     * Here icon sits at index 6 and slug at index 7, the reverse of FirstLevelCategory. This
     * follows the order of the selection in the query text, so indices must not be copied between
     * these classes.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Companion.RESPONSE_FIELDS[0], __typename)
      writer.writeInt(Companion.RESPONSE_FIELDS[1], id)
      writer.writeInt(Companion.RESPONSE_FIELDS[2], parentId)
      writer.writeString(Companion.RESPONSE_FIELDS[3], name)
      writer.writeString(Companion.RESPONSE_FIELDS[4], startDate)
      writer.writeString(Companion.RESPONSE_FIELDS[5], endDate)
      writer.writeObject(Companion.RESPONSE_FIELDS[6], icon?.marshaller())
      writer.writeString(Companion.RESPONSE_FIELDS[7], slug)
      writer.writeObject(Companion.RESPONSE_FIELDS[8], landing?.marshaller())
      writer.writeList(Companion.RESPONSE_FIELDS[9], thirdLevelCategory) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Ten fields, with thirdLevelCategory aliasing children a second time under a different
       * response name than at the level above.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forInt("parentId", "parent_id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("startDate", "start_date", null, true, null),
        ResponseField.forString("endDate", "end_date", null, true, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forObject("landing", "landing", null, true, null),
        ResponseField.forList("thirdLevelCategory", "children", null, true, null)
      )

      /**
       * Reads fields in array order. A null landing or icon object leaves the matching property
       * null.
       */
      operator fun invoke(reader: ResponseReader): SecondLevelCategory {
        val __typename = reader.readString(Companion.RESPONSE_FIELDS[0])!!
        val id = reader.readInt(Companion.RESPONSE_FIELDS[1])
        val parentId = reader.readInt(Companion.RESPONSE_FIELDS[2])
        val name = reader.readString(Companion.RESPONSE_FIELDS[3])
        val startDate = reader.readString(Companion.RESPONSE_FIELDS[4])
        val endDate = reader.readString(Companion.RESPONSE_FIELDS[5])
        val icon = reader.readObject<Icon1>(Companion.RESPONSE_FIELDS[6]) { reader ->
          Icon1(reader)
        }
        val slug = reader.readString(Companion.RESPONSE_FIELDS[7])
        val landing = reader.readObject<Landing>(Companion.RESPONSE_FIELDS[8]) { reader ->
          Landing(reader)
        }
        val thirdLevelCategory = reader.readList<ThirdLevelCategory>(
            Companion.RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<ThirdLevelCategory> { reader ->
            ThirdLevelCategory(reader)
          }
        }


        return SecondLevelCategory(
            __typename = __typename,
            id = id,
            parentId = parentId,
            name = name,
            startDate = startDate,
            endDate = endDate,
            icon = icon,
            slug = slug,
            landing = landing,
            thirdLevelCategory = thirdLevelCategory
        )
      }

      fun Mapper(): ResponseFieldMapper<SecondLevelCategory> = ResponseFieldMapper.invoke {
        SecondLevelCategory(it)
      }
    }
  }

  /**
   * Holds only icon, because the second-level selection asks for fewer icon fields than the first
   * level. That is why this is a separate class from Icon.
   */
  data class Icon1(
    val __typename: String = "CategoryIcon",
    val icon: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Companion.RESPONSE_FIELDS[0], __typename)
      writer.writeString(Companion.RESPONSE_FIELDS[1], icon)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("icon", "icon", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Icon1 {
        val __typename = reader.readString(Companion.RESPONSE_FIELDS[0])!!
        val icon = reader.readString(Companion.RESPONSE_FIELDS[1])


        return Icon1(
            __typename = __typename,
            icon = icon
        )
      }

      fun Mapper(): ResponseFieldMapper<Icon1> = ResponseFieldMapper.invoke { Icon1(it) }
    }
  }

  /**
   * compilations is a nullable list whose entries may also be null, written back with the same
   * null-keeping loop used for category lists.
   */
  data class Landing(
    val __typename: String = "Landing",
    val compilations: List<Compilation?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Companion.RESPONSE_FIELDS[0], __typename)
      writer.writeList(Companion.RESPONSE_FIELDS[1], compilations) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("compilations", "compilations", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Landing {
        val __typename = reader.readString(Companion.RESPONSE_FIELDS[0])!!
        val compilations = reader.readList<Compilation>(
            Companion.RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Compilation> { reader ->
            Compilation(reader)
          }
        }


        return Landing(
            __typename = __typename,
            compilations = compilations
        )
      }

      fun Mapper(): ResponseFieldMapper<Landing> = ResponseFieldMapper.invoke { Landing(it) }
    }
  }

  /**
   * Holds just the numeric id of each compilation and no other data.
   */
  data class Compilation(
    val __typename: String = "LandingCompilation",
    val id: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Companion.RESPONSE_FIELDS[0], __typename)
      writer.writeInt(Companion.RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Compilation {
        val __typename = reader.readString(Companion.RESPONSE_FIELDS[0])!!
        val id = reader.readInt(Companion.RESPONSE_FIELDS[1])


        return Compilation(
            __typename = __typename,
            id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<Compilation> = ResponseFieldMapper.invoke {
        Compilation(it)
      }
    }
  }

  /**
   * Has no children field, so the tree read by this query stops at this third level even if the
   * server holds deeper categories.
   */
  data class ThirdLevelCategory(
    val __typename: String = "Category",
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val slug: String?,
    val icon: Icon2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Companion.RESPONSE_FIELDS[0], __typename)
      writer.writeInt(Companion.RESPONSE_FIELDS[1], id)
      writer.writeInt(Companion.RESPONSE_FIELDS[2], parentId)
      writer.writeString(Companion.RESPONSE_FIELDS[3], name)
      writer.writeString(Companion.RESPONSE_FIELDS[4], slug)
      writer.writeObject(Companion.RESPONSE_FIELDS[5], icon?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forInt("parentId", "parent_id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forObject("icon", "icon", null, true, null)
      )

      /**
       * Reads all six fields in array order. A null icon object gives icon = null.
       */
      operator fun invoke(reader: ResponseReader): ThirdLevelCategory {
        val __typename = reader.readString(Companion.RESPONSE_FIELDS[0])!!
        val id = reader.readInt(Companion.RESPONSE_FIELDS[1])
        val parentId = reader.readInt(Companion.RESPONSE_FIELDS[2])
        val name = reader.readString(Companion.RESPONSE_FIELDS[3])
        val slug = reader.readString(Companion.RESPONSE_FIELDS[4])
        val icon = reader.readObject<Icon2>(Companion.RESPONSE_FIELDS[5]) { reader ->
          Icon2(reader)
        }


        return ThirdLevelCategory(
            __typename = __typename,
            id = id,
            parentId = parentId,
            name = name,
            slug = slug,
            icon = icon
        )
      }

      fun Mapper(): ResponseFieldMapper<ThirdLevelCategory> = ResponseFieldMapper.invoke {
        ThirdLevelCategory(it)
      }
    }
  }

  /**
   * Has the same shape as Icon1 but is a distinct type tied to the third-level selection, so the
   * two are not interchangeable.
   */
  data class Icon2(
    val __typename: String = "CategoryIcon",
    val icon: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Companion.RESPONSE_FIELDS[0], __typename)
      writer.writeString(Companion.RESPONSE_FIELDS[1], icon)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("icon", "icon", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Icon2 {
        val __typename = reader.readString(Companion.RESPONSE_FIELDS[0])!!
        val icon = reader.readString(Companion.RESPONSE_FIELDS[1])


        return Icon2(
            __typename = __typename,
            icon = icon
        )
      }

      fun Mapper(): ResponseFieldMapper<Icon2> = ResponseFieldMapper.invoke { Icon2(it) }
    }
  }

  companion object {
    /**
     * A fixed string returned by operationId(). It is used only when a request body is composed
     * with persisted queries turned on.
     */
    const val OPERATION_ID: String =
        "6a03f54b8baf64ae94b21accc05857c6ba87a5b48690b43b342c130d6613960f"

    /**
     * The raw string writes ${'$'} because a bare dollar sign would start a Kotlin template.
     * trimMargin removes everything up to each leading bar, and minify then shortens the
     * whitespace. Aliases such as firstLevelCategory: categories must match the response names in
     * the RESPONSE_FIELDS arrays, or reads will find nothing.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ProductsCategories(${'$'}storeId: Int!, ${'$'}asTree: Boolean) {
      |  search(storeId: ${'$'}storeId) {
      |    __typename
      |    firstLevelCategory: categories(asTree: ${'$'}asTree) {
      |      __typename
      |      id
      |      parentId:parent_id
      |      name
      |      slug
      |      icon {
      |        __typename
      |        name
      |        icon
      |        mobileIcon: mobile_bg_icon
      |      }
      |      secondLevelCategory: children {
      |        __typename
      |        id
      |        parentId: parent_id
      |        name
      |        startDate: start_date
      |        endDate: end_date
      |        icon {
      |          __typename
      |          icon
      |        }
      |        slug
      |        landing {
      |          __typename
      |          compilations {
      |            __typename
      |            id
      |          }
      |        }
      |        thirdLevelCategory: children {
      |          __typename
      |          id
      |          parentId: parent_id
      |          name
      |          slug
      |          icon {
      |            __typename
      |            icon
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns the same name as the query declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductsCategories"
    }
  }
}
