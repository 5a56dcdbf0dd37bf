package app.metro.digital.leto.metro_android.product_details.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.view.updatePadding
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitEffect
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketEffect
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListsEffect
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoomFragment
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinks
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationSource
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsEffect
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.product_reviews.ui.ProductReviewFlowParams
import app.metro.digital.leto.metro_android.rkn.ui.RknBottomSheetDialog
import java.io.Serializable
import unnamed.ArgsLazy
import unnamed.BasketDirections
import unnamed.ImageZoomDirections
import unnamed.InsetsLifecycleObserver
import unnamed.InsetsListener
import unnamed.MultiCardDirections
import unnamed.ProductActions
import unnamed.ProductDetailsActions
import unnamed.ProductDetailsDirections
import unnamed.ProductDetailsFragmentArgs
import unnamed.ProductDetailsScreen
import unnamed.ProductsListingDirections
import unnamed.RecommendationActions
import unnamed.ResultSubscription
import unnamed.ReviewFlowDirections
import unnamed.ShoppingListsDirections
import unnamed.SystemBarsStyle
import unnamed.ViewInsets
import unnamed.ViewInsetsSupport
import unnamed.WebViewDirections
import unnamed.WebViewParams
import unnamed.bundleOfPairs
import unnamed.fragmentScope
import unnamed.navController
import unnamed.navigateBack
import unnamed.navigateSafely
import unnamed.navigateTo
import unnamed.navigationBundle
import unnamed.obtainViewModel
import unnamed.openDeepLink
import unnamed.openFlow
import unnamed.parametersOf
import unnamed.registerForResult
import unnamed.showDialogMessage
import unnamed.showSnackbar
import unnamed.showSnackbarMessage
import www.metro.com.R

/**
 * Product details screen. The UI is drawn in Compose from the view model's state, and one-off
 * effects become navigation, dialogs or snackbars in handleEffect.
 */
