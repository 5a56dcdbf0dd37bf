package unnamed

/**
 * Query for category filters. Products are requested with from 0 and size 0, so only totals,
 * facets, price ranges and argument filters are read from the response.
 */
data class GetCategoryProductFiltersQuery(
    val storeId: Int,
    val slug: String,
    val fieldFilters: x87<List<CategoryFilter>>,
    val attributeFilters: x87.c<*>,
    val eshopAvailability: x87.c<Boolean?>,
    val inStock: x87.c<Boolean?>,
    val isPromo: x87.c<Boolean?>,
    val priceLevelsOnline: x87.c<Boolean?>,
    val gurman: x87.c<Boolean?>,
) : et8<GetCategoryProductFiltersQuery.Data> {

    /**
     * Identifies the document in b(). Change both together, or the id no longer matches the query
     * text.
     */
    override fun id(): String {
        return "4e90cf3c3b44ec2ab0e28d39c53d07f88a7120d856805c0100f691b92f0ac75a"
    }

    override fun b(): String {
        // gurman goes to products only, while inStock, eshopAvailability, isPromo and
        // priceLevelsOnline go to category.
        return "query GetCategoryProductFilters(${'$'}storeId: Int!, ${'$'}slug: String!, ${'$'}from: Int!, ${'$'}size: Int!, ${'$'}fieldFilters: [FieldFilter], ${'$'}attributeFilters: [AttributeFilter], ${'$'}eshopAvailability: Boolean, ${'$'}inStock: Boolean, ${'$'}isPromo: Boolean, ${'$'}priceLevelsOnline: Boolean, ${'$'}gurman: Boolean) { category(storeId: ${'$'}storeId, slug: ${'$'}slug, inStock: ${'$'}inStock, eshopAvailability: ${'$'}eshopAvailability, isPromo: ${'$'}isPromo, priceLevelsOnline: ${'$'}priceLevelsOnline) { total products(from: ${'$'}from, size: ${'$'}size, fieldFilters: ${'$'}fieldFilters, attributeFilters: ${'$'}attributeFilters, gurman: ${'$'}gurman) { category_id } filters { facets { total filter { id name hruFilterSlug: hru_filter_slug isRange: is_range valuesRange { min max } valuesRangeFiltered { min max } values { text slug total } } } } prices { min max } pricesFiltered { min max } argumentFilters { __typename ...ArgumentFilterDto } } }  fragment ArgumentFilterDto on ArgumentFilters { eshopAvailability inStock isPromo priceLevelsOnline gurman }"
    }

    override fun name(): String {
        return "GetCategoryProductFilters"
    }

    override fun c(
        writer: qd5,
        customScalarAdapters: ba2,
        withDefaultValues: Boolean,
    ) {
        val intAdapter = e7.b

        writer.p0("storeId")
        intAdapter.g(writer, customScalarAdapters, storeId)

        writer.p0("slug")
        e7.a_4.g(writer, customScalarAdapters, slug)

        // from and size are always sent as 0
        writer.p0("from")
        intAdapter.g(writer, customScalarAdapters, 0)

        writer.p0("size")
        intAdapter.g(writer, customScalarAdapters, 0)

        // fieldFilters is written only when present. When absent, the key is left out entirely
        // rather than sent as null.
        if (fieldFilters is x87.c) {
            writer.p0("fieldFilters")
            val fieldFiltersAdapter = zt5(u07(k17(FieldJsonAdapter, false)))
            val fieldFiltersValue = fieldFilters.a
            // A present-but-null value is still written, through writer.j1(), rather than skipped.
            if (fieldFiltersValue == null) {
                writer.j1()
            } else {
                fieldFiltersAdapter.g(writer, customScalarAdapters, fieldFiltersValue)
            }
        }

        // Unlike fieldFilters, attributeFilters is always written, null or not.
        writer.p0("attributeFilters")
        val attributeFiltersAdapter = zt5(u07(k17(FilterInputAdapter, false)))
        val attributeFiltersValue = attributeFilters.a
        if (attributeFiltersValue == null) {
            writer.j1()
        } else {
            // The star-projected value has no static element type, so the adapter is cast to
            // accept Any. The value must actually be a list this adapter can write.
            @Suppress("UNCHECKED_CAST")
            (attributeFiltersAdapter as x6<Any>).g(writer, customScalarAdapters, attributeFiltersValue)
        }

        val booleanAdapter = e7.k

        // Each Boolean flag is always written, even when it holds null.
        writer.p0("eshopAvailability")
        e7.b(booleanAdapter).g(writer, customScalarAdapters, eshopAvailability)

        writer.p0("inStock")
        e7.b(booleanAdapter).g(writer, customScalarAdapters, inStock)

        writer.p0("isPromo")
        e7.b(booleanAdapter).g(writer, customScalarAdapters, isPromo)

        writer.p0("priceLevelsOnline")
        e7.b(booleanAdapter).g(writer, customScalarAdapters, priceLevelsOnline)

        writer.p0("gurman")
        e7.b(booleanAdapter).g(writer, customScalarAdapters, gurman)
    }

    // from and size are always 0 but still take part in the hash
    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = result * 31 + slug.hashCode()
        result = result * 31 + 0.hashCode()
        result = result * 31 + 0.hashCode()
        result = result * 31 + fieldFilters.hashCode()
        result = result * 31 + attributeFilters.hashCode()
        result = result * 31 + eshopAvailability.hashCode()
        result = result * 31 + inStock.hashCode()
        result = result * 31 + isPromo.hashCode()
        result = result * 31 + priceLevelsOnline.hashCode()
        result = result * 31 + gurman.hashCode()
        return result
    }

    /**
     * from and size print as the fixed 0 the request sends.
     */
    override fun toString(): String {
        return "GetCategoryProductFiltersQuery(storeId=$storeId, slug=$slug, from=0, size=0, fieldFilters=$fieldFilters, attributeFilters=$attributeFilters, eshopAvailability=$eshopAvailability, inStock=$inStock, isPromo=$isPromo, priceLevelsOnline=$priceLevelsOnline, gurman=$gurman)"
    }

    data class Data(val category: Category?) : n87.a

    data class Category(
        val total: Int?,
        val products: List<Product>?,
        val filters: Filters?,
        val prices: Prices?,
        val pricesFiltered: PricesFiltered?,
        val argumentFilters: ArgumentFilters?,
    )

    /**
     * Carries the __typename plus the fields of the ArgumentFilterDto fragment.
     */
    data class ArgumentFilters(
        val __typename: String,
        val argumentFilterDto: ArgumentFilterDto,
    )

    data class PricesFiltered(val min: Double?, val max: Double?)
    data class Prices(val min: Double?, val max: Double?)
    data class Filters(val facets: List<Facet>?)
    data class Product(val category_id: Int?)
    data class Facet(val total: Int?, val filter: Filter?)
    data class Filter(
        val id: Int?,
        val name: String?,
        val hruFilterSlug: String?,
        val isRange: Int?,
        val valuesRange: ValuesRange?,
        val valuesRangeFiltered: ValuesRangeFiltered?,
        val values: List<Value>?,
    )

    data class ValuesRange(val min: Double?, val max: Double?)
    data class Value(val text: String?, val slug: String?, val total: Int?)
    data class ValuesRangeFiltered(val min: Double?, val max: Double?)

    /**
     * Response adapter that reads the JSON into Data.
     */
    override fun a() = k17(GetCategoryProductFiltersDataAdapter, false)

}
