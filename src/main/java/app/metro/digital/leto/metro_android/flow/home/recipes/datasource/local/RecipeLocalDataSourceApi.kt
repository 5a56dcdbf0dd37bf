/*
 * Declares the reactive contract for locally saved recipe filters, keyed by a Long filter id, so
 * callers depend on this interface rather than on RecipeLocalDataSource. Reads return Single and
 * writes return Completable.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.datasource.local

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel
import io.reactivex.Completable
import io.reactivex.Single

interface RecipeLocalDataSourceApi {
    fun getCountSaveFilters(): Single<Int>

    fun isFilter(): Single<Boolean>

    fun getAllFilters(): Single<Map<Long, List<RecipeFilterItemModel>>>

    /**
     * An RxJava 2 Single cannot emit null, so a missing id has to come back as an Optional.
     */
    fun getFilters(filterId: Long): Single<Optional<List<RecipeFilterItemModel>>>

    fun putFilters(
        filterId: Long,
        filters: List<RecipeFilterItemModel>
    ): Completable

    fun clearFilter(): Completable
}
