package app.metro.digital.leto.metro_android.product_reviews

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.customview.ProductReviewsRatingFilterView
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.product_details.ComposeScreen
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment
import java.time.Duration
import org.robolectric.Robolectric
import unnamed.ImageItem
import unnamed.ProductReviewsAdapter
import unnamed.ProductReviewsProductCardItem
import unnamed.ProductReviewsRatingFilterItem
import www.metro.com.R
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

    // Made when a test first uses it: the store's address holder (ShopStateRepository) reads the stored
    // store once, when it is made, so a test that chooses a store first must come before it.
    private val handler by lazy {
        val koin = GlobalContext.get()
        ReviewsDetailsCommandHandler(
            ReviewsDetailsStore(
                koin.get(),
                ProductReviewsDataSource(koin.get(named("products-api-graph-ql")), ReviewDateFormatHolder(), koin.get()),
                koin.get(),
                koin.get(),
            ),
        )
    }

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

    @Test
    fun theCardsReviewsButtonOpensTheListWhichPagesAndFiltersByStars() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("metro://product/1003"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // The link opens Gouda's card (its answers come in real time).
        backend.idleUntil(Duration.ofSeconds(60)) {
            host.navController.currentDestination?.id == R.id.productDetailsComposeFragment &&
                ComposeScreen.shows(activity.window.decorView, "Cheese Gouda 300 g")
        }
        // The card's "all reviews" button.
        val card = host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment
        (card.viewModel as ProductDetailsViewModel).onOpenProductReviewsClick("Все отзывы")
        backend.idleUntil(Duration.ofSeconds(30)) { host.navController.currentDestination?.id == R.id.productReviewsFragment }
        val list = activity.findViewById<RecyclerView>(R.id.rvReviews)
        val adapter = list.adapter as ProductReviewsAdapter
        fun reviews() = adapter.currentList.filterIsInstance<ImageItem>().map { it.reviewText }
        // The product on top, then the newest ten reviews of Gouda's twelve (the answers come in real time;
        // the product's row shows once its own answer has come, which may follow the reviews').
        backend.idleUntil(Duration.ofSeconds(30)) { reviews().size == 10 && adapter.currentList.first() is ProductReviewsProductCardItem }
        assertEquals("Cheese Gouda 300 g", (adapter.currentList.first() as ProductReviewsProductCardItem).name)
        assertEquals((12 downTo 3).map { "Review $it." }, reviews())

        // The list's end comes into view: the next page.
        list.scrollToPosition(adapter.itemCount - 1)
        backend.idleUntil(Duration.ofSeconds(30)) { reviews().size == 12 }

        // Five stars only, ticked in the rating filter: the list loads again with the odd reviews.
        val filterRow = adapter.currentList.indexOfFirst { it is ProductReviewsRatingFilterItem }
        list.scrollToPosition(filterRow)
        backend.idleUntil { list.findViewHolderForAdapterPosition(filterRow) != null }
        val filterView = list.findViewHolderForAdapterPosition(filterRow)!!.itemView.findViewById<ProductReviewsRatingFilterView>(R.id.ratingFilterView)
        filterView.getRatingRowBinding(5)!!.checkBox.performClick()
        backend.idleUntil(Duration.ofSeconds(30)) { reviews() == listOf(11, 9, 7, 5, 3, 1).map { "Review $it." } }
    }
}
