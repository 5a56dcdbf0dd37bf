/*
 * Declares the remote catalog calls. Each one takes a query object and returns an RxJava stream:
 * four return Flowable streams of category DTOs, and one returns a Single of CategoryInfo.
 * Fetching and mapping the data is left to implementations.
 */
package app.metro.digital.leto.metro_android.catalog.data.datasource.remote

import app.metro.digital.leto.metro_android.ActionCategoriesQuery
import app.metro.digital.leto.metro_android.CategoryBySlugQuery
import app.metro.digital.leto.metro_android.PopularCategoriesQuery
import app.metro.digital.leto.metro_android.ProductsCategoriesQuery
import app.metro.digital.leto.metro_android.catalog.data.model.ActionCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.CategoryBySlugDto
import app.metro.digital.leto.metro_android.catalog.data.model.FirstLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.PopularCategoryDto
import io.reactivex.Flowable
import io.reactivex.Single
import unnamed.CategoryInfo
import unnamed.GetCategoryBySlugQuery

/**
 * Callers depend on this interface rather than a concrete client, so any implementation, such as a
 * test fake, can be swapped in.
 */
interface CatalogRemoteDataSourceApi {

    /**
     * Emits lists of first-level categories, each of which nests its second-level categories. A
     * Flowable may emit more than once, so subscribers must handle repeated lists.
     */
    fun fetchCategories(
        query: ProductsCategoriesQuery
    ): Flowable<List<FirstLevelCategoryDto>>

    fun fetchActionCategories(
        query: ActionCategoriesQuery
    ): Flowable<List<ActionCategoryDto>>

    fun fetchPopularCategories(
        query: PopularCategoriesQuery
    ): Flowable<List<PopularCategoryDto>>

    /**
     * Yields the lighter CategoryBySlugDto as a Flowable, unlike fetchCategory, which returns a
     * CategoryInfo once.
     */
    fun fetchCategoryBySlug(
        query: CategoryBySlugQuery
    ): Flowable<CategoryBySlugDto>

    /**
     * The listing's category with its description, quick filters, promo banners and breadcrumbs.
     */
    fun fetchCategory(query: GetCategoryBySlugQuery): Single<CategoryInfo>

}
