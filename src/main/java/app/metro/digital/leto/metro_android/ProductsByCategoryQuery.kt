/*
 * Describes a single GraphQL query that fetches one store's category by slug, a page of its
 * products, optional promo banners, and the filter, sort and price options. It also turns the JSON
 * reply into a tree of immutable data classes. The query object supplies its document, name and
 * id, and exposes its constructor values through a Variables object that writes them into the
 * request body. Parsing goes through SimpleOperationResponseParser, which calls
 * responseFieldMapper and then Data.invoke. From there every nested class reads its own fields
 * through a ResponseReader using a private RESPONSE_FIELDS array, and writes them back in
 * marshaller by the same indices. That array, invoke, marshaller and the aliases in QUERY_DOCUMENT
 * must be changed together whenever a field is added, removed or moved.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.type.AttributeFilter
import app.metro.digital.leto.metro_android.type.FieldFilter
import app.metro.digital.leto.metro_android.type.InCategorySort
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

/**
 * storeId, slug, from, size and the three Boolean flags are always sent. The four Input-wrapped
 * values are sent only when defined: leaving one at the default Input.absent() drops it from the
 * request, while Input.optional(null) sends an explicit null. As a data class, two queries with
 * equal constructor values are equal, and copy(from = 40) builds a query that differs only in the
 * from variable. The variables property is not a constructor parameter, so it plays no part in
 * equals.
 */
