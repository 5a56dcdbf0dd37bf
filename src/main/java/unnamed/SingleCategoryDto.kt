package unnamed

/**
 * parentId and breadcrumbs are non-null, while the other fields may be null. Breadcrumbs use Long
 * ids, unlike the String id here.
 */
data class SingleCategoryDto(
    @field:rr9("id")
    private val id: String?,

    @field:rr9("category_type")
    private val categoryType: String?,

    @field:rr9("slug")
    private val slug: String?,

    @field:rr9("name")
    private val name: String?,

    @field:rr9("dynamic_categories")
    private val dynamicCategories: List<DynamicCategoryDto>?,

    @field:rr9("parent_id")
    private val parentId: Long,

    @field:rr9("breadcrumbs")
    private val breadcrumbs: List<BreadcrumbDto>
) {
    data class BreadcrumbDto(
        @field:rr9("id")
        private val id: Long,

        @field:rr9("parent_id")
        private val parentId: Long,

        @field:rr9("name")
        private val name: String
    )
}
