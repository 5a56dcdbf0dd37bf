/*
 * Serves catalog data as Rx streams: each method builds an Apollo query, passes it to the remote
 * data source and maps the result into domain or presentation items. The full category tree takes
 * its shop id from the user repository, while the other fetches take the shop id from the caller.
 * An empty category tree is turned into an error rather than an empty list. Popular, action and
 * by-slug results are mapped with CategoryMapper, and fetchCategory returns its result unmapped.
 */
package app.metro.digital.leto.metro_android.catalog.data.repository

import app.metro.digital.leto.metro_android.ActionCategoriesQuery
import app.metro.digital.leto.metro_android.CategoryBySlugQuery
import app.metro.digital.leto.metro_android.PopularCategoriesQuery
import app.metro.digital.leto.metro_android.ProductsCategoriesQuery
import app.metro.digital.leto.metro_android.catalog.data.datasource.remote.CatalogRemoteDataSourceApi
import app.metro.digital.leto.metro_android.catalog.data.model.FirstLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.products.category.CategoryMapper
import app.metro.digital.leto.metro_android.products.category.actions.ActionCategoryItem
import app.metro.digital.leto.metro_android.products.category.categoryBySlug.CategoryBySlug
import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import com.apollographql.apollo.api.Input

import io.reactivex.Flowable
import io.reactivex.Single
import unnamed.CategoryInfo
import unnamed.GetCategoryBySlugQuery

class CatalogRepository(private val userRepository: UserRepository, private val remoteDataSourceApi: CatalogRemoteDataSourceApi) {

    // ############################### CATEGORIES ###################

    fun fetchCategories(): Flowable<List<FirstLevelCategory>> {
        // The shop id arrives as a Single, which emits at most one value, so each subscription
        // builds exactly one query. Every list the remote stream emits then passes through the
        // empty check below.
        return  userRepository.familyShopIdSingle
            .toFlowable()
            .map { shopId->
                ProductsCategoriesQuery(shopId.toInt(), Input.optional(true))
                }
            .flatMap { query-> remoteDataSourceApi.fetchCategories(query)  }
            .flatMap{mapCategoriesDtoToCategories(it)}

    }

    private fun mapCategoriesDtoToCategories(categoriesDto: List<FirstLevelCategoryDto>): Flowable<List<FirstLevelCategory>> {
        // An empty list makes the stream fail with IllegalArgumentException, so subscribers get
        // onError instead of an empty catalog. A non-empty list emits one mapped tree.
        return if (categoriesDto.isNotEmpty()) {
            Flowable.just(CatalogMapper.mapCategoriesDtoToCategories(categoriesDto))
        }else {
            Flowable.error(IllegalArgumentException("empty data"))
        }
    }

    // ############################### POPULAR CATEGORIES ###################

    fun fetchPopularCategories(shopId: Int): Flowable<List<PopularCategoryItem>> {
        val query = PopularCategoriesQuery(shopId, Input.optional(true))
        // The outer map runs on each emitted list and the inner map on each item, so item order
        // and count are kept.
        return remoteDataSourceApi.fetchPopularCategories(query).map { it.map{ CategoryMapper.createPopularCategory(it) } }
    }

    // ############################### ACTION CATEGORIES ###################

    fun fetchActionsCategories(shopId: Int): Flowable<List<ActionCategoryItem>> {
        val query = ActionCategoriesQuery(shopId, Input.optional(true))
        return remoteDataSourceApi.fetchActionCategories(query).map { it.map{ CategoryMapper.createActionCategory(it)} }
    }


    // ############################### CATEGORY PRODUCTS LIST ###################

    /** The listing's category: its name, type, description and quick filters. */
    fun fetchCategory(shopId: Int, slug: String, inStock: Boolean): Single<CategoryInfo> =
        remoteDataSourceApi.fetchCategory(GetCategoryBySlugQuery(shopId, slug, inStock))

    /**
     * Unlike fetchCategory, this uses CategoryBySlugQuery with no stock flag and maps each
     * emission through CategoryMapper.createCategoryBySlug.
     */
    fun fetchCategoryBySlug(shopId: Int, slug: String): Flowable<CategoryBySlug> {
        val categoryBySlugQuery = CategoryBySlugQuery(shopId, slug)
        return remoteDataSourceApi.fetchCategoryBySlug(categoryBySlugQuery).map { CategoryMapper.createCategoryBySlug(it) }
    }
}
