package unnamed

import app.metro.digital.leto.metro_android.products_api.type.Sort
import java.io.IOException

class ProductsFilterQuery(
        val storeId: Int,
        val text: x87<String>,
        val fieldFilters: x87<List<FieldFilter?>?>,
        val attributeFilters: x87<List<AttributeFilter?>?>,
        val sort: x87<Sort?>,
        val eshopAvailability: x87<Boolean?>,
        val gurman: x87<Boolean?>,
        val inStock: x87<Boolean?>,
        val isPromo: x87<Boolean?>,
        val priceLevelsOnline: x87<Boolean?>,
        val isPreviouslyPurchased: x87<Boolean?>,
        val brand: x87<String?>
) : et8<ProductsFilterQuery.Data> {
    // Never passed by callers; always left out of the request.
    val categoryPriorityId: x87<Int?> = x87.a.a

    /**
     * The variable names in this string must match the keys c() writes. $storeId, $from and $size
     * are declared non-null (Int!), so c() writes those three every time; every other variable may
     * be left out.
     */
    override fun b(): String = "query ProductsFilter(${'$'}storeId: Int!, ${'$'}text: String, ${'$'}from: Int!, ${'$'}size: Int!, ${'$'}fieldFilters: [FieldFilter], ${'$'}attributeFilters: [AttributeFilter], ${'$'}sort: Sort, ${'$'}eshopAvailability: Boolean, ${'$'}gurman: Boolean, ${'$'}inStock: Boolean, ${'$'}isPromo: Boolean, ${'$'}priceLevelsOnline: Boolean, ${'$'}isPreviouslyPurchased: Boolean, ${'$'}categoryPriorityId: Int, ${'$'}brand: String) { search(text: ${'$'}text) { products(storeId: ${'$'}storeId, from: ${'$'}from, size: ${'$'}size, fieldFilters: ${'$'}fieldFilters, attributeFilters: ${'$'}attributeFilters, sort: ${'$'}sort, categoryPriorityId: ${'$'}categoryPriorityId, brand: ${'$'}brand, isPreviouslyPurchased: ${'$'}isPreviouslyPurchased, eshopAvailability: ${'$'}eshopAvailability, gurman: ${'$'}gurman, inStock: ${'$'}inStock, isPromo: ${'$'}isPromo, priceLevelsOnline: ${'$'}priceLevelsOnline) { total sort filters { filter { id name isRange: is_range valuesRange { min max } valuesRangeFiltered { min max } values { text slug total } } total } prices { min max } pricesFiltered { min max } argumentFilters { __typename ...ArgumentFilterDto } } } }  fragment ArgumentFilterDto on ArgumentFilters { eshopAvailability inStock isPromo priceLevelsOnline gurman }"

    override fun name(): String = "ProductsFilter"

    /**
     * This is a fixed string returned as is. Nothing recomputes it from b(), so editing the query
     * text leaves this value unchanged.
     */
    override fun id(): String = "a9e63403728f6ddaf96beea47cc828546540fa1f10a7d44799167b448ef65d2d"

    override fun a(): k17<Data> = k17(ProductsFilterQuery_ResponseAdapter.Data, false)

    @Throws(IOException::class)
    override fun c(writer: qd5, customScalarAdapters: ba2, withDefaultValues: Boolean) {
        writer.p0("storeId")
        // One adapter serves storeId, from and size, all of them non-null Int values.
        val tokenAdapter = e7.b
        tokenAdapter.g(writer, customScalarAdapters, storeId)
        if (text is x87.c) {
            writer.p0("text")
            // Here, and in the Boolean and brand branches, the whole x87 goes to the adapter. The
            // list and sort branches unwrap .a themselves.
            e7.b(e7.h).g(writer, customScalarAdapters, text)
        }
        // from and size are always sent as 0
        writer.p0("from")
        tokenAdapter.g(writer, customScalarAdapters, 0)
        writer.p0("size")
        tokenAdapter.g(writer, customScalarAdapters, 0)
        if (fieldFilters is x87.c) {
            writer.p0("fieldFilters")
            // These adapters are built anew on every call. The nesting mirrors List<FieldFilter?>:
            // the element adapter is innermost, then the nullable wrapper for each element, then
            // the list.
            val statusChunkAdapter = k17(FieldJsonAdapter.instance, false)
            val nullableAdapter = u07(statusChunkAdapter)
            val listAdapter = zt5(nullableAdapter)
            val value = fieldFilters.a
            // A list that is present but null is sent as an explicit null through j1(), not
            // skipped.
            if (value == null) {
                writer.j1()
            } else {
                listAdapter.g(writer, customScalarAdapters, value)
            }
        }
        if (attributeFilters is x87.c) {
            writer.p0("attributeFilters")
            // Same nesting as fieldFilters, with FilterInputAdapter for each AttributeFilter
            // element.
            val statusChunkAdapter = k17(FilterInputAdapter, false)
            val nullableAdapter = u07(statusChunkAdapter)
            val listAdapter = zt5(nullableAdapter)
            val value = attributeFilters.a
            if (value == null) {
                writer.j1()
            } else {
                listAdapter.g(writer, customScalarAdapters, value)
            }
        }
        if (sort is x87.c) {
            writer.p0("sort")
            val statusChunkAdapter = SortAdapter.adapter
            val value = sort.a
            // As with the lists, a sort that is present but null goes out as an explicit null.
            if (value == null) {
                writer.j1()
            } else {
                statusChunkAdapter.g(writer, customScalarAdapters, value)
            }
        }
        if (eshopAvailability is x87.c) {
            writer.p0("eshopAvailability")
            e7.b(e7.k).g(writer, customScalarAdapters, eshopAvailability)
        }
        if (gurman is x87.c) {
            writer.p0("gurman")
            e7.b(e7.k).g(writer, customScalarAdapters, gurman)
        }
        if (inStock is x87.c) {
            writer.p0("inStock")
            e7.b(e7.k).g(writer, customScalarAdapters, inStock)
        }
        if (isPromo is x87.c) {
            writer.p0("isPromo")
            e7.b(e7.k).g(writer, customScalarAdapters, isPromo)
        }
        if (priceLevelsOnline is x87.c) {
            writer.p0("priceLevelsOnline")
            e7.b(e7.k).g(writer, customScalarAdapters, priceLevelsOnline)
        }
        if (isPreviouslyPurchased is x87.c) {
            writer.p0("isPreviouslyPurchased")
            e7.b(e7.k).g(writer, customScalarAdapters, isPreviouslyPurchased)
        }
        if (categoryPriorityId is x87.c) {
            writer.p0("categoryPriorityId")
            e7.b(e7.j).g(writer, customScalarAdapters, categoryPriorityId)
        }
        if (brand is x87.c) {
            writer.p0("brand")
            e7.b(e7.h).g(writer, customScalarAdapters, brand)
        }
    }

    /**
     * from and size are not compared because they are the constant 0 in every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductsFilterQuery) return false
        if (storeId != other.storeId) return false
        if (text != other.text) return false
        if (fieldFilters != other.fieldFilters) return false
        if (attributeFilters != other.attributeFilters) return false
        if (sort != other.sort) return false
        if (eshopAvailability != other.eshopAvailability) return false
        if (gurman != other.gurman) return false
        if (inStock != other.inStock) return false
        if (isPromo != other.isPromo) return false
        if (priceLevelsOnline != other.priceLevelsOnline) return false
        if (isPreviouslyPurchased != other.isPreviouslyPurchased) return false
        if (categoryPriorityId != other.categoryPriorityId) return false
        if (brand != other.brand) return false
        return true
    }

    /**
     * Hashes all fifteen variables in b() order, with from and size as literal zeros. 0.hashCode()
     * is 0, so those two steps only multiply by 31. With storeId = 5 the running value starts at
     * 5, then becomes 155 + text.hashCode().
     */
    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + text.hashCode()
        // from and size, both fixed at 0
        result = 31 * result + 0.hashCode()
        result = 31 * result + 0.hashCode()
        result = 31 * result + fieldFilters.hashCode()
        result = 31 * result + attributeFilters.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + eshopAvailability.hashCode()
        result = 31 * result + gurman.hashCode()
        result = 31 * result + inStock.hashCode()
        result = 31 * result + isPromo.hashCode()
        result = 31 * result + priceLevelsOnline.hashCode()
        result = 31 * result + isPreviouslyPurchased.hashCode()
        result = 31 * result + categoryPriorityId.hashCode()
        result = 31 * result + brand.hashCode()
        return result
    }

    /**
     * from and size are printed as literals, matching the 0 that c() always sends.
     */
    override fun toString(): String = "ProductsFilterQuery(storeId=$storeId, text=$text, from=0, size=0, fieldFilters=$fieldFilters, attributeFilters=$attributeFilters, sort=$sort, eshopAvailability=$eshopAvailability, gurman=$gurman, inStock=$inStock, isPromo=$isPromo, priceLevelsOnline=$priceLevelsOnline, isPreviouslyPurchased=$isPreviouslyPurchased, categoryPriorityId=$categoryPriorityId, brand=$brand)"

    /**
     * Every level of the response is nullable, so callers must null-check search, products and
     * each nested object.
     */
    class Data(
            val search: Search?
    ) : n87.a {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (search != other.search) return false
            return true
        }

        override fun hashCode(): Int = search?.hashCode() ?: 0

        override fun toString(): String = "Data(search=$search)"
    }

    class Search(
            val products: Products2?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Search) return false
            if (products != other.products) return false
            return true
        }

        override fun hashCode(): Int = products?.hashCode() ?: 0

        override fun toString(): String = "Search(products=$products)"
    }

    /**
     * toString labels this "Products", not Products2. Log output uses these labels, not the class
     * names.
     */
    class Products2(
            val total: Int?,
            val sort: Sort?,
            val filters: List<FilterGroup>?,
            val prices: Prices2?,
            val pricesFiltered: PricesFiltered?,
            val argumentFilters: ArgumentFilters?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Products2) return false
            if (total != other.total) return false
            if (sort != other.sort) return false
            if (filters != other.filters) return false
            if (prices != other.prices) return false
            if (pricesFiltered != other.pricesFiltered) return false
            if (argumentFilters != other.argumentFilters) return false
            return true
        }

        override fun hashCode(): Int {
            var result = total?.hashCode() ?: 0
            result = 31 * result + (sort?.hashCode() ?: 0)
            result = 31 * result + (filters?.hashCode() ?: 0)
            result = 31 * result + (prices?.hashCode() ?: 0)
            result = 31 * result + (pricesFiltered?.hashCode() ?: 0)
            result = 31 * result + (argumentFilters?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Products(total=$total, sort=$sort, filters=$filters, prices=$prices, pricesFiltered=$pricesFiltered, argumentFilters=$argumentFilters)"
    }

    /**
     * toString prints "Filter" for this group, while Filter itself prints "Filter1".
     */
    class FilterGroup(
            val filter: Filter?,
            val total: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterGroup) return false
            if (filter != other.filter) return false
            if (total != other.total) return false
            return true
        }

        override fun hashCode(): Int {
            var result = filter?.hashCode() ?: 0
            result = 31 * result + (total?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Filter(filter=$filter, total=$total)"
    }

    /**
     * isRange is an Int, not a Boolean. The query aliases the server field is_range to this name.
     */
    class Filter(
            val id: Int?,
            val name: String?,
            val isRange: Int?,
            val valuesRange: ValuesRange?,
            val valuesRangeFiltered: ValuesRangeFiltered?,
            val values: List<Value>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Filter) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (isRange != other.isRange) return false
            if (valuesRange != other.valuesRange) return false
            if (valuesRangeFiltered != other.valuesRangeFiltered) return false
            if (values != other.values) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (isRange?.hashCode() ?: 0)
            result = 31 * result + (valuesRange?.hashCode() ?: 0)
            result = 31 * result + (valuesRangeFiltered?.hashCode() ?: 0)
            result = 31 * result + (values?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Filter1(id=$id, name=$name, isRange=$isRange, valuesRange=$valuesRange, valuesRangeFiltered=$valuesRangeFiltered, values=$values)"
    }

    /**
     * Same shape as ValuesRangeFiltered, but equals checks the class. A ValuesRange never equals a
     * ValuesRangeFiltered, even with the same min and max.
     */
    class ValuesRange(
            val min: Double?,
            val max: Double?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValuesRange) return false
            if (min != other.min) return false
            if (max != other.max) return false
            return true
        }

        override fun hashCode(): Int {
            var result = min?.hashCode() ?: 0
            result = 31 * result + (max?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "ValuesRange(min=$min, max=$max)"
    }

    class ValuesRangeFiltered(
            val min: Double?,
            val max: Double?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValuesRangeFiltered) return false
            if (min != other.min) return false
            if (max != other.max) return false
            return true
        }

        override fun hashCode(): Int {
            var result = min?.hashCode() ?: 0
            result = 31 * result + (max?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "ValuesRangeFiltered(min=$min, max=$max)"
    }

    class Value(
            val text: String?,
            val slug: String?,
            val total: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false
            if (text != other.text) return false
            if (slug != other.slug) return false
            if (total != other.total) return false
            return true
        }

        override fun hashCode(): Int {
            var result = text?.hashCode() ?: 0
            result = 31 * result + (slug?.hashCode() ?: 0)
            result = 31 * result + (total?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Value(text=$text, slug=$slug, total=$total)"
    }

    /**
     * Same shape as PricesFiltered, but equals checks the class, so the two never compare equal.
     */
    class Prices2(
            val min: Double?,
            val max: Double?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Prices2) return false
            if (min != other.min) return false
            if (max != other.max) return false
            return true
        }

        override fun hashCode(): Int {
            var result = min?.hashCode() ?: 0
            result = 31 * result + (max?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Prices(min=$min, max=$max)"
    }

    class PricesFiltered(
            val min: Double?,
            val max: Double?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PricesFiltered) return false
            if (min != other.min) return false
            if (max != other.max) return false
            return true
        }

        override fun hashCode(): Int {
            var result = min?.hashCode() ?: 0
            result = 31 * result + (max?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "PricesFiltered(min=$min, max=$max)"
    }

    /**
     * Unlike its siblings, __typename and argumentFilterDto are non-null. The query always asks
     * for __typename alongside the ArgumentFilterDto fragment spread, whose fields live in
     * argumentFilterDto rather than here.
     */
    class ArgumentFilters(
            val __typename: String,
            val argumentFilterDto: ArgumentFilterDto
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ArgumentFilters) return false
            if (__typename != other.__typename) return false
            if (argumentFilterDto != other.argumentFilterDto) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + argumentFilterDto.hashCode()
            return result
        }

        override fun toString(): String = "ArgumentFilters(__typename=$__typename, argumentFilterDto=$argumentFilterDto)"
    }
}
