/*
 * Defines the SearchBySlug GraphQL query for an Apollo client. It holds the storeId, optional slug
 * and size variables, supplies the query text and its id, and turns the JSON response into a tree
 * of nested data classes rooted at Data. A response goes from parse through
 * SimpleOperationResponseParser into responseFieldMapper, then through Data.invoke, Search.invoke
 * and Products.invoke, and then through Product.invoke once for each list item. Each type reads
 * its fields from its own RESPONSE_FIELDS array, and its marshaller writes them back through the
 * same array. Each alias in QUERY_DOCUMENT has to match a responseName in those arrays, and each
 * reader and marshaller has to use the array indices for the fields they describe.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The raw and wrapped data types are both Data, so wrapData can return its argument unchanged. As
 * a data class, two queries are equal when storeId, slug and size are equal. The variables
 * property is declared in the class body, so equals, hashCode, copy and toString ignore it.
 */
data class SearchBySlugQuery(
  val storeId: Int,
  val slug: Input<String> = Input.absent(),
  val size: Int
) : Query<SearchBySlugQuery.Data, SearchBySlugQuery.Data, Operation.Variables> {
  /**
   * Built once for each query instance, it closes over the constructor properties. Because they
   * are vals, valueMap and marshaller report the values the query was created with. The annotation
   * marks the backing field as transient for JVM serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The slug is only sent when it was given; an absent slug leaves it out.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The keys must equal the variable names declared in QUERY_DOCUMENT and the variableName
      // entries in the argument maps of Data and Search; renaming only one side breaks that link.
      this["storeId"] = storeId
      // A slug that is defined but holds a null value still passes this check and stores the key
      // with a null value, which is not the same as leaving the key out. For example,
      // Input.absent() yields a map with only storeId and size.
      if (slug.defined) {
        // The label selects the query's slug property explicitly, because inside apply the bare
        // this refers to the map being filled.
        this["slug"] = this@SearchBySlugQuery.slug.value
      }
      // storeId and size are non-null Ints, so both keys appear in every map this method returns,
      // whatever the slug holds.
      this["size"] = size
    }

    // Writes the same three variables as valueMap through typed writers and applies the same
    // defined check. Keep the two in step: a variable added to or dropped from one must change in
    // the other too.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("storeId", storeId)
      if (slug.defined) {
        writer.writeString("slug", this@SearchBySlugQuery.slug.value)
      }
      writer.writeInt("size", size)
    }
  }


  /**
   * Returns the constant from the companion object. It does not depend on the variable values, so
   * all instances of this query report the same id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text built once in the companion object. It is shared by all instances
   * and does not change with the variables.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the single Variables object held by this instance, so repeated calls return the same
   * object.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The returned name equals the operation name written after query in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the entry point for reading data. The library supplies a reader for the response's
   * data object, and Data.invoke reads the single search field from it, which in turn reads the
   * whole nested tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }

  /**
   * Builds a Response from a stream with the given scalar adapters. SimpleOperationResponseParser
   * receives this query, so the data part is mapped through responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer and delegates to the stream overload, so both input forms
   * share one parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. None of the RESPONSE_FIELDS entries in this file is
   * a custom-scalar field, so the defaults cover Int, String, Double and Boolean reads.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  /**
   * Chains to the ByteString overload with the default adapters. That overload then goes through
   * the Buffer and stream overloads above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  /**
   * Puts the full document text into the body and turns automatic persisted queries off. The
   * caller chooses only the scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Produces the same body as the overload above, using the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT
  )

  /**
   * This is the one overload that lets the caller turn on automatic persisted queries or leave the
   * document text out; both flags go to the composer unchanged.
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
   * The raw and wrapped data are the same type, so the parsed Data, or null, comes back as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The icon block of a product's category, reached through the iconCategory key that Category
   * reads from the schema field icon. Only __typename is required; name and icon can be null.
   */
  data class IconCategory(
    val __typename: String = "CategoryIcon",
    val name: String?,
    val icon: String?
  ) {
    /**
     * Writes the three fields at the same indices used by RESPONSE_FIELDS; a null name or icon is
     * written as null rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@IconCategory.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@IconCategory.name)
      writer.writeString(RESPONSE_FIELDS[2], this@IconCategory.icon)
    }

    companion object {
      /**
       * The arguments are responseName, fieldName, arguments, optional and conditions. The
       * response JSON is keyed by responseName, which is the alias used in the query, while
       * fieldName is the schema name; Category, for example, maps parentId to parent_id. In every
       * array in this file, only the __typename entry is marked non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("icon", "icon", null, true, null)
          )

      /**
       * Reads the fields in array order. The !! throws NullPointerException when __typename is
       * missing or null, and that exception propagates out of this reader into the enclosing
       * object's read.
       */
      operator fun invoke(reader: ResponseReader): IconCategory = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        val icon = readString(RESPONSE_FIELDS[2])
        IconCategory(
          __typename = __typename,
          name = name,
          icon = icon
        )
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface for callers that expect a mapper
       * instead of a reader; the suppression only silences the warning about the capitalised
       * function name.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<IconCategory> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Metadata for a product's category, read under the metaCategory alias of the category's meta
   * field. Its fields and defaults match Meta, which the product's own meta field uses, but the
   * two are separate types and cannot be used in each other's place.
   */
  data class MetaCategory(
    val __typename: String = "Meta",
    val title: String?,
    val keywords: String?,
    val description: String?
  ) {
    /**
     * Writes title, keywords and description after __typename at indices 1 to 3; any of the three
     * can be null in the output.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MetaCategory.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MetaCategory.title)
      writer.writeString(RESPONSE_FIELDS[2], this@MetaCategory.keywords)
      writer.writeString(RESPONSE_FIELDS[3], this@MetaCategory.description)
    }

    companion object {
      /**
       * No field here is renamed: each responseName equals its fieldName, as in the meta block
       * under category in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("keywords", "keywords", null, true, null),
          ResponseField.forString("description", "description", null, true, null)
          )

      /**
       * Same read pattern as IconCategory.invoke. A missing __typename throws through !!, and the
       * three text fields pass through as received, null included.
       */
      operator fun invoke(reader: ResponseReader): MetaCategory = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        val keywords = readString(RESPONSE_FIELDS[2])
        val description = readString(RESPONSE_FIELDS[3])
        MetaCategory(
          __typename = __typename,
          title = title,
          keywords = keywords,
          description = description
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, in the same way as the other Mapper functions in
       * this file.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<MetaCategory> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }


    /**
     * The root of the parsed response, holding only the search field. search is null when the
     * response carries null for it.
     */
    data class Data(val search: Search?) : Operation.Data {

        /**
         * Writes search as an object through Search.marshaller, or writes a null object when
         * search is null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
            }
        }

        companion object {

            /**
             * The search field takes one argument, storeId, described as a reference to the
             * operation variable named storeId rather than a literal value. The library resolves
             * it against variables() when it needs the concrete value, so the name must match the
             * key written by valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "search",
                    "search",
                    mapOf(
                        "storeId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "storeId")
                    ),
                    true,
                    null
                )
            )

            /**
             * Reads the search object with a nested reader and passes it to Search.invoke. The
             * property is nullable, so a null search object is accepted.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val search = reader.readObject<Search>(RESPONSE_FIELDS[0]) {
                    Search.invoke(it)
                }
                return Data(
                    search = search
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that expect a mapper rather than a
             * reader.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Sits between the root and the product list. products holds the result of the products field,
     * called with the size variable and the slug filter.
     */
    data class Search(
        val __typename: String = "Search",
        val products: Products?
    ) {

        /**
         * Writes __typename, then products through its own marshaller, or a null object when
         * products is null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], products?.marshaller())
            }
        }

        companion object {

            /**
             * The products entry carries two arguments that mirror the query text. size is bound
             * to the size variable, and fieldFilters is a list with one object whose field is the
             * constant slug and whose value is bound to the slug variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "products",
                    "products",
                    mapOf(
                        "size" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "size"),
                        "fieldFilters" to listOf(
                            mapOf<String, Any?>(
                                "field" to "slug",
                                "value" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "slug"
                                )
                            )
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * Reads __typename first but forces it with !! only when building the result. A
             * missing __typename therefore still throws, but only after the products object has
             * been read.
             */
            operator fun invoke(reader: ResponseReader): Search {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val products = reader.readObject<Products>(RESPONSE_FIELDS[1]) {
                    Products.invoke(it)
                }
                return Search(
                    __typename = __typename!!,
                    products = products
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper, like the other Mapper functions in this file.
             */
            fun Mapper(): ResponseFieldMapper<Search> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Holds the list read from the schema field products under the alias product. The list and its
     * elements are nullable here, while each Product that is read requires a __typename.
     */
    data class Products(
        val __typename: String = "Products",
        val product: List<Product?>?
    ) {

        /**
         * Writes __typename, then the product list element by element, in the index order of
         * RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each element is written through its own marshaller. A null element is written as
                // a null object, so element positions are kept in the output.
                writer.writeList(RESPONSE_FIELDS[1], product) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {

            /**
             * The list entry has responseName product and fieldName products, matching the alias
             * product: products in QUERY_DOCUMENT, so the JSON key that is read is product.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "product",
                    "products",
                    null,
                    true,
                    null
                )
            )

            /**
             * Reads __typename and then the product list. The !! when building the result throws
             * if __typename was absent.
             */
            operator fun invoke(reader: ResponseReader): Products {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // Each list item comes with its own item reader, and readObject turns it into a
                // Product through Product.invoke.
                val product = reader.readList<Product>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Product> {
                        Product.invoke(it)
                    }
                }
                return Products(
                    __typename = __typename!!,
                    product = product
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that take a mapper.
             */
            fun Mapper(): ResponseFieldMapper<Products> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }


  /**
   * The main category of a product, read from the category field. Integers such as id, parentId
   * and maxDepthLevel, and the startDate and endDate strings, are kept exactly as received;
   * nothing here parses or checks the dates.
   */
  data class Category(
      val __typename: String = "Category",
      val id: Int?,
      val parentId: Int?,
      val sortOrder: Int?,
      val name: String?,
      val iconCategory: IconCategory?,
      val image: String?,
      val slug: String?,
      val maxDepthLevel: Int?,
      val metaCategory: MetaCategory?,
      val startDate: String?,
      val endDate: String?
  ) {
    /**
     * Writes the twelve fields at indices 0 to 11. The nested iconCategory and metaCategory use
     * their own marshallers, and a null value is written as null.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], parentId)
      writer.writeInt(RESPONSE_FIELDS[3], sortOrder)
      writer.writeString(RESPONSE_FIELDS[4], name)
      writer.writeObject(RESPONSE_FIELDS[5], iconCategory?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], image)
      writer.writeString(RESPONSE_FIELDS[7], slug)
      writer.writeInt(RESPONSE_FIELDS[8], maxDepthLevel)
      writer.writeObject(RESPONSE_FIELDS[9], metaCategory?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], startDate)
      writer.writeString(RESPONSE_FIELDS[11], endDate)
    }

    public companion object {
      /**
       * Several entries rename schema fields: parentId comes from parent_id, sortOrder from
       * sort_order, iconCategory from icon, metaCategory from meta, and the two dates from
       * start_date and end_date. Each responseName must equal the alias in QUERY_DOCUMENT, or the
       * reader finds no value under that key.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forInt("parentId", "parent_id", null, true, null),
        ResponseField.forInt("sortOrder", "sort_order", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forObject("iconCategory", "icon", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forInt("maxDepthLevel", "max_depth_level", null, true, null),
        ResponseField.forObject("metaCategory", "meta", null, true, null),
        ResponseField.forString("startDate", "start_date", null, true, null),
        ResponseField.forString("endDate", "end_date", null, true, null)
      )

      /**
       * Reads all twelve fields in array order, then builds the Category with named arguments, so
       * the order of the arguments does not affect which value goes where.
       */
      public operator fun invoke(reader: ResponseReader): Category {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val parentId = reader.readInt(RESPONSE_FIELDS[2])
        val sortOrder = reader.readInt(RESPONSE_FIELDS[3])
        val name = reader.readString(RESPONSE_FIELDS[4])
        // The lambda parameter shadows the outer reader. Inside the block, reader is the nested
        // reader for the icon object, so IconCategory reads its fields there and not from the
        // category.
        val iconCategory = reader.readObject<IconCategory>(RESPONSE_FIELDS[5]) { reader ->
          IconCategory(reader)
        }
        val image = reader.readString(RESPONSE_FIELDS[6])
        val slug = reader.readString(RESPONSE_FIELDS[7])
        val maxDepthLevel = reader.readInt(RESPONSE_FIELDS[8])
        // Here too the inner reader belongs to the nested meta object; the outer category reader
        // resumes with image at the next line.
        val metaCategory = reader.readObject<MetaCategory>(RESPONSE_FIELDS[9]) { reader ->
          MetaCategory(reader)
        }
        val startDate = reader.readString(RESPONSE_FIELDS[10])
        val endDate = reader.readString(RESPONSE_FIELDS[11])
        return Category(
          __typename = __typename,
          id = id,
          parentId = parentId,
          sortOrder = sortOrder,
          name = name,
          iconCategory = iconCategory,
          image = image,
          slug = slug,
          maxDepthLevel = maxDepthLevel,
          metaCategory = metaCategory,
          startDate = startDate,
          endDate = endDate
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper; the lambda parameter is the reader for one category
       * object.
       */
      public fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { responseReader ->
        Category(responseReader)
      }
    }
  }

  /**
   * One entry of the product's categories list, reached through the categoryItem alias. It is a
   * lighter form of Category with only ids, name, slug and the two dates, and its default
   * __typename is also Category.
   */
  data class CategoryItem(
      val __typename: String = "Category",
      val id: Int?,
      val name: String?,
      val slug: String?,
      val parentId: Int?,
      val startDate: String?,
      val endDate: String?
  ) {
    /**
     * Writes the seven fields at indices 0 to 6; the null values of nullable fields are written as
     * null.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      writer.writeInt(RESPONSE_FIELDS[4], parentId)
      writer.writeString(RESPONSE_FIELDS[5], startDate)
      writer.writeString(RESPONSE_FIELDS[6], endDate)
    }

    public companion object {
      /**
       * parentId, startDate and endDate are renamed from their snake_case schema names, matching
       * the aliases inside categories in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forInt("parentId", "parent_id", null, true, null),
        ResponseField.forString("startDate", "start_date", null, true, null),
        ResponseField.forString("endDate", "end_date", null, true, null)
      )

      /**
       * Throws through !! when __typename is missing; all other fields may be null.
       */
      public operator fun invoke(reader: ResponseReader): CategoryItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        val slug = reader.readString(RESPONSE_FIELDS[3])
        val parentId = reader.readInt(RESPONSE_FIELDS[4])
        val startDate = reader.readString(RESPONSE_FIELDS[5])
        val endDate = reader.readString(RESPONSE_FIELDS[6])
        return CategoryItem(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug,
          parentId = parentId,
          startDate = startDate,
          endDate = endDate
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for one entry of the categories list.
       */
      public fun Mapper(): ResponseFieldMapper<CategoryItem> = ResponseFieldMapper.invoke { responseReader ->
        CategoryItem(responseReader)
      }
    }
  }


  /**
   * A document attached to a product, with an optional name and an optional source string.
   */
  data class Doc(
    val __typename: String = "Doc",
    val name: String?,
    val source: String?
  ) {
    /**
     * Marshal the response object to a raw [ResponseWriter] value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], source)
        }

    companion object {
      /**
       * None of Doc's fields is renamed; __typename is the only required entry.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forString("source", "source", null, true, null)
          )

      /**
       * Reads the three fields in array order; a missing __typename throws before the Doc is
       * built.
       */
      operator fun invoke(reader: ResponseReader): Doc {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val source = reader.readString(RESPONSE_FIELDS[2])
        return Doc(
          __typename = __typename,
          name = name,
          source = source
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper; Doc(it) resolves to the companion's invoke
       * operator.
       */
      fun Mapper(): ResponseFieldMapper<Doc> = ResponseFieldMapper.invoke { Doc(it) }
    }
  }

  /**
   * One price level inside Prices.levelsPrices, read from the levels field. price and count are
   * read as Doubles. LevelsPricesPerUnit has the same shape but is used under pricesPerUnit.
   */
  data class LevelsPrice(
    val __typename: String = "PriceLevels",
    val price: Double?,
    val count: Double?
  ) {
    /**
     * Marshal the response object to a raw [ResponseWriter] value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Null price or count is written as null; no default number is substituted.
          writer.writeDouble(RESPONSE_FIELDS[1], price)
          writer.writeDouble(RESPONSE_FIELDS[2], count)
        }

    companion object {
      /**
       * No renaming: price and count keep their schema names.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("price", "price", null, true, null),
            ResponseField.forDouble("count", "count", null, true, null)
          )

      /**
       * Builds the level from the values read; both numbers may be null.
       */
      operator fun invoke(reader: ResponseReader): LevelsPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val count = reader.readDouble(RESPONSE_FIELDS[2])
        return LevelsPrice(
          __typename = __typename,
          price = price,
          count = count
        )
      }

      fun Mapper(): ResponseFieldMapper<LevelsPrice> = ResponseFieldMapper.invoke { LevelsPrice(it) }
    }
  }

  /**
   * The offline price block within Prices. oldPrice is read under its alias from old_price; price
   * and type keep their schema names.
   */
  data class Offline(
    val __typename: String = "OfflinePrice",
    val price: Double?,
    val oldPrice: Double?,
    val type: String?
  ) {
    /**
     * Marshal the response object to a raw [ResponseWriter] value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], price)
          writer.writeDouble(RESPONSE_FIELDS[2], oldPrice)
          writer.writeString(RESPONSE_FIELDS[3], type)
        }

    companion object {
      /**
       * Index 2 holds the old_price rename, and the marshaller and invoke both use index 2 for
       * oldPrice.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("price", "price", null, true, null),
            ResponseField.forDouble("oldPrice", "old_price", null, true, null),
            ResponseField.forString("type", "type", null, true, null)
          )

      /**
       * A missing __typename throws through !!. The other three fields may be null.
       */
      operator fun invoke(reader: ResponseReader): Offline {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val oldPrice = reader.readDouble(RESPONSE_FIELDS[2])
        val type = reader.readString(RESPONSE_FIELDS[3])
        return Offline(
          __typename = __typename,
          price = price,
          oldPrice = oldPrice,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<Offline> = ResponseFieldMapper.invoke { Offline(it) }
    }
  }

  /**
   * The price data of one stock entry. levelsPrices keeps null elements, unlike the lists on
   * Product, so a null level in the response stays null instead of throwing.
   */
  data class Prices(
    val __typename: String = "Price",
    val price: Double?,
    val source: String?,
    val levelsPrices: List<LevelsPrice?>?,
    val offline: Offline?,
    val isPromo: Boolean?,
    val oldPrice: Double?,
    val discount: Int?,
    val startDate: String?,
    val endDate: String?
  ) {
    /**
     * Writes the ten fields at indices 0 to 9; nested levels and the offline object use their own
     * marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeString(RESPONSE_FIELDS[2], source)
      // Null elements of levelsPrices are written as null objects, which keeps element positions
      // the same as in the list.
      writer.writeList(RESPONSE_FIELDS[3], levelsPrices) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[4], offline?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[5], isPromo)
      writer.writeDouble(RESPONSE_FIELDS[6], oldPrice)
      writer.writeInt(RESPONSE_FIELDS[7], discount)
      writer.writeString(RESPONSE_FIELDS[8], startDate)
      writer.writeString(RESPONSE_FIELDS[9], endDate)
    }

    companion object {
      /**
       * The renamed entries are levelsPrices from levels, isPromo from is_promo, oldPrice from
       * old_price, startDate from start_date and endDate from end_date.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("price", "price", null, true, null),
        ResponseField.forString("source", "source", null, true, null),
        ResponseField.forList("levelsPrices", "levels", null, true, null),
        ResponseField.forObject("offline", "offline", null, true, null),
        ResponseField.forBoolean("isPromo", "is_promo", null, true, null),
        ResponseField.forDouble("oldPrice", "old_price", null, true, null),
        ResponseField.forInt("discount", "discount", null, true, null),
        ResponseField.forString("startDate", "start_date", null, true, null),
        ResponseField.forString("endDate", "end_date", null, true, null)
      )

      /**
       * reader.run makes the reader the receiver, so the unqualified readString, readDouble and
       * readList calls go to it.
       */
      operator fun invoke(reader: ResponseReader): Prices = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val price = readDouble(RESPONSE_FIELDS[1])
        val source = readString(RESPONSE_FIELDS[2])
        // Inside the list block, reader first names the item reader and then the nested object
        // reader, each shadowing the one before.
        val levelsPrices = readList(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<LevelsPrice> { reader ->
            LevelsPrice(reader)
          }
        }
        val offline = readObject<Offline>(RESPONSE_FIELDS[4]) { reader ->
          Offline(reader)
        }
        val isPromo = readBoolean(RESPONSE_FIELDS[5])
        val oldPrice = readDouble(RESPONSE_FIELDS[6])
        val discount = readInt(RESPONSE_FIELDS[7])
        val startDate = readString(RESPONSE_FIELDS[8])
        val endDate = readString(RESPONSE_FIELDS[9])
        Prices(
          __typename = __typename,
          price = price,
          source = source,
          levelsPrices = levelsPrices,
          offline = offline,
          isPromo = isPromo,
          oldPrice = oldPrice,
          discount = discount,
          startDate = startDate,
          endDate = endDate
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, like the other Mapper functions in this file.
       */
      fun Mapper(): ResponseFieldMapper<Prices> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * An icon entry of a stock, read from the icons field under the alias iconsStock. It is separate
   * from Icon, which belongs to the product and has more fields.
   */
  data class IconsStock(
    val __typename: String = "Icon",
    val caption: String?,
    val description: String?,
    val image: String?
  ) {
    /**
     * Writes __typename, caption, description and image at indices 0 to 3.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], caption)
      writer.writeString(RESPONSE_FIELDS[2], description)
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      /**
       * None of the four entries is renamed; only __typename is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("caption", "caption", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("image", "image", null, true, null)
      )

      /**
       * Uses the receiver form via run; a missing __typename throws before the object is built.
       */
      operator fun invoke(reader: ResponseReader): IconsStock = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val caption = readString(RESPONSE_FIELDS[1])
        val description = readString(RESPONSE_FIELDS[2])
        val image = readString(RESPONSE_FIELDS[3])
        IconsStock(
          __typename = __typename,
          caption = caption,
          description = description,
          image = image
        )
      }

      fun Mapper(): ResponseFieldMapper<IconsStock> = ResponseFieldMapper { invoke(it) }
    }
  }


  /**
   * The per-unit counterpart of LevelsPrice, read from levels under pricesPerUnit. It has the same
   * fields and the same default __typename.
   */
  data class LevelsPricesPerUnit(
    val __typename: String = "PriceLevels",
    val price: Double?,
    val count: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeDouble(RESPONSE_FIELDS[2], count)
    }

    companion object {
      /**
       * Written with named arguments; the mapping is the same as the positional form used
       * elsewhere, with optional false only on __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "price",
          fieldName = "price",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "count",
          fieldName = "count",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads the three fields in array order and throws through !! when __typename is absent.
       */
      operator fun invoke(reader: ResponseReader): LevelsPricesPerUnit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val count = reader.readDouble(RESPONSE_FIELDS[2])
        return LevelsPricesPerUnit(
          __typename = __typename,
          price = price,
          count = count
        )
      }

      fun Mapper(): ResponseFieldMapper<LevelsPricesPerUnit> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * The offline block under pricesPerUnit; it has the same fields and old_price rename as Offline,
   * which sits under prices.
   */
  data class OfflineDto(
    val __typename: String = "OfflinePrice",
    val price: Double?,
    val oldPrice: Double?,
    val type: String?
  ) {
    /**
     * Writes the four fields at indices 0 to 3; oldPrice uses index 2, the old_price entry.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeDouble(RESPONSE_FIELDS[2], oldPrice)
      writer.writeString(RESPONSE_FIELDS[3], type)
    }

    companion object {
      /**
       * Four entries in the same order as Offline's, so the indices line up with that type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "price",
          fieldName = "price",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "oldPrice",
          fieldName = "old_price",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "type",
          fieldName = "type",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * A missing __typename throws; price, oldPrice and type may be null.
       */
      operator fun invoke(reader: ResponseReader): OfflineDto {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val oldPrice = reader.readDouble(RESPONSE_FIELDS[2])
        val type = reader.readString(RESPONSE_FIELDS[3])
        return OfflineDto(
          __typename = __typename,
          price = price,
          oldPrice = oldPrice,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<OfflineDto> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * The per-unit price block from prices_per_unit. Unlike Prices it has no date fields and puts
   * oldPrice second, so its indices differ from Prices even where the field names overlap.
   */
  data class PricesPerUnit(
    val __typename: String = "Price",
    val price: Double?,
    val oldPrice: Double?,
    val source: String?,
    val levelsPricesPerUnit: List<LevelsPricesPerUnit?>?,
    val offlineDto: OfflineDto?,
    val isPromo: Boolean?,
    val discount: Int?
  ) {
    /**
     * Writes the eight fields at indices 0 to 7 in the order of this type's own array, not the
     * order used by Prices.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeDouble(RESPONSE_FIELDS[2], oldPrice)
      writer.writeString(RESPONSE_FIELDS[3], source)
      // The inner lambda parameter value shadows the list that is also called value. Each element
      // goes through its own marshaller, or is written as null.
      writer.writeList(RESPONSE_FIELDS[4], levelsPricesPerUnit) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[5], offlineDto?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[6], isPromo)
      writer.writeInt(RESPONSE_FIELDS[7], discount)
    }

    companion object {
      /**
       * Renames levelsPricesPerUnit from levels, offlineDto from offline, isPromo from is_promo
       * and oldPrice from old_price, matching the aliases under prices_per_unit.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "price",
          fieldName = "price",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "oldPrice",
          fieldName = "old_price",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "source",
          fieldName = "source",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "levelsPricesPerUnit",
          fieldName = "levels",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "offlineDto",
          fieldName = "offline",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forBoolean(
          responseName = "isPromo",
          fieldName = "is_promo",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "discount",
          fieldName = "discount",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads the eight fields in array order, then builds the object with named arguments.
       */
      operator fun invoke(reader: ResponseReader): PricesPerUnit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val oldPrice = reader.readDouble(RESPONSE_FIELDS[2])
        val source = reader.readString(RESPONSE_FIELDS[3])
        // Null elements are kept in the list; each non-null item is read through
        // LevelsPricesPerUnit.
        val levelsPricesPerUnit = reader.readList(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<LevelsPricesPerUnit> { reader ->
            LevelsPricesPerUnit(reader)
          }
        }
        // The block's reader is the nested reader for the offline object under prices_per_unit.
        val offlineDto = reader.readObject<OfflineDto>(RESPONSE_FIELDS[5]) { reader ->
          OfflineDto(reader)
        }
        val isPromo = reader.readBoolean(RESPONSE_FIELDS[6])
        val discount = reader.readInt(RESPONSE_FIELDS[7])
        return PricesPerUnit(
          __typename = __typename,
          price = price,
          oldPrice = oldPrice,
          source = source,
          levelsPricesPerUnit = levelsPricesPerUnit,
          offlineDto = offlineDto,
          isPromo = isPromo,
          discount = discount
        )
      }

      fun Mapper(): ResponseFieldMapper<PricesPerUnit> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }



    /**
     * One stock entry of a product, holding nested prices and per-unit prices, text and value
     * fields, the isEshopAvailability flag read from eshop_availability, and a list of icons. The
     * companion object comes before marshaller, which still reads the companion's RESPONSE_FIELDS.
     */
    data class Stock(
            val __typename: String = "Stock",
            val prices: Prices?,
            val text: String?,
            val value: Double?,
            val isEshopAvailability: Boolean?,
            val iconsStock: List<IconsStock?>?,
            val pricesPerUnit: PricesPerUnit?
    ) {
        companion object {
            /**
             * Seven entries. The renames are isEshopAvailability from eshop_availability,
             * iconsStock from icons and pricesPerUnit from prices_per_unit.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("prices", "prices", null, true, null),
                    ResponseField.forString("text", "text", null, true, null),
                    ResponseField.forDouble("value", "value", null, true, null),
                    ResponseField.forBoolean("isEshopAvailability", "eshop_availability", null, true, null),
                    ResponseField.forList("iconsStock", "icons", null, true, null),
                    ResponseField.forObject("pricesPerUnit", "prices_per_unit", null, true, null)
            )

            /**
             * Passes positional arguments in constructor order and reads each field inline. The
             * arguments are evaluated from left to right, so the reads happen in array order. Keep
             * this order tied to the constructor's order when adding fields.
             */
            operator fun invoke(reader: ResponseReader): Stock {
                return Stock(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject<Prices>(RESPONSE_FIELDS[1]) { reader -> Prices(reader) },
                        reader.readString(RESPONSE_FIELDS[2]),
                        reader.readDouble(RESPONSE_FIELDS[3]),
                        reader.readBoolean(RESPONSE_FIELDS[4]),
                        reader.readList<IconsStock>(RESPONSE_FIELDS[5]) { reader ->
                            reader.readObject<IconsStock> { reader -> IconsStock(reader) }
                        },
                        reader.readObject<PricesPerUnit>(RESPONSE_FIELDS[6]) { reader -> PricesPerUnit(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Stock> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }

        /**
         * Writes the seven fields at indices 0 to 6; nested objects and list items use their own
         * marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], prices?.marshaller())
                writer.writeString(RESPONSE_FIELDS[2], text)
                writer.writeDouble(RESPONSE_FIELDS[3], value)
                writer.writeBoolean(RESPONSE_FIELDS[4], isEshopAvailability)
                // Null icon entries are written as null objects, so the list keeps its length.
                writer.writeList(RESPONSE_FIELDS[5], iconsStock) { values, listItemWriter ->
                    values?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                }
                writer.writeObject(RESPONSE_FIELDS[6], pricesPerUnit?.marshaller())
            }
        }
    }

    /**
     * The pack factor of a packing, holding a single optional Double named instamart.
     */
    data class PackFactors(
            val __typename: String = "PackFactor",
            val instamart: Double?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("instamart", "instamart", null, true, null)
            )

            /**
             * The constructor arguments are positional: __typename first, forced with !!, then
             * instamart.
             */
            operator fun invoke(reader: ResponseReader): PackFactors {
                return PackFactors(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readDouble(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<PackFactors> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }

        /**
         * Writes __typename and instamart; a null instamart is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RESPONSE_FIELDS[1], instamart)
            }
        }
    }

    /**
     * The packaging of a product: a size, a type, and nested pack factors read from pack_factors.
     */
    data class Packing(
            val __typename: String = "Packing",
            val size: Double?,
            val type: String?,
            val packFactors: PackFactors?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("size", "size", null, true, null),
                    ResponseField.forString("type", "type", null, true, null),
                    ResponseField.forObject("packFactors", "pack_factors", null, true, null)
            )

            /**
             * The positional arguments follow the constructor order of __typename, size, type and
             * packFactors. Size is a Double and type a String, so swapping those two would not
             * compile.
             */
            operator fun invoke(reader: ResponseReader): Packing {
                return Packing(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readDouble(RESPONSE_FIELDS[1]),
                        reader.readString(RESPONSE_FIELDS[2]),
                        reader.readObject<PackFactors>(RESPONSE_FIELDS[3]) { reader -> PackFactors(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Packing> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RESPONSE_FIELDS[1], size)
                writer.writeString(RESPONSE_FIELDS[2], type)
                writer.writeObject(RESPONSE_FIELDS[3], packFactors?.marshaller())
            }
        }
    }


  /**
   * Embedded media of a product. videoUrl and youtubeId are read under aliases of video_url and
   * youtube_id; type and url keep their names.
   */
  data class Embed(
    val __typename: String = "Embedded",
    val type: String?,
    val url: String?,
    val videoUrl: String?,
    val youtubeId: String?
  ) {

    companion object {
      /**
       * Five entries, with __typename the only required one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("type", "type", null, true, null),
            ResponseField.forString("url", "url", null, true, null),
            ResponseField.forString("videoUrl", "video_url", null, true, null),
            ResponseField.forString("youtubeId", "youtube_id", null, true, null)
          )

      /**
       * Reads the five fields in array order and throws through !! when __typename is absent.
       */
      operator fun invoke(reader: ResponseReader): Embed {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = reader.readString(RESPONSE_FIELDS[1])
        val url = reader.readString(RESPONSE_FIELDS[2])
        val videoUrl = reader.readString(RESPONSE_FIELDS[3])
        val youtubeId = reader.readString(RESPONSE_FIELDS[4])
        return Embed(
          __typename = __typename,
          type = type,
          url = url,
          videoUrl = videoUrl,
          youtubeId = youtubeId
        )
      }

      fun Mapper(): ResponseFieldMapper<Embed> {
        return ResponseFieldMapper {
              Embed(it)
            }
      }
    }

    /**
     * Here the lambda parameter it is the ResponseWriter; the fields are written at indices 0 to
     * 4.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], type)
            it.writeString(RESPONSE_FIELDS[2], url)
            it.writeString(RESPONSE_FIELDS[3], videoUrl)
            it.writeString(RESPONSE_FIELDS[4], youtubeId)
          }
    }
  }

  /**
   * A product attribute. The flags isList, isMain, isRange and isFilter, and displayTitle, are
   * Ints exactly as received, not Booleans. values is a list of nullable strings.
   */
  data class Attribute(
    val __typename: String = "Attribute",
    val categoryId: Int?,
    val displayTitle: Int?,
    val id: Int?,
    val isList: Int?,
    val isMain: Int?,
    val isRange: Int?,
    val isFilter: Int?,
    val name: String?,
    val sortOrder: Int?,
    val text: String?,
    val valueId: String?,
    val values: List<String?>?,
    val slug: String?
  ) {

    companion object {
      /**
       * Fourteen entries at indices 0 to 13. Several aliases in QUERY_DOCUMENT have no space after
       * the colon, such as isRange:is_range, which map the same way.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("categoryId", "category_id", null, true, null),
            ResponseField.forInt("displayTitle", "display_title", null, true, null),
            ResponseField.forInt("id", "id", null, true, null),
            ResponseField.forInt("isList", "is_list", null, true, null),
            ResponseField.forInt("isMain", "is_main", null, true, null),
            ResponseField.forInt("isRange", "is_range", null, true, null),
            ResponseField.forInt("isFilter", "is_filter", null, true, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forInt("sortOrder", "sort_order", null, true, null),
            ResponseField.forString("text", "text", null, true, null),
            ResponseField.forString("valueId", "value_id", null, true, null),
            ResponseField.forList("values", "values", null, true, null),
            ResponseField.forString("slug", "slug", null, true, null)
          )

      /**
       * Reads all fourteen fields in array order, then builds the Attribute with named arguments.
       */
      operator fun invoke(reader: ResponseReader): Attribute {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val categoryId = reader.readInt(RESPONSE_FIELDS[1])
        val displayTitle = reader.readInt(RESPONSE_FIELDS[2])
        val id = reader.readInt(RESPONSE_FIELDS[3])
        val isList = reader.readInt(RESPONSE_FIELDS[4])
        val isMain = reader.readInt(RESPONSE_FIELDS[5])
        val isRange = reader.readInt(RESPONSE_FIELDS[6])
        val isFilter = reader.readInt(RESPONSE_FIELDS[7])
        val name = reader.readString(RESPONSE_FIELDS[8])
        val sortOrder = reader.readInt(RESPONSE_FIELDS[9])
        val text = reader.readString(RESPONSE_FIELDS[10])
        val valueId = reader.readString(RESPONSE_FIELDS[11])
        // Each list item is read as a plain string, and null items stay in the list.
        val values = reader.readList<String>(RESPONSE_FIELDS[12]) {
              it.readString()
            }
        val slug = reader.readString(RESPONSE_FIELDS[13])
        return Attribute(
          __typename = __typename,
          categoryId = categoryId,
          displayTitle = displayTitle,
          id = id,
          isList = isList,
          isMain = isMain,
          isRange = isRange,
          isFilter = isFilter,
          name = name,
          sortOrder = sortOrder,
          text = text,
          valueId = valueId,
          values = values,
          slug = slug
        )
      }

      fun Mapper(): ResponseFieldMapper<Attribute> {
        return ResponseFieldMapper {
              Attribute(it)
            }
      }
    }

    /**
     * Writes the fourteen fields at the same indices used by invoke, with values as a list of
     * strings.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], categoryId)
            it.writeInt(RESPONSE_FIELDS[2], displayTitle)
            it.writeInt(RESPONSE_FIELDS[3], id)
            it.writeInt(RESPONSE_FIELDS[4], isList)
            it.writeInt(RESPONSE_FIELDS[5], isMain)
            it.writeInt(RESPONSE_FIELDS[6], isRange)
            it.writeInt(RESPONSE_FIELDS[7], isFilter)
            it.writeString(RESPONSE_FIELDS[8], name)
            it.writeInt(RESPONSE_FIELDS[9], sortOrder)
            it.writeString(RESPONSE_FIELDS[10], text)
            it.writeString(RESPONSE_FIELDS[11], valueId)
            // A null element is written as a null string, so the list keeps its positions.
            it.writeList(RESPONSE_FIELDS[12], values) { value, listItemWriter ->
              value?.forEach { item ->
                listItemWriter.writeString(item)
              }
            }
            it.writeString(RESPONSE_FIELDS[13], slug)
          }
    }
  }


  /**
   * The manufacturer of a product, with an optional id, name and image string.
   */
  data class Manufacturer(
    val __typename: String = "Manufacturer",
    val id: Int?,
    val name: String?,
    val image: String?
  ) {
    /**
     * ResponseFieldMarshaller.Companion followed by a lambda calls the companion's invoke
     * operator, the same factory that ResponseFieldMarshaller.invoke names elsewhere in this file.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Manufacturer.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Manufacturer.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Manufacturer.name)
        writer.writeString(RESPONSE_FIELDS[3], this@Manufacturer.image)
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("id", "id", null, true, null),
              ResponseField.forString("name", "name", null, true, null),
              ResponseField.forString("image", "image", null, true, null)
        )

        /**
         * Builds the Manufacturer with positional arguments in constructor order. name and image
         * are both Strings, so swapping them would compile and mix up the values.
         */
        operator fun invoke(reader: ResponseReader): Manufacturer {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val id = reader.readInt(RESPONSE_FIELDS[1])
            val name = reader.readString(RESPONSE_FIELDS[2])
            val image = reader.readString(RESPONSE_FIELDS[3])
            return Manufacturer(__typename, id, name, image)
        }

        fun Mapper(): ResponseFieldMapper<Manufacturer> = ResponseFieldMapper.Companion { reader ->
              Manufacturer(reader)
        }
    }
  }

  /**
   * Metadata of the product itself, read from the product's meta field; its fields match
   * MetaCategory's.
   */
  data class Meta(
    val __typename: String = "Meta",
    val title: String?,
    val keywords: String?,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Meta.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Meta.title)
        writer.writeString(RESPONSE_FIELDS[2], this@Meta.keywords)
        writer.writeString(RESPONSE_FIELDS[3], this@Meta.description)
    }

    companion object {
        /**
         * Same four entries as MetaCategory, with no renames.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("title", "title", null, true, null),
              ResponseField.forString("keywords", "keywords", null, true, null),
              ResponseField.forString("description", "description", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): Meta {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val title = reader.readString(RESPONSE_FIELDS[1])
            val keywords = reader.readString(RESPONSE_FIELDS[2])
            val description = reader.readString(RESPONSE_FIELDS[3])
            return Meta(__typename, title, keywords, description)
        }

        fun Mapper(): ResponseFieldMapper<Meta> = ResponseFieldMapper.Companion { reader ->
              Meta(reader)
        }
    }
  }

  /**
   * The caption style of a product icon: a text and a list of color strings, with null elements
   * kept.
   */
  data class CaptionSetting(
    val __typename: String = "ProductIconCaptionSettings",
    val text: String?,
    val colors: List<String?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CaptionSetting.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CaptionSetting.text)
        // A null entry in colors is written as a null string, so positions are kept.
        writer.writeList(RESPONSE_FIELDS[2], this@CaptionSetting.colors) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeString(value) }
        }
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("text", "text", null, true, null),
              ResponseField.forList("colors", "colors", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): CaptionSetting {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val text = reader.readString(RESPONSE_FIELDS[1])
            // Each color is read as a string; a null list stays null and null items stay in the
            // list.
            val colors = reader.readList<String>(RESPONSE_FIELDS[2]) { itemReader ->
                itemReader.readString()
            }
            return CaptionSetting(__typename, text, colors)
        }

        fun Mapper(): ResponseFieldMapper<CaptionSetting> = ResponseFieldMapper.Companion { reader ->
              CaptionSetting(reader)
        }
    }
  }


  /**
   * An icon shown on a product. stores is a list of Int ids that may contain null, captionSettings
   * nests CaptionSetting objects, and the image variants are plain strings.
   */
  data class Icon(
    val __typename: String = "ProductIcon",
    val id: Int?,
    val caption: String?,
    val image: String?,
    val isOnlyForSales: Boolean?,
    val stores: List<Int?>?,
    val captionSettings: List<CaptionSetting?>?,
    val sort: Int?,
    val imageSvg: String?,
    val imagePng: String?,
    val description: String?,
    val status: Boolean?,
    val badgeBgColors: List<String?>?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Icon.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Icon.caption)
      writer.writeString(RESPONSE_FIELDS[3], this@Icon.image)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@Icon.isOnlyForSales)
      // Writes each store id as an Int, keeping null entries as null.
      writer.writeList(RESPONSE_FIELDS[5], this@Icon.stores) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeInt(item)
        }
      }

      writer.writeList(RESPONSE_FIELDS[6], this@Icon.captionSettings) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }

      writer.writeInt(RESPONSE_FIELDS[7], this@Icon.sort)
      writer.writeString(RESPONSE_FIELDS[8], this@Icon.imageSvg)
      writer.writeString(RESPONSE_FIELDS[9], this@Icon.imagePng)
      writer.writeString(RESPONSE_FIELDS[10], this@Icon.description)
      writer.writeBoolean(RESPONSE_FIELDS[11], this@Icon.status)
      writer.writeList(RESPONSE_FIELDS[12], this@Icon.badgeBgColors) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }

      writer.writeString(RESPONSE_FIELDS[13], this@Icon.type)
    }

    companion object {
      /**
       * Fourteen entries. The renames include isOnlyForSales from is_only_for_sales,
       * captionSettings from caption_settings, imageSvg from image_svg, imagePng from image_png
       * and badgeBgColors from badge_bg_colors.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forString("caption", "caption", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forBoolean("isOnlyForSales", "is_only_for_sales", null, true, null),
        ResponseField.forList("stores", "stores", null, true, null),
        ResponseField.forList("captionSettings", "caption_settings", null, true, null),
        ResponseField.forInt("sort", "sort", null, true, null),
        ResponseField.forString("imageSvg", "image_svg", null, true, null),
        ResponseField.forString("imagePng", "image_png", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forBoolean("status", "status", null, true, null),
        ResponseField.forList("badgeBgColors", "badge_bg_colors", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val caption = reader.readString(RESPONSE_FIELDS[2])
        val image = reader.readString(RESPONSE_FIELDS[3])
        val isOnlyForSales = reader.readBoolean(RESPONSE_FIELDS[4])
        // Scalar lists read each item directly; the element type is inferred from the block, which
        // gives List<Int?>.
        val stores = reader.readList(RESPONSE_FIELDS[5]) { it.readInt() }
        // Each caption setting gets a nested object reader; null entries stay in the list.
        val captionSettings = reader.readList(RESPONSE_FIELDS[6]) { item -> item.readObject { CaptionSetting(it) } }
        val sort = reader.readInt(RESPONSE_FIELDS[7])
        val imageSvg = reader.readString(RESPONSE_FIELDS[8])
        val imagePng = reader.readString(RESPONSE_FIELDS[9])
        val description = reader.readString(RESPONSE_FIELDS[10])
        val status = reader.readBoolean(RESPONSE_FIELDS[11])
        val badgeBgColors = reader.readList(RESPONSE_FIELDS[12]) { it.readString() }
        val type = reader.readString(RESPONSE_FIELDS[13])
        return Icon(
          __typename = __typename,
          id = id,
          caption = caption,
          image = image,
          isOnlyForSales = isOnlyForSales,
          stores = stores,
          captionSettings = captionSettings,
          sort = sort,
          imageSvg = imageSvg,
          imagePng = imagePng,
          description = description,
          status = status,
          badgeBgColors = badgeBgColors,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke { Icon(it) }
    }
  }


  /**
   * One product from the search result. It is declared as a plain class, so it has no generated
   * equals, hashCode, copy or componentN functions, and two instances compare by identity. Its
   * list properties have non-null element types, which invoke enforces.
   */
  class Product(
    val __typename: String = "Product",
    val id: Int?,
    val category: Category?,
    val categoryItem: List<CategoryItem>?,
    val categoryId: Int?,
    val name: String?,
    val description: String?,
    val images: List<String>?,
    val docs: List<Doc>?,
    val article: Int?,
    /**
     * Лимит покупаемого в чеке количества товара
     */
    val limited_sale_qty: Int?,
    /**
     * Остатки
     */
    val stocks: List<Stock>?,
    val packing: Packing?,
    val healthWarning: Int?,
    val rating: Double?,
    val isPickUp: Boolean?,
    val embeds: List<Embed>?,
    val slug: String?,
    /**
     * Атрибуты товара
     */
    val attributes: List<Attribute>?,
    /**
     * Производитель товара
     */
    val manufacturer: Manufacturer?,
    val meta: Meta?,
    val mgbArticle: Int?,
    /**
     * Произвольная сортировка
     */
    val sorting: Int?,
    val specialBannerName: String?,
    val url: String?,
    val barcodes: List<String>?,
    val icons: List<Icon>?
  ) {
    /**
     * An anonymous object implementing ResponseFieldMarshaller; marshal writes all 27 fields at
     * indices 0 to 26. The list elements are non-null here, so it.marshaller() needs no safe call.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeObject(RESPONSE_FIELDS[2], category?.marshaller())
        // Each category item goes through its own marshaller. A null list is not iterated, because
        // the lambda checks value with a safe call.
        writer.writeList(RESPONSE_FIELDS[3], categoryItem) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeInt(RESPONSE_FIELDS[4], categoryId)
        writer.writeString(RESPONSE_FIELDS[5], name)
        writer.writeString(RESPONSE_FIELDS[6], description)
        writer.writeList(RESPONSE_FIELDS[7], images) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }
        }
        writer.writeList(RESPONSE_FIELDS[8], docs) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeInt(RESPONSE_FIELDS[9], article)
        writer.writeInt(RESPONSE_FIELDS[10], limited_sale_qty)
        writer.writeList(RESPONSE_FIELDS[11], stocks) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[12], packing?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[13], healthWarning)
        writer.writeDouble(RESPONSE_FIELDS[14], rating)
        writer.writeBoolean(RESPONSE_FIELDS[15], isPickUp)
        writer.writeList(RESPONSE_FIELDS[16], embeds) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeString(RESPONSE_FIELDS[17], slug)
        writer.writeList(RESPONSE_FIELDS[18], attributes) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[19], manufacturer?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[20], meta?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[21], mgbArticle)
        writer.writeInt(RESPONSE_FIELDS[22], sorting)
        writer.writeString(RESPONSE_FIELDS[23], specialBannerName)
        writer.writeString(RESPONSE_FIELDS[24], url)
        writer.writeList(RESPONSE_FIELDS[25], barcodes) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }
        }
        writer.writeList(RESPONSE_FIELDS[26], icons) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }
    companion object {
      /**
       * Twenty-seven entries, at indices 0 to 26, shared by marshal and invoke. The renames
       * include categoryItem from categories, isPickUp from pick_up, healthWarning from
       * health_warning and mgbArticle from mgb_article, while limited_sale_qty keeps its schema
       * name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forObject("category", "category", null, true, null),
        ResponseField.forList("categoryItem", "categories", null, true, null),
        ResponseField.forInt("categoryId", "category_id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forList("images", "images", null, true, null),
        ResponseField.forList("docs", "docs", null, true, null),
        ResponseField.forInt("article", "article", null, true, null),
        ResponseField.forInt("limited_sale_qty", "limited_sale_qty", null, true, null),
        ResponseField.forList("stocks", "stocks", null, true, null),
        ResponseField.forObject("packing", "packing", null, true, null),
        ResponseField.forInt("healthWarning", "health_warning", null, true, null),
        ResponseField.forDouble("rating", "rating", null, true, null),
        ResponseField.forBoolean("isPickUp", "pick_up", null, true, null),
        ResponseField.forList("embeds", "embeds", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forList("attributes", "attributes", null, true, null),
        ResponseField.forObject("manufacturer", "manufacturer", null, true, null),
        ResponseField.forObject("meta", "meta", null, true, null),
        ResponseField.forInt("mgbArticle", "mgb_article", null, true, null),
        ResponseField.forInt("sorting", "sorting", null, true, null),
        ResponseField.forString("specialBannerName", "special_banner_name", null, true, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forList("barcodes", "barcodes", null, true, null),
        ResponseField.forList("icons", "icons", null, true, null)
      )

      /**
       * Reads the 27 fields in array order. __typename is read without !! here and is forced only
       * when the Product is constructed.
       */
      operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val category = reader.readObject<Category>(RESPONSE_FIELDS[2]) {
          Category.invoke(it)
        }
        // The trailing map with it!! turns List<CategoryItem?> into List<CategoryItem>. A single
        // null element throws NullPointerException and fails the whole product, while a null list
        // stays null. The same rule applies to images, docs, stocks, embeds, attributes, barcodes
        // and icons.
        val categoryItem = reader.readList<CategoryItem>(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.readObject<CategoryItem> {
            CategoryItem.invoke(it)
          }
        }?.map { it!! }
        val categoryId = reader.readInt(RESPONSE_FIELDS[4])
        val name = reader.readString(RESPONSE_FIELDS[5])
        val description = reader.readString(RESPONSE_FIELDS[6])
        // Each image is a plain string read from the item reader; any null entry throws in the map
        // that follows.
        val images = reader.readList<String>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readString()
        }?.map { it!! }
        val docs = reader.readList<Doc>(RESPONSE_FIELDS[8]) { listItemReader ->
          listItemReader.readObject<Doc> {
            Doc.invoke(it)
          }
        }?.map { it!! }
        val article = reader.readInt(RESPONSE_FIELDS[9])
        val limited_sale_qty = reader.readInt(RESPONSE_FIELDS[10])
        // Each stock is read through Stock.invoke, which in turn reads the prices, icons and
        // per-unit prices nested inside it.
        val stocks = reader.readList<Stock>(RESPONSE_FIELDS[11]) { listItemReader ->
          listItemReader.readObject<Stock> {
            Stock.invoke(it)
          }
        }?.map { it!! }
        val packing = reader.readObject<Packing>(RESPONSE_FIELDS[12]) {
          Packing.invoke(it)
        }
        val healthWarning = reader.readInt(RESPONSE_FIELDS[13])
        val rating = reader.readDouble(RESPONSE_FIELDS[14])
        val isPickUp = reader.readBoolean(RESPONSE_FIELDS[15])
        val embeds = reader.readList<Embed>(RESPONSE_FIELDS[16]) { listItemReader ->
          listItemReader.readObject<Embed> {
            Embed.invoke(it)
          }
        }?.map { it!! }
        val slug = reader.readString(RESPONSE_FIELDS[17])
        val attributes = reader.readList<Attribute>(RESPONSE_FIELDS[18]) { listItemReader ->
          listItemReader.readObject<Attribute> {
            Attribute.invoke(it)
          }
        }?.map { it!! }
        // manufacturer and meta are single nested objects; either may be null without failing the
        // product.
        val manufacturer = reader.readObject<Manufacturer>(RESPONSE_FIELDS[19]) {
          Manufacturer.invoke(it)
        }
        val meta = reader.readObject<Meta>(RESPONSE_FIELDS[20]) {
          Meta.invoke(it)
        }
        val mgbArticle = reader.readInt(RESPONSE_FIELDS[21])
        val sorting = reader.readInt(RESPONSE_FIELDS[22])
        val specialBannerName = reader.readString(RESPONSE_FIELDS[23])
        val url = reader.readString(RESPONSE_FIELDS[24])
        val barcodes = reader.readList<String>(RESPONSE_FIELDS[25]) { listItemReader ->
          listItemReader.readString()
        }?.map { it!! }
        // The last field read, icons, is index 26; any new field needs a new index in
        // RESPONSE_FIELDS, in marshal and here.
        val icons = reader.readList<Icon>(RESPONSE_FIELDS[26]) { listItemReader ->
          listItemReader.readObject<Icon> {
            Icon.invoke(it)
          }
        }?.map { it!! }
        // The arguments are passed by position. Several neighbours share a type, such as
        // the Int fields id, categoryId, article and limited_sale_qty. Reordering them
        // compiles but silently swaps values, so this order must follow the constructor's
        // parameter order.
        return Product(
          __typename!!,
          id,
          category,
          categoryItem,
          categoryId,
          name,
          description,
          images,
          docs,
          article,
          limited_sale_qty,
          stocks,
          packing,
          healthWarning,
          rating,
          isPickUp,
          embeds,
          slug,
          attributes,
          manufacturer,
          meta,
          mgbArticle,
          sorting,
          specialBannerName,
          url,
          barcodes,
          icons
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that take a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Product> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * This is a fixed literal returned by operationId(). It is not computed from QUERY_DOCUMENT at
     * runtime, so editing the document text leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "780146f6894e9364fd3dc34db00da8c753425bdc9340309629c2b582158c7168"
    /**
     * A raw string whose | margin is stripped by trimMargin before the minifier shrinks its
     * whitespace. ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin
     * string template, so ${'$'}storeId ends up as $storeId. Each alias, such as parentId:
     * parent_id, must equal the matching responseName.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query SearchBySlug(${'$'}storeId: Int!, ${'$'}slug: String, ${'$'}size: Int!) {
          |  search(storeId: ${'$'}storeId) {
          |    __typename
          |    products: products(size: ${'$'}size, fieldFilters: [{ field: "slug", value: ${'$'}slug }]) {
          |      __typename
          |      product: products {
          |        __typename
          |        id
          |        category: category {
          |          __typename
          |          id
          |          parentId: parent_id
          |          sortOrder: sort_order
          |          name
          |          iconCategory: icon {
          |            __typename
          |            name
          |            icon
          |          }
          |          image
          |          slug
          |          maxDepthLevel: max_depth_level
          |          metaCategory: meta {
          |            __typename
          |            title
          |            keywords
          |            description
          |          }
          |          startDate: start_date
          |          endDate: end_date
          |        }
          |        categoryItem: categories {
          |          __typename
          |          id
          |          name
          |          slug
          |          parentId: parent_id
          |          startDate: start_date
          |          endDate: end_date
          |        }
          |        categoryId: category_id
          |        name
          |        description
          |        images
          |        docs {
          |          __typename
          |          name
          |          source
          |        }
          |        article
          |        limited_sale_qty
          |        stocks {
          |          __typename
          |          prices {
          |            __typename
          |            price
          |            source
          |            levelsPrices: levels {
          |              __typename
          |              price
          |              count
          |            }
          |            offline {
          |              __typename
          |              price
          |              oldPrice: old_price
          |              type
          |            }
          |            isPromo: is_promo
          |            oldPrice: old_price
          |            discount
          |            startDate: start_date
          |            endDate: end_date
          |          }
          |          text
          |          value
          |          isEshopAvailability: eshop_availability
          |          iconsStock: icons {
          |            __typename
          |            caption
          |            description
          |            image
          |          }
          |          pricesPerUnit: prices_per_unit {
          |            __typename
          |            price
          |            oldPrice: old_price
          |            source
          |            levelsPricesPerUnit: levels {
          |              __typename
          |              price
          |              count
          |            }
          |            offlineDto: offline {
          |              __typename
          |              price
          |              oldPrice: old_price
          |              type
          |            }
          |            isPromo: is_promo
          |            discount
          |          }
          |        }
          |        packing {
          |          __typename
          |          size
          |          type
          |          packFactors: pack_factors {
          |            __typename
          |            instamart
          |          }
          |        }
          |        healthWarning: health_warning
          |        rating
          |        isPickUp: pick_up
          |        embeds {
          |          __typename
          |          type
          |          url
          |          videoUrl: video_url
          |          youtubeId: youtube_id
          |        }
          |        slug
          |        attributes {
          |          __typename
          |          categoryId: category_id
          |          displayTitle: display_title
          |          id
          |          isList: is_list
          |          isMain: is_main
          |          isRange:is_range
          |          isFilter:is_filter
          |          name
          |          sortOrder:sort_order
          |          text
          |          valueId:value_id
          |          values
          |          slug
          |        }
          |        manufacturer {
          |          __typename
          |          id
          |          name
          |          image
          |        }
          |        meta {
          |          __typename
          |          title
          |          keywords
          |          description
          |        }
          |        mgbArticle: mgb_article
          |        sorting
          |        specialBannerName: special_banner_name
          |        url
          |        barcodes
          |        icons {
          |          __typename
          |          id
          |          caption
          |          image
          |          isOnlyForSales: is_only_for_sales
          |          stores
          |          captionSettings: caption_settings {
          |            __typename
          |            text
          |            colors
          |          }
          |          sort
          |          imageSvg: image_svg
          |          imagePng: image_png
          |          description
          |          status
          |          badgeBgColors: badge_bg_colors
          |          type
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returns SearchBySlug, the same name declared after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchBySlug"
    }
  }
}
