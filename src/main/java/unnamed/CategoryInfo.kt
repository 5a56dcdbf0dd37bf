/*
 * Holds the values of one catalog category together with its related lists. treeBranch and links
 * may be null, while the strings, lists and total are always present. Being a data class, it
 * compares all twelve fields for equality.
 */
package unnamed

import app.metro.digital.leto.metro_android.catalog.domain.model.Links
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import app.metro.digital.leto.metro_android.products.domain.model.DynamicCategory
import app.metro.digital.leto.metro_android.products_listing.domain.model.Breadcrumb

data class CategoryInfo(
    val id: String,
    val parentId: String,
    val type: String,
    val slug: String,
    val name: String,
    val description: String,
    val dynamicCategories: List<DynamicCategory>,
    val promoBanners: List<PromoBanner>,
    val treeBranch: CategoryBranch?,
    val breadcrumb: List<Breadcrumb>,
    val total: Int,
    val links: Links?
)
