package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review

import android.net.Uri
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewStoreFactory
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.CreateReviewState
import unnamed.CreateReviewUiState
import unnamed.ImageEvent
import unnamed.InitialValueProvider
import unnamed.ProductCreateReviewView
import unnamed.ProductInfo
import unnamed.Resource
import unnamed.ResourceProvider
import unnamed.StoreConfig
import unnamed.orZero
import www.metro.com.R

/**
 * Connects the store's state machine to the view: states become CreateReviewUiState on io, while
 * side effects and UI messages are passed straight through.
 */
class CreateReviewPresenter(
    factory: CreateReviewStoreFactory,
    resourceProvider: ResourceProvider,
) : BaseMvpPresenter<ProductCreateReviewView>() {
    val store = factory.createStore(
        InitialValueProvider(3),
        StoreConfig(0),
    )
    val actions: PublishSubject<ImageEvent> = PublishSubject.create()

    init {
        val stateMachine = store.stateMachine

        disposables.add(
            stateMachine.states
                .map { state: CreateReviewState ->
                    val info: Resource<ProductInfo> = state.productResource
                    // Only Data is rebuilt for the view. Error and Loading pass through unchanged,
                    // so the view sees the same resource type.
                    val productInfoResource = when (info) {
                        is Resource.Data -> {
                            // A failure while building Product2 becomes an Error with the same
                            // timestamp, so the states stream does not end on it.
                            try {
                                Resource.Data(
                                    info.timestamp,
                                    CreateReviewUiState.Product2(
                                        info.data.productName,
                                        info.data.images.firstOrNull()
                                    )
                                )
                            } catch (t: Throwable) {
                                Resource.Error(
                                    info.timestamp,
                                    t
                                )
                            }
                        }

                        is Resource.Error -> info
                        is Resource.Loading -> info
                    }

                    // The counter shows the current length against the same 200 limit the reducer
                    // truncates to. A null text counts as 0; for example, 37 characters are
                    // formatted with 37 and 200.
                    val textCounter: String = resourceProvider.resources.getString(
                        R.string.create_product_review_counter,
                        (state.reviewText?.length).orZero(),
                        200
                    )
                    // Review input stays disabled until the rating is above zero. The add button
                    // hides at three attachments, matching the reducer's takeLast(3).
                    CreateReviewUiState(
                        productResource = productInfoResource,
                        attachments = state.attachments.map {
                            Uri.fromFile(it)
                        },
                        isReviewInputEnabled = state.rating.orZero() > 0,
                        isAddImageButtonVisible = state.attachments.size < 3,
                        textCounter = textCounter,
                        isLoadingConfirmation = state.isLoadingConfirmation
                    )
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribeBy(
                    onError = RxThrowable.createFor(errorHandler),
                    onNext = viewState::onStateChanged
                )
        )

        // Side effects use no subscribeOn and are only moved to the main thread for the view.
        disposables.add(
            stateMachine.sideEffects
                .observeOn(schedulers.main())
                .subscribeBy(
                    onError = RxThrowable.createFor(errorHandler),
                    onNext = viewState::handleSideEffect
                )
        )
        disposables.add(store.bind())

        // Ignores repeated UI messages arriving within 300 ms
        disposables.add(
            actions.throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = store::dispatch)
        )
    }
}
