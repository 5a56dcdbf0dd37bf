package app.metro.digital.leto.metro_android.catalog.subcategories.domain

import android.os.Parcelable
import app.metro.digital.leto.metro_android.catalog.domain.model.Links
import kotlinx.parcelize.Parcelize

/**
 * One entry of the sub-categories screen: a second- or third-level catalog category, or the leading
 * "see all" entry, with the name of the category it was opened from and its own children (declared
 * nowhere; written from its callers: SubCategoriesFunctions, the sub-categories presenters, the
 * navigation arguments that carry it).
 */
@Parcelize
data class SubCategory(
    val id: String?,
    val type: String? = null,
    val parentId: String?,
    val parentName: String?,
    val name: String?,
    val slug: String?,
    val items: List<SubCategory>?,
    val isVirtual: Boolean,
    val links: Links? = null,
) : Parcelable
