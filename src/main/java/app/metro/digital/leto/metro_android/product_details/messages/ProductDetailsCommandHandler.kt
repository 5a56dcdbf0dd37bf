/*
 * Holds the repository, analytics and interactor dependencies for product-details commands, along
 * with three mutable flags. It also builds the add-to-cart analytics event from a product and the
 * current screen state.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics
import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import unnamed.AddToCartTrigger
import unnamed.CardHolderTracker
import unnamed.PlacementSubscriptionManager
import unnamed.ProductAnalyticsHelper
import unnamed.ProductAnalyticsTracker
import unnamed.ProductDetailsState
import unnamed.ReviewsDetailsEffects
import unnamed.UserProfileUseCase

class ProductDetailsCommandHandler(
    val productRepository: ProductAnalyticsHelper,
    val analyticsTracker: BannerAnalytics,
    val analyticsLogger: RecommendationsAnalytics,
    val gravityInteractor: GravityInteractor,
    val configRepository: CardHolderTracker,
    val userRepository: ProductAnalyticsTracker,
    val sessionStore: UserProfileUseCase,
    val recommendationRepository: PlacementSubscriptionManager,
    val placementState: ProductDetailsDependencies,
    val retailRocketRepository: ReviewsDetailsEffects,
) {

    /**
     * These flags start false. Nothing in this class reads or sets them, so callers own their
     * updates.
     */
    var isRecommendationsLoaded: Boolean = false
    var isDisclaimerFetched: Boolean = false
    var isAddressSubscribed: Boolean = false

    companion object {

        /**
         * Builds an AddToCartTrigger from the screen source and the product. The third argument is
         * empty only when the source functionalType is PurchasedItems. The type falls back to Not
         * defined when there is no source, and the name falls back to the category name. For
         * example, a null source gives Product, the product name, Product, empty, Not defined, and
         * the category name.
         */
        fun buildAnalyticsEvent(
            productDetails: ProductDetails,
            state: ProductDetailsState,
        ): AddToCartTrigger {
            return AddToCartTrigger(
                "Product",
                productDetails.name.orEmpty(),
                if (state.arguments.source?.functionalType != "PurchasedItems") "Product" else "",
                "",
                state.arguments.source?.functionalType ?: "Not defined",
                state.arguments.source?.functionalName
                    ?: productDetails.category.name.orEmpty()
            )
        }
    }
}
