/*
 * Gives the recipe screens one entry point over two repositories, and each call is passed on with
 * the same Rx type it gets back. Recipe lists, single recipes, filter definitions, stored filter
 * selections and translations go to RecipesRepository. Product lookups by article go to
 * ProductsRepository. Stored selections are kept per filter id and read back together as the same
 * Long-to-list map that RecipeUrlFactory.getUrl takes.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.models.recipes.filters.RecipeFilterData
import app.metro.digital.leto.metro_android.models.recipes.filters.RecipeFilterRequest
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeModel
import unnamed.RecipesModel
import app.metro.digital.leto.metro_android.models.recipes.recipes.RecipesRequest
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.pagination.FieldsFactory

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class RecipesInteractor(
    private val recipesRepository: RecipesRepository,
    private val productsRepository: ProductsRepository
) {

    fun getCountSaveFilters(): Single<Int> =
        recipesRepository.getCountSaveFilters()

    fun isFilter(): Single<Boolean> =
        recipesRepository.isFilter()

    fun getAllFilters(): Single<Map<Long, List<RecipeFilterItemModel>>> =
        recipesRepository.getAllFilters()

    fun getFilters(shopId: Int): Single<RecipeFilterRequest> =
        recipesRepository.getFilters(shopId)

    fun getRecipes(shopId: Int, pageIndex: Int): Single<RecipesRequest> =
        recipesRepository.getRecipes(shopId, pageIndex)

    fun getRecipes(url: String): Single<RecipesRequest> =
        recipesRepository.getRecipes(url)

    fun getRecipe(shopId: Int, slug: String): Single<RecipeModel> =
        recipesRepository.getRecipe(shopId, slug)

    /**
     * The number of articles is passed as the fetch count, next to the fields that FieldsFactory
     * builds from the same list.
     */
    fun getProductUseArticles(shopId: Int, articles: List<Int>): Flowable<List<Product>> =
        productsRepository.fetchProductByArticle(shopId, articles.size, FieldsFactory.createArticles(articles))

    /**
     * This differs from getFilters(shopId: Int) only by parameter type. A Long reads the stored
     * selections for one filter id, while an Int fetches the shop's RecipeFilterRequest.
     */
    fun getFilters(filterId: Long): Single<Optional<List<RecipeFilterItemModel>>> =
        recipesRepository.getFilters(filterId)

    fun putFilters(filterId: Long, filters: List<RecipeFilterItemModel>): Completable =
        recipesRepository.putFilters(filterId, filters)

    fun clearFilter(): Completable =
        recipesRepository.clearFilter()

    fun translateRecipe(request: RecipeData): Flowable<RecipeData> =
        recipesRepository.translateRecipe(request)

    fun translateRecipes(request: RecipesRequest): Flowable<List<RecipesModel>> =
        recipesRepository.translateRecipes(request)

    fun translateFilters(filters: RecipeFilterData): Flowable<RecipeFilterData> =
        recipesRepository.translateFilters(filters)
}
