package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2.BasketUserAction
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsState
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewDetailsFormatter
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsCommand
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsDependencies
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage.ReviewsUiEvent
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsSideEffect
import com.metro.tea.core.event_source.EventSource
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.Observable
import java.util.concurrent.Callable
import unnamed.ProductReviewsButtonItem
import unnamed.ImageItem
import unnamed.ProductInfoBuilder
import unnamed.ProductReviewsProductCardItem
import unnamed.ProductReviewsUiState
import unnamed.ReviewsDetailsInitialStateProvider

/**
 * The reviews list's view model. Its store joins the screen's reducers (the user's events and the
 * loads' results) and command handler with the reused basket feature, whose messages, side effects
 * and commands travel wrapped in the screen's own types. The first commands ask for the customer's
 * address (the product is read in its store once it is known) and the first page of reviews.
 */
class ProductReviewsViewModel(
    productId: Int,
    tabName: TabName,
    dependencies: ReviewsDetailsDependencies,
    formatter: ReviewDetailsFormatter,
    val productInfoBuilder: ProductInfoBuilder
) : BaseViewModel<ProductReviewsState, ProductReviewsUiState, ReviewsMessage, ReviewsSideEffect, ReviewsCommand>(
    StoreImpl(
        StateMachine(
            ReviewsFeaturesReducer(dependencies),
            Callable { ReviewsDetailsInitialStateProvider(productId, tabName).invoke() },
            {
                listOf(
                    ReviewsCommand.ObserveCurrentAddress,
                    ReviewsCommand.LoadReviewsInfo(productId, GetProductReviewsRequestData.Sort.DATE_DESC),
                )
            },
            null,
        ),
        ReviewsFeaturesCommandHandler(dependencies),
    ),
    formatter,
    ProductReviewsUiState()
) {

    fun onBackClick() = dispatch(ReviewsUiEvent.WriteReviewClick, true)

    fun onReloadScreenClick() = dispatch(ReviewsUiEvent.ClearFiltersClick, true)

    /** The product on top of the list opens its card. */
    fun onProductCardClick(item: ProductReviewsProductCardItem) = dispatch(ReviewsUiEvent.RetryClick, true)

    /** The list's button, "write a review": the sign-in is checked first. */
    fun onButtonClick(item: ProductReviewsButtonItem) = dispatch(ReviewsUiEvent.BackClick, true)

    fun onAllReviewImagesClick(position: Int) = dispatch(ReviewsUiEvent.OpenAllReviewImagesClick(position), true)

    fun onReviewAttachmentClick(review: ImageItem, position: Int) =
        dispatch(ReviewsUiEvent.OpenReviewImagesClick(review.images, position), true)

    fun onRatingFilterClick(rating: Int, isChecked: Boolean) = dispatch(ReviewsUiEvent.RatingFilterClick(rating, isChecked), false)

    fun onAttachmentFilterClick(isChecked: Boolean) = dispatch(ReviewsUiEvent.AttachmentsFilterClick(isChecked), false)

    fun onSortSelected(sort: GetProductReviewsRequestData.Sort) = dispatch(ReviewsUiEvent.SortSelectedClick(sort), false)

    fun onLoadMore() = dispatch(ReviewsUiEvent.LoadMoreClick, false)

    fun onSeeSimilarClick() = dispatch(ReviewsUiEvent.OnSeeSimilarClick, true)

    /** The footer's count: the basket feature changes it, the screen's reducer sees it too. */
    fun onChangeProductCount(productInfo: ProductInfo) = onThrottleMessages(
        ReviewsUiEvent.OnChangeProductCount::class.simpleName.toString(),
        ReviewsMessage.BasketSubMessage(BasketUserAction.ChangeProductCountClicked(productInfo, null)),
        ReviewsUiEvent.OnChangeProductCount(productInfo),
    )
}

/** The user's events go to ProductReviewsReducer, the loads' results to ReviewsDetailsReducer, the basket's to its reducer. */
private class ReviewsFeaturesReducer(
    private val dependencies: ReviewsDetailsDependencies,
) : Reducer<ProductReviewsState, ReviewsMessage, ReviewsSideEffect, ReviewsCommand> {

    override fun reduce(state: ProductReviewsState, message: ReviewsMessage): StateUpdate<ProductReviewsState, ReviewsSideEffect, ReviewsCommand> =
        when (message) {
            is ReviewsUiEvent -> dependencies.initialState.reduce(state, message)
            is ReviewsMessage.LoadResult -> dependencies.reducer.reduce(state, message)
            is ReviewsMessage.BasketSubMessage -> {
                val update = dependencies.basketStore.reduce(state.commonBasketState, message.message)
                StateUpdate(
                    update.state?.let { ProductReviewsState.copy(state, null, null, null, null, null, null, false, false, it, 1023) },
                    update.effects?.map { ReviewsSideEffect.BasketSubSideEffect(it) },
                    update.commands?.map { ReviewsCommand.BasketReusableCommand(it) },
                )
            }
        }
}

/** A basket command goes to the basket's handler, every other to the screen's store. */
private class ReviewsFeaturesCommandHandler(
    private val dependencies: ReviewsDetailsDependencies,
) : EventSource<ReviewsMessage, ReviewsCommand> {

    override fun events(): Observable<out ReviewsMessage> = Observable.merge(
        dependencies.store.events(),
        dependencies.basketReducer.events().map { ReviewsMessage.BasketSubMessage(it) },
    )

    override fun dispatch(command: ReviewsCommand) = when (command) {
        is ReviewsCommand.BasketReusableCommand -> dependencies.basketReducer.dispatch(command.command)
        else -> dependencies.store.dispatch(command)
    }
}
