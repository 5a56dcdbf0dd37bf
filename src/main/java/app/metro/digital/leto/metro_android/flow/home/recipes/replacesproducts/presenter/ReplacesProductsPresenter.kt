/*
 * Drives a screen for replacing recipe products, built around two separate flows. A StateMachine,
 * made from the factory's stateUpdater with analytics' onStateChanged as a callback, sends each
 * state to the view as a converted UI state and turns side effects into view calls. StoreImpl
 * wraps it with the factory's commandHandler and is bound in init. Apart from that machine, the
 * presenter holds the recipe list, republishes it through recipesSubject and opens details for
 * each product put on productSubject. Those subject subscriptions start only on first view attach,
 * and every subscription is disposed on destroy.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.presenter

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.tea.ProductReplacesSideEffect
import app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.tea.ProductReplacesState
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import errors.ErrorMessageResolver
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import productreplaces.ProductReplacesAnalytics
import productreplaces.ProductReplacesStoreFactory
import productreplaces.ProductReplacesUiStateConverter
import replacesview.ProductReplacesView
import results.ifPresent
import rxextensions.withDefaults
import rxsubjects.ValueSubject
import teabinding.bindStore

class ReplacesProductsPresenter(
    private val authorizationInteractor: AuthorizationInteractor,
    storeFactory: ProductReplacesStoreFactory,
    productReplacesAnalytics: ProductReplacesAnalytics,
    productReplacesUiStateConverter: ProductReplacesUiStateConverter
) : BaseMvpPresenter<ProductReplacesView>() {

    private val stateMachine = StateMachine(
        storeFactory.stateUpdater,
        { ProductReplacesState() },
        { emptySet() },
        productReplacesAnalytics::onStateChanged
    )

    val store = StoreImpl(stateMachine, storeFactory.commandHandler)

    init {
        // The mapping to a UI state runs on the computation scheduler, and the view is updated on
        // the UI thread. Stream errors are reported and shown through onUnknownError.
        stateMachine.states
            .map { productReplacesUiStateConverter.createUiState(it) }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribeBy(
                onError = ::onUnknownError,
                onNext = viewState::updateUi
            )
            .unsubscribeOnDestroy()
        stateMachine.sideEffects
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribeBy(
                onError = ::onUnknownError,
                onNext = ::handleSideEffects
            )
            .unsubscribeOnDestroy()
        // Ties the store binding to the presenter's lifetime.
        bindStore(store).unsubscribeOnDestroy()
    }

    /**
     * replaceRecipe swaps in a new list rather than editing this one. Assigning the list directly
     * pushes nothing to recipesSubject.
     */
    var recipes: ArrayList<ProductExtendedRecipe> = arrayListOf()
    val recipesSubject: ValueSubject<List<ProductExtendedRecipe>> =
        ValueSubject.create()
    val productSubject: ValueSubject<ProductExtendedRecipe> =
        ValueSubject.create()

    /**
     * Always reports the error. A message is shown only when ErrorMessageResolver yields one.
     */
    private fun onUnknownError(error: Throwable) {
        RxThrowable.errorHandler(unknownErrorReporter)
            .invoke(error)

        ErrorMessageResolver.resolve(error)
            .ifPresent(viewState::showMessage)
    }

    private fun handleSideEffects(sideEffect: ProductReplacesSideEffect) {
        when (sideEffect) {
            is ProductReplacesSideEffect.ShowError ->
                viewState.showMessage(sideEffect.messageRes ?: R.string.tea_unknown_error)
            ProductReplacesSideEffect.ShowDefaultError ->
                viewState.showMessage(R.string.catalog_add_to_cart_error)
            ProductReplacesSideEffect.Close -> viewState.close()
            ProductReplacesSideEffect.ShowRetry -> viewState.showRetry()
            ProductReplacesSideEffect.ShowNotFound -> viewState.showNotFound()
        }
    }

    // Puts newRecipe in place of the recipe with oldRecipe's id (or newRecipe's own id when oldRecipe is absent).
    fun replaceRecipe(
        newRecipe: ProductExtendedRecipe,
        oldRecipe: ProductExtendedRecipe?
    ) {
        // For example, with ids [1, 2, 3], oldRecipe id 2 and newRecipe id 7, the result is [1, 7,
        // 3]. With no oldRecipe, the entry with newRecipe's own id is overwritten. Every entry
        // with a matching id is replaced.
        val oldRecipeId = oldRecipe?.product?.id ?: newRecipe.product.id
        recipes = recipes.map {
            if (it.product.id == oldRecipeId) {
                newRecipe
            } else {
                it
            }
        }.let { ArrayList(it) }
        // Emits even when no id matched, so the view gets the unchanged list again.
        recipesSubject.onNext(recipes)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // LATEST keeps only the newest list if the UI falls behind.
        recipesSubject.toFlowable(BackpressureStrategy.LATEST)
            .withDefaults()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                viewState::setIngredientsData,
                RxThrowable.errorHandler(errorReporter)
            ).unsubscribeOnDestroy()
        // The authorization result decides how the products adapter is set up.
        authorizationInteractor.authorizationRepository.isAuthorized()
            .toFlowable()
            .withDefaults()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                viewState::initReplacesProductsAdapter,
                RxThrowable.errorHandler(errorReporter)
            ).unsubscribeOnDestroy()
        // Each product pushed here opens its details screen.
        productSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                viewState::openProductDetails,
                RxThrowable.errorHandler(errorReporter)
            ).unsubscribeOnDestroy()
    }
}
