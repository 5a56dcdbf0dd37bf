/*
 * Drives the create-review screen from a store built by the factory. Each store state is mapped to
 * a CreateReviewUiState, and the view receives it on the main thread. Side effects are forwarded
 * to the view. UI events pushed into actions are throttled and dispatched back to the store. All
 * four subscriptions go into the presenter's disposables. The state and side-effect streams are
 * subscribed before store.bind() is called.
 */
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
import unnamed.ProductCreateReviewView
import unnamed.Resource2
import unnamed.ResourceProvider
import www.metro.com.R

class CreateReviewPresenter(
    factory: CreateReviewStoreFactory,
    resourceProvider: ResourceProvider,
) : BaseMvpPresenter<ProductCreateReviewView>() {
    /**
     * A single store is created per presenter. Its stateMachine feeds the view, and its dispatch
     * receives the view's events.
     */
    val store = factory.createStore()
    /**
     * The view pushes ImageEvent values here. A PublishSubject keeps no history, and it is
     * subscribed in init, so no event reaches the store before that.
     */
    val actions: PublishSubject<ImageEvent> = PublishSubject.create()

    init {
        val stateMachine = store.stateMachine

        disposables.add(
            stateMachine.states
                .map { state: CreateReviewState ->
                    val info = state.productResource
                    // Only Data is rebuilt into the on-screen product: a null name becomes an
                    // empty string, and the image is the first one or null. Loading and Error pass
                    // through unchanged.
                    val productInfoResource: Resource2<CreateReviewUiState.Product> = when (info) {
                        is Resource2.Data -> {
                            // A failure while building the product becomes an Error with the same
                            // timestamp, so the states stream does not end on it.
                            try {
                                Resource2.Data(
                                    info.timestamp,
                                    CreateReviewUiState.Product(
                                        info.data.name.orEmpty(),
                                        info.data.images.firstOrNull()
                                    )
                                )
                            } catch (t: Throwable) {
                                Resource2.Error(
                                    info.timestamp,
                                    t
                                )
                            }
                        }

                        is Resource2.Error -> info
                        is Resource2.Loading -> info
                    }

                    // The counter is formatted from the current text length and the 200 limit that
                    // the reducer enforces with take(200). For example, 57 typed characters pass
                    // 57 and 200, and a null text passes 0 and 200.
                    val textCounter: String = resourceProvider.resources.getString(
                        R.string.create_product_review_counter,
                        state.reviewText?.length ?: 0,
                        200
                    )
                    // Confirming stays disabled until the rating is above zero. The add button
                    // hides at three attachments, matching the reducer's takeLast(3).
                    CreateReviewUiState(
                        productInfoResource = productInfoResource,
                        reviewTextCounter = textCounter,
                        isConfirmEnabled = (state.rating ?: 0) > 0,
                        attachments = state.attachments.map {
                            // Each attachment File is turned into a file Uri so the view can
                            // display it.
                            Uri.fromFile(it)
                        },
                        isAddAttachmentVisible = state.attachments.size < 3,
                        isLoadingConfirmation = state.isLoadingConfirmation
                    )
                }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = RxThrowable.errorConsumer(logger),
                    onNext = viewState::showReviewDraft
                )
        )

        // Side effects such as Close or ShowMessage go straight to the view on the main thread,
        // with no mapping.
        disposables.add(
            stateMachine.sideEffects
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = RxThrowable.errorConsumer(logger),
                    onNext = viewState::dispatchCreateReviewEvent
                )
        )
        // The Disposable returned by bind is kept with the others so that it is disposed together
        // with the subscriptions.
        disposables.add(store.bind())

        // Ignores repeated UI messages arriving within 300 ms
        disposables.add(
            actions.throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = store::dispatch)
        )
    }
}
