package app.metro.digital.leto.metro_android.product_details

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommand
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommandProcessor
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsDependencies
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsFeature
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsReducer
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AddressState
import unnamed.ProductDetailsState
import unnamed.ProductDetailsStateMapper
import unnamed.ReviewDateFormatHolder

/**
 * The card's sections below the product, as its reducer and command processor fill them: the
 * reviews (rating, photos, the newest review) and the "previously viewed" recommendation row.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCardSectionsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val reducer = ProductDetailsReducer(ProductDetailsDependencies())

    /**
     * The card's state for [article] in store 10: the customer's address and each command that
     * follows it go through the card's reducer and command processor (on the program's Koin), as
     * the card's store hands them on; address updates and deep links are not part of this path.
     */
    private fun open(processor: ProductDetailsCommandProcessor, article: Int): ProductDetailsState {
        val arguments = ProductDetailsArguments(null, article, null, null, false, false)
        var state = ProductDetailsViewModel.initialState(arguments, TabName.Unknown)
        val pending = ArrayDeque<ProductDetailsMessage.ProductDetailsResult>()
        pending += ProductDetailsMessage.ProductDetailsResult.AddressUpdated(AddressState.LocalAddress(ShopModel(id = 10, storeId = 10)))
        while (pending.isNotEmpty()) {
            val update = reducer.reduce(state, pending.removeFirst())
            state = update.state ?: state
            update.commands.orEmpty()
                .filter { it !is ProductDetailsCommand.SubscribeToAddressUpdates && it !is ProductDetailsCommand.HandleDeepLink }
                .forEach { pending += processor.invoke(it).toList().blockingGet().filterIsInstance<ProductDetailsMessage.ProductDetailsResult>() }
        }
        return state
    }

    /** The card's command processor on the program's Koin (the products API's GraphQL clients). */
    private fun processor(): ProductDetailsCommandProcessor {
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        val reviews = ProductReviewsDataSource(koin.get(named("products-api-graph-ql")), ReviewDateFormatHolder(), koin.get())
        return ProductDetailsCommandProcessor(ProductDetailsFeature(koin.get(), koin.get(), koin.get(), null, null, reviews))
    }

    @Test
    fun reviewsShowTheRatingThePhotosAndTheNewestReview() {
        val ui = GlobalContext.get().get<ProductDetailsStateMapper>().apply(open(processor(), 1001))

        // Article 1001 has two reviews (5 and 3 stars), one with a photo.
        assertEquals(
            ProductDetailsUiState.ReviewsPreviewState(2, true, 4.0, listOf("https://images.example/reviews/1-1.jpg")),
            ui.reviewsPreview.dataOrNull(),
        )
        assertEquals(ProductDetailsUiState.ReviewUi("Ivan", "20.11.2026", 3, "Good, but the pack leaked."), ui.reviews.dataOrNull()!!.review)
    }

    @Test
    fun aProductViewedBeforeShowsInTheNextCardsRow() {
        val processor = processor()
        val mapper = GlobalContext.get().get<ProductDetailsStateMapper>()

        // The first card has no history yet.
        assertEquals(null, mapper.apply(open(processor, 1001)).analogs.resource.dataOrNull())

        // Milk 3.2% (1001) was viewed: the spaghetti's card lists it.
        val row = mapper.apply(open(processor, 1004)).analogs.resource.dataOrNull().orEmpty()
        assertEquals(listOf(1001), row.map { it.article })
    }
}
