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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * storeId and size are always sent. slug defaults to absent, so a query without a slug still
 * builds.
 */
data class SearchBySlugQuery(
  val storeId: Int,
  val slug: Input<String> = Input.absent(),
  val size: Int
) : Query<SearchBySlugQuery.Data, SearchBySlugQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The slug is only sent when it was given; an absent slug leaves it out.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["storeId"] = storeId
      // A slug that is defined but holds null is still written, as an explicit null. Only an
      // absent Input drops the key.
      if (slug.defined) {
        this["slug"] = this@SearchBySlugQuery.slug.value
      }
      this["size"] = size
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("storeId", storeId)
      // This check must match the one in valueMap, so that the request body and the variable map
      // agree on whether slug is present.
      if (slug.defined) {
        writer.writeString("slug", this@SearchBySlugQuery.slug.value)
      }
      writer.writeInt("size", size)
    }
  }


  /**
   * An edit to QUERY_DOCUMENT needs a matching OPERATION_ID, because the id stands for this exact
   * document when queries are persisted.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and reuses the stream-based parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so any custom scalar mapping is skipped.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and no persisted-query hash, using the caller's scalar adapters.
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
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT
  )

  /**
   * Leaves both flags to the caller. With withQueryDocument false, the body relies on OPERATION_ID
   * alone to name the query.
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
   * Data serves as both the raw and the wrapped type in Query<Data, Data, ...>, so it is returned
   * unchanged.
   */
  override fun wrapData(data: Data): Data = data

  /**
   * Matches the selection aliased iconCategory (icon { __typename name icon }) under category. The
   * default __typename only applies when the object is built by hand, because invoke always passes
   * the value it read.
   */
  data class IconCategory(
    val __typename: String = "CategoryIcon",
    val name: String?,
    val icon: String?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, so an object read by invoke round-trips to the
     * same response shape.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@IconCategory.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@IconCategory.name)
      writer.writeString(RESPONSE_FIELDS[2], this@IconCategory.icon)
    }

    companion object {
      /**
       * The order here is the index contract for marshaller and invoke. Field 0 is __typename
       * (optional = false) and fields 1 and 2 may be null. Reordering the array without updating
       * both users swaps values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("icon", "icon", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): IconCategory = reader.run {
        // __typename is declared non-optional in RESPONSE_FIELDS, so a response without it throws
        // a NullPointerException here instead of building an IconCategory.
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
       * Capitalized so that call sites read like a constructor, which is why the function-name
       * lint warning is suppressed.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<IconCategory> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Matches the selection aliased metaCategory (meta { __typename title keywords description })
   * under category.
   */
  data class MetaCategory(
    val __typename: String = "Meta",
    val title: String?,
    val keywords: String?,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MetaCategory.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MetaCategory.title)
      writer.writeString(RESPONSE_FIELDS[2], this@MetaCategory.keywords)
      writer.writeString(RESPONSE_FIELDS[3], this@MetaCategory.description)
    }

    companion object {
      /**
       * Indices 0 to 3 are read by invoke and written by marshaller in this order, and only
       * __typename is non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("keywords", "keywords", null, true, null),
          ResponseField.forString("description", "description", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): MetaCategory = reader.run {
        // Same rule as in IconCategory: a missing __typename throws, while a null title, keywords
        // or description is kept as null.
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

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<MetaCategory> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "780146f6894e9364fd3dc34db00da8c753425bdc9340309629c2b582158c7168"
    /**
     * In a Kotlin raw string, ${'$'} yields a literal dollar sign, giving GraphQL variables such
     * as $storeId. trimMargin strips the leading "|" from each line, and minify then compacts the
     * text before it is sent.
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
     * The name must equal the operation name in QUERY_DOCUMENT, "SearchBySlug".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchBySlug"
    }
  }
}
