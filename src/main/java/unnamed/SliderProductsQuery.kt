/*
 * Sends the SliderProducts GraphQL query for a store and maps the reply into Data,
 * SliderProductsPayload, Slider and Product2 objects that wrap SliderProductDto. Variables come
 * from storeId and size. The parse overloads all end in SimpleOperationResponseParser, which calls
 * responseFieldMapper, and that walks the reply with the companion's ResponseField constants
 * through readSlider and readProduct. The request body overloads all end in
 * OperationRequestBodyComposer. The query document, the constants and the reader functions must
 * change together, since the reader only finds fields under the response names the document asks
 * for.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A store's product sliders (SliderProducts), on the app's Apollo client: each slider's id, name and
 * products (the SliderProductDto fragment). A null size leaves the variable out.
 */
data class SliderProductsQuery(
    val storeId: Int,
    val size: Int?,
) : Query<SliderProductsQuery.Data, SliderProductsQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A null size is left out rather than sent as null: storeId 7 with size null gives
        // {storeId=7}, with size 10 gives {storeId=7, size=10}.
        override fun valueMap(): Map<String, Any> = buildMap {
            put("storeId", storeId)
            size?.let { put("size", it) }
        }

        // Writes the same fields as valueMap under the same rule for size, so the two must be kept
        // in step.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("storeId", storeId)
            size?.let { writer.writeInt("size", it) }
        }
    }

    /**
     * The variable names here must match those in valueMap and in SLIDER_PRODUCTS' arguments, and
     * each alias (categoryId: category_id and so on) is the response name one of the ResponseField
     * constants reads.
     */
    override fun queryDocument(): String = "query SliderProducts(\$storeId: Int!, \$size: Int) { sliderProducts(storeId: \$storeId, size: \$size) { sliders { id name products { __typename ...SliderProductDto } } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }  fragment SliderProductDto on SliderProduct { id categoryId: category_id article name slug nameHighlight: name_highlight healthWarning: health_warning images isTarget: is_target rating packing { type size } stocks { actions { __typename ...ActionsFragment } eshopAvailability: eshop_availability prices { price discount oldPrice: old_price } pricesPerUnit: prices_per_unit { price oldPrice: old_price isPromo: is_promo discount onlineLevels: online_levels { count price discount } } } attributes { id isFilter: is_filter name values: values_array { text slug } } icons { id captionSettings: caption_settings { text colors } sort description imagePng: image_png badgeBgColors: badge_bg_colors rknIcon: rkn_icon type } limitedSaleQty: limited_sale_qty }"

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The same fixed id is returned for every instance, whatever the variables; only the variables
     * tell two requests apart.
     */
    override fun operationId(): String = "71306b41f66aa6238c92ca2cb81f99cd2ec4d8ffdd14011aea378f9db21234a0"

    /**
     * Reads sliderProducts as an object and its sliders as a list of objects through readSlider; a
     * null sliderProducts gives Data(null) without reading further.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        Data(reader.readObject(SLIDER_PRODUCTS) { payload -> SliderProductsPayload(payload.objects(SLIDERS) { readSlider(it) }) })
    }

    /**
     * Data is both the operation's data type and its wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The ByteString overloads copy the bytes into an okio Buffer first, and the overloads without
     * adapters use ScalarTypeAdapters.DEFAULT, so every parse path reaches this call.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Going by the parameter names of the three-argument overload, the default body asks for no
     * automatic persisted-query handling and includes the query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the parsed reply; sliderProducts is nullable because its ResponseField is optional.
     */
    data class Data(
        val sliderProducts: SliderProductsPayload?,
    ) : Operation.Data {
        // Written back with the sliders' ids and names; the products are not cached.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(SLIDER_PRODUCTS, sliderProducts?.let { payload ->
                ResponseFieldMarshaller.invoke { w ->
                    w.writeList(SLIDERS, payload.sliders) { sliders, items ->
                        sliders?.forEach { slider ->
                            items.writeObject(ResponseFieldMarshaller.invoke { s -> s.writeInt(ID, slider.id); s.writeString(NAME, slider.name) })
                        }
                    }
                }
            })
        }
    }

  /**
   * Equality, hashing and toString are written by hand over sliders; toString labels it
   * SliderProducts, and a null list hashes as 0.
   */
  class SliderProductsPayload(
    val sliders: List<Slider>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SliderProductsPayload) return false

      if (sliders != other.sliders) return false
      return true
    }

    override fun hashCode(): Int = sliders?.hashCode() ?: 0
    override fun toString(): String = "SliderProducts(sliders=$sliders)"
  }
  
  /**
   * Every field is nullable, matching the optional id, name and products fields; products holds
   * only the non-null list items.
   */
  data class Slider(
    val id: Int?,
    val name: String?,
    val products: List<Product2>?,
  )

  /**
   * Pairs the __typename with the parsed fragment; both are non-null, and readSlider asserts the
   * typename, so a product without one throws while the reply is read.
   */
  class Product2(
    val typename: String,
    val sliderProductDto: SliderProductDto,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Product2) return false

      if (typename != other.typename) return false
      if (sliderProductDto != other.sliderProductDto) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + sliderProductDto.hashCode()
      return result
    }

    /**
     * Labels the class Product and the typename __typename rather than using the property names.
     */
    override fun toString(): String = "Product(__typename=$typename, sliderProductDto=$sliderProductDto)"
  }

    /** The response's fields, read by the names the document gives them (its aliases). */
    companion object {
        /**
         * Its name matches the operation name in the query document.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String = "SliderProducts"
        }

        /**
         * Argument value that points at an operation variable by name instead of holding a
         * literal.
         */
        private fun variable(name: String) = mapOf("kind" to "Variable", "variableName" to name)

        /**
         * The arguments tie this field to the storeId and size variables; no other field takes
         * arguments.
         */
        private val SLIDER_PRODUCTS = ResponseField.forObject("sliderProducts", "sliderProducts",
            mapOf("storeId" to variable("storeId"), "size" to variable("size")), true, null)
        private val SLIDERS = ResponseField.forList("sliders", "sliders", null, true, null)
        private val PRODUCTS = ResponseField.forList("products", "products", null, true, null)
        /**
         * Required field, read both for products and for stock actions, and both reads assert it
         * non-null.
         */
        private val TYPENAME = ResponseField.forString("__typename", "__typename", null, false, null)
        private val ID = ResponseField.forInt("id", "id", null, true, null)
        private val NAME = ResponseField.forString("name", "name", null, true, null)
        /**
         * The first name is what the reader looks up in the reply and the second is the schema
         * field, so the document's alias categoryId is read here for category_id.
         */
        private val CATEGORY_ID = ResponseField.forInt("categoryId", "category_id", null, true, null)
        /**
         * Not optional, and readProduct asserts it non-null as it does the product id.
         */
        private val ARTICLE = ResponseField.forInt("article", "article", null, false, null)
        private val SLUG = ResponseField.forString("slug", "slug", null, true, null)
        private val NAME_HIGHLIGHT = ResponseField.forString("nameHighlight", "name_highlight", null, true, null)
        private val HEALTH_WARNING = ResponseField.forInt("healthWarning", "health_warning", null, true, null)
        private val IMAGES = ResponseField.forList("images", "images", null, true, null)
        private val IS_TARGET = ResponseField.forBoolean("isTarget", "is_target", null, true, null)
        private val RATING = ResponseField.forDouble("rating", "rating", null, true, null)
        private val PACKING = ResponseField.forObject("packing", "packing", null, true, null)
        private val TYPE = ResponseField.forString("type", "type", null, true, null)
        /**
         * Packing size read as a Double; unrelated to the query's size variable.
         */
        private val SIZE = ResponseField.forDouble("size", "size", null, true, null)
        private val STOCKS = ResponseField.forList("stocks", "stocks", null, true, null)
        /**
         * Read as an object holding the mn_online and mn_offline blocks of ActionsFragmentState,
         * each with count, nCount and discountedPrice.
         */
        private val ACTIONS = ResponseField.forObject("actions", "actions", null, true, null)
        private val MN_ONLINE = ResponseField.forObject("mn_online", "mn_online", null, true, null)
        private val MN_OFFLINE = ResponseField.forObject("mn_offline", "mn_offline", null, true, null)
        private val COUNT = ResponseField.forInt("count", "count", null, true, null)
        private val N_COUNT = ResponseField.forInt("nCount", "nCount", null, true, null)
        private val DISCOUNTED_PRICE = ResponseField.forDouble("discountedPrice", "discountedPrice", null, true, null)
        private val ESHOP_AVAILABILITY = ResponseField.forBoolean("eshopAvailability", "eshop_availability", null, true, null)
        private val PRICES = ResponseField.forObject("prices", "prices", null, true, null)
        /**
         * Shared by prices, pricesPerUnit and online levels, all of which read it as a Double.
         */
        private val PRICE = ResponseField.forDouble("price", "price", null, true, null)
        /**
         * Read as an Int in prices and pricesPerUnit, while online levels read the same name as a
         * Double through LEVEL_DISCOUNT.
         */
        private val DISCOUNT = ResponseField.forInt("discount", "discount", null, true, null)
        private val OLD_PRICE = ResponseField.forDouble("oldPrice", "old_price", null, true, null)
        private val PRICES_PER_UNIT = ResponseField.forObject("pricesPerUnit", "prices_per_unit", null, true, null)
        private val IS_PROMO = ResponseField.forBoolean("isPromo", "is_promo", null, true, null)
        private val ONLINE_LEVELS = ResponseField.forList("onlineLevels", "online_levels", null, true, null)
        /**
         * Same response name as COUNT but read as a Double, for online levels only.
         */
        private val LEVEL_COUNT = ResponseField.forDouble("count", "count", null, true, null)
        private val LEVEL_DISCOUNT = ResponseField.forDouble("discount", "discount", null, true, null)
        private val ATTRIBUTES = ResponseField.forList("attributes", "attributes", null, true, null)
        private val IS_FILTER = ResponseField.forInt("isFilter", "is_filter", null, true, null)
        /**
         * Reads the values alias that the document gives values_array.
         */
        private val VALUES = ResponseField.forList("values", "values_array", null, true, null)
        private val TEXT = ResponseField.forString("text", "text", null, true, null)
        private val ICONS = ResponseField.forList("icons", "icons", null, true, null)
        /**
         * A list of caption objects, each with a text and a list of colors.
         */
        private val CAPTION_SETTINGS = ResponseField.forList("captionSettings", "caption_settings", null, true, null)
        private val COLORS = ResponseField.forList("colors", "colors", null, true, null)
        private val SORT = ResponseField.forInt("sort", "sort", null, true, null)
        private val DESCRIPTION = ResponseField.forString("description", "description", null, true, null)
        private val IMAGE_PNG = ResponseField.forString("imagePng", "image_png", null, true, null)
        private val BADGE_BG_COLORS = ResponseField.forList("badgeBgColors", "badge_bg_colors", null, true, null)
        private val RKN_ICON = ResponseField.forBoolean("rknIcon", "rkn_icon", null, true, null)
        private val LIMITED_SALE_QTY = ResponseField.forInt("limitedSaleQty", "limited_sale_qty", null, true, null)

        /**
         * Reads each list item as an object and drops null items, so [a, null, b] gives two
         * elements; a missing or null list stays null rather than becoming empty.
         */
        private fun <T : Any> ResponseReader.objects(field: ResponseField, read: (ResponseReader) -> T): List<T>? =
            readList(field) { item -> item.readObject { read(it) } }?.filterNotNull()

        /**
         * Same rule for string lists: null items are dropped and a null list stays null.
         */
        private fun ResponseReader.strings(field: ResponseField): List<String>? =
            readList(field) { it.readString() }?.filterNotNull()

        /**
         * ID and NAME are reused across nested objects because they read the same response names;
         * each product needs its __typename and is built by readProduct.
         */
        private fun readSlider(r: ResponseReader) = Slider(
            id = r.readInt(ID), name = r.readString(NAME),
            products = r.objects(PRODUCTS) { Product2(it.readString(TYPENAME)!!, readProduct(it)) },
        )

        /**
         * Only id and article are asserted non-null, and every other field may be null. Nested
         * objects and lists go through readObject and objects. The positional arguments to
         * SliderProductDto's nested types (Prices: price, discount, oldPrice; Icon: id,
         * captionSettings, sort, description, imagePng, badgeBgColors, rknIcon, type) must keep
         * their constructors' order.
         */
        private fun readProduct(r: ResponseReader) = SliderProductDto(
            id = r.readInt(ID)!!, categoryId = r.readInt(CATEGORY_ID), article = r.readInt(ARTICLE)!!,
            name = r.readString(NAME), slug = r.readString(SLUG), nameHighlight = r.readString(NAME_HIGHLIGHT),
            healthWarning = r.readInt(HEALTH_WARNING), images = r.strings(IMAGES), isTarget = r.readBoolean(IS_TARGET),
            rating = r.readDouble(RATING),
            packing = r.readObject(PACKING) { SliderProductDto.Packing(it.readString(TYPE), it.readDouble(SIZE)) },
            stocks = r.objects(STOCKS) { stock ->
                SliderProductDto.Stock(
                    actions = stock.readObject(ACTIONS) { actions ->
                        SliderProductDto.Actions(actions.readString(TYPENAME)!!, ActionsFragmentState(
                            actions.readObject(MN_ONLINE) { ActionsFragmentState.MnOnline(it.readInt(COUNT), it.readInt(N_COUNT), it.readDouble(DISCOUNTED_PRICE)) },
                            actions.readObject(MN_OFFLINE) { ActionsFragmentState.MnOffline(it.readInt(COUNT), it.readInt(N_COUNT), it.readDouble(DISCOUNTED_PRICE)) },
                        ))
                    },
                    eshopAvailability = stock.readBoolean(ESHOP_AVAILABILITY),
                    prices = stock.readObject(PRICES) { SliderProductDto.Prices(it.readDouble(PRICE), it.readInt(DISCOUNT), it.readDouble(OLD_PRICE)) },
                    pricesPerUnit = stock.readObject(PRICES_PER_UNIT) { unit ->
                        SliderProductDto.PricesPerUnit(unit.readDouble(PRICE), unit.readDouble(OLD_PRICE), unit.readBoolean(IS_PROMO),
                            unit.readInt(DISCOUNT), unit.objects(ONLINE_LEVELS) {
                                // Arguments in order count, price, discount, each read as a
                                // Double.
                                SliderProductDto.OnlineLevel(it.readDouble(LEVEL_COUNT), it.readDouble(PRICE), it.readDouble(LEVEL_DISCOUNT))
                            })
                    },
                )
            },
            attributes = r.objects(ATTRIBUTES) { attribute ->
                SliderProductDto.Attribute(attribute.readInt(ID), attribute.readInt(IS_FILTER), attribute.readString(NAME),
                    attribute.objects(VALUES) { SliderProductDto.Value(it.readString(TEXT), it.readString(SLUG)) })
            },
            icons = r.objects(ICONS) { icon ->
                SliderProductDto.Icon(icon.readInt(ID),
                    icon.objects(CAPTION_SETTINGS) { SliderProductDto.CaptionSetting(it.readString(TEXT), it.strings(COLORS)) },
                    icon.readInt(SORT), icon.readString(DESCRIPTION), icon.readString(IMAGE_PNG), icon.strings(BADGE_BG_COLORS),
                    icon.readBoolean(RKN_ICON), icon.readString(TYPE))
            },
            limitedSaleQty = r.readInt(LIMITED_SALE_QTY),
        )
    }
}
