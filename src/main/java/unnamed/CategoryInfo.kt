package unnamed

import app.metro.digital.leto.metro_android.catalog.domain.model.Links

/**
 * Category details. Only treeBranch and links may be null.
 */
data class CategoryInfo(
    val id: String,
    val parentId: String,
    val categoryType: String,
    val slug: String,
    val name: String,
    val description: String,
    val quickFilters: ArrayList<Any?>,
    val banners: ArrayList<Any?>,
    val treeBranch: CategoryTreeBranch?,
    val breadcrumbs: ArrayList<Any?>,
    val productsCount: Int,
    val links: Links?
)
