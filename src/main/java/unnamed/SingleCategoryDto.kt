/*
 * Gson model of one category with its dynamic categories and breadcrumbs, each private field bound
 * to the JSON key in its annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SingleCategoryDto(
    @field:SerializedName("id")
    private val id: String?,

    @field:SerializedName("category_type")
    private val categoryType: String?,

    @field:SerializedName("slug")
    private val slug: String?,

    @field:SerializedName("name")
    private val name: String?,

    @field:SerializedName("dynamic_categories")
    private val dynamicCategories: List<DynamicCategoryDto>?,

    @field:SerializedName("parent_id")
    private val parentId: Long,

    @field:SerializedName("breadcrumbs")
    private val breadcrumbs: List<BreadcrumbDto>
) {
    /**
     * Breadcrumb entries bind id, parent_id and name the same way, and name is their only text
     * field.
     */
    data class BreadcrumbDto(
        @field:SerializedName("id")
        private val id: Long,

        @field:SerializedName("parent_id")
        private val parentId: Long,

        @field:SerializedName("name")
        private val name: String
    )
}
