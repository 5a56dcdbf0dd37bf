/*
 * Builds and reads one Apollo GraphQL query that fetches a shopping list's product filter data for
 * a store. The constructor's Input fields become request variables twice over, once as a map in
 * valueMap and once through marshaller, and both skip any optional input that is absent. The
 * response mapper walks getListInfo, productsData and products using the field constants in the
 * companion. It then reuses GetCategoryProductFiltersQuery's types and readers for the parts both
 * queries share. The parse and composeRequestBody overloads fill in defaults and pass the work to
 * Apollo's own parser and body composer.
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
 * Request variables for one shopping list's product filters, on the app's Apollo client. Paging is
 * not exposed: size and from are always sent as 0. The answer's parts are those of the category's
 * filters ([GetCategoryProductFiltersQuery]).
 */
data class ShoppingListProductFiltersQuery(
    val storeId: Int,
    val fieldFilters: Input<List<FieldFilter>?> = Input.absent(),
    val attributeFilters: Input<List<AttributeFilter>?> = Input.absent(),
    val sort: Input<Sort?> = Input.absent(),
    val eshopAvailability: Input<Boolean?> = Input.absent(),
    val gurman: Input<Boolean?> = Input.absent(),
    val inStock: Input<Boolean?> = Input.absent(),
    val isPromo: Input<Boolean?> = Input.absent(),
    val priceLevelsOnline: Input<Boolean?> = Input.absent(),
    val shoppingListId: Int,
) : Query<ShoppingListProductFiltersQuery.Data, ShoppingListProductFiltersQuery.Data, Operation.Variables> {

    /**
     * Built once per instance and captures this query's properties, so the variables always match
     * the constructor arguments.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Required variables go in first; an optional one goes in only when defined. So
        // Input.absent() leaves its key out, while a defined input holding null puts an explicit
        // null value under its name.
        override fun valueMap(): Map<String, Any?> = buildMap {
            put("storeId", storeId)
            put("from", 0)
            put("size", 0)
            put("shoppingListId", shoppingListId)
            for ((name, input) in optional()) if (input.defined) put(name, input.value)
        }

        // Writes the same keys as valueMap but lists them separately, so any variable added or
        // removed must change both, along with optional(), queryDocument and the PRODUCTS
        // arguments.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("storeId", storeId)
            writer.writeInt("from", 0)
            writer.writeInt("size", 0)
            if (fieldFilters.defined) {
                // A defined null list is written as null, because let returns null; otherwise each
                // item writes itself through its own marshaller.
                writer.writeList("fieldFilters", fieldFilters.value?.let { value ->
                    InputFieldWriter.ListWriter { items -> value.forEach { items.writeObject(it.marshaller()) } }
                })
            }
            if (attributeFilters.defined) {
                writer.writeList("attributeFilters", attributeFilters.value?.let { value ->
                    InputFieldWriter.ListWriter { items -> value.forEach { items.writeObject(it.marshaller()) } }
                })
            }
            // The enum goes out as its rawValue string, the form the Sort variable takes in the
            // document.
            if (sort.defined) writer.writeString("sort", sort.value?.rawValue)
            // Each name must equal the variable name declared in queryDocument; a flag that is
            // defined but null is written as null.
            for ((name, flag) in listOf("eshopAvailability" to eshopAvailability, "gurman" to gurman, "inStock" to inStock,
                "isPromo" to isPromo, "priceLevelsOnline" to priceLevelsOnline)) {
                if (flag.defined) writer.writeBoolean(name, flag.value)
            }
            writer.writeInt("shoppingListId", shoppingListId)
        }
    }

    /**
     * Read only by valueMap; the marshaller keeps its own copy of these names.
     */
    private fun optional(): List<Pair<String, Input<*>>> = listOf(
        "fieldFilters" to fieldFilters, "attributeFilters" to attributeFilters, "sort" to sort,
        "eshopAvailability" to eshopAvailability, "gurman" to gurman, "inStock" to inStock, "isPromo" to isPromo,
        "priceLevelsOnline" to priceLevelsOnline,
    )

    override fun operationId(): String = "61654a501ba62377082daf57303815d65b09882e9a5a854224a3b10f1865eacf"

    /**
     * Every key written by the variables must be declared here. The products fields requested here
     * are exactly the ones readProducts reads back.
     */
    override fun queryDocument(): String =
        "query ShoppingListProductFilters(\$storeId: Int!, \$size: Int!, \$from: Int!, \$fieldFilters: [FieldFilter], \$attributeFilters: [AttributeFilter], \$sort: Sort, \$eshopAvailability: Boolean, \$gurman: Boolean, \$inStock: Boolean, \$isPromo: Boolean, \$priceLevelsOnline: Boolean, \$shoppingListId: Int!) { getListInfo(id: \$shoppingListId) { productsData(storeId: \$storeId, sort: \$sort) { products(from: \$from, size: \$size, fieldFilters: \$fieldFilters, attributeFilters: \$attributeFilters, inStock: \$inStock, isPromo: \$isPromo, eshopAvailability: \$eshopAvailability, gurman: \$gurman, priceLevelsOnline: \$priceLevelsOnline) { total sort filters { filter { id name isRange: is_range valuesRange { min max } valuesRangeFiltered { min max } values { text slug total } } total } prices { min max } pricesFiltered { min max } argumentFilters { __typename ...ArgumentFilterDto } } } } }  fragment ArgumentFilterDto on ArgumentFilters { eshopAvailability inStock isPromo priceLevelsOnline gurman }"

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Each level is nullable: if getListInfo comes back null, the result is Data(null) and the
     * inner readers never run.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        Data(reader.readObject(GET_LIST_INFO) { info ->
            GetListInfo(info.readObject(PRODUCTS_DATA) { data -> ProductsData(data.readObject(PRODUCTS) { readProducts(it) }) })
        })
    }

    /**
     * Data is already the result type, so it is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a Buffer so that the BufferedSource overload can do the parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document and does not use automatic persisted queries.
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
    data class Data(val getListInfo: GetListInfo?) : Operation.Data {
        // Throws on any attempt to serialize an answer back out.
        override fun marshaller(): ResponseFieldMarshaller = throw UnsupportedOperationException("answers are only read")
    }

    data class GetListInfo(val productsData: ProductsData?)
    data class ProductsData(val products: Products?)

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
            override fun name(): String = "ShoppingListProductFilters"
        }

        /**
         * Argument-map form that points a field argument at a named query variable rather than at
         * a literal value.
         */
        private fun variable(name: String) = mapOf("kind" to "Variable", "variableName" to name)

        /**
         * The fourth argument true marks each of these fields as optional in the answer; the
         * trailing null means the field has no conditions.
         */
        private val GET_LIST_INFO = ResponseField.forObject("getListInfo", "getListInfo", mapOf("id" to variable("shoppingListId")), true, null)
        private val PRODUCTS_DATA = ResponseField.forObject("productsData", "productsData",
            mapOf("storeId" to variable("storeId"), "sort" to variable("sort")), true, null)
        /**
         * associateWith maps each argument name to a variable of the same name, for example "from"
         * to the variable "from".
         */
        private val PRODUCTS = ResponseField.forObject("products", "products",
            listOf("from", "size", "fieldFilters", "attributeFilters", "inStock", "isPromo", "eshopAvailability", "gurman", "priceLevelsOnline")
                .associateWith { variable(it) }, true, null)
        private val SORT = ResponseField.forString("sort", "sort", null, true, null)
        private val FILTERS = ResponseField.forList("filters", "filters", null, true, null)

        /**
         * with brings GetCategoryProductFiltersQuery's members into scope, so TOTAL_FIELD, the
         * price fields and the filter and argument readers are shared with that query. The Pair
         * from bounds is unpacked into Prices and PricesFiltered, and a null from bounds leaves
         * that field null.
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