class ProductDetailsFragment :
    BaseComposeFragment<ProductDetailsUiState, ProductDetailsEffect>(ProductDetailsUiState(0)) {

    /**
     * Fails with an error naming the fragment if it was created without arguments. The args are
     * parsed only on first access.
     */
    private val navArgsLazy: ArgsLazy<ProductDetailsFragmentArgs> = ArgsLazy(ProductDetailsFragmentArgs::class) {
        arguments ?: error("Fragment $this has null arguments")
    }

    private val imageZoomResult: ResultSubscription<Int> = registerForResult(
        this, ImageZoomFragment.PositionArgKey.positionKey
    ) { position ->
        (viewModel as ProductDetailsViewModel).setImagePosition(position)
    }

    private val multiCardResult: ResultSubscription<String> = registerForResult(
        this, MultiCardBottomSheetDialogFragment.FilterSelectedScreen.selected
    ) { selectedMultiCard ->
        (viewModel as ProductDetailsViewModel).onMultiCardSelected(selectedMultiCard)
    }

    /**
     * Registered under both the dialog's choice key and PRODUCT_NOT_FOUND_KEY, so only the
     * not-found dialog's result triggers this.
     */
    private val infoDialogResult: ResultSubscription<Int> = registerForResult(
        this,
        InfoDialogFragment.OnAction,
        PRODUCT_NOT_FOUND_KEY
    ) { _ ->
        (viewModel as ProductDetailsViewModel).onBackClick()
    }

    /**
     * The alpha values work out to 230/255 ≈ 90% opaque white and 128/255 ≈ 50% opaque dark grey.
     */
    override val navBarConfig = SystemBarsStyle(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    @Composable
    override fun renderContent(state: ProductDetailsUiState) {
        ProductDetailsContent(state)
    }

    override fun injectViewModel(): BaseViewModel {
        // Kept as a lambda so navArgsLazy is read only when the view model is actually created.
        val parameters = { parametersOf(navArgsLazy.value) }
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = fragmentScope(this)
        return obtainViewModel(ProductDetailsViewModel::class, store, extras, scope, parameters)
    }

    override fun handleEffect(effect: ProductDetailsEffect) {
        when (effect) {
            is ProductDetailsEffect.Close -> {
                // The trailing block finishes the host activity. `activity` is null once the
                // fragment is detached, and then nothing is finished.
                navigateBack(navController(this), R.id.productDetailsComposeFragment, viewLifecycleOwner) {
                    activity?.finish()
                }
            }

            is ProductDetailsEffect.OpenImageZoom -> {
                // Listening starts before the zoom screen opens, so the position it sends back
                // reaches setImagePosition and the slider here follows the last zoomed image.
                imageZoomResult.listen()
                openFlow(navController(this), ImageZoomDirections(effect.imageZoom))
            }

            is ProductDetailsEffect.OpenReviewImages -> {
                val viewer = ProductReviewFlowParams.ReviewImagesViewer(
                    effect.article,
                    0,
                    initialPosition = effect.position
                )
                openFlow(navController(this), ReviewFlowDirections(viewer))
            }

            is ProductDetailsEffect.OpenCreateReview -> {
                val controller = navController(this)
                val review = ProductReviewFlowParams.CreateReview(effect.article)
                openFlow(controller, ReviewFlowDirections(review))
            }

            is ProductDetailsEffect.OpenProduct -> {
                val product = effect.product
                // Opens another details screen for the tapped product, carrying the shelf source
                // it was tapped in.
                val arguments = ProductDetailsArguments(product.slug, product.article, null, effect.source, false, false)
                navigateSafely(navController(this), ProductDetailsDirections(arguments))
            }

            is ProductDetailsEffect.OpenProductReviews -> {
                val controller = navController(this)
                val reviews = ProductReviewFlowParams.ProductReviews(effect.article)
                openFlow(controller, ReviewFlowDirections(reviews))
            }

            is ProductDetailsEffect.OpenProductsListing -> {
                // The listing is built with only the listing type and is handed to the product
                // graph as its start argument.
                val listing = ProductNavigation.ProductsListing(effect.listingType, null)
                val controller = navController(this)
                val bundle = navigationBundle(controller)
                // Picks the bundle writer that matches how ProductNavigation is declared. If it is
                // neither Parcelable nor Serializable, no "navigation" entry is written and the
                // graph opens without it.
                if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                    bundle.putParcelable("navigation", listing)
                } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                    bundle.putSerializable("navigation", listing as Serializable)
                }
                controller.navigate(R.id.product_graph, bundle, null)
            }

            is ProductDetailsEffect.Share -> {
                // Any failure while building or starting the chooser, such as no activity to
                // handle ACTION_SEND, is turned into a snackbar instead of a crash.
                runCatching {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, effect.text)
                    startActivity(Intent.createChooser(intent, null))
                }.onFailure {
                    showSnackbar(this, getString(R.string.can_not_share_item))
                }
            }

            is ProductDetailsEffect.OpenImages -> {
                val imageZoom = ImageZoom(effect.images, effect.selectedImage)
                openFlow(navController(this), ImageZoomDirections(imageZoom))
            }

            is ProductDetailsEffect.ShowMessage -> {
                // A ShowMessage effect must carry a resource id. A null messageRes throws here.
                showSnackbar(this, getString(effect.messageRes!!))
            }

            is ProductDetailsEffect.OpenHome -> {
                openDeepLink(this, Uri.parse(DeepLinks.HOME.link()))
            }

            is ProductDetailsEffect.NotifyArrival -> {
                // Navigates only when the current destination declares this action. When it does
                // not (for example, another dialog is on top), the effect is dropped instead of
                // making NavController throw.
                with(navController(this)) {
                    currentDestination?.getAction(R.id.action_productDetailsFragment_to_productNotifyArrivalDialog)
                        ?.let {
                            navigate(R.id.action_productDetailsFragment_to_productNotifyArrivalDialog,
                                Bundle().apply {
                                    putString("article", effect.article)
                                    putString("productName", effect.productName)
                                    putBoolean("isNew", effect.isNew)
                                }, null)
                        }
                }
            }

            is ProductDetailsEffect.ProductNotFound -> {
                // The subscription is armed before the dialog is shown. Any choice in the dialog,
                // whatever its value, ends in onBackClick and leaves the screen.
                infoDialogResult.listen()
                val builder = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE)
                builder.title = getString(R.string.products_not_found)
                builder.positiveBtnTextRes = R.string.good_string
                // Must equal the extra key infoDialogResult was registered with
                // (PRODUCT_NOT_FOUND_KEY). Otherwise the dialog's result never reaches this
                // fragment.
                builder.resultKey = PRODUCT_NOT_FOUND_KEY
                val params = builder.build()
                val dialog = InfoDialogFragment()
                dialog.arguments = bundleOfPairs("params" to params)
                // Shown through childFragmentManager with a fixed tag, matching where the result
                // subscription listens.
                dialog.show(childFragmentManager, "InfoDialogFragment")
            }

            is ProductDetailsEffect.ShowRknInfo -> {
                // Shown through childFragmentManager, so the sheet belongs to this fragment and is
                // removed with it.
                RknBottomSheetDialog().showRknInfo(childFragmentManager, effect.rknInfo)
            }

            is ProductDetailsEffect.ShowDialogMessage -> {
                showDialogMessage(this, effect.message)
            }

            is ProductDetailsEffect.OpenCategory -> {
                val listingNavigation = ProductNavigation.ProductsListing(effect.category, null)
                navigateTo(navController(this), ProductsListingDirections(listingNavigation))
            }

            is ProductDetailsEffect.OpenMultiCard -> {
                // Armed before the sheet opens, so the chosen card goes to onMultiCardSelected.
                multiCardResult.listen()
                navigateSafely(navController(this), MultiCardDirections(effect.multiCard))
            }

            is ProductDetailsEffect.OpenMultiCardFilter -> {
                // Pops the multi-card sheet, including the sheet itself, before the filtered
                // details screen is pushed, so the sheet is not left under the new screen.
                navController(this).popBackStack(R.id.multiCardBottomSheetDialogFragment, true)
                // Only the filter is set. Slug, article and source stay null, so the new screen is
                // identified by the filter alone.
                val arguments = ProductDetailsArguments(null, null, effect.filter, null, false, false)
                navigateSafely(navController(this), ProductDetailsDirections(arguments))
            }

            is ProductDetailsEffect.OpenStocks -> {
                with(navController(this)) {
                    currentDestination?.getAction(R.id.action_productDetailsComposeFragment_to_productStocksBottomSheet)
                        ?.let {
                            navigate(R.id.action_productDetailsComposeFragment_to_productStocksBottomSheet,
                                Bundle().apply {
                                    // The article goes in as an Int here, while NotifyArrival
                                    // writes a String article. Each type must match what its own
                                    // destination reads.
                                    putInt("article", effect.article)
                                }, null)
                        }
                }
            }

            is ProductDetailsEffect.Basket -> {
                when (val basketEffect = effect.effect) {
                    is BasketEffect.OpenBasket -> {
                        // The basket destination takes the article as a String.
                        navigateTo(navController(this), BasketDirections(basketEffect.article.toString(), true))
                    }

                    is BasketEffect.ShowMessage -> {
                        showSnackbarMessage(this, basketEffect.message)
                    }
                }
            }

            is ProductDetailsEffect.ShoppingList -> {
                when (val shoppingListsEffect = effect.effect) {
                    is ShoppingListsEffect.OpenShoppingLists -> {
                        navigateTo(
                            navController(this),
                            ShoppingListsDirections(shoppingListsEffect.productInfo, null)
                        )
                    }

                    is ShoppingListsEffect.OpenHome -> {
                        openDeepLink(this, Uri.parse(DeepLinks.HOME.link()))
                    }
                }
            }

            is ProductDetailsEffect.AgeLimit -> {
                when (effect.effect) {
                    // Age-limit requests coming from a product card pass notifyUser = false. The
                    // screen's own ShowAgeLimit effect passes true.
                    AgeLimitEffect.ShowAgeLimit -> showAgeLimit(false)
                }
            }

            is ProductDetailsEffect.ShowAgeLimit -> showAgeLimit(true)

            is ProductDetailsEffect.OpenCertificates -> {
                // putParcelableArray needs an array, so the list is copied into one.
                val certificates = effect.certificates.toTypedArray()
                with(navController(this)) {
                    currentDestination?.getAction(R.id.action_productDetailsFragment_to_certificatesBottomSheetDialogFragment)
                        ?.let {
                            navigate(R.id.action_productDetailsFragment_to_certificatesBottomSheetDialogFragment,
                                Bundle().apply {
                                    putParcelableArray("certificates", certificates)
                                }, null)
                        }
                }
            }

            is ProductDetailsEffect.OpenRules -> {
                val controller = navController(this)
                val webViewParams = WebViewParams(effect.url, getString(R.string.rules_title), false, false)
                navigateTo(controller, WebViewDirections(webViewParams))
            }
        }
    }

    @Composable
    private fun ProductDetailsContent(state: ProductDetailsUiState) {
        // Collection follows the view lifecycle, so uiState is not collected while the fragment is
        // below STARTED.
        val uiState = (viewModel as ProductDetailsViewModel).uiState.collectAsStateWithLifecycle().value

        // Built once per composition with no keys, so recompositions reuse the same action
        // objects. The method references stay bound to this fragment's view model.
        val actions = remember {
            val onBackClick = (viewModel as ProductDetailsViewModel)::onBackClick
            val onHeartClick = (viewModel as ProductDetailsViewModel)::onHeartClick
            val onShareClick = (viewModel as ProductDetailsViewModel)::onShareClick
            val navBarActions = ProductDetailsActions.NavBarActions(onBackClick, onShareClick, onHeartClick)
            val productImagesActions = ProductDetailsActions.ProductImagesActions(
                (viewModel as ProductDetailsViewModel)::onOpenImagesSliderClick,
                (viewModel as ProductDetailsViewModel)::setImagePosition
            )
            val onNotifyArrivalClick = (viewModel as ProductDetailsViewModel)::onNotifyArrivalClick
            val onAttributeFilterClick = (viewModel as ProductDetailsViewModel)::onAttributeFilterClick
            val onVideoStarted = (viewModel as ProductDetailsViewModel)::onVideoStarted
            val onVideoError = (viewModel as ProductDetailsViewModel)::onVideoError
            val reviewsActions = ProductDetailsActions.ReviewsActions(
                (viewModel as ProductDetailsViewModel)::onOpenProductReviewsClick,
                (viewModel as ProductDetailsViewModel)::onCreateReviewClick,
                (viewModel as ProductDetailsViewModel)::onOpenReviewImagesClick,
                (viewModel as ProductDetailsViewModel)::onReviewsVisibilityChanged
            )
            // Each shelf gets its own ProductActions so the view model can tell which source a
            // click, basket change or impression came from.
            val recommendationProductActions = createProductActions(RecommendationSource.RECOMMENDATIONS)
            val onSeeMoreRecommendationsClick = (viewModel as ProductDetailsViewModel)::onSeeMoreRecommendationsClick
            val onLoadMoreRecommendations = (viewModel as ProductDetailsViewModel)::onLoadMoreRecommendations
            val onRecommendedProductsViewed = (viewModel as ProductDetailsViewModel)::onRecommendedProductsViewed
            val onRecommendedProductVisibilityChanged =
                (viewModel as ProductDetailsViewModel)::onRecommendedProductVisibilityChanged
            val recommendationsActions = RecommendationActions(
                onSeeMoreRecommendationsClick,
                onLoadMoreRecommendations,
                recommendationProductActions,
                onRecommendedProductsViewed,
                onRecommendedProductVisibilityChanged
            )
            val recentlyViewedProductActions = createProductActions(RecommendationSource.RECENTLY_VIEWED)
            val onRecentlyViewedVisibilityChanged =
                (viewModel as ProductDetailsViewModel)::onRecentlyViewedVisibilityChanged
            // Recently viewed products have no "see more" and no paging
            val recentlyViewedActions = RecommendationActions(
                {},
                {},
                recentlyViewedProductActions,
                onRecentlyViewedVisibilityChanged,
                { _, _ -> }
            )
            val productsShelfActions = ProductDetailsActions.ProductsShelfActions(
                createProductActions(RecommendationSource.RR_RECOMMENDATIONS),
                (viewModel as ProductDetailsViewModel)::onRRProductsShelfVisibilityChanged,
                (viewModel as ProductDetailsViewModel)::onRRProductVisibilityChanged
            )
            val bannersActions = ProductDetailsActions.BannersActions(
                (viewModel as ProductDetailsViewModel)::onSingleBannerClicked,
                (viewModel as ProductDetailsViewModel)::onBannerRknBadgeClick,
                (viewModel as ProductDetailsViewModel)::onBannerVisibilityChanged
            )
            val onSwitcherTabSelected = (viewModel as ProductDetailsViewModel)::onSwitcherTabSelected
            val onMultiCardClick = (viewModel as ProductDetailsViewModel)::onMultiCardClick
            val onCertificatesClick = (viewModel as ProductDetailsViewModel)::onCertificatesClick
            val attributeListActions = ProductDetailsActions.AttributeListActions(
                (viewModel as ProductDetailsViewModel)::onExpandAttributeListClick,
                (viewModel as ProductDetailsViewModel)::onAttributeFilterClick,
                (viewModel as ProductDetailsViewModel)::onProductInfoVisibilityChanged,
                (viewModel as ProductDetailsViewModel)::onExpandDescriptionClick
            )
            val onAddToBasketClick = (viewModel as ProductDetailsViewModel)::onProductDetailAddToBasketClick
            val onSeeSimilarClick = (viewModel as ProductDetailsViewModel)::onSeeSimilarClick
            val onTopUpExitClick = (viewModel as ProductDetailsViewModel)::onTopUpExitClick
            val productCountStepperActions = ProductDetailsActions.ProductCountStepperActions(
                (viewModel as ProductDetailsViewModel)::onProductDetailsDecrementClick,
                (viewModel as ProductDetailsViewModel)::onProductDetailIncrementClick,
                (viewModel as ProductDetailsViewModel)::onManualInputApplyClick
            )
            val footerActions = ProductDetailsActions.FooterActions(
                onSeeSimilarClick,
                onAddToBasketClick,
                onTopUpExitClick,
                productCountStepperActions
            )
            val onAvailabilityInTCClick = (viewModel as ProductDetailsViewModel)::onAvailabilityInTCClick
            val onMnPromoTooltipClicked = (viewModel as ProductDetailsViewModel)::onMnPromoTooltipClicked
            ProductDetailsActions(
                navBarActions,
                productImagesActions,
                onNotifyArrivalClick,
                onMultiCardClick,
                onVideoStarted,
                onVideoError,
                onAttributeFilterClick,
                onCertificatesClick,
                onSwitcherTabSelected,
                recommendationsActions,
                recentlyViewedActions,
                productsShelfActions,
                reviewsActions,
                attributeListActions,
                bannersActions,
                footerActions,
                onAvailabilityInTCClick,
                onMnPromoTooltipClicked
            )
        }

        ProductDetailsScreen(uiState, actions)
    }

    /**
     * The source is captured only for click, increment, favorite and visibility. Decrement and
     * age-limit handlers are shared and receive no source.
     */
    private fun createProductActions(source: RecommendationSource): ProductActions {
        val onDecrementBasketCountClick = (viewModel as ProductDetailsViewModel)::onDecrementBasketCountClick
        val onAgeLimitClicked = (viewModel as ProductDetailsViewModel)::onAgeLimitClicked
        return ProductActions(
            { product -> (viewModel as ProductDetailsViewModel).onProductClick(product, source) },
            { product -> (viewModel as ProductDetailsViewModel).onIncrementBasketCountClick(product, source) },
            { product -> (viewModel as ProductDetailsViewModel).onFavoriteClick(product, source) },
            onDecrementBasketCountClick,
            onAgeLimitClicked,
            { product -> (viewModel as ProductDetailsViewModel).onProductVisible(product, source) }
        )
    }

    private fun showAgeLimit(notifyUser: Boolean) {
        // Each call registers a fresh subscription, and notifyUser is captured in it. The
        // age-limit answer is therefore reported with the flag of the call that opened the dialog.
        registerForResult<Boolean>(this, AgeLimitFragment.ResultKeys.ChoiceResult) { isConfirmed ->
            (viewModel as ProductDetailsViewModel).onAgeLimitResult(isConfirmed, notifyUser)
        }.listen()

        // The age-limit screen is opened with an empty bundle. Its result arrives through the
        // subscription above.
        val bundle = Bundle()
        val controller = navController(this)
        controller.navigate(R.id.action_productDetailsFragment_to_ageLimitFragment, bundle, null)
    }

    override fun applyWindowInsets(
        v: View,
        inset: ViewInsets,
    ): ViewInsets {
        // Only the bottom system-bar inset becomes padding. The insets are returned unchanged, so
        // child views still receive the full set.
        val bottomInset = systemBarsInsets(inset).bottom

        v.updatePadding(bottom = bottomInset)

        return inset
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel as ProductDetailsViewModel
        // Paired with the VisibilityChanged(false) in onDestroyView. The view model sees the
        // screen as visible exactly while the view exists.
        model.dispatch(ProductDetailsMessage.Screen.VisibilityChanged(true), false)
        val applyInsets = { v: View, insets: ViewInsets -> applyWindowInsets(v, insets) }
        // requireView throws if this runs after the view is destroyed.
        val onInsetsApplied = { requireView().requestApplyInsets() }

        lifecycle.a(InsetsLifecycleObserver(this))
        val rootView = this.view
        // The root view is set at this point. The check keeps listener setup from running on a
        // null view.
        if (rootView != null) {
            val listener = InsetsListener(applyInsets, onInsetsApplied, rootView)
            ViewInsetsSupport.Api21.setOnApplyWindowInsetsListener(rootView, listener)
        }
    }

    override fun onDestroyView() {
        with(viewModel as ProductDetailsViewModel) {
            // Dispatched before super.onDestroyView so the view model is told while the fragment
            // still holds its view.
            dispatch(ProductDetailsMessage.Screen.VisibilityChanged(false), false)
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared by the info dialog's resultKey and the infoDialogResult subscription. Both must
         * stay equal.
         */
        const val PRODUCT_NOT_FOUND_KEY = "product_not_found_result"
    }
}
