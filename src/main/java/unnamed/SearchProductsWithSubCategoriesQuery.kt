/*
 * Describes one product-search GraphQL operation. The constructor holds its variables, b() returns
 * the query document together with its ProductDto, ActionsFragment and ShortCategoryDTO fragments,
 * and c() writes the variables in the same order the document declares them. The nested data
 * classes mirror the response shape, Data to Search to Products, which holds Product and Category
 * lists, with Child under Category. a() supplies SearchProductsDataAdapter to read a response into
 * Data, and id() and name() return the companion constants. equals, hashCode and toString are
 * hand-written over all eighteen constructor arguments.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_api.type.Sort

import java.io.IOException

/**
 * GraphQL query that searches products and returns the matching category tree.
 * The page size is fixed at 20.
 */
class SearchProductsWithSubCategoriesQuery(
    val storeId: Int,
    val text: x87<String?>,
    val inStock: x87<Boolean?>,
    val from: Int,
    val isEshop: x87<Boolean?>,
    val isPromo: x87<Boolean?>,
    val priceLevelsOnline: x87<Boolean?>,
    val gurman: x87<Boolean?>,
    val sort: x87<Sort?>,
    val fieldFilters: x87<List<FieldFilter>?>,
    val attributeFilters: x87<List<AttributeFilter>?>,
    val isPreviouslyPurchased: x87<Boolean?>,
    val categoryPriorityId: x87<Int?>,
    val brand: x87<String?>,
    val categorySort: x87.c<CategoriesTreeSort?>,
    val categoryTreeLevel: x87<Int?>,
    val shouldRequestCategoryTreeChildren: Boolean,
    val usePopularity: x87<Boolean?>) : et8<SearchProductsWithSubCategoriesQuery.Data> {

    /**
     * One node of the category tree; its children field is only selected when
     * shouldRequestCategoryTreeChildren is true, so otherwise the response carries no children for
     * it.
     */
    data class Category(
        val __typename: String,
        val children: List<Child>?,
        val shortCategoryDTO: ShortCategoryDTO)

    /**
     * A second-level node; the query selects no further children below it, so the tree read here
     * is at most two levels deep.
     */
    data class Child(
        val __typename: String,
        val shortCategoryDTO: ShortCategoryDTO)

    /**
     * Root of the response, matching the single top-level search field in the document.
     */
    data class Data(
        val search: Search?) : n87.a

    /**
     * Holds the products.data block, whose server field brand_name is aliased to brandName in the
     * query.
     */
    data class Data1(
        val brandName: String?)

    /**
     * isNew is read from new_status through an alias; every other product field arrives through
     * the ProductDto fragment.
     */
    data class Product(
        val __typename: String,
        val isNew: Boolean?,
        val productDto: ProductDto)

    /**
     * Maps the products selection; categories is the aliased categoriesTree, shaped by the
     * categorySort and categoryTreeLevel variables.
     */
    data class Products(
        val total: Int?,
        val data: Data1?,
        val product: List<Product>?,
        val categories: List<Category>?)

    /**
     * has_special_prices is selected on search itself, outside the products arguments, so the
     * filters passed to products do not apply to it.
     */
    data class Search(
        val has_special_prices: Boolean?,
        val products: Products?)

    /**
     * Supplies SearchProductsDataAdapter, passed to k17 with false, for parsing the response into
     * Data.
     */
    override fun a(): k17<Data> = k17(SearchProductsDataAdapter, false)

    /**
     * The text variable goes to search, while every other filter goes to products; isEshop is sent
     * under the server argument name eshopAvailability, and $size is declared Int! so c() must
     * write it on every request.
     */
    override fun b(): String =
        "query SearchProductsWithSubCategories(${'$'}storeId: Int!, " +
        "${'$'}text: String, ${'$'}inStock: Boolean, ${'$'}from: Int!, " +
        "${'$'}size: Int!, ${'$'}isEshop: Boolean, ${'$'}isPromo: Boolean, " +
        "${'$'}priceLevelsOnline: Boolean, ${'$'}gurman: Boolean, " +
        "${'$'}sort: Sort, ${'$'}fieldFilters: [FieldFilter!], " +
        "${'$'}attributeFilters: [AttributeFilter!], " +
        "${'$'}isPreviouslyPurchased: Boolean, ${'$'}categoryPriorityId: Int, " +
        "${'$'}brand: String, ${'$'}categorySort: CategoriesTreeSort, " +
        "${'$'}categoryTreeLevel: Int, " +
        "${'$'}shouldRequestCategoryTreeChildren: Boolean!, " +
        "${'$'}usePopularity: Boolean) { search(text: ${'$'}text) { " +
        "has_special_prices products(storeId: ${'$'}storeId, from: ${'$'}from, " +
        "size: ${'$'}size, sort: ${'$'}sort, fieldFilters: ${'$'}fieldFilters, " +
        "attributeFilters: ${'$'}attributeFilters, " +
        "categoryPriorityId: ${'$'}categoryPriorityId, brand: ${'$'}brand, " +
        "inStock: ${'$'}inStock, eshopAvailability: ${'$'}isEshop, " +
        "gurman: ${'$'}gurman, isPromo: ${'$'}isPromo, " +
        "priceLevelsOnline: ${'$'}priceLevelsOnline, " +
        "isPreviouslyPurchased: ${'$'}isPreviouslyPurchased, " +
        "usePopularity: ${'$'}usePopularity) { total data { " +
        "brandName: brand_name } product: products { __typename " +
        "isNew: new_status ...ProductDto } categories: categoriesTree(sort: " +
        "${'$'}categorySort, level: ${'$'}categoryTreeLevel) { " +
        "__typename ...ShortCategoryDTO children @include(if: " +
        "${'$'}shouldRequestCategoryTreeChildren) { __typename " +
        "...ShortCategoryDTO } } } } }  fragment ActionsFragment on " +
        "StockActions { mn_online { count nCount discountedPrice } " +
        "mn_offline { count nCount discountedPrice } }  fragment ProductDto " +
        "on Product { isTarget: is_target slug mainArticle: main_article " +
        "images icons(types: [\"textless_image\",\"badge\",\"cashback\"," +
        "\"discount\",\"restaurant_selection\"]) { id type captionSettings: " +
        "caption_settings { text colors } sort imagePng: image_png " +
        "badgeBgColors: badge_bg_colors rknIcon: rkn_icon description } " +
        "healthWarning: health_warning isPickUp: pick_up rating name id " +
        "article limitedSaleQty: limited_sale_qty nameHighlight: " +
        "name_highlight packing { size type } stocks { value " +
        "isEshopAvailability: eshop_availability actions { __typename " +
        "...ActionsFragment } prices { price oldPrice: old_price discount " +
        "isPromo: is_promo } pricesPerUnit: prices_per_unit { price " +
        "oldPrice: old_price discount isPromo: is_promo onlineLevels: online_levels { " +
        "count price discount } } } attributes { id values: values_array " +
        "{ text } } category { name } }  fragment ShortCategoryDTO on " +
        "CategoryTree { id name slug }"

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun c(writer: qd5, customScalarAdapters: ba2, writeDefaults: Boolean) {
        writer.p0("storeId")
        e7.b.g(writer, customScalarAdapters, storeId)
        // For example, a text that is an x87.c wrapping "milk" writes the key text and then its
        // value; any other x87 value for text writes neither.
        if (text is x87.c) {
            writer.p0("text")
            e7.b(e7.h).g(writer, customScalarAdapters, text)
        }
        if (inStock is x87.c) {
            writer.p0("inStock")
            e7.b(e7.k).g(writer, customScalarAdapters, inStock)
        }
        writer.p0("from")
        e7.b.g(writer, customScalarAdapters, from)
        writer.p0("size")
        // The literal 20 fills the $size variable; no constructor argument can change it.
        e7.b.g(writer, customScalarAdapters, 20)
        if (isEshop is x87.c) {
            writer.p0("isEshop")
            e7.b(e7.k).g(writer, customScalarAdapters, isEshop)
        }
        if (isPromo is x87.c) {
            writer.p0("isPromo")
            e7.b(e7.k).g(writer, customScalarAdapters, isPromo)
        }
        if (priceLevelsOnline is x87.c) {
            writer.p0("priceLevelsOnline")
            e7.b(e7.k).g(writer, customScalarAdapters, priceLevelsOnline)
        }
        if (gurman is x87.c) {
            writer.p0("gurman")
            e7.b(e7.k).g(writer, customScalarAdapters, gurman)
        }
        if (sort is x87.c) {
            writer.p0("sort")
            // Unlike the Boolean and String arguments, sort is unwrapped by hand: the key is
            // written first, then a null wrapped value calls writer.j1() instead of SortAdapter.
            val sortValue = sort.a
            if (sortValue == null) {
                writer.j1()
            } else {
                SortAdapter.g(writer, customScalarAdapters, sortValue)
            }
        }
        if (fieldFilters is x87.c) {
            writer.p0("fieldFilters")
            // The list adapter is built anew on each call; FieldFilterAdapter handles each element
            // once the list itself is non-null.
            val fieldFiltersAdapter = zt5(k17(FieldFilterAdapter, false))
            val fieldFiltersValue = fieldFilters.a
            if (fieldFiltersValue == null) {
                writer.j1()
            } else {
                fieldFiltersAdapter.g(writer, customScalarAdapters, fieldFiltersValue)
            }
        }
        if (attributeFilters is x87.c) {
            writer.p0("attributeFilters")
            // Same pattern as fieldFilters, with AttributeFilterAdapter for each element.
            val attributeFiltersAdapter = zt5(k17(AttributeFilterAdapter, false))
            val attributeFiltersValue = attributeFilters.a
            if (attributeFiltersValue == null) {
                writer.j1()
            } else {
                attributeFiltersAdapter.g(writer, customScalarAdapters, attributeFiltersValue)
            }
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
        // categorySort is typed as x87.c, so no instance check is needed and the key is always
        // written; a null wrapped value goes to writer.j1().
        writer.p0("categorySort")
        val categorySortValue = categorySort.a
        if (categorySortValue == null) {
            writer.j1()
        } else {
            CategoriesTreeSortAdapter.g(writer, customScalarAdapters, categorySortValue)
        }
        if (categoryTreeLevel is x87.c) {
            writer.p0("categoryTreeLevel")
            e7.b(e7.j).g(writer, customScalarAdapters, categoryTreeLevel)
        }
        // Declared Boolean! in the document and drives the @include condition on categoriesTree
        // children, so it is written unconditionally.
        writer.p0("shouldRequestCategoryTreeChildren")
        e7.e.g(writer, customScalarAdapters, shouldRequestCategoryTreeChildren)
        // Last because usePopularity is the last variable declared in b().
        if (usePopularity is x87.c) {
            writer.p0("usePopularity")
            e7.b(e7.k).g(writer, customScalarAdapters, usePopularity)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchProductsWithSubCategoriesQuery) return false
        // Compares every constructor argument; size is left out because it is the constant 20 for
        // all instances.
        return storeId == other.storeId
            && text == other.text
            && inStock == other.inStock
            && from == other.from
            && isEshop == other.isEshop
            && isPromo == other.isPromo
            && priceLevelsOnline == other.priceLevelsOnline
            && gurman == other.gurman
            && sort == other.sort
            && fieldFilters == other.fieldFilters
            && attributeFilters == other.attributeFilters
            && isPreviouslyPurchased == other.isPreviouslyPurchased
            && categoryPriorityId == other.categoryPriorityId
            && brand == other.brand
            && categorySort == other.categorySort
            && categoryTreeLevel == other.categoryTreeLevel
            && shouldRequestCategoryTreeChildren == other.shouldRequestCategoryTreeChildren
            && usePopularity == other.usePopularity
    }

    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + inStock.hashCode()
        result = 31 * result + from.hashCode()
        // The constant size adds the same term for every instance, so queries that are equal under
        // equals still hash alike.
        result = 31 * result + 20.hashCode()
        result = 31 * result + isEshop.hashCode()
        result = 31 * result + isPromo.hashCode()
        result = 31 * result + priceLevelsOnline.hashCode()
        result = 31 * result + gurman.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + fieldFilters.hashCode()
        result = 31 * result + attributeFilters.hashCode()
        result = 31 * result + isPreviouslyPurchased.hashCode()
        result = 31 * result + categoryPriorityId.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + categorySort.hashCode()
        result = 31 * result + categoryTreeLevel.hashCode()
        result = 31 * result + shouldRequestCategoryTreeChildren.hashCode()
        result = 31 * result + usePopularity.hashCode()
        return result
    }

    /**
     * size is printed as the fixed 20 rather than read from a field.
     */
    override fun toString(): String =
        "SearchProductsWithSubCategoriesQuery(storeId=$storeId, text=$text, inStock=$inStock, " +
        "from=$from, size=20, isEshop=$isEshop, isPromo=$isPromo, " +
        "priceLevelsOnline=$priceLevelsOnline, gurman=$gurman, sort=$sort, " +
        "fieldFilters=$fieldFilters, attributeFilters=$attributeFilters, " +
        "isPreviouslyPurchased=$isPreviouslyPurchased, categoryPriorityId=$categoryPriorityId, " +
        "brand=$brand, categorySort=$categorySort, categoryTreeLevel=$categoryTreeLevel, " +
        "shouldRequestCategoryTreeChildren=$shouldRequestCategoryTreeChildren, " +
        "usePopularity=$usePopularity)"

    companion object {
        /**
         * Returned by id(), alongside the document from b() and the operation name from name().
         */
        const val OPERATION_ID: String =
                "d76889a9591777e29fdfc9e01b08b7d447ee83216068d1f7dfce71962be4d6dd"

        private const val OPERATION_NAME: String = "SearchProductsWithSubCategories"
    }
}
