/*
 * Wraps the synchronous RecipeFiltersStorageApi in RxJava types so saved recipe filters can be
 * used like any other reactive source. Each read happens as soon as the method is called, not on
 * subscription, because Single.just receives a value that is already computed. Writes also run
 * before the Completable is returned, so that Completable only signals that the work is done.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.datasource.local

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.domain.common.storage.RecipeFiltersStorageApi
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel
import io.reactivex.Completable
import io.reactivex.Single

class RecipeLocalDataSource(private val storage: RecipeFiltersStorageApi) :
    RecipeLocalDataSourceApi {

    companion object {
        private const val TOTAL_RECIPES_DEFAULT_VALUE = 0
    }

    override fun getCountSaveFilters(): Single<Int> =
        Single.just(storage.countSaveFilters())

    /**
     * Any stored count other than zero counts as filtered, including a negative one.
     */
    override fun isFilter(): Single<Boolean> =
        Single.just(storage.countSaveFilters() != TOTAL_RECIPES_DEFAULT_VALUE)

    override fun getAllFilters(): Single<Map<Long, List<RecipeFilterItemModel>>> =
        Single.just(storage.getAllFilters())

    override fun getFilters(filterId: Long): Single<Optional<List<RecipeFilterItemModel>>> =
        Single.just(storage.getFilters(filterId).toOptional())

    override fun putFilters(
        filterId: Long,
        filters: List<RecipeFilterItemModel>
    ): Completable {
        // The write runs here on the calling thread, so it takes effect even if nobody subscribes
        // to the returned Completable.
        storage.putFilters(filterId, filters)
        return Completable.complete()
    }

    override fun clearFilter(): Completable {
        storage.clear()
        return Completable.complete()
    }
}
