/*
 * Builds a SelectedCategories value; secondLevelId is optional and defaults to null.
 */
package app.metro.digital.leto.metro_android.catalog.presentation.categories

import app.metro.digital.leto.metro_android.catalog.presentation.model.SelectedCategories

object CategoriesFactory {
    fun createSelectedCategories(
        firstLevelId: Int?,
        secondLevelIds: List<Int>?,
        isOpening: Boolean,
        secondLevelId: Int? = null
        ): SelectedCategories {
        // The constructor takes the single secondLevelId before the list, which differs from the
        // parameter order.
        return SelectedCategories(firstLevelId, secondLevelId, secondLevelIds, isOpening)

    }
}
