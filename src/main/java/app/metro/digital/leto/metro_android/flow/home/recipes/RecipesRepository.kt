/*
 * Passes saved-filter storage calls to a local data source and recipe and filter fetches to a
 * remote one, and rebuilds fetched recipes, recipe lists and filter data with translated text.
 * Each string goes through the remote translate call as its own Flowable. The fields of one item
 * are joined with combineLatest, and the items of a list are joined with zip. The results are then
 * put back through copy or TranslatorFactory. Empty lists are swapped for a single emitted empty
 * list, because a zip over no sources completes without emitting and would stall every
 * combineLatest that waits on it.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.flow.home.recipes.datasource.local.RecipeLocalDataSourceApi
import app.metro.digital.leto.metro_android.flow.home.recipes.datasource.remote.RecipeRemoteDataSourceApi
import app.metro.digital.leto.metro_android.helpers.TranslatorFactory
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.models.recipes.filters.CharacteristicFilter
import app.metro.digital.leto.metro_android.models.recipes.filters.ChefFilter
import app.metro.digital.leto.metro_android.models.recipes.filters.IngredientFilter
import app.metro.digital.leto.metro_android.models.recipes.filters.RecipeFilterData
import app.metro.digital.leto.metro_android.models.recipes.filters.RecipeFilterRequest
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Characteristic
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.IngredientModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Nutrient
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Step
import unnamed.RecipesModel
import app.metro.digital.leto.metro_android.models.recipes.recipes.RecipesRequest

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables

/**
 * Holds no state of its own, so calls may come in any order and each returned stream is
 * independent.
 */
