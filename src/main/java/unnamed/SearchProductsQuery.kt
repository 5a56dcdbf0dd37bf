/*
 * Describes one SearchProducts GraphQL request: the constructor holds the variables, description()
 * supplies the query text, serializeVariables() writes the variables as JSON, and adapter() reads
 * the response into Data. Every optional variable is a Maybe2, so an Absent value leaves its key
 * out of the JSON entirely, while a Present null sends an explicit null. The page size is not a
 * field but the constant 20, used alike in serialization, hashCode and toString. equals and
 * hashCode cover every constructor field, so two queries built from the same inputs compare equal.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_api.type.Sort
import java.io.IOException

/**
 * storeId and from are plain Ints and are always sent; every other argument is optional and is
 * sent only when Present.
 */
class SearchProductsQuery(
    val storeId: Int,
    val text: Maybe2<String?>,
    val inStock: Maybe2<Boolean?>,
    val from: Int,
    val isEshop: Maybe2<Boolean?>,
    val isPromo: Maybe2<Boolean?>,
    val priceLevelsOnline: Maybe2<Boolean?>,
    val gurman: Maybe2<Boolean?>,
    val sort: Maybe2<Sort?>,
    val fieldFilters: Maybe2<List<CategoryFilter>?>,
    val attributeFilters: Maybe2<List<AttributeFilter>?>,
    val isPreviouslyPurchased: Maybe2<Boolean?>,
    val categoryPriorityId: Maybe2<Int?>,
    val brand: Maybe2<String?>,
    val usePopularity: Maybe2<Boolean?>
) : Query<SearchProductsQuery.Data> {
    /**
     * Response parsing goes through SearchProductsQueryDataAdapter wrapped in an ObjectAdapter,
     * producing the Data tree declared below.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(SearchProductsQueryDataAdapter, false)

    /**
     * Declares sixteen variables, and every key written by serializeVariables must match one of
     * these names; $size is required (Int!) even though no field holds it. The isEshop variable
     * feeds the eshopAvailability argument, and several response fields are renamed by aliases,
     * such as isNew from new_status and product from products.
     */
    override fun description() = "query SearchProducts(\$storeId: Int!, \$text: String, \$inStock: Boolean, \$from: Int!, \$size: Int!, \$isEshop: Boolean, \$isPromo: Boolean, \$priceLevelsOnline: Boolean, \$gurman: Boolean, \$sort: Sort, \$fieldFilters: [FieldFilter!], \$attributeFilters: [AttributeFilter!], \$isPreviouslyPurchased: Boolean, \$categoryPriorityId: Int, \$brand: String, \$usePopularity: Boolean) { search(text: \$text) { has_special_prices products(storeId: \$storeId, inStock: \$inStock, eshopAvailability: \$isEshop, gurman: \$gurman, isPromo: \$isPromo, priceLevelsOnline: \$priceLevelsOnline, isPreviouslyPurchased: \$isPreviouslyPurchased, from: \$from, size: \$size, sort: \$sort, fieldFilters: \$fieldFilters, attributeFilters: \$attributeFilters, categoryPriorityId: \$categoryPriorityId, brand: \$brand, usePopularity: \$usePopularity) { total product: products { __typename isNew: new_status ...ProductDto } } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }  fragment ProductDto on Product { isTarget: is_target slug mainArticle: main_article images icons(types: [\"textless_image\",\"badge\",\"cashback\",\"discount\",\"restaurant_selection\"]) { id type captionSettings: caption_settings { text colors } sort imagePng: image_png badgeBgColors: badge_bg_colors rknIcon: rkn_icon description } healthWarning: health_warning isPickUp: pick_up rating name id article limitedSaleQty: limited_sale_qty nameHighlight: name_highlight packing { size type } stocks { value isEshopAvailability: eshop_availability actions { __typename ...ActionsFragment } prices { price oldPrice: old_price discount isPromo: is_promo } pricesPerUnit: prices_per_unit { price oldPrice: old_price discount isPromo: is_promo onlineLevels: online_levels { count price discount } } } attributes { id values: values_array { text } } category { name } }"

    /**
     * Any IOException from the writer propagates to the caller; keys are written in the same order
     * as the variables are declared in description().
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Each value must follow its writer.name call; storeId is required by the query and
        // written unconditionally.
        writer.name("storeId")
        IntAdapter.toJson(writer, customScalarAdapters, storeId)
        // The whole Present wrapper, not its inner value, is handed to the present() adapter; an
        // Absent text writes neither key nor value.
        if (text is Maybe2.Present) {
            writer.name("text")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, text)
        }
        if (inStock is Maybe2.Present) {
            writer.name("inStock")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, inStock)
        }
        // from is declared Int! in the query and so, like storeId, is always written.
        writer.name("from")
        IntAdapter.toJson(writer, customScalarAdapters, from)
        // The page size is always 20.
        writer.name("size")
        IntAdapter.toJson(writer, customScalarAdapters, 20)
        if (isEshop is Maybe2.Present) {
            writer.name("isEshop")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isEshop)
        }
        if (isPromo is Maybe2.Present) {
            writer.name("isPromo")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isPromo)
        }
        if (priceLevelsOnline is Maybe2.Present) {
            writer.name("priceLevelsOnline")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, priceLevelsOnline)
        }
        if (gurman is Maybe2.Present) {
            writer.name("gurman")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, gurman)
        }
        // Unlike the scalar fields, sort is unwrapped here: a Present null writes an explicit JSON
        // null, and a non-null value goes through SortAdapter.
        if (sort is Maybe2.Present) {
            writer.name("sort")
            val sortAdapter = SortAdapter
            val sortValue = sort.value
            if (sortValue == null) {
                writer.nullValue()
            } else {
                sortAdapter.toJson(writer, customScalarAdapters, sortValue)
            }
        }
        // Each CategoryFilter is written as an object by CategoryFilterInputAdapter inside a list,
        // matching the [FieldFilter!] variable type; a Present null list writes null rather than
        // an empty list.
        if (fieldFilters is Maybe2.Present) {
            writer.name("fieldFilters")
            val fieldFiltersAdapter = ListAdapter(ObjectAdapter(CategoryFilterInputAdapter, false))
            val fieldFiltersValue = fieldFilters.value
            if (fieldFiltersValue == null) {
                writer.nullValue()
            } else {
                fieldFiltersAdapter.toJson(writer, customScalarAdapters, fieldFiltersValue)
            }
        }
        // Same pattern as fieldFilters, with AttributeFilterInputAdapter writing each element.
        if (attributeFilters is Maybe2.Present) {
            writer.name("attributeFilters")
            val attributeFiltersAdapter = ListAdapter(ObjectAdapter(AttributeFilterInputAdapter, false))
            val attributeFiltersValue = attributeFilters.value
            if (attributeFiltersValue == null) {
                writer.nullValue()
            } else {
                attributeFiltersAdapter.toJson(writer, customScalarAdapters, attributeFiltersValue)
            }
        }
        if (isPreviouslyPurchased is Maybe2.Present) {
            writer.name("isPreviouslyPurchased")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isPreviouslyPurchased)
        }
        // Uses the nullable Int adapter because the query declares this variable as an optional
        // Int.
        if (categoryPriorityId is Maybe2.Present) {
            writer.name("categoryPriorityId")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, categoryPriorityId)
        }
        if (brand is Maybe2.Present) {
            writer.name("brand")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, brand)
        }
        if (usePopularity is Maybe2.Present) {
            writer.name("usePopularity")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, usePopularity)
        }
    }

    override fun name() = "SearchProducts"

    override fun id() = "1434c13a319afc4aba02874c5bf9c80d62939bf550e2bbf53f9fdd3e775ab591"

    /**
     * Compares all fifteen constructor fields; the page size is left out because it is the same
     * constant for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchProductsQuery) return false
        return storeId == other.storeId &&
            text == other.text &&
            inStock == other.inStock &&
            from == other.from &&
            isEshop == other.isEshop &&
            isPromo == other.isPromo &&
            priceLevelsOnline == other.priceLevelsOnline &&
            gurman == other.gurman &&
            sort == other.sort &&
            fieldFilters == other.fieldFilters &&
            attributeFilters == other.attributeFilters &&
            isPreviouslyPurchased == other.isPreviouslyPurchased &&
            categoryPriorityId == other.categoryPriorityId &&
            brand == other.brand &&
            usePopularity == other.usePopularity
    }

    /**
     * Mixes the same fields equals uses with a multiplier of 31, folding in the constant 20 right
     * after from so equal queries still hash alike. For example, storeId 1 starts result at 1, and
     * the text step then gives 31 + text.hashCode().
     */
    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = result * 31 + text.hashCode()
        result = result * 31 + inStock.hashCode()
        result = result * 31 + from.hashCode()
        result = result * 31 + 20.hashCode()
        result = result * 31 + isEshop.hashCode()
        result = result * 31 + isPromo.hashCode()
        result = result * 31 + priceLevelsOnline.hashCode()
        result = result * 31 + gurman.hashCode()
        result = result * 31 + sort.hashCode()
        result = result * 31 + fieldFilters.hashCode()
        result = result * 31 + attributeFilters.hashCode()
        result = result * 31 + isPreviouslyPurchased.hashCode()
        result = result * 31 + categoryPriorityId.hashCode()
        result = result * 31 + brand.hashCode()
        result = result * 31 + usePopularity.hashCode()
        return result
    }

    /**
     * Reports size=20 even though no field stores it.
     */
    override fun toString() =
        "SearchProductsQuery(storeId=$storeId, text=$text, inStock=$inStock, from=$from, size=20, isEshop=$isEshop, isPromo=$isPromo, priceLevelsOnline=$priceLevelsOnline, gurman=$gurman, sort=$sort, fieldFilters=$fieldFilters, attributeFilters=$attributeFilters, isPreviouslyPurchased=$isPreviouslyPurchased, categoryPriorityId=$categoryPriorityId, brand=$brand, usePopularity=$usePopularity)"

    /**
     * One search hit: isNew comes from the aliased new_status field, and productDto holds the
     * fields of the ProductDto fragment.
     */
    data class Product2(
        val __typename: String,
        val isNew: Boolean?,
        val productDto: ProductDto
    ) {
        override fun toString() = "Product(__typename=$__typename, isNew=$isNew, productDto=$productDto)"
    }

    /**
     * Both total and the product list are nullable, and the list itself may hold null entries.
     */
    data class Products2(
        val total: Int?,
        val product: List<Product2?>?
    ) {
        override fun toString() = "Products(total=$total, product=$product)"
    }

    /**
     * hasSpecialPrices carries the has_special_prices response field, the name its toString keeps.
     */
    data class Search(
        val hasSpecialPrices: Boolean?,
        val products: Products2?
    ) {
        override fun toString() = "Search(has_special_prices=$hasSpecialPrices, products=$products)"
    }

    /**
     * Root of the parsed response, holding the nullable search result.
     */
    data class Data(
        val search: Search?
    ) : NamedEntityListener
}
