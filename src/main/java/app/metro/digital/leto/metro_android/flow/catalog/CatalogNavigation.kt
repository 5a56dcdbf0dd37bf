/*
 * A parcelable argument for the catalogue flow. It holds either the categories that were selected
 * for opening or a landing page identified by its slug.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import android.os.Parcelable

import app.metro.digital.leto.metro_android.catalog.presentation.model.SelectedCategories

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CatalogNavigation : Parcelable {

    @Parcelize
    data class Catalog(val selectedCategories: SelectedCategories) : CatalogNavigation()

    @Parcelize
    data class CategoryLanding(val slug: String) : CatalogNavigation()
}
