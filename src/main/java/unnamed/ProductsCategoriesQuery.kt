/*
 * Defines a GraphQL query that fetches one store's category tree three levels deep, together with
 * the typed classes its result maps into. The only variable, storeId, is written by writeTo as a
 * named integer field, while the query text, name and id identify the operation. The result
 * nesting follows the selection: Data holds first-level categories, each of which has second-level
 * children, each of which has third-level children. Every level has its own links and icon
 * classes.
 */
package unnamed

data class ProductsCategoriesQuery(
    val storeId: Int,
) : GraphQLQuery<ProductsCategoriesQuery.Data> {
    override val descriptor: BufferingJsonAdapter<*>
        get() = BufferingJsonAdapter(CustomScalarAdapters, false)

    /**
     * Aliases in the text, such as type, parentId, mobileIcon, rknToken, deeplink and link, rename
     * server fields to the property names used by the data classes below.
     */
    override val description: String
        get() = "query ProductsCategories(\$storeId: Int!) { firstLevelCategory: categoryTree(storeId: \$storeId) { id type: category_type parentId: parent_id name slug icon { mobileIcon: mobile_bg_icon rknToken: rkn_token } links { __typename ...MobileLinks } secondLevelCategory: children { id type: category_type parentId: parent_id name slug links { __typename ...MobileLinks } thirdLevelCategory: children { id type: category_type parentId: parent_id name slug icon { icon } links { __typename ...MobileLinks } } } } }  fragment MobileLinks on CategoryLinks { deeplink: mobile_deep_link link: mobile_link }"

    override fun writeTo(
        writer: JsonWriter3,
        customScalarAdapters: CustomScalarAdapters,
        strict: Boolean,
    ) {
        // Only the field name and its value are written here, so this call does not open or close
        // the enclosing object.
        writer.name("storeId")
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, storeId)
    }

    data class Data(
        val firstLevelCategory: List<FirstLevelCategory>?,
    ) : Operation.Data

    data class FirstLevelCategory(
        val id: Int?,
        val type: String?,
        val parentId: Int?,
        val name: String?,
        val slug: String?,
        val icon: Icon?,
        val links: Links?,
        val secondLevelCategory: List<SecondLevelCategory>?,
    )

    /**
     * Links, Links1 and Links2 have the same shape, but each nesting level keeps its own class.
     */
    data class Links(
        val __typename: String,
        val mobileLinks: MobileLinks,
    )

    data class Icon(
        val mobileIcon: String?,
        val rknToken: String?,
    )

    data class SecondLevelCategory(
        val id: Int?,
        val type: String?,
        val parentId: Int?,
        val name: String?,
        val slug: String?,
        val links: Links1?,
        val thirdLevelCategory: List<ThirdLevelCategory>?,
    )

    data class Links1(
        val __typename: String,
        val mobileLinks: MobileLinks,
    )

    /**
     * The third level selects a different icon field than the first level, which is why it uses
     * Icon1 instead of Icon. It selects no children.
     */
    data class ThirdLevelCategory(
        val id: Int?,
        val type: String?,
        val parentId: Int?,
        val name: String?,
        val slug: String?,
        val icon: Icon1?,
        val links: Links2?,
    )

    data class Links2(
        val __typename: String,
        val mobileLinks: MobileLinks,
    )

    data class Icon1(
        val icon: String?,
    )

    override fun id(): String =
        "d49d1a9182232f91f6ee912db14f6351038e211798d5c18fecd30f7833ab853e"

    override fun name(): String =
        "ProductsCategories"
}
