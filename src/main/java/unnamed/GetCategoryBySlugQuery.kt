package unnamed

/**
 * The fixed dynamicCategoriesFrom and dynamicCategoriesSize variables aren't properties, so equals
 * compares only storeId, slug and inStock.
 */
data class GetCategoryBySlugQuery(
    val storeId: Int,
    val slug: String,
    val inStock: Boolean,
) : StateSource<GetCategoryBySlugQuery.Data> {

    /**
     * The document declares dynamicCategoriesFrom and dynamicCategoriesSize as non-null Int!, so
     * writeTo must always supply a value for both.
     */
    override fun description(): String = "query GetCategoryBySlug(\$storeId: Int!, \$slug: String!, \$inStock: Boolean!, \$dynamicCategoriesFrom: Int!, \$dynamicCategoriesSize: Int!) { category(storeId: \$storeId, slug: \$slug, inStock: \$inStock) { id parentId: parent_id categoryType: category_type slug name total description { main top } links { __typename ...MobileLinks } treeBranch { id slug children { id slug name children { id slug name } } } dynamicCategories: dynamic_categories(from: \$dynamicCategoriesFrom, size: \$dynamicCategoriesSize) { id name dynamicProductSettings: dynamic_product_settings { type attributeId: attribute_id slugs minValue: min_value maxValue: max_value } } promoBanners: promo_banners { id name mobileImage: mobile_image url rknToken: rkn_token legalName inn menuImage: menu_image alcoguru } breadcrumbs { id parentId: parent_id name } } }  fragment MobileLinks on CategoryLinks { deeplink: mobile_deep_link link: mobile_link }"

    override fun name(): String = "GetCategoryBySlug"

    override fun id(): String = "93c20863cfbd067aad62a9a22dd80fca81ca7ba612ee6eea5854c6d547b74859"

    override fun writeTo(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, withWrapper: Boolean) {
        writer.name("storeId")
        // The last argument is the next field's name and the following call writes its value, so
        // reordering these calls pairs names with the wrong values.
        GeneratedDispatcher.writeIntField(storeId, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "slug")
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, slug)
        writer.name("inStock")
        MultiAdapter2.writeStringValue(inStock, JsonAdapters.BOOLEAN_ADAPTER, writer, customScalarAdapters, "dynamicCategoriesFrom")
        // dynamicCategoriesFrom and dynamicCategoriesSize are always sent as 0 and 20
        GeneratedDispatcher.writeIntField(0, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "dynamicCategoriesSize")
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, 20)
    }

    override fun getDescriptor(): BufferingJsonAdapter<QueryRoot> = BufferingJsonAdapter(QueryRoot.instance, false)

    // The fixed dynamicCategoriesFrom (0) and dynamicCategoriesSize (20) take part in hashing and printing
    override fun hashCode(): Int {
        var result = Integer.hashCode(storeId)
        result = result * 31 + slug.hashCode()
        result = result * 31 + inStock.hashCode()
        result = result * 31 + Integer.hashCode(0)
        result = result * 31 + Integer.hashCode(20)
        return result
    }

    override fun toString(): String =
        "GetCategoryBySlugQuery(storeId=$storeId, slug=$slug, inStock=$inStock, dynamicCategoriesFrom=0, dynamicCategoriesSize=20)"

    data class Breadcrumb(
        val name: String?,
        val id: Int?,
        val parentId: Int?,
    ) {
        // Hashing and printing follow the id, parentId, name order
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = result * 31 + (parentId?.hashCode() ?: 0)
            result = result * 31 + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Breadcrumb(id=$id, parentId=$parentId, name=$name)"
    }

    data class Category(
        val id: Int?,
        val parentId: Int?,
        val categoryType: String?,
        val slug: String?,
        val name: String?,
        val total: Int?,
        val description: Description?,
        val links: Links?,
        val treeBranch: TreeBranch?,
        val dynamicCategories: List<DynamicCategory>?,
        val promoBanners: List<PromoBanner>?,
        val breadcrumbs: List<Breadcrumb>?,
    )

    data class Child1(
        val id: Int?,
        val slug: String?,
        val name: String?,
    )

    data class Child(
        val id: Int?,
        val slug: String?,
        val name: String?,
        val children: List<Child1>?,
    )

    data class Description(
        val main: String?,
        val top: String?,
    )

    data class DynamicCategory(
        val name: String?,
        val id: Int?,
        val dynamicProductSettings: List<DynamicProductSetting>?,
    ) {
        // Hashing and printing follow the id, name, dynamicProductSettings order
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = result * 31 + (name?.hashCode() ?: 0)
            result = result * 31 + (dynamicProductSettings?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "DynamicCategory(id=$id, name=$name, dynamicProductSettings=$dynamicProductSettings)"
    }

    data class DynamicProductSetting(
        val type: String?,
        val attributeId: Int?,
        val slugs: List<String>?,
        val minValue: Double?,
        val maxValue: Double?,
    )

    /**
     * These are the only non-null fields here, matching the __typename and ...MobileLinks
     * selection in the query.
     */
    data class Links(
        val __typename: String,
        val mobileLinks: MobileLinks,
    )

    data class PromoBanner(
        val id: Int?,
        val name: String?,
        val mobileImage: String?,
        val url: String?,
        val rknToken: String?,
        val legalName: String?,
        val inn: String?,
        val menuImage: String?,
        val alcoguru: Boolean?
    )

    data class TreeBranch(
        val slug: String?,
        val id: Int?,
        val children: List<Child>?,
    ) {
        // Hashing and printing follow the id, slug, children order
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = result * 31 + (slug?.hashCode() ?: 0)
            result = result * 31 + (children?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "TreeBranch(id=$id, slug=$slug, children=$children)"
    }

    data class Data(val category: Category?) : NamedEntityListener
}
