/*
 * Builds a GraphQL query that asks one store's product search for its facet data only, for
 * Apollo's Java-style runtime API. The constructor holds storeId and twelve optional Input values.
 * The variables object turns them into a map and a marshaller: storeId, from=0 and size=0 first,
 * then each Input whose defined flag is set. Requests are built by OperationRequestBodyComposer
 * from queryDocument and those variables. Answers go through SimpleOperationResponseParser, which
 * calls responseFieldMapper to read search, then products, then readProducts.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_api.type.Sort
import app.metro.digital.leto.metro_android.type.AttributeFilter
import app.metro.digital.leto.metro_android.type.FieldFilter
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
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The filters of a search, previously-purchased or brand listing, on the app's Apollo client.
 * Products are requested with from 0 and size 0: only totals, filters, prices and argument filters
 * are read. The answer's parts are those of the category's filters ([GetCategoryProductFiltersQuery]).
 */
data class ProductsFilterQuery(
    val storeId: Int,
    val text: Input<String?> = Input.absent(),
    val fieldFilters: Input<List<FieldFilter>?> = Input.absent(),
    val attributeFilters: Input<List<AttributeFilter>?> = Input.absent(),
    val sort: Input<Sort?> = Input.absent(),
    val eshopAvailability: Input<Boolean?> = Input.absent(),
    val gurman: Input<Boolean?> = Input.absent(),
    val inStock: Input<Boolean?> = Input.absent(),
    val isPromo: Input<Boolean?> = Input.absent(),
    val priceLevelsOnline: Input<Boolean?> = Input.absent(),
    val isPreviouslyPurchased: Input<Boolean?> = Input.absent(),
    val categoryPriorityId: Input<Int?> = Input.absent(),
    val brand: Input<String?> = Input.absent(),
) : Query<ProductsFilterQuery.Data, ProductsFilterQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // An absent Input leaves its key out of the map entirely, while a defined Input that holds
        // null still adds the key with a null value. buildMap keeps insertion order, so keys
        // follow optional().
        override fun valueMap(): Map<String, Any?> = buildMap {
            put("storeId", storeId)
            // These values are fixed, not constructor parameters, and must still be supplied
            // because queryDocument declares $from and $size as Int!.
            put("from", 0)
            put("size", 0)
            for ((name, input) in optional()) if (input.defined) put(name, input.value)
        }

        // Writes the same keys as valueMap, but each with its typed writer. A new constructor
        // Input needs matching changes here, in optional(), in queryDocument and in PRODUCTS.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("storeId", storeId)
            writer.writeInt("from", 0)
            writer.writeInt("size", 0)
            if (text.defined) writer.writeString("text", text.value)
            if (fieldFilters.defined) {
                // A defined list that holds null is written as a null list. Otherwise each filter
                // object is written through its own marshaller, in list order.
                writer.writeList("fieldFilters", fieldFilters.value?.let { value ->
                    InputFieldWriter.ListWriter { items -> value.forEach { items.writeObject(it.marshaller()) } }
                })
            }
            if (attributeFilters.defined) {
                writer.writeList("attributeFilters", attributeFilters.value?.let { value ->
                    InputFieldWriter.ListWriter { items -> value.forEach { items.writeObject(it.marshaller()) } }
                })
            }
            // Sort goes out as its rawValue string, so a defined null Sort is sent as a null
            // string.
            if (sort.defined) writer.writeString("sort", sort.value?.rawValue)
            // The six Boolean flags share one loop. Each is written under its own name, so their
            // order here does not need to match the query text.
            for ((name, flag) in listOf("eshopAvailability" to eshopAvailability, "gurman" to gurman, "inStock" to inStock,
                "isPromo" to isPromo, "priceLevelsOnline" to priceLevelsOnline, "isPreviouslyPurchased" to isPreviouslyPurchased)) {
                if (flag.defined) writer.writeBoolean(name, flag.value)
            }
            if (categoryPriorityId.defined) writer.writeInt("categoryPriorityId", categoryPriorityId.value)
            if (brand.defined) writer.writeString("brand", brand.value)
        }
    }

    /**
     * The names must match the GraphQL variable names in queryDocument, since valueMap uses them
     * as keys.
     */
    private fun optional(): List<Pair<String, Input<*>>> = listOf(
        "text" to text, "fieldFilters" to fieldFilters, "attributeFilters" to attributeFilters, "sort" to sort,
        "eshopAvailability" to eshopAvailability, "gurman" to gurman, "inStock" to inStock, "isPromo" to isPromo,
        "priceLevelsOnline" to priceLevelsOnline, "isPreviouslyPurchased" to isPreviouslyPurchased,
        "categoryPriorityId" to categoryPriorityId, "brand" to brand,
    )

    override fun operationId(): String = "a9e63403728f6ddaf96beea47cc828546540fa1f10a7d44799167b448ef65d2d"

    /**
     * The selection must cover everything readProducts reads: total, sort, filters, prices,
     * pricesFiltered and argumentFilters through the ArgumentFilterDto fragment. is_range is
     * aliased to isRange.
     */
    override fun queryDocument(): String =
        "query ProductsFilter(\$storeId: Int!, \$text: String, \$from: Int!, \$size: Int!, \$fieldFilters: [FieldFilter], \$attributeFilters: [AttributeFilter], \$sort: Sort, \$eshopAvailability: Boolean, \$gurman: Boolean, \$inStock: Boolean, \$isPromo: Boolean, \$priceLevelsOnline: Boolean, \$isPreviouslyPurchased: Boolean, \$categoryPriorityId: Int, \$brand: String) { search(text: \$text) { products(storeId: \$storeId, from: \$from, size: \$size, fieldFilters: \$fieldFilters, attributeFilters: \$attributeFilters, sort: \$sort, categoryPriorityId: \$categoryPriorityId, brand: \$brand, isPreviouslyPurchased: \$isPreviouslyPurchased, eshopAvailability: \$eshopAvailability, gurman: \$gurman, inStock: \$inStock, isPromo: \$isPromo, priceLevelsOnline: \$priceLevelsOnline) { total sort filters { filter { id name isRange: is_range valuesRange { min max } valuesRangeFiltered { min max } values { text slug total } } total } prices { min max } pricesFiltered { min max } argumentFilters { __typename ...ArgumentFilterDto } } } }  fragment ArgumentFilterDto on ArgumentFilters { eshopAvailability inStock isPromo priceLevelsOnline gurman }"

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Reads two nested objects. Both fields are declared nullable in SEARCH and PRODUCTS, so a
     * missing level gives null rather than a Data with partial contents.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        Data(reader.readObject(SEARCH) { search -> Search(search.readObject(PRODUCTS) { readProducts(it) }) })
    }

    /**
     * The raw data and the wrapped data have the same type, so the data passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The parser reads the JSON body and builds Data through responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Buffer and then takes the BufferedSource path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to no automatic persisted queries and includes the query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /** The answer is only read: the client keeps no cache that it would be written to. */
    data class Data(val search: Search?) : Operation.Data {
        // Anything that tries to write this answer, such as a normalized cache, fails here.
        override fun marshaller(): ResponseFieldMarshaller = throw UnsupportedOperationException("answers are only read")
    }

    data class Search(val products: Products?)

    data class Products(
        val total: Int?,
        val sort: String?,
        val filters: List<GetCategoryProductFiltersQuery.Facet>?,
        val prices: GetCategoryProductFiltersQuery.Prices?,
        val pricesFiltered: GetCategoryProductFiltersQuery.PricesFiltered?,
        val argumentFilters: GetCategoryProductFiltersQuery.ArgumentFilters?,
    )

    companion object {
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String = "ProductsFilter"
        }

        /**
         * Wraps a variable name in the argument form that ResponseField uses to resolve a value
         * from the operation's variables.
         */
        private fun variable(name: String) = mapOf("kind" to "Variable", "variableName" to name)

        /**
         * Only text is an argument of search; the other fourteen go on products.
         */
        private val SEARCH = ResponseField.forObject("search", "search", mapOf("text" to variable("text")), true, null)
        /**
         * Maps each of the fourteen products arguments to the variable of the same name.
         */
        private val PRODUCTS = ResponseField.forObject("products", "products",
            listOf("storeId", "from", "size", "fieldFilters", "attributeFilters", "sort", "categoryPriorityId", "brand",
                "isPreviouslyPurchased", "eshopAvailability", "gurman", "inStock", "isPromo", "priceLevelsOnline")
                .associateWith { variable(it) }, true, null)
        /**
         * SORT and FILTERS are local to this query. TOTAL_FIELD, PRICES_FIELD and
         * PRICES_FILTERED_FIELD come from GetCategoryProductFiltersQuery through the with block
         * below.
         */
        private val SORT = ResponseField.forString("sort", "sort", null, true, null)
        private val FILTERS = ResponseField.forList("filters", "filters", null, true, null)

        /**
         * Uses GetCategoryProductFiltersQuery's readers, so the filter, price and argument-filter
         * parts are parsed the same way as for a category listing.
         */
        private fun readProducts(r: ResponseReader) = with(GetCategoryProductFiltersQuery) {
            Products(
                total = r.readInt(TOTAL_FIELD),
                sort = r.readString(SORT),
                filters = r.objects(FILTERS) { readFilterItem(it) },
                prices = r.bounds(PRICES_FIELD)?.let { GetCategoryProductFiltersQuery.Prices(it.first, it.second) },
                pricesFiltered = r.bounds(PRICES_FILTERED_FIELD)?.let { GetCategoryProductFiltersQuery.PricesFiltered(it.first, it.second) },
                argumentFilters = readArgumentFilters(r),
            )
        }
    }
}
