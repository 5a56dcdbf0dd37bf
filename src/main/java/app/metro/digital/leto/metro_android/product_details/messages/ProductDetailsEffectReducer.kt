package app.metro.digital.leto.metro_android.product_details.messages

import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.product_details.domain.ProductByArticlesReceiver
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardCharacteristicFilter
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage.ProductDetailsAction
import app.metro.digital.leto.metro_android.product_details.tea.ProductDetailsSideEffect
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.BannerRouterFactory
import unnamed.ExternalRoute
import unnamed.GravityRecommendation
import unnamed.IntegerResultMapper
import unnamed.ProductDetailsState
import unnamed.Resource2
import unnamed.RecommendationSlot
import www.metro.com.R

/**
 * Maps each product details action to a StateUpdate made up of an optional new state, side
 * effects for the UI, and commands.
 */
class ProductDetailsEffectReducer(
    @Suppress("unused") private val productListMapper: ProductDetailsDependencies,
    private val bannerLinkResolver: BannerRouterFactory,
) : Reducer<ProductDetailsState, ProductDetailsAction, ProductDetailsSideEffect, ProductDetailsCommand> {

    override fun reduce(
        state: ProductDetailsState,
        action: ProductDetailsAction,
    ): StateUpdate<ProductDetailsState, ProductDetailsSideEffect, ProductDetailsCommand> {
        // These values are read once from the incoming state, before any copy is made for the
        // result.
        val currentShownProducts = state.shownRecommendedProductArticles
        val currentCount = state.recommendations.offset
        val productDetails = state.productDetails.dataOrNull()
        // Actions listed at the end of this when need no handling here and return an empty result,
        // leaving the state unchanged.
        return when (action) {
            is ProductDetailsAction.ActionBack -> StateUpdate(effects = listOf(ProductDetailsSideEffect.ActionBack))

            is ProductDetailsAction.OnNotifyArrivalClick -> productDetails?.let { details ->
                StateUpdate(
                    effects = listOf(
                        ProductDetailsSideEffect.ShowNotifyProductArrivalDialog(
                            article = details.article.toString(),
                            productName = details.name.orEmpty(),
                            isNew = details.isNew,
                        )
                    )
                )
            } ?: StateUpdate()

            is ProductDetailsAction.OnRecommendedProductClicked -> {
                val recommendation = action.productUi.product
                if (recommendation != null) {
                    // For example, a promoName of "Main" becomes "Product_Main" as the analytics
                    // type.
                    val sideEffect = ProductDetailsSideEffect.OpenProductDetails(
                        product = recommendation,
                        source = AnalyticsProductSource(functionalType = "Recoms", functionalName = "$PRODUCT_PREFIX${action.promoName}"),
                    )
                    StateUpdate(effects = listOf(sideEffect))
                } else {
                    StateUpdate()
                }
            }

            is ProductDetailsAction.OnScreenIsActiveChanged -> {
                // Each activation change clears the visibility flags and the set of shown
                // recommended articles, so shown items are counted afresh every time the screen
                // becomes active. Address updates are followed only while the screen is active.
                val command = if (action.isActive) {
                    ProductDetailsCommand.SubscribeToAddressUpdates
                } else {
                    ProductDetailsCommand.UnSubscribeFromAddressUpdates
                }
                val updatedState = state.copy(
                    isScreenActive = action.isActive,
                    isRecommendationSliderShown = false,
                    isRecentlyViewedSliderShown = false,
                    shownRecommendedProductArticles = emptySet(),
                )
                StateUpdate(state = updatedState, commands = listOf(command))
            }

            is ProductDetailsAction.OnReviewImagesClicked -> productDetails?.let { details ->
                // If the reviews data isn't loaded, the click produces an empty result. When fewer
                // attachments are loaded than the total, the screen of all review images opens;
                // otherwise the viewer opens directly with the loaded image URLs.
                state.productReviewsData.dataOrNull()?.let { reviewsData ->
                    val attachments = reviewsData.attachments
                    val sideEffect = if (attachments.attachments.size < attachments.total) {
                        ProductDetailsSideEffect.OpenAllReviewImages(article = details.article, attachmentsSize = attachments.total)
                    } else {
                        val images = attachments.attachments.map { it.filePath }
                        ProductDetailsSideEffect.OpenReviewImages(imageLinks = images, startFrom = images.firstOrNull().orEmpty())
                    }
                    StateUpdate(effects = listOf(sideEffect))
                }
            } ?: StateUpdate()

            is ProductDetailsAction.OnAttributeClicked -> productDetails?.let { details ->
                val listingType = when (action.attributeId) {
                    // The brand attribute opens a brand listing within the product's category.
                    // Every other attribute opens the category listing filtered by the clicked
                    // value; without a category slug or id the click does nothing.
                    BRAND_ATTRIBUTE_ID -> ListingType.Brand(
                        brandSlug = action.selectedValueSlug,
                        categoryPriorityId = details.category.id.orEmpty(),
                    )
                    else -> (details.category.slug ?: details.category.id)?.let { category ->
                        ListingType.Category(
                            slug = category,
                            filter = SelectedFilter(attributes = mapOf(action.attributeId to listOf(action.selectedValueSlug))),
                        )
                    }
                }
                listingType?.let { StateUpdate(effects = listOf(ProductDetailsSideEffect.OpenProducts(it))) }
            } ?: StateUpdate()

            is ProductDetailsAction.OnShareProductClicked -> {
                // A missing product or an empty slug leads to a message instead of a share link.
                val link = productDetails?.slug.orEmpty()
                val effect = if (link.isNotEmpty()) {
                    ProductDetailsSideEffect.ShareProduct(shareText = "https://online.shop.example/products/$link")
                } else {
                    ProductDetailsSideEffect.ShowMessage(R.string.can_not_share_item)
                }
                StateUpdate(effects = listOf(effect))
            }

            is ProductDetailsAction.OnSwitcherTabSelected ->
                StateUpdate(state = state.copy(selectedSwitcherTab = Resource2.Data(action.selectedTab)))

            is ProductDetailsAction.OpenImagesSliderClick -> productDetails?.images?.let { images ->
                images.getOrNull(action.position)?.let { image ->
                    StateUpdate(effects = listOf(ProductDetailsSideEffect.NavigateToImageZoom(ImageZoom(images, image))))
                }
            } ?: StateUpdate()

            is ProductDetailsAction.SetProductsImagePosition ->
                StateUpdate(state = state.copy(selectedProductImagePosition = action.position))

            is ProductDetailsAction.OnZoomImageClosed -> {
                // The video occupies the first gallery page, so zoom positions are shifted by one:
                // with a video, position 0 is kept and position 2 becomes 3.
                val position = if (productDetails?.detailsVideo != null && action.position > 0) action.position + 1 else action.position
                StateUpdate(state = state.copy(selectedProductImagePosition = position))
            }

            is ProductDetailsAction.OpenProductReviewsClick -> productDetails?.let { details ->
                StateUpdate(effects = listOf(ProductDetailsSideEffect.OpenProductReviews(details.article)))
            } ?: StateUpdate()

            // A guest is asked to sign in before writing a review.
            is ProductDetailsAction.OnCreateReviewClicked -> productDetails?.let { details ->
                state.isUserExist.dataOrNull()?.let { isAuthorized ->
                    val effect = if (isAuthorized) {
                        ProductDetailsSideEffect.OpenCreateReview(details.article)
                    } else {
                        ProductDetailsSideEffect.ShowNeedLoginDialog
                    }
                    StateUpdate(effects = listOf(effect))
                }
            } ?: StateUpdate()

            is ProductDetailsAction.OnLoadMoreRecommendations -> loadMoreRecommendations(state, currentCount)

            is ProductDetailsAction.OnSingleBannerClicked -> {
                // Service routes go to the UI as a side effect and deeplink routes go out as a
                // command. Any other route is ignored.
                when (val router = bannerLinkResolver.createRouter(action.banner.name, action.banner.url, action.banner.type)) {
                    is ExternalRoute.ServiceRoute -> StateUpdate(effects = listOf(ProductDetailsSideEffect.OpenBannerDestination(router)))
                    is ExternalRoute.HandleAsDeeplink -> StateUpdate(commands = listOf(ProductDetailsCommand.HandleDeepLink(router.url)))
                    else -> StateUpdate()
                }
            }

            is ProductDetailsAction.OnBannerRknBadgeClick -> StateUpdate(effects = listOf(ProductDetailsSideEffect.ShowRknInfo(action.rknInfo)))

            is ProductDetailsAction.OnSeeMoreRecommendationsClick, is ProductDetailsAction.OnSeeSimilarClick ->
                productDetails?.category?.let { category ->
                    (category.slug ?: category.id)?.let {
                        StateUpdate(effects = listOf(ProductDetailsSideEffect.OpenProductListing(ListingType.Category(slug = it))))
                    }
                } ?: StateUpdate()

            is ProductDetailsAction.OnMultiCardClicked -> productDetails?.multiCard?.let { multiCard ->
                StateUpdate(effects = listOf(ProductDetailsSideEffect.ShowMultiCardFilters(multiCard)))
            } ?: StateUpdate()

            is ProductDetailsAction.OnMultiCardSelected -> productDetails?.multiCard?.let { multiCard ->
                // The chosen value replaces the selected value of its characteristic; the other
                // characteristics keep theirs.
                val filters = multiCard.characteristics.mapNotNull { characteristic ->
                    val chosen = characteristic.values.firstOrNull { it.slug == action.selectedSlug }
                        ?: characteristic.values.firstOrNull { it.selected }
                    chosen?.let { MultiCardCharacteristicFilter(it.slug, characteristic.id) }
                }
                StateUpdate(effects = listOf(ProductDetailsSideEffect.OpenMultiCardProductDetails(MultiCardFilter(multiCard.multiCardId, filters))))
            } ?: StateUpdate()

            is ProductDetailsAction.OnVideoError -> StateUpdate(state = state.copy(isVideoError = true))

            is ProductDetailsAction.OnExpandAttributeListClick -> StateUpdate(state = state.copy(isAttributeListExpanded = true))

            is ProductDetailsAction.OnRecommendedProductsVisibilityChanged ->
                if (action.isVisible && !state.isRecommendationSliderShown) {
                    StateUpdate(state = state.copy(isRecommendationSliderShown = true))
                } else {
                    StateUpdate()
                }

            is ProductDetailsAction.OnRecentlyViewedProductsVisibilityChanged ->
                if (action.isVisible && !state.isRecentlyViewedSliderShown) {
                    StateUpdate(state = state.copy(isRecentlyViewedSliderShown = true))
                } else {
                    StateUpdate()
                }

            // Only an article seen for the first time while visible produces a new state.
            is ProductDetailsAction.OnRecommendedProductVisibilityChanged ->
                if (action.isVisible && action.article !in currentShownProducts) {
                    StateUpdate(state = state.copy(shownRecommendedProductArticles = currentShownProducts + action.article))
                } else {
                    StateUpdate()
                }

            is ProductDetailsAction.OnAvailabilityInTCClick -> productDetails?.let { details ->
                StateUpdate(effects = listOf(ProductDetailsSideEffect.OpenProductStocks(details.article)))
            } ?: StateUpdate()

            is ProductDetailsAction.OnMnPromoTooltipClicked ->
                // The URL kept in state opens the web view directly. If it is missing, the click
                // only triggers a fetch and nothing is opened yet.
                state.labels2in1Url?.let {
                    StateUpdate(effects = listOf(ProductDetailsSideEffect.OpenMnPromoWebView(it)))
                } ?: StateUpdate(commands = listOf(ProductDetailsCommand.FetchLabels2in1Url))

            // Only a non-OK result from a blocking verification closes the screen. OK results and
            // non-blocking verifications are ignored.
            is ProductDetailsAction.OnAgeLimitVerified ->
                if (action.resultCode != ResultCode.OK && action.isBlockingVerification) {
                    StateUpdate(effects = listOf(ProductDetailsSideEffect.ActionBack))
                } else {
                    StateUpdate()
                }

            is ProductDetailsAction.OnCertificatesClick ->
                StateUpdate(effects = listOf(ProductDetailsSideEffect.OpenCertificatesBottomSheet(action.certificates)))

            is ProductDetailsAction.OnBannerVisibilityChanged,
            is ProductDetailsAction.OnChangeProductCount,
            is ProductDetailsAction.OnChangeDetailsProductCount,
            is ProductDetailsAction.OnExpandDescriptionClick,
            is ProductDetailsAction.OnProductInfoVisibilityChanged,
            is ProductDetailsAction.OnRRProductVisibilityChanged,
            is ProductDetailsAction.OnRRProductsShelfVisibilityChanged,
            is ProductDetailsAction.OnRecommendedProductShoppingListInteraction,
            is ProductDetailsAction.OnReviewsVisibilityChanged,
            is ProductDetailsAction.OnShoppingListInteraction,
            is ProductDetailsAction.OnVideoStarted,
            -> StateUpdate()
        }
    }

    /**
     * The next page of the Gravity recommendation's articles. While the list is Loading, when
     * every page has already been requested or without a store, nothing happens. The offset grows
     * by the page size with each request: with 45 articles, offset 0 takes 0..19, 20 takes 20..39
     * and 40 takes 40..44.
     */
    private fun loadMoreRecommendations(
        state: ProductDetailsState,
        currentCount: Int,
    ): StateUpdate<ProductDetailsState, ProductDetailsSideEffect, ProductDetailsCommand> {
        val recommendations = state.recommendations
        if (recommendations.recommendations is Resource2.Loading) return StateUpdate()
        val gravity = (recommendations.gravity.dataOrNull() as? app.metro.digital.leto.metro_android.core.optional.Some<*>)?.value as? GravityRecommendation
        val articles = gravity?.slots?.mapNotNull { slot: RecommendationSlot -> slot.article?.toIntOrNull() }.orEmpty()
        val storeId = state.address?.let(IntegerResultMapper::toInteger)
        if (articles.size <= currentCount || storeId == null) return StateUpdate()
        val nextArticles = articles.subList(currentCount, minOf(currentCount + RECOMMENDATIONS_PAGE_SIZE, articles.size))
        return StateUpdate(
            state = state.copy(recommendations = recommendations.copy(offset = currentCount + RECOMMENDATIONS_PAGE_SIZE, isLoadingMore = true)),
            commands = listOf(
                ProductDetailsCommand.GetProductsByArticles(storeId, nextArticles.size, ArrayList(nextArticles), ProductByArticlesReceiver.Recommendations),
            ),
        )
    }

    private companion object {
        const val BRAND_ATTRIBUTE_ID = 1710012482
        const val PRODUCT_PREFIX = "Product_"
        /**
         * Used both as the slice length and as the step by which the offset grows.
         */
        const val RECOMMENDATIONS_PAGE_SIZE = 20
    }
}
