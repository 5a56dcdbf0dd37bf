/*
 * Connects a state store to a view for product reviews. Messages pushed into actions are throttled
 * and dispatched to the store. Each new store state is turned into a UI state off the main thread
 * and rendered on it. Side effects are turned into one-off view calls. Every subscription made in
 * init is registered with disposeOnPresenterDestroy, so all four end with the presenter.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsSideEffect
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsUiStateFactory

import com.metro.tea.core.store.createStore
import com.skydoves.balloon.d_2

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit


import reviewsview.ProductReviewsView

import reviews.ProductReviewsAnalytics
import reviews.ProductReviewsMessage
import reviews.ProductReviewsStoreFactory

class ProductReviewsPresenter(
    storeFactory: ProductReviewsStoreFactory,
    uiStateFactory: ProductReviewsUiStateFactory,
    productReviewsAnalytics: ProductReviewsAnalytics,
) : BaseMvpPresenter<ProductReviewsView>() {

    /**
     * Exposed as a plain field so the view can push ProductReviewsMessage values here instead of
     * reaching the store directly.
     */
    @JvmField
    val actions: PublishSubject<ProductReviewsMessage> = PublishSubject.create()

    init {
        // Analytics receives each state change through onStateChanged, which is passed in as the
        // store's state callback.
        val stateStore = createStore(
            d_2(3),
            storeFactory.reducer,
            storeFactory.effectHandler,
            productReviewsAnalytics::onStateChanged,
        )
        val stateMachine = stateStore.stateMachine

        // UI state mapping runs on the background scheduler and rendering on the UI scheduler; an
        // error is logged and terminates this stream.
        disposeOnPresenterDestroy(
            stateMachine.states
                .map(uiStateFactory::createUiState)
                .subscribeOn(schedulers.background())
                .observeOn(schedulers.ui())
                .subscribeBy(
                    onError = RxThrowable.handleError(logger),
                    onNext = viewState::onStateChanged,
                )
        )

        // Only the UI thread is used here, because every branch of handleSideEffect calls the
        // view.
        disposeOnPresenterDestroy(
            stateMachine.sideEffects
                .observeOn(schedulers.ui())
                .subscribeBy(
                    onError = RxThrowable.handleError(logger),
                    onNext = ::handleSideEffect,
                )
        )

        // The state and side-effect observers are attached before bind is called.
        disposeOnPresenterDestroy(stateStore.bind())

        // Repeated user actions within 300 ms are dropped
        disposeOnPresenterDestroy(
            actions
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = stateStore::dispatch)
        )
    }

    /**
     * The when is an expression body, so it must cover every ProductReviewsSideEffect case.
     * ShowFilters hands the whole effect to the view.
     */
    private fun handleSideEffect(sideEffect: ProductReviewsSideEffect) = when (sideEffect) {
        is ProductReviewsSideEffect.ShowError -> viewState.showError(sideEffect.error)
        is ProductReviewsSideEffect.ShowMessage -> viewState.showMessage(sideEffect.message)
        is ProductReviewsSideEffect.OpenPhotos -> viewState.openPhotos(sideEffect.position, sideEffect.photoUrls)
        is ProductReviewsSideEffect.ShowFilters -> viewState.showFilters(sideEffect)
        is ProductReviewsSideEffect.OpenWriteReview -> viewState.openWriteReview(sideEffect.productId)
        is ProductReviewsSideEffect.OpenAuthorization -> viewState.openAuthorization()
        is ProductReviewsSideEffect.Close -> viewState.close()
    }

}
