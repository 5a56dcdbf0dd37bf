/*
 * Defines a GraphQL query that looks up one product by store and slug and reads back its full
 * detail fragment. The runtime gets the operation identity from id, name and document, and writes
 * the variables through serializeVariables. serializeVariables sends storeId, an optional slug and
 * a size fixed at 1. The response is parsed by adapter into nested Data, Search, Products and
 * Product objects. hashCode and toString treat the fixed size as if it were a field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException
import kotlin.Int
import kotlin.String

/**
 * Looks up one product by slug within a store.
 */
data class ProductDetailsBySlugQuery(
    val storeId: Int,
    val slug: Optional<String?>,
) : GraphQLQuery<ProductDetailsBySlugQuery.Data> {
    /**
     * A constant identifier that is the same for every instance, whatever storeId and slug hold.
     */
    override fun id(): String = "6f9a91506a62f10b290180c152890aa88a261247a7addaa93a04347d7c0de282"

    override fun name(): String = "GetProductDetailsBySlug"

    /**
     * The query text itself fixes inStock to false and filters on the slug field. The $size
     * variable has no property behind it and is supplied only by serializeVariables.
     */
    override fun document(): String =
        "query GetProductDetailsBySlug(\$storeId: Int!, \$slug: String, \$size: Int!) { search { products: products(storeId: \$storeId, inStock: false, size: \$size, fieldFilters: [{ field: \"slug\" value: \$slug } ]) { product: products { __typename ...ProductDetailsDtoFragment } } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }  fragment ProductDetailsDtoFragment on Product { id main_article category: category { id name slug parentId: parent_id } categoryItem: categories { id name parentId: parent_id } name description images article limited_sale_qty stocks { actions { __typename ...ActionsFragment } prices { price levelsPrices: levels { price count } offline { price oldPrice: old_price } isPromo: is_promo oldPrice: old_price discount startDate: start_date endDate: end_date } text value isEshopAvailability: eshop_availability pricesPerUnit: prices_per_unit { price oldPrice: old_price levelsPricesPerUnit: levels { price count } onlineLevels: online_levels { count price discount } offlineDto: offline { price oldPrice: old_price offlinePromo: offline_promo } isPromo: is_promo discount } } newStatus: new_status packing { size type } healthWarning: health_warning isPickUp: pick_up videos { details main special } slug attributes { id isFilter: is_filter name values: values_array { text slug } } icons(types: [\"textless_image\",\"badge\",\"cashback\",\"discount\",\"restaurant_selection\"]) { id captionSettings: caption_settings { text colors } sort description imagePng: image_png badgeBgColors: badge_bg_colors rknIcon: rkn_icon type } multicard { multiCardId: multicard_id characteristics { id label values { available selected slug text } } } certificates { id doc_number doc_entry required_certification disclaimer } }"

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("storeId").value(storeId)
        // An Absent slug leaves the key out entirely, while Present(null) writes an explicit JSON
        // null, so the two cases reach the server differently.
        val slugOptionalInput = slug
        if (slugOptionalInput is Optional.Present<String?>) {
            writer.name("slug")
            slugOptionalInput.value?.let { writer.value(it) } ?: writer.nullValue()
        }
        // Size is always written as 1, so the search asks for a single product.
        writer.name("size").value(1)
    }

    /**
     * The response JSON is parsed by DataAdapter into the Data tree declared below.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    // The page size is always 1, so it takes part in hashCode and toString as a constant.
    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + slug.hashCode()
        // 1.hashCode() is 1, so this step turns a running value r into 31 * r + 1.
        result = 31 * result + 1.hashCode()
        return result
    }

    /**
     * Prints size=1 even though there is no size property, matching the value serializeVariables
     * sends.
     */
    override fun toString(): String = "GetProductDetailsBySlugQuery(storeId=$storeId, slug=$slug, size=1)"

    /**
     * Each level of the response, from search down to the product list, is nullable.
     */
    data class Data(
        val search: Search?,
    )

    data class Search(
        val products: Products?,
    )

    data class Products(
        val product: List<Product>?,
    )

    /**
     * Each product carries its __typename and the fields selected by ProductDetailsDtoFragment.
     */
    data class Product(
        val __typename: String,
        val productDetailsDtoFragment: ProductDetailsDtoFragment,
    )
}
