/*
 * Holds the logic for a products screen as many small private helpers around two interactors and
 * three BehaviorSubjects. Each helper takes its input element as its last parameter. Each one
 * forwards an error, tests a value, reads a property through a KProperty1, or returns a source
 * built from an interactor or a given Flowable. The subjects are the shared state: one holds
 * filter history, one holds a recipe value read when recipes are fetched, and one holds a flag for
 * ignoring text changes.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.flow.home.recipes.RecipesInteractor
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.orOne
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeModel
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.ProductThrowableType
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductCountUpdate
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import io.reactivex.Flowable
import io.reactivex.SingleSource
import io.reactivex.subjects.BehaviorSubject
import kotlin.reflect.KProperty1
import org.reactivestreams.Publisher

class ProductsPresenter(
    private val basketInteractor: BasketInteractor,
    private val recipesInteractor: RecipesInteractor
) : BaseMvpPresenter<ProductsView>() {

    /**
     * Keeps the latest filter list and replays it to each new subscriber. filtersErrorMessage96
     * replaces it with an empty list when a filters error occurs.
     */
    private val historyFiltersSubject = BehaviorSubject.create<List<ProductsFilter>>()

    /**
     * Has no value until something calls onNext, so its value is null until then.
     * recipesPublisher89 reads it through orOne() to get the second argument of getRecipes.
     */
    private val recipesPageSubject = BehaviorSubject.create<Int>()

    /**
     * resetIgnoreTextChanges125 pushes false here. Nothing in these helpers pushes true.
     */
    private val shouldIgnoreTextChangesSubject = BehaviorSubject.create<Boolean>()

    // Error callbacks below forward the stream error to the given handler
    private fun handleError73(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError74(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError75(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError76(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError77(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    /**
     * True only when article is non-null. hasArticle81, hasArticle83 and hasArticle85 make the
     * same test.
     */
    private fun hasArticle78(it: ProductModel) = it.article != null
    private fun handleError79(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError80(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun hasArticle81(it: ProductModel) = it.article != null
    private fun handleError82(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun hasArticle83(it: ProductModel) = it.article != null
    private fun handleError84(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun hasArticle85(it: ProductModel) = it.article != null
    private fun handleError86(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    /**
     * Ignores unit and converts the result of fetchLocalProducts to a Flowable.
     * localProductsMaybe132 and localProductsMaybe137 return that result without converting it.
     */
    private fun localProductsPublisher87(presenter: ProductsPresenter, unit: Unit): Publisher<out Any?>? {
        return presenter.basketInteractor.fetchLocalProducts().toFlowable()
    }

    private fun handleError88(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun recipesPublisher89(presenter: ProductsPresenter, page: Int): Publisher<out Any?>? {
        // The incoming page becomes the first argument and the subject's value becomes the second.
        // For example, page 3 with the subject holding 5 calls getRecipes(3, 5).
        return presenter.recipesInteractor.getRecipes(page, presenter.recipesPageSubject.value.orOne()).toFlowable()
    }

    /**
     * Returns the Flowable it was given and ignores unit. flowablePublisher117,
     * flowablePublisher119 and publisherOf121 do the same for other element types.
     */
    private fun flowablePublisher90(flowable: Flowable<Unit>, unit: Unit): Publisher<out Unit>? {
        return flowable
    }

    private fun handleError91(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    /**
     * The pair's parts are swapped when passed on: Pair("abc", 12) becomes getRecipe(12, "abc").
     */
    private fun recipeSource92(presenter: ProductsPresenter, pair: Pair<String, Int>): SingleSource<RecipeModel>? {
        return presenter.recipesInteractor.getRecipe(pair.second, pair.first)
    }

    /**
     * Invokes the property reference on the model. The result may be null, so callers must handle
     * a missing RecipeData.
     */
    private fun recipeDataOf93(property: KProperty1<RecipeModel, RecipeData?>, model: RecipeModel) =
        property(model)

    /**
     * Tags the error with PRODUCTS so later code can tell where it came from. The Throwable itself
     * is kept unchanged.
     */
    private fun toProductsError94(it: Throwable) =
        Pair(it, ProductThrowableType.PRODUCTS)

    private fun tagsErrorMessage95(it: Throwable) =
        ErrorFactory.createErrorMessage(it, ProductThrowableType.TAGS)

    /**
     * The empty list is emitted before the message is built, so subscribers of
     * historyFiltersSubject see the cleared history even if createErrorMessage throws.
     */
    private fun filtersErrorMessage96(presenter: ProductsPresenter, it: Throwable) = run {
        presenter.historyFiltersSubject.onNext(listOf())
        ErrorFactory.createErrorMessage(it, ProductThrowableType.FILTERS)
    }

    private fun handleError97(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError98(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    /**
     * True only for the Catalog screen with a category other than SEARCH. (Catalog, SEARCH) gives
     * false, and any other screen gives false whatever its category.
     */
    private fun isCatalogNonSearch99(pair: Pair<OwoxScreenName, CategoryType>) =
        pair.first == OwoxScreenName.Catalog && pair.second != CategoryType.SEARCH

    private fun screenNameOf100(property: KProperty1<Pair<OwoxScreenName, CategoryType>, OwoxScreenName>, pair: Pair<OwoxScreenName, CategoryType>) =
        property(pair)

    private fun handleError101(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError102(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError103(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError104(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError105(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun categoryIdOf106(property: KProperty1<Category, Int>, category: Category) =
        property(category)

    /**
     * Only -1 is rejected. Every other value, 0 and negatives included, passes.
     */
    private fun isValidCategoryId107(it: Int) = it != -1
    private fun handleError108(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError109(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError110(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    /**
     * Returns the Boolean half of the pair. isNotAuthorized114 is its exact negation, so for any
     * pair exactly one of the two is true.
     */
    private fun isAuthorizedOf111(pair: Pair<String?, Boolean>) = pair.second
    private fun nameOf112(pair: Pair<String, *>) = pair.first
    private fun handleError113(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun isNotAuthorized114(pair: Pair<String?, Boolean>) = !pair.second

    /**
     * The pair is ignored. Every call passes the same fixed code to showNeedLogin on the view
     * state.
     */
    private fun showNeedLogin115(presenter: ProductsPresenter, pair: Pair<String?, Boolean>)
    = presenter.viewState.showNeedLogin(65477)

    private fun handleError116(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun <T> flowablePublisher117(flowable: Flowable<T>, unit: Unit): Publisher<T>? {
        return flowable
    }

    private fun handleError118(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun <T> flowablePublisher119(flowable: Flowable<T>, unit: Unit): Publisher<T>? {
        return flowable
    }

    private fun handleError120(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun publisherOf121(bringAFriendSubStatusFlowable: Flowable<Boolean>, unit: Unit): Publisher<Boolean>? {
        return bringAFriendSubStatusFlowable
    }

    private fun handleError122(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    /**
     * Ignores unit and returns basketInteractor.order as the Single source.
     */
    private fun orderSource123(presenter: ProductsPresenter, unit: Unit): SingleSource<Boolean>? {
        return presenter.basketInteractor.order
    }

    private fun handleError124(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    /**
     * Pushes false only when the pair's flag is true. A false flag leaves the subject untouched.
     */
    private fun resetIgnoreTextChanges125(
        presenter: ProductsPresenter,
        pair: Pair<List<ProductsFilter>, Boolean>
    ) {
        if (pair.second) {
            presenter.shouldIgnoreTextChangesSubject.onNext(false)
        }
    }

    /**
     * Keeps only pairs whose flag is false, the opposite case from the one
     * resetIgnoreTextChanges125 acts on.
     */
    private fun isNotIgnoring126(it: Pair<List<ProductsFilter>, Boolean>) =
        !it.second

    private fun <T> stringOf127(property: KProperty1<T, String?>, it: T) =
        property(it)

    private fun handleError128(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError129(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    /**
     * Reads the product from the update. It may be null.
     */
    private fun productOf131(property: KProperty1<ProductCountUpdate, Product?>, it: ProductCountUpdate) =
        property(it)

    private fun localProductsMaybe132(presenter: ProductsPresenter, unit: Unit) =
        presenter.basketInteractor.fetchLocalProducts()

    /**
     * Same test as isNotEmptyCollection139: true for any collection with at least one element.
     */
    private fun isNotEmptyCollection(c: Collection<*>) =
        !c.isEmpty()

    private fun handleError134(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    /**
     * Compares the model's article with the article of the Product in the Triple's first slot.
     * With Kotlin ==, two null articles count as equal.
     */
    private fun isSameArticle135(pair: Pair<ProductModel, Triple<Product, *, *>>) =
        pair.first.article == pair.second.first.article

    private fun handleError136(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun localProductsMaybe137(presenter: ProductsPresenter, unit: Unit) =
        presenter.basketInteractor.fetchLocalProducts()

    private fun isNotEmptyCollection139(c: Collection<*>) =
        !c.isEmpty()

    private fun handleError140(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }

    private fun handleError141(onError: (Throwable) -> Unit, e: Throwable) {
        onError(e)
    }


    /**
     * Returns false when both states have empty product lists, whatever their flags: (empty, true)
     * against (empty, false) gives false. Otherwise it returns the pairs' equality, which compares
     * each state with its equals and each flag. For example, ([a], true) against ([a], true) gives
     * true if the two states are equal.
     */
    private fun getShouldUpdateStateOnErrorOrCompare(
        old: Pair<ProductsViewState, Boolean>,
        pair: Pair<ProductsViewState, Boolean>
    ): Boolean {
        return if (old.first.products.isEmpty() && pair.first.products.isEmpty()) {
            false
        } else {
            old == pair
        }
    }

}