data class ProductsByCategoryQuery(
    val storeId: Int,
    val slug: String,
    val from: Int,
    val size: Int,
    val fieldFilters: Input<List<FieldFilter>?> = Input.absent(),
    val attributeFilters: Input<List<AttributeFilter>?> = Input.absent(),
    val eshopAvailability: Input<Boolean?> = Input.absent(),
    val sort: Input<InCategorySort?> = Input.absent(),
    val isPromo: Boolean,
    val priceLevels: Boolean,
    val withBanners: Boolean
) : Query<ProductsByCategoryQuery.Data, ProductsByCategoryQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed id from the companion. It does not depend on the variables, so every
     * instance of this query returns the same value.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified text built once in the companion, not the indented form written there.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call, so callers may modify the result without touching the
        // query. Keys match the variable names declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val __result = mutableMapOf<String, Any?>()
            __result["storeId"] = storeId
            __result["slug"] = slug
            __result["from"] = from
            __result["size"] = size
            // defined is false only for Input.absent(). Example: fieldFilters = Input.absent()
            // leaves no "fieldFilters" key at all, whereas fieldFilters = Input.optional(null)
            // stores "fieldFilters" with a null value. The same rule applies to the next three
            // blocks.
            if (fieldFilters.defined) {
                __result["fieldFilters"] = fieldFilters.value
            }
            if (attributeFilters.defined) {
                __result["attributeFilters"] = attributeFilters.value
            }
            if (eshopAvailability.defined) {
                __result["eshopAvailability"] = eshopAvailability.value
            }
            if (sort.defined) {
                __result["sort"] = sort.value
            }
            // The three flags are declared Boolean! in the document, so they are written
            // unconditionally. withBanners is not an argument of any field; it is used only by the
            // @include on promoBanners.
            __result["isPromo"] = isPromo
            __result["priceLevels"] = priceLevels
            __result["withBanners"] = withBanners
            return __result
        }

        // The composer writes these values into the request body's variables. The writer gives
        // input objects and enums their wire form. The keys and order match valueMap, and a
        // variable added to one of the two must be added to the other.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("storeId", storeId)
            writer.writeString("slug", slug)
            // from and size are plain Int! values here. In the document they are arguments of
            // products, not of category.
            writer.writeInt("from", from)
            writer.writeInt("size", size)
            if (fieldFilters.defined) {
                // A defined but null list reaches writeList as null, which records an explicit
                // null. A non-null list writes each FieldFilter through its own marshaller, so an
                // empty list is sent as an empty array rather than being omitted.
                writer.writeList("fieldFilters", fieldFilters.value?.let { value -> InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                } })
            }
            // Handled like fieldFilters, with each AttributeFilter writing itself as an object.
            if (attributeFilters.defined) {
                writer.writeList("attributeFilters", attributeFilters.value?.let { value -> InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                } })
            }
            // writeBoolean takes the nullable value, so Input.optional(null) sends
            // eshopAvailability as null instead of leaving it out.
            if (eshopAvailability.defined) {
                writer.writeBoolean("eshopAvailability", eshopAvailability.value)
            }
            if (sort.defined) {
                // The InCategorySort enum is sent as its rawValue string. A defined null sort
                // sends null through the safe call rather than skipping the key.
                writer.writeString("sort", sort.value?.rawValue)
            }
            writer.writeBoolean("isPromo", isPromo)
            writer.writeBoolean("priceLevels", priceLevels)
            writer.writeBoolean("withBanners", withBanners)
        }

    }

    /**
     * Data and the wrapped type are the same class, so the parsed value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single Variables instance held by this query, not a new object.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The parser runs this mapper on the root reader. Data(it) resolves to the companion invoke
     * operator, which starts the field-by-field read down the tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper.invoke {
 Data(it)
}

    /**
     * Reads the whole JSON reply from source, maps its data object through responseFieldMapper,
     * and collects any errors into the Response. No response field in this file is declared as a
     * custom type, so the adapters matter only to the library's own scalar handling.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer, so the BufferedSource overload does all the parsing
     * for byte strings too.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Shortcut that fixes the adapters to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
    ScalarTypeAdapters.DEFAULT)

    /**
     * Goes through the ByteString overload above, then on to the BufferedSource parser, with the
     * default adapters.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
    ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersistQueries = false together with withQueryDocument = true makes the body carry the
     * full query text along with the variables and operation name.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters,
    )

    /**
     * Composes the same body as the overload above, with the default scalar adapters filled in.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * The only overload that lets the caller choose. Passing autoPersistQueries = true makes the
     * composer add a persisted-query entry carrying operationId(), and withQueryDocument = false
     * leaves the query text out of the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters,
    )

    /**
     * Root of the result. category is null when the reply has null for it or leaves it out, since
     * the field is declared nullable.
     */
    data class Data(
        val category: Category?
    ) : Operation.Data {
        // Writes only the category object and delegates to Category.marshaller, so the whole tree
        // can be written back in the shape it was read.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeObject(RESPONSE_FIELDS[0],
                    category?.marshaller()) }


        companion object {
            /**
             * The argument map mirrors the arguments of category in the document. Entries with
             * kind Variable name a query variable, which is resolved against the variables when
             * the field is used, while inStock is a fixed literal. The root has just this one
             * field, so index 0 is the only valid index.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("category", "category", mapOf<String, Any?>("storeId" to mapOf<String, Any?>("kind" to "Variable",
                  "variableName" to "storeId"),"slug" to mapOf<String, Any?>("kind" to "Variable",
                  "variableName" to "slug"),"isPromo" to mapOf<String, Any?>("kind" to "Variable",
                  "variableName" to "isPromo"),"priceLevels" to mapOf<String, Any?>("kind" to "Variable",
                  "variableName" to "priceLevels"),"eshopAvailability" to mapOf<String, Any?>("kind" to "Variable",
                  "variableName" to "eshopAvailability"),"inStock" to "true"), true, null)
            )

            /**
             * reader.run makes readObject a call on the root reader. The lambda receives a reader
             * scoped to the category object and passes it to Category.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val category = readObject<Category>(RESPONSE_FIELDS[0]) { reader ->
                    Category.invoke(reader)
                }
                Data(
                    category = category
                )
            }


            /**
             * Builds a mapper equivalent to the query's responseFieldMapper, for callers that need
             * one for Data on its own.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }
        }
    }

    /**
     * Holds the category-level values plus the requested page of products. Every __typename
     * default here and in the nested classes only matters when an instance is built by hand,
     * because invoke always passes the value read from the reply.
     */
    data class Category(
        val __typename: String = "SingleCategory",
        val id: Int?,
        val total: Int?,
        val description: Description?,
        /**
         * Промобанеры
         */
        val promoBanners: List<PromoBanner?>?,
        val products: List<Product?>?,
        /** Whether the category holds products at special prices (the listing then asks for the special-price banner). */
        val hasSpecialPrices: Boolean? = null
    ) {
        /**
         * Write order follows RESPONSE_FIELDS indices 0 to 6, and each nested object delegates to
         * its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], id)
            it.writeInt(RESPONSE_FIELDS[2], total)
            it.writeObject(RESPONSE_FIELDS[3], description?.marshaller())
            // Null entries are skipped on write, so a list read as [a, null, b] is written back as
            // two objects. A null list is handed to writeList as null.
            it.writeList(RESPONSE_FIELDS[4], promoBanners) { value, listItemWriter -> value?.forEach { item -> if (item !== null) listItemWriter.writeObject(item.marshaller()) } }
            it.writeList(RESPONSE_FIELDS[5], products) { value, listItemWriter -> value?.forEach { item -> if (item !== null) listItemWriter.writeObject(item.marshaller()) } }
            // hasSpecialPrices sits at index 6, last here, although the document selects it
            // fourth. The reader fetches each value by its response name, so only this array,
            // invoke and this method need to agree on the index.
            it.writeBoolean(RESPONSE_FIELDS[6], hasSpecialPrices)
        }


        companion object {
            /**
             * invoke and marshaller address these entries by position, so inserting an entry
             * shifts every later index in both. The promoBanners entry carries
             * booleanCondition("withBanners", false), where false means not inverted, so the field
             * is read only when the withBanners variable is true. The products entry lists from,
             * size, fieldFilters, attributeFilters and sort, the same arguments that field takes
             * in the document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, true, null),
                    ResponseField.forInt("total", "total", null, true, null),
                    ResponseField.forObject("description", "description", null, true, null),
                    ResponseField.forList("promoBanners", "promo_banners", null, true, listOf(
                            ResponseField.Condition.booleanCondition("withBanners", false)
                    )),
                    ResponseField.forList("products", "products", mapOf<String, Any?>("from" to mapOf<String, Any?>("kind" to "Variable",
                  "variableName" to "from"),"size" to mapOf<String, Any?>("kind" to "Variable",
                  "variableName" to "size"),"fieldFilters" to mapOf<String, Any?>("kind" to "Variable",
                  "variableName" to "fieldFilters"),"attributeFilters" to mapOf<String, Any?>("kind" to "Variable",
                  "variableName" to "attributeFilters"),"sort" to mapOf<String, Any?>("kind" to "Variable",
                  "variableName" to "sort")), true, null),
                    ResponseField.forBoolean("hasSpecialPrices", "has_special_prices", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Category = reader.run {
                // __typename is declared non-null. A reply without it makes !! throw a
                // NullPointerException, and the whole parse fails. The same holds in every nested
                // class below.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])
                val total = readInt(RESPONSE_FIELDS[2])
                // readObject returns null without calling the lambda when description is null or
                // missing.
                val description = readObject<Description>(RESPONSE_FIELDS[3]) { reader ->
                    Description.invoke(reader)
                }
                // Each list element gets its own object reader. A null element stays null in the
                // list, which is why the element type is PromoBanner?. Example: with withBanners =
                // false the condition causes the field to be skipped, and promoBanners becomes
                // null.
                val promoBanners = readList<PromoBanner>(RESPONSE_FIELDS[4]) { reader -> reader.readObject<PromoBanner>
                        { reader -> PromoBanner.invoke(reader) } }
                // Follows the same pattern: an empty JSON array gives an empty list, and a null
                // field gives null rather than an empty list.
                val products = readList<Product>(RESPONSE_FIELDS[5]) { reader -> reader.readObject<Product> { reader
                        ->
                    Product.invoke(reader)
                } }
                // hasSpecialPrices is read inside the constructor call, after products. This works
                // because values are looked up by name, not by stream position.
                Category(
                    __typename = __typename,
                    id = id,
                    total = total,
                    description = description,
                    promoBanners = promoBanners,
                    products = products,
                    hasSpecialPrices = readBoolean(RESPONSE_FIELDS[6])
                )
            }


            /**
             * Gives a standalone mapper that reads a Category from a reader positioned on a
             * category object.
             */
            fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke {
                Category(it)
            }
        }
    }

    /**
     * One product in the page. Properties take the document's aliases, so isPickUp holds the
     * schema field pick_up and categoryId holds category_id, while limited_sale_qty keeps the
     * schema name because the document does not alias it.
     */
    data class Product(
        val __typename: String = "Product",
        val article: Int?,
        val name: String?,
        val images: List<String?>?,
        val id: Int?,
        val categoryId: Int?,
        val isTarget: Boolean?,
        val slug: String?,
        val healthWarning: Int?,
        val isPickUp: Boolean?,
        val packing: Packing?,
        val stocks: List<Stock?>?,
        val attributes: List<Attribute?>?,
        val manufacturer: Manufacturer?,
        val icons: List<Icon?>?,
        val limited_sale_qty: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], article)
            it.writeString(RESPONSE_FIELDS[2], name)
            // images is a list of plain strings and is written with writeString. Null strings are
            // dropped on write, just as null objects are in the object lists below.
            it.writeList(RESPONSE_FIELDS[3], images) { value, listItemWriter -> value?.forEach { item -> if (item !== null) listItemWriter.writeString(item) } }
            it.writeInt(RESPONSE_FIELDS[4], id)
            it.writeInt(RESPONSE_FIELDS[5], categoryId)
            it.writeBoolean(RESPONSE_FIELDS[6], isTarget)
            it.writeString(RESPONSE_FIELDS[7], slug)
            it.writeInt(RESPONSE_FIELDS[8], healthWarning)
            it.writeBoolean(RESPONSE_FIELDS[9], isPickUp)
            // packing and manufacturer are single objects. A null one writes null through the safe
            // call instead of invoking a marshaller.
            it.writeObject(RESPONSE_FIELDS[10], packing?.marshaller())
            it.writeList(RESPONSE_FIELDS[11], stocks) { value, listItemWriter -> value?.forEach { item -> if (item !== null) listItemWriter.writeObject(item.marshaller()) } }
            it.writeList(RESPONSE_FIELDS[12], attributes) { value, listItemWriter -> value?.forEach { item -> if (item !== null) listItemWriter.writeObject(item.marshaller()) } }
            it.writeObject(RESPONSE_FIELDS[13], manufacturer?.marshaller())
            it.writeList(RESPONSE_FIELDS[14], icons) { value, listItemWriter -> value?.forEach { item -> if (item !== null) listItemWriter.writeObject(item.marshaller()) } }
            it.writeInt(RESPONSE_FIELDS[15], limited_sale_qty)
        }


        companion object {
            /**
             * The first argument of each entry is the key looked up in the reply, which is the
             * alias where the document has one. The second is the schema field name. Example: for
             * isPickUp the reply key is "isPickUp", and pick_up is the field asked of the server.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("article", "article", null, true, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forList("images", "images", null, true, null),
                    ResponseField.forInt("id", "id", null, true, null),
                    ResponseField.forInt("categoryId", "category_id", null, true, null),
                    ResponseField.forBoolean("isTarget", "is_target", null, true, null),
                    ResponseField.forString("slug", "slug", null, true, null),
                    ResponseField.forInt("healthWarning", "health_warning", null, true, null),
                    ResponseField.forBoolean("isPickUp", "pick_up", null, true, null),
                    ResponseField.forObject("packing", "packing", null, true, null),
                    ResponseField.forList("stocks", "stocks", null, true, null),
                    ResponseField.forList("attributes", "attributes", null, true, null),
                    ResponseField.forObject("manufacturer", "manufacturer", null, true, null),
                    ResponseField.forList("icons", "icons", null, true, null),
                    ResponseField.forInt("limited_sale_qty", "limited_sale_qty", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Product = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val article = readInt(RESPONSE_FIELDS[1])
                val name = readString(RESPONSE_FIELDS[2])
                // For a list of scalars the item lambda reads each element directly as a string,
                // with no nested object reader.
                val images = readList<String>(RESPONSE_FIELDS[3]) { reader -> reader.readString() }
                val id = readInt(RESPONSE_FIELDS[4])
                val categoryId = readInt(RESPONSE_FIELDS[5])
                val isTarget = readBoolean(RESPONSE_FIELDS[6])
                val slug = readString(RESPONSE_FIELDS[7])
                val healthWarning = readInt(RESPONSE_FIELDS[8])
                val isPickUp = readBoolean(RESPONSE_FIELDS[9])
                val packing = readObject<Packing>(RESPONSE_FIELDS[10]) { reader ->
                    Packing.invoke(reader)
                }
                // Every stock element is read as its own object, and Stock.invoke in turn reads
                // both price objects inside it.
                val stocks = readList<Stock>(RESPONSE_FIELDS[11]) { reader -> reader.readObject<Stock> { reader ->
                    Stock.invoke(reader)
                } }
                // Every attribute element is parsed independently, so a null element does not stop
                // the remaining ones from being read.
                val attributes = readList<Attribute>(RESPONSE_FIELDS[12]) { reader -> reader.readObject<Attribute> {
                        reader -> Attribute.invoke(reader) } }
                val manufacturer = readObject<Manufacturer>(RESPONSE_FIELDS[13]) { reader ->
                    Manufacturer.invoke(reader)
                }
                val icons = readList<Icon>(RESPONSE_FIELDS[14]) { reader -> reader.readObject<Icon>
                        { reader -> Icon.invoke(reader) } }
                // Read last, at index 15, matching the last selection under products in the
                // document.
                val limited_sale_qty = readInt(RESPONSE_FIELDS[15])
                Product(
                    __typename = __typename,
                    article = article,
                    name = name,
                    images = images,
                    id = id,
                    categoryId = categoryId,
                    isTarget = isTarget,
                    slug = slug,
                    healthWarning = healthWarning,
                    isPickUp = isPickUp,
                    packing = packing,
                    stocks = stocks,
                    attributes = attributes,
                    manufacturer = manufacturer,
                    icons = icons,
                    limited_sale_qty = limited_sale_qty
                )
            }


            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke {
                Product(it)
            }
        }
    }

    /**
     * One badge or icon shown on a product. captionSettings is a list of objects and badgeBgColors
     * a list of strings, and both may contain null entries.
     */
    data class Icon(
        val __typename: String = "ProductIcon",
        val id: Int?,
        val caption: String?,
        val captionSettings: List<CaptionSetting?>?,
        val imagePng: String?,
        val badgeBgColors: List<String?>?,
        val type: String?,
        val sort: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], id)
            it.writeString(RESPONSE_FIELDS[2], caption)
            // Object and string lists are written the same way: the list is walked in order, and
            // null items are skipped.
            it.writeList(RESPONSE_FIELDS[3], captionSettings) { value, listItemWriter -> value?.forEach { item -> if (item !== null) listItemWriter.writeObject(item.marshaller()) } }
            it.writeString(RESPONSE_FIELDS[4], imagePng)
            it.writeList(RESPONSE_FIELDS[5], badgeBgColors) { value, listItemWriter -> value?.forEach { item -> if (item !== null) listItemWriter.writeString(item) } }
            it.writeString(RESPONSE_FIELDS[6], type)
            it.writeInt(RESPONSE_FIELDS[7], sort)
        }


        companion object {
            /**
             * captionSettings, imagePng and badgeBgColors are aliases of caption_settings,
             * image_png and badge_bg_colors. The first argument in each entry must match those
             * aliases, not the schema names.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, true, null),
                    ResponseField.forString("caption", "caption", null, true, null),
                    ResponseField.forList("captionSettings", "caption_settings", null, true, null),
                    ResponseField.forString("imagePng", "image_png", null, true, null),
                    ResponseField.forList("badgeBgColors", "badge_bg_colors", null, true, null),
                    ResponseField.forString("type", "type", null, true, null),
                    ResponseField.forInt("sort", "sort", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Icon = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])
                val caption = readString(RESPONSE_FIELDS[2])
                // Each caption setting gets a nested reader and is built by CaptionSetting.invoke.
                val captionSettings = readList<CaptionSetting>(RESPONSE_FIELDS[3]) { reader ->
                        reader.readObject<CaptionSetting> { reader -> CaptionSetting.invoke(reader) } }
                val imagePng = readString(RESPONSE_FIELDS[4])
                // Strings in badgeBgColors are kept exactly as sent, with no parsing or validation
                // here.
                val badgeBgColors = readList<String>(RESPONSE_FIELDS[5]) { reader -> reader.readString() }
                val type = readString(RESPONSE_FIELDS[6])
                val sort = readInt(RESPONSE_FIELDS[7])
                Icon(
                    __typename = __typename,
                    id = id,
                    caption = caption,
                    captionSettings = captionSettings,
                    imagePng = imagePng,
                    badgeBgColors = badgeBgColors,
                    type = type,
                    sort = sort
                )
            }


            fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke {
                Icon(it)
            }
        }
    }

    /**
     * One caption entry of an icon: an optional text and a list of colour strings.
     */
    data class CaptionSetting(
        val __typename: String = "ProductIconCaptionSettings",
        val text: String?,
        val colors: List<String?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], text)
            // A null colors list writes null; null items inside a non-null list are left out.
            it.writeList(RESPONSE_FIELDS[2], colors) { value, listItemWriter -> value?.forEach { item -> if (item !== null) listItemWriter.writeString(item) } }
        }


        companion object {
            /**
             * No aliases are used in this selection, so each entry has the same response name and
             * schema name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("text", "text", null, true, null),
                    ResponseField.forList("colors", "colors", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CaptionSetting = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val text = readString(RESPONSE_FIELDS[1])
                val colors = readList<String>(RESPONSE_FIELDS[2]) { reader -> reader.readString() }
                CaptionSetting(
                    __typename = __typename,
                    text = text,
                    colors = colors
                )
            }


            fun Mapper(): ResponseFieldMapper<CaptionSetting> = ResponseFieldMapper.invoke {
                CaptionSetting(it)
            }
        }
    }

    /**
     * Only the name is selected for a manufacturer, so this type carries nothing else.
     */
    data class Manufacturer(
        val __typename: String = "Manufacturer",
        /**
         * Имя произодителя
         */
        val name: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], name)
        }


        companion object {
            /**
             * Index 0 is the type name and index 1 the name, the order used by both invoke and
             * marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Manufacturer = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])
                Manufacturer(
                    __typename = __typename,
                    name = name
                )
            }


            fun Mapper(): ResponseFieldMapper<Manufacturer> = ResponseFieldMapper.invoke {
                Manufacturer(it)
            }
        }
    }

    /**
     * displayTitle, isList, isMain, isRange and isFilter arrive as Int, as RESPONSE_FIELDS
     * declares them with forInt, so callers compare them as numbers rather than reading them as
     * Booleans. values is a list of strings, and valueId is a string even though id is an Int.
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
        /**
         * Writes the fourteen entries in index order, with values as a string list that drops null
         * items.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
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
            it.writeList(RESPONSE_FIELDS[12], values) { value, listItemWriter -> value?.forEach { item -> if (item !== null) listItemWriter.writeString(item) } }
            it.writeString(RESPONSE_FIELDS[13], slug)
        }


        companion object {
            /**
             * The snake_case schema names such as is_list and sort_order are aliased to camelCase
             * keys in the document. These first arguments are what the reply actually contains.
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

            operator fun invoke(reader: ResponseReader): Attribute = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val categoryId = readInt(RESPONSE_FIELDS[1])
                val displayTitle = readInt(RESPONSE_FIELDS[2])
                val id = readInt(RESPONSE_FIELDS[3])
                val isList = readInt(RESPONSE_FIELDS[4])
                val isMain = readInt(RESPONSE_FIELDS[5])
                val isRange = readInt(RESPONSE_FIELDS[6])
                val isFilter = readInt(RESPONSE_FIELDS[7])
                val name = readString(RESPONSE_FIELDS[8])
                val sortOrder = readInt(RESPONSE_FIELDS[9])
                val text = readString(RESPONSE_FIELDS[10])
                val valueId = readString(RESPONSE_FIELDS[11])
                // values uses the scalar list path, reading each element as a string.
                val values = readList<String>(RESPONSE_FIELDS[12]) { reader -> reader.readString() }
                val slug = readString(RESPONSE_FIELDS[13])
                Attribute(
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


            fun Mapper(): ResponseFieldMapper<Attribute> = ResponseFieldMapper.invoke {
                Attribute(it)
            }
        }
    }

    /**
     * One stock entry of a product: its e-shop availability and two price objects. The two price
     * objects share the schema type Price but are read into separate classes.
     */
    data class Stock(
        val __typename: String = "Stock",
        val eshopAvailability: Boolean?,
        val pricesPerUnit: PricesPerUnit?,
        val prices: Prices?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeBoolean(RESPONSE_FIELDS[1], eshopAvailability)
            // pricesPerUnit is written before prices, following indices 2 and 3 of
            // RESPONSE_FIELDS.
            it.writeObject(RESPONSE_FIELDS[2], pricesPerUnit?.marshaller())
            it.writeObject(RESPONSE_FIELDS[3], prices?.marshaller())
        }


        companion object {
            /**
             * eshopAvailability here is the per-stock value from eshop_availability, separate from
             * the query variable with the same name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("eshopAvailability", "eshop_availability", null,
                    true, null),
                    ResponseField.forObject("pricesPerUnit", "prices_per_unit", null, true, null),
                    ResponseField.forObject("prices", "prices", null, true, null)
            )

            /**
             * A null pricesPerUnit or prices leaves that property null without affecting the
             * other.
             */
            operator fun invoke(reader: ResponseReader): Stock = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val eshopAvailability = readBoolean(RESPONSE_FIELDS[1])
                val pricesPerUnit = readObject<PricesPerUnit>(RESPONSE_FIELDS[2]) { reader ->
                    PricesPerUnit.invoke(reader)
                }
                val prices = readObject<Prices>(RESPONSE_FIELDS[3]) { reader ->
                    Prices.invoke(reader)
                }
                Stock(
                    __typename = __typename,
                    eshopAvailability = eshopAvailability,
                    pricesPerUnit = pricesPerUnit,
                    prices = prices
                )
            }


            fun Mapper(): ResponseFieldMapper<Stock> = ResponseFieldMapper.invoke {
                Stock(it)
            }
        }
    }

    /**
     * Holds price, oldPrice as Doubles, discount as an Int and an isPromo flag. No value is
     * derived here; each one is stored as read.
     */
    data class Prices(
        val __typename: String = "Price",
        val price: Double?,
        val oldPrice: Double?,
        val discount: Int?,
        val isPromo: Boolean?
    ) {
        /**
         * writeDouble receives the nullable Double, so a missing price is written back as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeDouble(RESPONSE_FIELDS[1], price)
            it.writeDouble(RESPONSE_FIELDS[2], oldPrice)
            it.writeInt(RESPONSE_FIELDS[3], discount)
            it.writeBoolean(RESPONSE_FIELDS[4], isPromo)
        }


        companion object {
            /**
             * old_price and is_promo are aliased to oldPrice and isPromo in the document, so those
             * are the reply keys used here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("price", "price", null, true, null),
                    ResponseField.forDouble("oldPrice", "old_price", null, true, null),
                    ResponseField.forInt("discount", "discount", null, true, null),
                    ResponseField.forBoolean("isPromo", "is_promo", null, true, null)
            )

            /**
             * readDouble accepts any JSON number. A reply value such as 129 becomes 129.0, and
             * discount is read as an Int.
             */
            operator fun invoke(reader: ResponseReader): Prices = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val price = readDouble(RESPONSE_FIELDS[1])
                val oldPrice = readDouble(RESPONSE_FIELDS[2])
                val discount = readInt(RESPONSE_FIELDS[3])
                val isPromo = readBoolean(RESPONSE_FIELDS[4])
                Prices(
                    __typename = __typename,
                    price = price,
                    oldPrice = oldPrice,
                    discount = discount,
                    isPromo = isPromo
                )
            }


            fun Mapper(): ResponseFieldMapper<Prices> = ResponseFieldMapper.invoke {
                Prices(it)
            }
        }
    }

    /**
     * Has the same five fields, indices and __typename default as Prices. A change to the Price
     * selection in the document has to be made in both classes, and turning one into the other
     * means copying field by field.
     */
    data class PricesPerUnit(
        val __typename: String = "Price",
        val price: Double?,
        val oldPrice: Double?,
        val discount: Int?,
        val isPromo: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeDouble(RESPONSE_FIELDS[1], price)
            it.writeDouble(RESPONSE_FIELDS[2], oldPrice)
            it.writeInt(RESPONSE_FIELDS[3], discount)
            it.writeBoolean(RESPONSE_FIELDS[4], isPromo)
        }


        companion object {
            /**
             * Kept identical to the Prices array, entry for entry.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("price", "price", null, true, null),
                    ResponseField.forDouble("oldPrice", "old_price", null, true, null),
                    ResponseField.forInt("discount", "discount", null, true, null),
                    ResponseField.forBoolean("isPromo", "is_promo", null, true, null)
            )

            /**
             * Reads the prices_per_unit object of a stock, using the same steps as Prices.invoke.
             */
            operator fun invoke(reader: ResponseReader): PricesPerUnit = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val price = readDouble(RESPONSE_FIELDS[1])
                val oldPrice = readDouble(RESPONSE_FIELDS[2])
                val discount = readInt(RESPONSE_FIELDS[3])
                val isPromo = readBoolean(RESPONSE_FIELDS[4])
                PricesPerUnit(
                    __typename = __typename,
                    price = price,
                    oldPrice = oldPrice,
                    discount = discount,
                    isPromo = isPromo
                )
            }


            fun Mapper(): ResponseFieldMapper<PricesPerUnit> = ResponseFieldMapper.invoke {
                PricesPerUnit(it)
            }
        }
    }

    /**
     * size is a Double and type a String. packFactors is a nested object that is null when the
     * reply gives null.
     */
    data class Packing(
        val __typename: String = "Packing",
        val size: Double?,
        val type: String?,
        val packFactors: PackFactors?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeDouble(RESPONSE_FIELDS[1], size)
            it.writeString(RESPONSE_FIELDS[2], type)
            // Writing delegates to PackFactors.marshaller, or writes null when packFactors is
            // absent.
            it.writeObject(RESPONSE_FIELDS[3], packFactors?.marshaller())
        }


        companion object {
            /**
             * pack_factors is aliased to packFactors in the document, matching the first argument
             * of the last entry.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("size", "size", null, true, null),
                    ResponseField.forString("type", "type", null, true, null),
                    ResponseField.forObject("packFactors", "pack_factors", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Packing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val size = readDouble(RESPONSE_FIELDS[1])
                val type = readString(RESPONSE_FIELDS[2])
                val packFactors = readObject<PackFactors>(RESPONSE_FIELDS[3]) { reader ->
                    PackFactors.invoke(reader)
                }
                Packing(
                    __typename = __typename,
                    size = size,
                    type = type,
                    packFactors = packFactors
                )
            }


            fun Mapper(): ResponseFieldMapper<Packing> = ResponseFieldMapper.invoke {
                Packing(it)
            }
        }
    }

    /**
     * Carries a single nullable Double named instamart, next to the required type name.
     */
    data class PackFactors(
        val __typename: String = "PackFactor",
        val instamart: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeDouble(RESPONSE_FIELDS[1], instamart)
        }


        companion object {
            /**
             * instamart is declared with forDouble, so an integer value in the reply is read as a
             * Double.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("instamart", "instamart", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): PackFactors = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val instamart = readDouble(RESPONSE_FIELDS[1])
                PackFactors(
                    __typename = __typename,
                    instamart = instamart
                )
            }


            fun Mapper(): ResponseFieldMapper<PackFactors> = ResponseFieldMapper.invoke {
                PackFactors(it)
            }
        }
    }

    /**
     * main and top are two independent nullable strings of the category description.
     */
    data class Description(
        val __typename: String = "Description",
        val main: String?,
        val top: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], main)
            it.writeString(RESPONSE_FIELDS[2], top)
        }


        companion object {
            /**
             * Neither field is aliased, so each response name equals its schema name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("main", "main", null, true, null),
                    ResponseField.forString("top", "top", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Description = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val main = readString(RESPONSE_FIELDS[1])
                val top = readString(RESPONSE_FIELDS[2])
                Description(
                    __typename = __typename,
                    main = main,
                    top = top
                )
            }


            fun Mapper(): ResponseFieldMapper<Description> = ResponseFieldMapper.invoke {
                Description(it)
            }
        }
    }

    /**
     * Built only when the withBanners variable is true. sort_order and mobile_image keep the
     * schema's snake_case names because the document does not alias them.
     */
    data class PromoBanner(
        val __typename: String = "PromoBanner",
        /**
         * Id баннера
         */
        val id: Int?,
        /**
         * Имя баннера
         */
        val name: String?,
        /**
         * Ссылка на изображение для моб версии
         */
        val mobile_image: String?,
        val sort_order: Int?,
        /**
         * Ссылка для перехода
         */
        val url: String?,
        val rkn_token: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], id)
            it.writeString(RESPONSE_FIELDS[2], name)
            it.writeString(RESPONSE_FIELDS[3], mobile_image)
            it.writeInt(RESPONSE_FIELDS[4], sort_order)
            it.writeString(RESPONSE_FIELDS[5], url)
            it.writeString(RESPONSE_FIELDS[6], rkn_token)
        }


        companion object {
            /**
             * These seven entries follow the selection under promoBanners in the document, in the
             * same order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, true, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forString("mobile_image", "mobile_image", null, true, null),
                    ResponseField.forInt("sort_order", "sort_order", null, true, null),
                    ResponseField.forString("url", "url", null, true, null),
                    ResponseField.forString("rkn_token", "rkn_token", null, true, null)
            )

            /**
             * Every value except __typename may be null, since all six entries are declared
             * nullable.
             */
            operator fun invoke(reader: ResponseReader): PromoBanner = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])
                val name = readString(RESPONSE_FIELDS[2])
                val mobile_image = readString(RESPONSE_FIELDS[3])
                val sort_order = readInt(RESPONSE_FIELDS[4])
                val url = readString(RESPONSE_FIELDS[5])
                val rkn_token = readString(RESPONSE_FIELDS[6])
                PromoBanner(
                    __typename = __typename,
                    id = id,
                    name = name,
                    mobile_image = mobile_image,
                    sort_order = sort_order,
                    url = url,
                    rkn_token = rkn_token
                )
            }


            fun Mapper(): ResponseFieldMapper<PromoBanner> = ResponseFieldMapper.invoke {
                PromoBanner(it)
            }
        }
    }

    /**
     * Holds the three values that every instance shares. They are built once, when the class is
     * first used.
     */
    companion object {
        /**
         * A fixed string returned by operationId(). It goes into the request only when a body is
         * composed with autoPersistQueries = true.
         */
        const val OPERATION_ID: String =
                "1a4ed76922009af1309a219b9eb0734e90b175d8550783f84b95c74fd679cea4"

        /**
         * In the raw string, ${'$'} yields a literal dollar sign, so ${'$'}storeId becomes
         * $storeId. trimMargin then removes everything up to and including each leading pipe, and
         * minify collapses the remaining whitespace into the compact text that is sent. A field
         * added here also needs a ResponseField entry, a read in invoke and a write in marshaller
         * in the class for that selection.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ProductsByCategory(${'$'}storeId: Int!, ${'$'}slug: String!, ${'$'}from: Int!, ${'$'}size: Int!, ${'$'}fieldFilters: [FieldFilter], ${'$'}attributeFilters: [AttributeFilter], ${'$'}eshopAvailability: Boolean, ${'$'}sort: InCategorySort, ${'$'}isPromo: Boolean!, ${'$'}priceLevels: Boolean!, ${'$'}withBanners: Boolean!) {
          |  category(storeId: ${'$'}storeId, slug: ${'$'}slug, isPromo: ${'$'}isPromo, priceLevels: ${'$'}priceLevels, eshopAvailability: ${'$'}eshopAvailability, inStock: true) {
          |    __typename
          |    id
          |    total
          |    hasSpecialPrices: has_special_prices
          |    description {
          |      __typename
          |      main
          |      top
          |    }
          |    promoBanners: promo_banners @include(if: ${'$'}withBanners) {
          |      __typename
          |      id
          |      name
          |      mobile_image
          |      sort_order
          |      url
          |      rkn_token
          |    }
          |    products(from: ${'$'}from, size: ${'$'}size, fieldFilters: ${'$'}fieldFilters, attributeFilters: ${'$'}attributeFilters, sort: ${'$'}sort) {
          |      __typename
          |      article
          |      name
          |      images
          |      id
          |      categoryId: category_id
          |      isTarget: is_target
          |      slug
          |      healthWarning: health_warning
          |      isPickUp: pick_up
          |      packing {
          |        __typename
          |        size
          |        type
          |        packFactors: pack_factors {
          |          __typename
          |          instamart
          |        }
          |      }
          |      stocks {
          |        __typename
          |        eshopAvailability: eshop_availability
          |        pricesPerUnit: prices_per_unit {
          |          __typename
          |          price
          |          oldPrice: old_price
          |          discount
          |          isPromo: is_promo
          |        }
          |        prices {
          |          __typename
          |          price
          |          oldPrice: old_price
          |          discount
          |          isPromo: is_promo
          |        }
          |      }
          |      attributes {
          |        __typename
          |        categoryId: category_id
          |        displayTitle: display_title
          |        id
          |        isList: is_list
          |        isMain: is_main
          |        isRange: is_range
          |        isFilter: is_filter
          |        name
          |        sortOrder: sort_order
          |        text
          |        valueId: value_id
          |        values
          |        slug
          |      }
          |      manufacturer {
          |        __typename
          |        name
          |      }
          |      icons {
          |        __typename
          |        id
          |        caption
          |        captionSettings: caption_settings {
          |          __typename
          |          text
          |          colors
          |        }
          |        imagePng: image_png
          |        badgeBgColors: badge_bg_colors
          |        type
          |        sort
          |      }
          |      limited_sale_qty
          |    }
          |  }
          |}
          """.trimMargin()
        )

        /**
         * Returns the same name that the document declares after the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ProductsByCategory"
        }
    }
}
