/*
 * Keeps recipe filter lists in memory, keyed by id, copying items with makeCopy on putFilters and
 * getFilters so stored items stay apart from the caller's.
 */
package app.metro.digital.leto.metro_android.data.common.storage

import app.metro.digital.leto.metro_android.domain.common.storage.RecipeFiltersStorageApi
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel

class RecipeFiltersStorage : RecipeFiltersStorageApi {

    private val filtersByCategory = mutableMapOf<Long, List<RecipeFilterItemModel>>()

    override fun getFilters(filterId: Long): List<RecipeFilterItemModel>? {
        return filtersByCategory[filterId]?.map { it.makeCopy() }
    }

    override fun getAllFilters(): Map<Long, List<RecipeFilterItemModel>> {
        // Unlike getFilters, this hands back the stored map and its items without copying.
        return filtersByCategory
    }

    override fun putFilters(filterId: Long, filters: List<RecipeFilterItemModel>) {
        filtersByCategory[filterId] = filters.map { it.makeCopy() }
    }

    override fun clear() {
        filtersByCategory.clear()
    }

    /**
     * Counts selected items across every id; lists holding 2 and 1 selected items give 3.
     */
    override fun countSaveFilters(): Int {
        return filtersByCategory.values
            .flatten()
            .filter { it.isSelected }.size
    }
}
