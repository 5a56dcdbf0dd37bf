/*
 * Describes a GraphQL query for a store's category tree. Its name, id and document identify it,
 * serializeVariables writes its one variable, and the adapter turns a response into the nested
 * Data classes. Two queries are equal when their storeId matches.
 */
package unnamed

class PopularCategoriesQuery(
    val storeId: Int
  ) : Query<PopularCategoriesQuery.Data> {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PopularCategoriesQuery) return false
    return storeId == other.storeId
  }

  override fun hashCode(): Int = storeId.hashCode()

  override fun toString(): String = "PopularCategoriesQuery(storeId=$storeId)"

  override fun name(): String = "PopularCategories"

  override fun id(): String = "b5c6d467a69e65f3438525fd8a00bb560018cc5d8561ab146efc3795d68ddfa2"

  /**
   * Aliases rename response fields, such as category_type to type and mobile_bg_icon to
   * mobileIcon. The CategoryTree and Icon property names follow these aliases.
   */
  override fun document(): String =
      "query PopularCategories(\$storeId: Int!) { categoryTree(storeId: \$storeId) { id type: category_type name icon { mobileIcon: mobile_bg_icon rknToken: rkn_token } links { __typename ...MobileLinks } } }  fragment MobileLinks on CategoryLinks { deeplink: mobile_deep_link link: mobile_link }"

  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(PopularCategoriesDataAdapter, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("storeId")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, storeId)
  }

  data class Data(
    val categoryTree: List<CategoryTree>?
  ) : Operation.Data

  data class CategoryTree(
    val id: Int?,
    val type: String?,
    val name: String?,
    val icon: Icon?,
    val links: Links?
  )

  data class Icon(
    val mobileIcon: String?,
    val rknToken: String?
  )

  /**
   * Holds the __typename plus the fields of the MobileLinks fragment.
   */
  data class Links(
    val __typename: String,
    val mobileLinks: MobileLinks
  )
}