class RecipesRepository(
    private val remoteDataSource: RecipeRemoteDataSourceApi,
    private val localDataSource: RecipeLocalDataSourceApi
) {
    /**
     * This method and the ones up to clearFilter only forward to one of the two data sources, with
     * no caching or mapping.
     */
    fun getCountSaveFilters(): Single<Int> {
        return localDataSource.getCountSaveFilters()
    }

    fun isFilter(): Single<Boolean> {
        return localDataSource.isFilter()
    }

    fun getAllFilters(): Single<Map<Long, List<RecipeFilterItemModel>>> {
        return localDataSource.getAllFilters()
    }

    /**
     * The Int shopId overload reads filters remotely, while the Long filterId overload further
     * down reads saved filters locally, so the type of the argument picks the source.
     */
    fun getFilters(shopId: Int): Single<RecipeFilterRequest> {
        return remoteDataSource.getFilters(shopId)
    }

    fun getRecipes(shopId: Int, pageIndex: Int): Single<RecipesRequest> {
        return remoteDataSource.getRecipes(shopId, pageIndex)
    }

    /**
     * Same result type as the shopId/pageIndex overload, but the remote source is addressed by a
     * full URL instead.
     */
    fun getRecipes(url: String): Single<RecipesRequest> {
        return remoteDataSource.getRecipes(url)
    }

    fun getRecipe(shopId: Int, slug: String): Single<RecipeModel> {
        return remoteDataSource.getRecipe(shopId, slug)
    }

    fun getFilters(filterId: Long): Single<Optional<List<RecipeFilterItemModel>>> {
        return localDataSource.getFilters(filterId)
    }

    fun putFilters(filterId: Long, filters: List<RecipeFilterItemModel>): Completable {
        return localDataSource.putFilters(filterId, filters)
    }

    fun clearFilter(): Completable {
        return localDataSource.clearFilter()
    }

    /**
     * combineLatest waits until all nine sources have emitted once, then passes them to
     * createRecipe in this order: the original request, name, content, cookingTime, difficulty,
     * ingredients, nutrients, characteristics and steps. After that it emits again whenever any
     * source emits.
     */
    fun translateRecipe(request: RecipeData): Flowable<RecipeData> {
        return Flowables.combineLatest(
            Flowable.just(request).toBehaviorFlowable(),
            translateValue(request.name.toOptional()).toBehaviorFlowable(),
            translateValue(request.content.toOptional()).toBehaviorFlowable(),
            translateValue(request.cookingTime.toOptional()).toBehaviorFlowable(),
            translateValue(request.difficulty.toOptional()).toBehaviorFlowable(),
            request.ingredients.let { list ->
                if (list.isNullOrEmpty()) {
                    // A null or empty list emits an empty list at once, so it never blocks the
                    // combine.
                    Flowable.just(listOf<IngredientModel>())
                } else {
                    translateIngredients(list)
                }
            }.toBehaviorFlowable(),
            request.nutrients.let { list ->
                if (list.isNullOrEmpty()) {
                    Flowable.just(listOf<Nutrient>())
                } else {
                    translateNutrients(list)
                }
            }.toBehaviorFlowable(),
            request.characteristics.let { list ->
                if (list.isNullOrEmpty()) {
                    Flowable.just(listOf<Characteristic>())
                } else {
                    translateCharacteristics(list)
                }
            }.toBehaviorFlowable(),
            request.steps.let { list ->
                if (list.isNullOrEmpty()) {
                    Flowable.just(listOf<Step>())
                } else {
                    translateSteps(list)
                }
            }.toBehaviorFlowable(),
            TranslatorFactory::createRecipe
        )
    }

    /**
     * Wrapping the value in Optional lets null fields such as a missing product name go through
     * the same remote call.
     */
    private fun translateValue(value: Optional<String>): Flowable<String> {
        return remoteDataSource.translate(value)
    }

    /**
     * Each ingredient translates name, value and firstProduct's name together. When firstProduct
     * is null, its translated name is dropped because the safe-call copy stays null.
     */
    private fun translateIngredients(ingredients: List<IngredientModel>): Flowable<List<IngredientModel>> {
        return ingredients.map {
            Flowables.combineLatest(
                translateValue(it.name.toOptional()).toBehaviorFlowable(),
                translateValue(it.value.toOptional()).toBehaviorFlowable(),
                translateValue(it.firstProduct?.name.toOptional()).toBehaviorFlowable()
            ).map { (name, v, product) ->
                val newProduct = it.firstProduct?.copy(name = product)
                it.copy(name = name, value = v, firstProduct = newProduct)
            }
        }.let {
            // zip emits only after every ingredient stream has emitted, and it keeps input order,
            // so three ingredients give a three-item list in the same order. The combiner gets an
            // untyped array, which is why the cast is there.
            Flowable.zip(it) {
                it.toList() as List<IngredientModel>
            }
        }
    }

    /**
     * Each nutrient has only its name and unit translated, and other fields carry over through
     * copy.
     */
    private fun translateNutrients(nutrients: List<Nutrient>): Flowable<List<Nutrient>> {
        return nutrients.map {
            Flowables.combineLatest(
                translateValue(it.name.toOptional()).toBehaviorFlowable(),
                translateValue(it.unit.toOptional()).toBehaviorFlowable()
            ).map { (name, unit) ->
                it.copy(name = name, unit = unit)
            }
        }.let {
            Flowable.zip(it) {
                it.toList() as List<Nutrient>
            }
        }
    }

    /**
     * A characteristic has one translated field, so a plain map is used instead of combineLatest.
     */
    private fun translateCharacteristics(characteristics: List<Characteristic>): Flowable<List<Characteristic>> {
        return characteristics.map {
            translateValue(it.name.toOptional()).map { name ->
                it.copy(name = name)
            }
        }.let {
            Flowable.zip(it) { item ->
                item.toList() as List<Characteristic>
            }
        }
    }

    /**
     * Only each step's content is replaced, and list order is kept by zip.
     */
    private fun translateSteps(steps: List<Step>): Flowable<List<Step>> {
        return steps.map {
            translateValue(it.content.toOptional()).map { content ->
                it.copy(content = content)
            }
        }.let {
            Flowable.zip(it) { item ->
                item.toList() as List<Step>
            }
        }
    }

    /**
     * request.data may be null, and so may its inner data. Both cases, and an empty list, emit an
     * empty list at once instead of calling the translator.
     */
    fun translateRecipes(request: RecipesRequest): Flowable<List<RecipesModel>> {
        return request.data?.data.let { data ->
            if (data.isNullOrEmpty()) {
                Flowable.just(listOf())
            } else {
                translateRecipe(data)
            }
        }
    }

    /**
     * Overloads the public translateRecipe by argument type and handles list entries. For each
     * entry it translates the recipe name, the chef's name and the cooking time.
     */
    private fun translateRecipe(recipes: List<RecipesModel>): Flowable<List<RecipesModel>> {
        return recipes.map {
            Flowables.combineLatest(
                translateValue(it.name.toOptional()).toBehaviorFlowable(),
                translateValue(it.chef?.name.toOptional()).toBehaviorFlowable(),
                translateValue(it.cookingTime.toOptional()).toBehaviorFlowable()
            ).map { (name, chefName, cookingTime) ->
                val chef = it.chef?.copy(name = chefName)
                // A null chef stays null, so the translated chef name is then unused.
                it.copy(name = name, chef = chef, cookingTime = cookingTime)
            }
        }.let {
            Flowable.zip(it) {
                it.toList() as List<RecipesModel>
            }
        }
    }

    /**
     * Passes only the characteristic, ingredient and chef lists, in that order, to createFilter.
     * Each list is short-circuited to an empty emission when it is empty.
     */
    fun translateFilters(filters: RecipeFilterData): Flowable<RecipeFilterData> {
        return Flowables.combineLatest(
            (if (filters.characteristics.isEmpty()) Flowable.just(listOf<CharacteristicFilter>()) else translateFilterCharacteristics(filters.characteristics)).toBehaviorFlowable(),
            (if (filters.ingredients.isEmpty()) Flowable.just(listOf<IngredientFilter>()) else translateFilterIngredients(filters.ingredients)).toBehaviorFlowable(),
            (if (filters.chefs.isEmpty()) Flowable.just(listOf<ChefFilter>()) else translateFilterChefs(filters.chefs)).toBehaviorFlowable(),
            TranslatorFactory::createFilter
        )
    }

    /**
     * The original values stay in place, and translateValues is filled with pairs of the original
     * and translated text for each value.
     */
    private fun translateFilterCharacteristics(characteristics: List<CharacteristicFilter>): Flowable<List<CharacteristicFilter>> {
        return characteristics.map { list ->
            translateFilterCharacteristic(list.values).map {
                list.copy(translateValues = it)
            }
        }.let {
            Flowable.zip(it) { item ->
                item.toList() as List<CharacteristicFilter>
            }
        }
    }

    private fun translateFilterCharacteristic(values: List<String>): Flowable<List<Pair<String, String>>> {
        // This guard is needed because a zip over an empty list never emits, and that would stall
        // the outer zip in translateFilterCharacteristics.
        if (values.isEmpty()) return Flowable.just(listOf())
        return values.map {
            translateValue(it.toOptional()).map { value ->
                it to value
            }
        }.let {
            // Each pair keeps the source string first. For values a and b, the result is a paired
            // with its translation, then b paired with its translation.
            Flowable.zip(it) { item ->
                item.toList() as List<Pair<String, String>>
            }
        }
    }

    /**
     * Only the filter name is overwritten with its translation, and the untranslated name is not
     * kept.
     */
    private fun translateFilterIngredients(ingredients: List<IngredientFilter>): Flowable<List<IngredientFilter>> {
        return ingredients.map {
            translateValue(it.name.toOptional()).map { value ->
                it.copy(name = value)
            }
        }.let {
            Flowable.zip(it) { item ->
                item.toList() as List<IngredientFilter>
            }
        }
    }

    /**
     * Same pattern as ingredient filters: each chef's name is replaced and order is kept by zip.
     */
    private fun translateFilterChefs(chefs: List<ChefFilter>): Flowable<List<ChefFilter>> {
        return chefs.map {
            translateValue(it.name.toOptional()).map { value ->
                it.copy(name = value)
            }
        }.let {
            Flowable.zip(it) { item ->
                item.toList() as List<ChefFilter>
            }
        }
    }
}
