package app.metro.digital.leto.metro_android.product_details.messages

import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.product_details.domain.ProductByArticlesReceiver
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationList
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage.ProductDetailsResult
import app.metro.digital.leto.metro_android.product_details.tea.ProductDetailsSideEffect
import app.metro.digital.leto.metro_android.product_details.ui.components.TabType
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.IntegerResultMapper
import unnamed.NetworkErrorMapper
import unnamed.ProductDetailsState
import unnamed.Resource
import unnamed.Resource2
import www.metro.com.R

/**
 * Turns each ProductDetailsResult into a StateUpdate of new state, effects and commands. A result of
 * three nulls is returned whenever a message leaves state, effects and commands all untouched.
 */
class ProductDetailsReducer(
    @Suppress("unused") val dependencies: ProductDetailsDependencies,
) : Reducer<ProductDetailsState, ProductDetailsResult, ProductDetailsSideEffect, ProductDetailsCommand> {

    override fun reduce(
        state: ProductDetailsState,
        message: ProductDetailsResult,
    ): StateUpdate<ProductDetailsState, ProductDetailsSideEffect, ProductDetailsCommand> {
        // Read once from the incoming state; every branch builds its copy from these values rather
        // than from one another.
        val recommendationsState = state.recommendations
        @Suppress("UNCHECKED_CAST")
        val recommendations = recommendationsState.recommendations as? Resource2<RecommendationList>
        val arguments = state.arguments
        val currentAddress = state.address
        return when (message) {
            is ProductDetailsResult.AddressUpdated -> {
                // An address that yields no integer id is ignored completely: no state change and
                // no reload. The same id as the current address means nothing has to be reloaded.
                val addressId = IntegerResultMapper.toInteger(message.address) ?: return StateUpdate()
                if (currentAddress != null && IntegerResultMapper.toInteger(currentAddress) == addressId) {
                    return StateUpdate()
                }
                val newState = state.copy(address = message.address)
                // The article comes from the navigation arguments first, then from already loaded
                // details. It stays null when neither has one, e.g. when only a slug was passed in.
                val currentArticle = arguments.article ?: state.productDetails.dataOrNull()?.article
                // Product details are always refetched for a new address. Retail Rocket placements
                // need an article id, so without one neither request is sent; ProductDetailsReached
                // requests them later if they are still Loading then. Companies are chosen again
                // only when product details are already loaded.
                val commands = listOfNotNull(
                    ProductDetailsCommand.FetchDisclaimer(addressId),
                    ProductDetailsCommand.GetProductDetails(arguments.slug, currentArticle, addressId, arguments.multiCardFilter),
                    currentArticle?.let {
                        ProductDetailsCommand.GetRetailRocketPlacementBanner(addressId, RetailRocketPlacement.ProductDetailsBanner, it)
                    },
                    currentArticle?.let {
                        ProductDetailsCommand.GetRetailRocketPlacementProducts(addressId, RetailRocketPlacement.ProductsProductDetailsRecommendations, it)
                    },
                    state.productDetails.dataOrNull()?.let {
                        ProductDetailsCommand.ChooseCompanies(addressId.toString(), it.article.toString())
                    },
                )
                StateUpdate(newState, null, commands)
            }

            // Only a Data or Error disclaimer replaces the stored one; a Loading resource never
            // overwrites it.
            is ProductDetailsResult.DisclaimerReached -> when (val resource = message.disclaimer) {
                is Resource2.Loading -> StateUpdate()
                is Resource2.Data -> StateUpdate(resource.data?.let { state.copy(disclaimer = Resource2.Data(it)) })
                is Resource2.Error -> StateUpdate(state.copy(disclaimer = resource))
            }

            is ProductDetailsResult.GravityRecommendationReached -> {
                val gravityResource = message.gravityRecommendations
                if (gravityResource is Resource2.Error) {
                    // On a Gravity error, recommendations already loaded stay in place. The error
                    // replaces the data only when the item list is null or empty.
                    val items = recommendations?.dataOrNull()?.products
                    val newData = if (items.isNullOrEmpty()) gravityResource else recommendations
                    StateUpdate(state.copy(recommendations = recommendationsState.copy(gravity = gravityResource, recommendations = newData)))
                } else {
                    // Article strings that are not integers are dropped silently: slots "123",
                    // "abc" and "456" give [123, 456].
                    val addressId = currentAddress?.let(IntegerResultMapper::toInteger)
                    val gravity = (gravityResource.dataOrNull() as? Some)?.value
                    val articles = gravity?.slots?.mapNotNull { it.article?.toIntOrNull() }
                    if (articles != null && addressId != null) {
                        // The offset advances by a fixed 20, the size of the batch requested below.
                        // Products answered with this receiver are handled by the Recommendations
                        // case of ProductsFromArticlesLoaded, which adds them to those listed.
                        val batch = articles.take(20)
                        StateUpdate(
                            state.copy(recommendations = recommendationsState.copy(gravity = gravityResource, offset = recommendationsState.offset + 20)),
                            null,
                            listOf(ProductDetailsCommand.GetProductsByArticles(addressId, batch.size, ArrayList(batch), ProductByArticlesReceiver.Recommendations)),
                        )
                    } else {
                        StateUpdate(state.copy(recommendations = recommendationsState.copy(gravity = gravityResource, offset = 0)))
                    }
                }
            }

            // Only the user-exists flag changes; no effects or commands follow.
            is ProductDetailsResult.IsUserExistChanged -> StateUpdate(state.copy(isUserExist = message.isUserExist))

            is ProductDetailsResult.RecommendationAbVariantLoaded ->
                StateUpdate(state.copy(isRecommendationsListingVariant = message.isRecommendationsListingVariant))

            // Loading and Error session ids are ignored, so a stored id is only ever replaced by
            // another Data value.
            is ProductDetailsResult.OnSessionIdReached -> when (val sessionId = message.sessionId.dataOrNull()) {
                null -> StateUpdate()
                else -> StateUpdate(state.copy(sessionId = Resource2.Data(sessionId)))
            }

            is ProductDetailsResult.PreviouslyViewedProductArticlesLoaded -> {
                // Only a successful articles result is handled; Loading and Error are dropped.
                val articles = message.articles.dataOrNull() ?: return StateUpdate()
                val addressId = currentAddress?.let(IntegerResultMapper::toInteger)
                when {
                    // An empty history is recorded as an Error in the same field that the
                    // previously viewed products fill, and nothing is fetched.
                    articles.isEmpty() -> StateUpdate(
                        state.copy(recentlyViewedProducts = Resource2.Error(IllegalStateException("No previously viewed products"))),
                    )
                    // The article list is saved, and the matching products are requested with
                    // receiver PreviouslyViewed. They come back through ProductsFromArticlesLoaded.
                    addressId != null -> StateUpdate(
                        state.copy(recentlyViewedProductArticles = articles),
                        null,
                        listOf(ProductDetailsCommand.GetProductsByArticles(addressId, articles.size, ArrayList(articles), ProductByArticlesReceiver.PreviouslyViewed)),
                    )
                    else -> StateUpdate()
                }
            }

            is ProductDetailsResult.ProductDetailsReached -> productDetailsReached(state, message.productDetails)

            is ProductDetailsResult.ProductReviewsReached -> when (val resource = message.productReviewsData) {
                // A product with reviews opens on the reviews tab.
                is Resource2.Data -> StateUpdate(
                    state.copy(
                        productReviewsData = resource,
                        selectedSwitcherTab = Resource2.Data(if (resource.data.reviews.isNotEmpty()) TabType.Right else TabType.Left),
                    ),
                )
                is Resource2.Error -> StateUpdate(state.copy(productReviewsData = resource, selectedSwitcherTab = Resource2.Error(resource.error)))
                is Resource2.Loading -> StateUpdate()
            }

            is ProductDetailsResult.RetailRocketPlacementBannersLoaded ->
                StateUpdate(state.copy(retailRocketPlacementBanner = message.bannersResource))

            is ProductDetailsResult.RetailRocketPlacementProductsLoaded ->
                StateUpdate(state.copy(retailRocketPlacementProducts = message.productsResource))

            is ProductDetailsResult.ProductsFromArticlesLoaded -> when (message.receiver) {
                ProductByArticlesReceiver.PreviouslyViewed -> {
                    // Only products that can be ordered online are shown, in the order they were
                    // viewed.
                    val products = when (val resource = message.products) {
                        is Resource2.Data -> Resource2.Data(
                            resource.timestamp,
                            resource.data.orEmpty()
                                .filter { it.prices.isEshopAvailability == true && !it.isSoldOut && !it.isInShopOnly }
                                .sortedBy { product -> state.recentlyViewedProductArticles.indexOf(product.article) },
                        )
                        is Resource2.Error -> resource
                        is Resource2.Loading -> resource
                    }
                    StateUpdate(state.copy(recentlyViewedProducts = products))
                }
                ProductByArticlesReceiver.Recommendations -> when (val resource = message.products) {
                    is Resource2.Data -> {
                        val existing = recommendations?.dataOrNull()?.products.orEmpty()
                        val list = RecommendationList(existing + resource.data.orEmpty(), RecommendationList.Type.DYNAMIC)
                        StateUpdate(state.copy(recommendations = recommendationsState.copy(recommendations = Resource2.Data(list))))
                    }
                    is Resource2.Error -> {
                        val existing = recommendations?.dataOrNull()?.products
                        val newData = if (existing.isNullOrEmpty()) resource else recommendations
                        StateUpdate(state.copy(recommendations = recommendationsState.copy(recommendations = newData)))
                    }
                    is Resource2.Loading -> StateUpdate()
                }
            }

            is ProductDetailsResult.Labels2in1UrlLoaded -> when (val url = (message.resource.dataOrNull() as? Some)?.value) {
                null -> StateUpdate()
                else -> StateUpdate(state.copy(labels2in1Url = url))
            }
        }
    }

    private fun productDetailsReached(
        state: ProductDetailsState,
        resource: Resource2<ProductDetails>,
    ): StateUpdate<ProductDetailsState, ProductDetailsSideEffect, ProductDetailsCommand> = when (resource) {
        // Error and Loading results never replace loaded product details; only Data is stored.
        is Resource2.Data -> {
            val product = resource.data
            val currentAddress = state.address
            // The health warning (age limit) dialog is shown unless the age limit is already
            // confirmed or the product's health warning is exactly 0.
            val isAgeConfirmed = state.commonAgeLimitState.confirmationStatus.let {
                it is app.metro.digital.leto.metro_android.core.rx.Resource.Data && it.value
            }
            val effects = listOfNotNull(
                ProductDetailsSideEffect.ShowBlockingAgeLimitDialog.takeIf { !isAgeConfirmed && product.healthWarning != 0 && product.healthWarning != null },
            )
            val addressId = currentAddress?.let(IntegerResultMapper::toInteger)
            // History is keyed by the main article when it is positive, otherwise by the product's
            // own article: article 1001 with main article 500 saves 500.
            val articleToSave = product.mainArticle?.takeIf { it > 0 } ?: product.article
            // Only a product in stock that can be ordered online is added to the history; the
            // history is loaded for every product. A Retail Rocket placement still Loading is
            // requested here with the loaded article.
            val stock = product.stocks.firstOrNull()
            val commands = listOfNotNull(
                ProductDetailsCommand.GetProductReviews(product.article),
                addressId?.let { ProductDetailsCommand.ChooseCompanies(it.toString(), product.article.toString()) },
                ProductDetailsCommand.AddProductToPreviouslyViewed(articleToSave)
                    .takeIf { (stock?.value ?: 0.0) > 0.0 && !stock!!.isInShopOnly() && !stock.isSoldOut() },
                ProductDetailsCommand.GetPreviouslyViewedProducts(articleToSave),
                addressId?.takeIf { state.retailRocketPlacementBanner is Resource2.Loading }?.let {
                    ProductDetailsCommand.GetRetailRocketPlacementBanner(it, RetailRocketPlacement.ProductDetailsBanner, product.article)
                },
                addressId?.takeIf { state.retailRocketPlacementProducts is Resource2.Loading }?.let {
                    ProductDetailsCommand.GetRetailRocketPlacementProducts(it, RetailRocketPlacement.ProductsProductDetailsRecommendations, product.article)
                },
            )
            StateUpdate(state.copy(productDetails = resource), effects, commands)
        }
        // A product that can't be found gives the not-found dialog; another error its message.
        is Resource2.Error -> {
            val message = (NetworkErrorMapper.toUiText(resource.error) as? Some)?.value ?: R.string.unknown_error
            val effect = if (message == R.string.unknown_error) {
                ProductDetailsSideEffect.ShowProductNotFoundDialog
            } else {
                ProductDetailsSideEffect.ShowMessage(message)
            }
            StateUpdate(null, listOf(effect), null)
        }
        is Resource2.Loading -> StateUpdate()
    }
}
