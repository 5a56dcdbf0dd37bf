/*
 * Declares storage for recipe filter item lists keyed by a Long filter id, with a way to read one
 * list or all lists, write a list, count saved entries and clear everything.
 */
package app.metro.digital.leto.metro_android.domain.common.storage

import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel

interface RecipeFiltersStorageApi {

    /**
     * The nullable result leaves room for an id that has no stored list.
     */
    fun getFilters(filterId: Long): List<RecipeFilterItemModel>?

    fun getAllFilters(): Map<Long, List<RecipeFilterItemModel>>

    fun putFilters(filterId: Long, filters: List<RecipeFilterItemModel>)

    fun countSaveFilters(): Int

    fun clear()
}
