/*
 * Presenter for an opened recipe screen that turns view inputs pushed into its subjects into Rx
 * chains and then into view commands. Each chain starts in onFirstViewAttach, and several are
 * combined with the current store id. Product loading is a loop: a list of articles pushed into
 * articlesSubject fetches products, and updateIngredients stores the result, then pushes the next
 * ingredient's articles. When every ingredient has been handled, the collected list is shown.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.models.recipes.recipe.IngredientModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeModel
import app.metro.digital.leto.metro_android.products.domain.createArticleFilters
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import disposables.disposeWith
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.subjects.PublishSubject
import numbers.orZero
import numbers.toIntOrZero
import recipes.IngredientsConstructor
import recipes.RecipesInteractor
import recipeview.OpenedRecipeView
import remoteconfig.RemoteConfigRepository
import skeleton.SkeletonItem
import streams.shared
import subjects.ValueSubject

class OpenedRecipePresenter(
    val recipesInteractor: RecipesInteractor,
    val userDataInteractor: UserInteractor,
    val ingredientsConstructor: IngredientsConstructor,
    val remoteConfigRepository: RemoteConfigRepository,
    val userInteractor: UserInteractor,
    val recipe: RecipeData?
) : BaseMvpPresenter<OpenedRecipeView>() {
    val randomIndex = (1..15).random()
    /**
     * Index of the one skeleton item that is built with true when skeletons are shown on attach or
     * refresh.
     */
    var position = 1

    val querySubject: PublishSubject<String> = PublishSubject.create<String>()
    val refreshSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    /**
     * The ValueSubject fields below are read back through value in updateIngredients, so they
     * carry state between steps of the ingredient loop.
     */
    val quantitySubject: ValueSubject<Int> = ValueSubject.create<Int>()

    val articlesSubject: ValueSubject<List<Int>> = ValueSubject.create<List<Int>>()
    val productsSubject: ValueSubject<List<ProductExtendedRecipe>> = ValueSubject.create<List<ProductExtendedRecipe>>()

    val ingredientsSubject: ValueSubject<List<IngredientModel>> = ValueSubject.create<List<IngredientModel>>()
    val currentIngredientSubject: ValueSubject<IngredientModel> = ValueSubject.create<IngredientModel>()
    /**
     * Count of ingredients already handled; unset reads as zero.
     */
    val ingredientIndexSubject: ValueSubject<Int> = ValueSubject.create<Int>()

    val ageLimitConfirmedSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * Builds skeletonsCount items, with only the item at indexWithoutSkeleton set to true. With
     * count 3 and index 1 this gives false, true, false; an index outside the range leaves all
     * false, and a count of zero gives an empty list.
     */
    fun showSkeleton(skeletonsCount: Int, indexWithoutSkeleton: Int) {
        val skeletonsList = mutableListOf<SkeletonItem>()
        while (skeletonsList.size < skeletonsCount) {
            val state = skeletonsList.size
            when (state) {
                indexWithoutSkeleton -> skeletonsList.add(SkeletonItem(true))
                else -> skeletonsList.add(SkeletonItem(false))
            }
        }
        viewState.showSkeletons(skeletonsList)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val recipeIngredients = recipe?.ingredients ?: emptyList()
        // The age limit is only checked for recipes with a product that carries a health warning
        recipeIngredients
            .takeIf { it.isNotEmpty() }
            ?.firstOrNull { it.firstProduct?.healthWarning.orZero() != 0 }
            ?.let {
                // The dialog is shown only when the stored flag is false; a confirmed user gets no
                // emission.
                userInteractor.isAgeLimitConfirmed().toFlowable()
                    .filter { isConfirmed -> !isConfirmed }
                    .subscribeOn(schedulers().io())
                    .observeOn(schedulers().ui())
                    .subscribe(
                        { viewState.showAgeLimitDialog() },
                        Throwable::printStackTrace)
                    .let(::addDisposable)
            }

        // One store id source, combined below with queries, quantities and article lists.
        val storeIdFlowable = userDataInteractor.storeRepository.getStoreId().toFlowable().shared()

        // Each query is paired with the latest store id before the recipe is requested. An error
        // hides loading and ends this subscription, so later queries are no longer handled.
        querySubject.toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(storeIdFlowable)
            .flatMapSingle { (query, storeId) ->
                recipesInteractor.getRecipe(query, storeId)
            }
            .map(RecipeModel::data)
            .observeOn(schedulers().io())
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(
                viewState::openRecipe,
                { viewState.hideLoading() })
            .let(::addDisposable)

        // startWith makes skeletons appear as soon as the view is first attached, not only on
        // refresh.
        refreshSubject.toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(
                {
                    // One skeleton per recipe ingredient, with zero when the recipe or its
                    // ingredients are null.
                    showSkeleton(recipe?.ingredients.orEmpty().size, position)
                },
                Throwable::printStackTrace
            )
            .let(::addDisposable)

        // switchMapSingle drops a pending request when a newer quantity arrives, so only the
        // latest quantity's result reaches the view.
        quantitySubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(storeIdFlowable)
            .switchMapSingle {
                // The argument is the pair of quantity and store id.
                recipesInteractor.quantity(it)
            }
            .map { it.data }
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(
                viewState::setRecommendData,
                Throwable::printStackTrace)
            .let(::addDisposable)

        // Arguments after the mapper: errors are not delayed, and concurrency and prefetch both
        // use the default buffer size. Every result goes to updateIngredients, which pushes the
        // next article list back into this subject.
        articlesSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(storeIdFlowable)
            .flatMap(
                ::getProductUseArticles,
                false,
                Flowable.bufferSize(),
                Flowable.bufferSize()
            )
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(
                ::updateIngredients,
                RxThrowable.onError(errorHandler())
            )
            .let(::addDisposable)

        // Saves each confirmation answer from the view; nothing is sent back on success.
        ageLimitConfirmedSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable(userInteractor::saveAgeLimitIsConfirmed)
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(
                { /*empty*/ },
                RxThrowable.onError(errorHandler()))
            .disposeWith(disposables())
    }

    private fun getProductUseArticles(
        pair: Pair<List<Int>, Int>,
    ): Flowable<List<Product>> {
        val (articles, storeId) = pair
        // An empty article list gives an empty product list without any repository request, so the
        // loop still moves on.
        return if (articles.isEmpty()) {
            Flowable.just(emptyList())
        } else {
            val filters = createArticleFilters(articles, true)
            // The requested count equals the number of articles.
            recipesInteractor.productsRepository.getProducts(storeId, articles.size, filters, true)
        }
    }

    private fun updateIngredients(products: List<Product>) {
        val recipeProducts = productsSubject.value ?: emptyList()
        val ingredients = ingredientsSubject.value
        val currentProduct = currentIngredientSubject.value?.firstProduct
        // Copy of the current ingredient's first product with only nameHighlight taken from the
        // returned product of the same article. The result is null when there is no current
        // ingredient or no returned product matches.
        val updatedProduct = products
            .filter { it.article == currentProduct?.article }
            .map { product -> currentProduct?.copy(nameHighlight = product.nameHighlight) }
            .firstOrNull()
        // The remaining returned products become the alternatives for the updated product.
        val otherProducts = products
            .filter { it.article != updatedProduct?.article }
            .map { it.toProductModel() }
        val updatedRecipeProducts = ArrayList<ProductExtendedRecipe>()
        updatedRecipeProducts.addAll(recipeProducts)
        // An ingredient with no matching product adds nothing, so the shown list can be shorter
        // than the ingredient list.
        if (updatedProduct != null) {
            updatedRecipeProducts.add(ProductExtendedRecipe(updatedProduct, otherProducts, updatedProduct.count))
        }
        productsSubject.onNext(updatedRecipeProducts)

        // Either requests the products of the next ingredient or finishes once all ingredients are handled
        val index = ingredientIndexSubject.value.toIntOrZero()
        ingredientIndexSubject.onNext(index + 1)
        // With two ingredients, the calls see index 0, 1 and 2. The first two request ingredients
        // 0 and 1, and the third shows the list. With null or no ingredients, the first call shows
        // the list at once.
        if (index >= ingredientsSubject.value?.size.orZero()) {
            viewState.hideLoading()
            viewState.showProducts(updatedRecipeProducts)
        } else {
            val nextIngredient = ingredients?.get(index)
            articlesSubject.onNext(nextIngredient?.productArticles ?: emptyList())
            if (nextIngredient != null) {
                currentIngredientSubject.onNext(nextIngredient)
            }
        }
    }
}
