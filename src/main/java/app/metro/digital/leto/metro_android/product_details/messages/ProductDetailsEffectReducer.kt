/*
 * Turns each user or screen action on a product details page into one StateUpdate: navigation and
 * dialogs go out as side effects, and work that needs data or subscriptions goes out as commands.
 * Most branches read the loaded product details first and return an empty StateUpdate when they
 * are not loaded yet. State changes are confined to UI flags, the selected image position and tab,
 * and recommendation paging, and every one is a copy of the incoming state. The paging fields
 * (offset and isLoadingMore) are written only together with a GetProductsByArticles command, and
 * the slider visibility flags and shown-article set are reset only on screen activation changes.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.product_details.domain.ProductByArticlesReceiver
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardCharacteristicFilter
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationList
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
import www.metro.com.R

/**
 * Maps each product details action to a StateUpdate made up of an optional new state, side
 * effects for the UI, and commands.
 */
class ProductDetailsEffectReducer(
    private val productListMapper: ProductDetailsDependencies,
    private val bannerLinkResolver: BannerRouterFactory,
) : Reducer<ProductDetailsState, ProductDetailsAction, ProductDetailsSideEffect, ProductDetailsCommand> {

    /**
     * Pure function of state and action: it performs no I/O itself, and every branch of the
     * exhaustive when returns exactly one StateUpdate. An empty StateUpdate() carries no state,
     * effect or command.
     */
    override fun reduce(
        state: ProductDetailsState,
        action: ProductDetailsAction,
    ): StateUpdate<ProductDetailsState, ProductDetailsSideEffect, ProductDetailsCommand> {
        // These three values are read once from the incoming state, so every branch works from the
        // same snapshot. The recommendation offset doubles as the start index of the next page.
        val currentShownProducts = state.shownRecommendedProductArticles
        val currentCount = state.recommendations.offset
        val productDetails = state.productDetails
        return when (action) {
            is ProductDetailsAction.ActionBack -> StateUpdate(effects = listOf(ProductDetailsSideEffect.ActionBack))

            is ProductDetailsAction.OnNotifyArrivalClick -> productDetails.dataOrNull()?.let { details ->
                StateUpdate(
                    effects = listOf(
                        ProductDetailsSideEffect.ShowNotifyProductArrivalDialog(
                            article = details.article.toString(),
                            productName = details.name.orEmpty(),
                            isNew = details.isNew
                        )
                    )
                )
            } ?: StateUpdate()

            is ProductDetailsAction.OnRecommendedProductClicked -> {
                // A recommended item without a product produces no navigation.
                val recommendation = action.productUi.product
                if (recommendation != null) {
                    // For example, a promoName of "Main" becomes "Product_Main" as the analytics
                    // name.
                    val promoName = "$PRODUCT_PREFIX${action.promoName}"
                    // The source marks the opened product as coming from the recommendations
                    // block, tagged with the prefixed promo name.
                    val sideEffect = ProductDetailsSideEffect.OpenProductDetails(
                        product = recommendation,
                        source = AnalyticsProductSource(
                            functionalType = "Recoms",
                            functionalName = promoName
                        )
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
                    // Subscribe and unsubscribe are sent as commands, so whatever handles them
                    // owns the actual subscription lifetime.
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

            is ProductDetailsAction.OnReviewImagesClicked -> productDetails.dataOrNull()?.let { details ->
                val productId = details.article
                // If review data is not loaded, this inner let yields null and the outer elvis
                // returns an empty StateUpdate.
                state.productReviewsData.dataOrNull()?.let { reviewsData ->
                    val attachments = reviewsData.attachments

                    // When only part of the attachments is held locally (for example 5 of 12), the
                    // full screen is opened by article with the total of 12 so it can show all of
                    // them. Otherwise the locally held file paths are shown directly.
                    val sideEffect = if (attachments.attachments.size < attachments.total) {
                        ProductDetailsSideEffect.OpenAllReviewImages(
                            article = productId,
                            attachmentsSize = attachments.total,
                        )
                    } else {
                        // The images are opened starting from the first image in the list.
                        val images = attachments.attachments.map { it.filePath }
                        ProductDetailsSideEffect.OpenReviewImages(
                            imageLinks = images,
                            startFrom = images.firstOrNull().orEmpty(),
                        )
                    }
                    StateUpdate(effects = listOf(sideEffect))
                }
            } ?: StateUpdate()

            is ProductDetailsAction.OnAttributeClicked -> productDetails.dataOrNull()?.let { details ->
                val listingType = when (action.attributeId) {
                    // The brand attribute opens a brand listing that passes the category id as its
                    // priority category. Every other attribute opens the category listing filtered by the
                    // clicked value.
                    BRAND_ATTRIBUTE_ID -> ListingType.Brand(
                        brandSlug = action.selectedValueSlug,
                        categoryPriorityId = details.category.id.orEmpty()
                    )

                    else -> {
                        // The slug is preferred over the id. If both are null, listingType is
                        // null, the inner let yields null and the outer elvis returns an empty
                        // StateUpdate.
                        val category = details.category.slug ?: details.category.id

                        category?.let { id ->
                            ListingType.Category(
                                slug = id,
                                filter = SelectedFilter(
                                    attributes = mapOf(action.attributeId to listOf(action.selectedValueSlug))
                                )
                            )
                        }
                    }
                }

                // This let is what lets a null category listing fall through to the empty
                // StateUpdate below.
                listingType?.let {
                    StateUpdate(effects = listOf(ProductDetailsSideEffect.OpenProducts(it)))
                }
            } ?: StateUpdate()

            is ProductDetailsAction.OnShareProductClicked -> {
                // The share link is built only from the product slug. A missing product or a
                // missing slug both give an empty string and lead to the error message instead.
                val link = productDetails.dataOrNull()?.slug.orEmpty()
                val action = if (link.isNotEmpty()) {
                    ProductDetailsSideEffect.ShareProduct(
                        shareText = "https://online.shop.example/products/$link"
                    )
                } else {
                    ProductDetailsSideEffect.ShowMessage(R.string.can_not_share_item)
                }
                StateUpdate(effects = listOf(action))
            }

            is ProductDetailsAction.OnSwitcherTabSelected -> {
                // The tab is stored as a loaded Resource2, so the UI sees an explicit selection
                // rather than a loading state.
                val updatedState = state.copy(selectedSwitcherTab = Resource2.Data(action.selectedTab))
                StateUpdate(state = updatedState)
            }

            is ProductDetailsAction.OpenImagesSliderClick -> productDetails.dataOrNull()?.images?.let { images ->
                images.getOrNull(action.position)?.let { image ->
                    StateUpdate(
                        effects = listOf(
                            ProductDetailsSideEffect.NavigateToImageZoom(ImageZoom(images, image))
                        )
                    )
                }
            } ?: StateUpdate()

            is ProductDetailsAction.OpenProductReviewsClick -> productDetails.dataOrNull()?.let { details ->
                StateUpdate(
                    effects = listOf(
                        ProductDetailsSideEffect.OpenProductReviews(
                            article = details.article
                        ),
                    )
                )
            } ?: StateUpdate()

            is ProductDetailsAction.OnCreateReviewClicked -> productDetails.dataOrNull()?.let { details ->
                state.isUserExist.dataOrNull()?.let { isAuthorized ->
                    val sideEffect = if (isAuthorized) {
                        // Opening the review editor requires a loaded authorization flag. If
                        // isUserExist has no data, nothing happens, rather than showing the login
                        // dialog.
                        ProductDetailsSideEffect.OpenCreateReview(details.article)
                    } else {
                        ProductDetailsSideEffect.ShowNeedLoginDialog
                    }
                    StateUpdate(effects = listOf(sideEffect))
                }
            } ?: StateUpdate()

            is ProductDetailsAction.OnLoadMoreRecommendations -> {
                val recommendations = state.recommendations
                // While a page is being fetched, further load-more requests are ignored, so the
                // offset cannot advance twice for one page.
                if (recommendations.recommendations is Resource2.Loading) {
                    StateUpdate()
                } else {
                    // loadedCount is how many recommended products are already loaded; articles
                    // are the recommended ids of the Gravity recommendation that parse as Int, and
                    // others are dropped, so the offset indexes into this filtered list.
                    val loadedCount = (recommendations.recommendations.dataOrNull() as? RecommendationList)?.products?.size ?: 0
                    val articles = ((recommendations.gravity.dataOrNull() as? Some<*>)?.value as? GravityRecommendation)?.slots
                        ?.mapNotNull { it.article.toIntOrNull() }
                    // Example: with 45 parsed articles, an offset of 60 gives 45 <= 60, so the
                    // list is exhausted and nothing is requested.
                    if ((articles?.size ?: 0) <= currentCount) {
                        StateUpdate()
                    } else {
                        // Next page of recommended articles, unless every one of them is already loaded
                        val nextArticles = if (articles != null && articles.size != loadedCount) {
                            // Example: 45 articles, offset 20 and 20 loaded gives subList(20, 40)
                            // and a new offset of 40. The next call gives subList(40, 45), with
                            // minOf capping the end at the list size, and a new offset of 60.
                            articles.subList(currentCount, minOf(currentCount + RECOMMENDATIONS_PAGE_SIZE, articles.size))
                        } else {
                            null
                        }
                        if (nextArticles == null) {
                            StateUpdate()
                        } else {
                            // The command gets its own ArrayList copy rather than the subList view
                            // over articles.
                            val requestItems = ArrayList(nextArticles)
                            // The offset and isLoadingMore are only stored together with a
                            // GetProductsByArticles command, never on their own.
                            val newState = state.copy(
                                recommendations = recommendations.copy(
                                    offset = currentCount + RECOMMENDATIONS_PAGE_SIZE,
                                    isLoadingMore = true,
                                )
                            )
                            // Without a store id derived from the address, the whole request is
                            // dropped and the new state is discarded. The offset then stays put,
                            // so a later call asks for the same page again.
                            val storeId = state.address?.let(IntegerResultMapper::toInteger)
                            if (storeId != null) {
                                StateUpdate(
                                    state = newState,
                                    commands = listOf(
                                        ProductDetailsCommand.GetProductsByArticles(
                                            storeId,
                                            nextArticles.size,
                                            requestItems,
                                            ProductByArticlesReceiver.Recommendations,
                                        )
                                    )
                                )
                            } else {
                                StateUpdate()
                            }
                        }
                    }
                }
            }

            is ProductDetailsAction.OnSingleBannerClicked -> {
                // The banner's name, url and type decide the route. Service routes are opened by
                // the UI as an effect, deeplinks are passed on as a command, and any other route
                // kind is ignored.
                val router = bannerLinkResolver.createRouter(
                    action.banner.name,
                    action.banner.url,
                    action.banner.type,
                )

                when (router) {
                    is ExternalRoute.ServiceRoute -> StateUpdate(
                        effects = listOf(
                            ProductDetailsSideEffect.OpenBannerDestination(
                                destination = router,
                            )
                        )
                    )

                    is ExternalRoute.HandleAsDeeplink -> StateUpdate(
                        commands = listOf(
                            ProductDetailsCommand.HandleDeepLink(
                                url = router.url,
                            )
                        )
                    )

                    else -> StateUpdate()
                }
            }

            is ProductDetailsAction.OnBannerRknBadgeClick -> StateUpdate(
                effects = listOf(
                    ProductDetailsSideEffect.ShowRknInfo(action.rknInfo)
                )
            )

            is ProductDetailsAction.OnExpandAttributeListClick -> {
                // The list can only be expanded here. No action in this reducer collapses it
                // again.
                val updatedState = state.copy(isAttributeListExpanded = true)
                StateUpdate(state = updatedState)
            }

            is ProductDetailsAction.OnSeeMoreRecommendationsClick, is ProductDetailsAction.OnSeeSimilarClick -> productDetails.dataOrNull()?.category?.let { category ->
                (category.slug ?: category.id)?.let { id ->
                    StateUpdate(
                        effects = listOf(
                            ProductDetailsSideEffect.OpenProductListing(
                                listingType = ListingType.Category(slug = id)
                            )
                        )
                    )
                }
            } ?: StateUpdate()

            is ProductDetailsAction.OnMultiCardClicked -> productDetails.dataOrNull()?.multiCard?.let { multiCard ->
                StateUpdate(effects = listOf(ProductDetailsSideEffect.ShowMultiCardFilters(multiCard)))
            } ?: StateUpdate()

            is ProductDetailsAction.OnMultiCardSelected -> productDetails.dataOrNull()?.multiCard?.let { multiCard ->
                // Takes the clicked value for its characteristic, otherwise keeps the currently selected one
                val filters = multiCard.characteristics.mapNotNull { characteristic ->
                    val value = characteristic.values.firstOrNull { it.slug == action.selectedSlug }
                        ?: characteristic.values.firstOrNull { it.selected }
                    // action.selectedSlug is matched against the values of every characteristic. A
                    // characteristic with neither a matching nor a selected value is left out of
                    // the filter.
                    value?.let { MultiCardCharacteristicFilter(it.slug, characteristic.id) }
                }
                // Example: characteristics color and size, where the clicked slug matches a color
                // value and size has a selected value. The filter then holds the clicked color and
                // the current size, both keyed by characteristic id.
                val filter = MultiCardFilter(multiCard.multiCardId, filters)
                StateUpdate(effects = listOf(ProductDetailsSideEffect.OpenMultiCardProductDetails(filter)))
            } ?: StateUpdate()

            is ProductDetailsAction.SetProductsImagePosition -> {
                // The image position is stored as given, with no bounds check against the image
                // list.
                val updatedState = state.copy(selectedProductImagePosition = action.position)
                StateUpdate(state = updatedState)
            }

            is ProductDetailsAction.OnVideoError -> {
                // The flag is only ever set to true here. OnVideoStarted does not clear it.
                val updatedState = state.copy(isVideoError = true)
                StateUpdate(state = updatedState)
            }

            is ProductDetailsAction.OnRecommendedProductsVisibilityChanged -> {
                if (action.isVisible) {
                    // The slider flags only become true in these handlers. A hidden event leaves
                    // them alone, and they return to false only when the screen's active state
                    // changes.
                    StateUpdate(state = state.copy(isRecommendationSliderShown = true))
                } else {
                    StateUpdate()
                }
            }

            is ProductDetailsAction.OnRecentlyViewedProductsVisibilityChanged -> {
                if (action.isVisible) {
                    StateUpdate(state = state.copy(isRecentlyViewedSliderShown = true))
                } else {
                    StateUpdate()
                }
            }

            is ProductDetailsAction.OnRecommendedProductVisibilityChanged -> {
                // The set deduplicates: an article reported visible twice is counted once until
                // the next activation change clears the set. A not-visible event never removes an
                // article.
                if (action.isVisible && action.article !in currentShownProducts) {
                    val newState = state.copy(
                        shownRecommendedProductArticles = currentShownProducts + action.article
                    )
                    StateUpdate(state = newState)
                } else {
                    StateUpdate()
                }
            }

            is ProductDetailsAction.OnAvailabilityInTCClick -> productDetails.dataOrNull()?.let { details ->
                StateUpdate(
                    effects = listOf(
                        ProductDetailsSideEffect.OpenProductStocks(article = details.article)
                    )
                )
            } ?: StateUpdate()

            is ProductDetailsAction.OnMnPromoTooltipClicked -> {
                // A cached URL opens the web view at once. Otherwise only a fetch command is sent,
                // and this tap itself produces no effect.
                state.labels2in1Url?.let {
                    StateUpdate(effects = listOf(ProductDetailsSideEffect.OpenMnPromoWebView(it)))
                } ?: run {
                    StateUpdate(commands = listOf(ProductDetailsCommand.FetchLabels2in1Url))
                }
            }

            is ProductDetailsAction.OnAgeLimitVerified -> when {
                // Only a failed blocking verification leaves the screen. A failed non-blocking
                // one, or any OK result, changes nothing.
                action.resultCode != ResultCode.OK && action.isBlockingVerification -> {
                    StateUpdate(effects = listOf(ProductDetailsSideEffect.ActionBack))
                }

                else -> StateUpdate()
            }

            is ProductDetailsAction.OnCertificatesClick -> StateUpdate(
                effects = listOf(
                    ProductDetailsSideEffect.OpenCertificatesBottomSheet(action.certificates)
                )
            )

            is ProductDetailsAction.OnZoomImageClosed -> {
                val videoUrl = productDetails.dataOrNull()?.detailsVideo?.url
                // The video occupies the first gallery page, so zoom positions are shifted by one
                val position = if (videoUrl != null && action.position > 0) {
                    // Example: with a video, zoom position 2 becomes gallery position 3. Position
                    // 0 is kept as it is even when a video is present.
                    action.position + 1
                } else {
                    action.position
                }
                val updatedState = state.copy(selectedProductImagePosition = position)
                StateUpdate(state = updatedState)
            }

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
            is ProductDetailsAction.OnVideoStarted
            -> StateUpdate()
        }
    }

    /**
     * BRAND_ATTRIBUTE_ID is compared with the clicked attribute id. PRODUCT_PREFIX starts
     * analytics promo names. RECOMMENDATIONS_PAGE_SIZE sets both the length of each article page
     * and the step of the stored offset.
     */
    private companion object {
        const val BRAND_ATTRIBUTE_ID = 1710012482
        const val PRODUCT_PREFIX = "Product_"
        const val RECOMMENDATIONS_PAGE_SIZE = 20
    }
}
