package app.metro.digital.leto.metro_android.products_listing.domain.model

/**
 * One step of a category's path from the catalogue's root, as the category's details give it.
 */
data class Breadcrumb(
    val id: Long,
    val name: String,
    val parentId: Long?,
)
