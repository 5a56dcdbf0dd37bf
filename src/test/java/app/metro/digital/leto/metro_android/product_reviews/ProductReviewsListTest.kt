package app.metro.digital.leto.metro_android.product_reviews

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsReducer
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsState
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsCommand
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsCommandHandler
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsReducer
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsStore
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage.ReviewsUiEvent
import backend.BackendRule
import com.metro.tea.core.reducer.StateUpdate
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import unnamed.AddressState
import unnamed.Resource2
import unnamed.ReviewDateFormatHolder
import unnamed.ReviewsDetailsInitialStateProvider

/**
 * The reviews list's rules, as its two reducers and its command handler (on the program's Koin and
 * the products API) work them out: the first page of reviews, the next page while more are left,
 * and a rating filter that loads the list again from its first review.
 */
@RunWith(RobolectricTestRunner::class)
class ProductReviewsListTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val koin = GlobalContext.get()
    private val handler = ReviewsDetailsCommandHandler(
        ReviewsDetailsStore(
            koin.get(),
            ProductReviewsDataSource(koin.get(named("products-api-graph-ql")), ReviewDateFormatHolder(), koin.get()),
            koin.get(),
            koin.get(),
        ),
    )

    /** Applies [update] and runs its commands, each answer through the results reducer, until none is left. */
    private fun settle(state: ProductReviewsState, update: StateUpdate<ProductReviewsState, *, ReviewsCommand>): ProductReviewsState {
        var current = update.state ?: state
        update.commands.orEmpty().forEach { command ->
            handler.invoke(command).toList().blockingGet().forEach { message ->
                current = settle(current, ReviewsDetailsReducer().reduce(current, message as ReviewsMessage.LoadResult))
            }
        }
        return current
    }

    private fun tap(state: ProductReviewsState, event: ReviewsUiEvent) = settle(state, ProductReviewsReducer().reduce(state, event))

    @Test
    fun reviewsLoadPageByPageAndARatingFilterLoadsThemAgain() {
        // Gouda (1003) has twelve reviews: the customer's store comes first, then the list loads.
        var state = ReviewsDetailsInitialStateProvider(1003, TabName.Unknown).invoke() as ProductReviewsState
        state = settle(state, ReviewsDetailsReducer().reduce(state,
            ReviewsMessage.LoadResult.AddressInfoUpdated(AddressState.LocalAddress(ShopModel(id = 10, storeId = 10)))))
        state = tap(state, ReviewsUiEvent.ClearFiltersClick)
        assertEquals("Cheese Gouda 300 g", (state.productInfoResource as Resource2.Data).data.name)
        assertEquals(12, (state.reviewsInfoResource as Resource2.Data).data.total)
        // The newest ten first; more are left.
        assertEquals((12 downTo 3).map { "Review $it." }, state.reviews.map { it.review })
        assertEquals(true, state.canLoadNextReviewsPage)

        state = tap(state, ReviewsUiEvent.LoadMoreClick)
        assertEquals((12 downTo 1).map { "Review $it." }, state.reviews.map { it.review })
        assertEquals(false, state.canLoadNextReviewsPage)
        // Nothing is left to load: the list's end asks for nothing more.
        assertEquals(null, ProductReviewsReducer().reduce(state, ReviewsUiEvent.LoadMoreClick).commands)

        // Five stars only: the list starts again with the odd reviews.
        state = tap(state, ReviewsUiEvent.RatingFilterClick(5, true))
        assertEquals(listOf(11, 9, 7, 5, 3, 1).map { "Review $it." }, state.reviews.map { it.review })
        assertEquals(false, state.isLoadingReviewsPage)
    }
}
