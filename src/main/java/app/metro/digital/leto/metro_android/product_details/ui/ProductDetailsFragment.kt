/*
 * Shows a product card in Compose and turns the view model's side effects into navigation,
 * dialogs, snackbars and a share intent. State from the base fragment reaches renderContent, which
 * draws ProductDetailsScreen with one remembered set of callbacks bound to
 * ProductDetailsViewModel. User input goes back through those callbacks, and the view model
 * answers with side effects that handleEffect routes. Answers from other screens come back through
 * fragment result listeners tied to the view lifecycle and are forwarded to the view model. These
 * answers are the zoom position, the chosen variant, the age-limit choice and dialog buttons.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitSideEffect
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketEffect
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListSelectionAction
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.openOrderTopUpDialog
import app.metro.digital.leto.metro_android.product_reviews.ui.ProductReviewFlowParams
import unnamed.ProductReviewsFlowFragmentArgs
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoomFragment
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationSource
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.digital.leto.metro_android.product_details.tea.ProductDetailsSideEffect
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ProductActions
import unnamed.ProductDetailsActions
import unnamed.ProductDetailsFragmentArgs
import unnamed.ProductDetailsScreen
import unnamed.RecommendationEvents
import www.metro.com.R
import unnamed.MultiCardArgs
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetDialogFragment

/**
 * The two type parameters fix the state handed to renderContent and the effect type handed to
 * handleEffect.
 */
class ProductDetailsFragment : BaseComposeFragment<ProductDetailsUiState, ProductDetailsSideEffect>() {

    /** Fails with an error naming the argument if the fragment was created without it. */
    private val navArgs: ProductDetailsFragmentArgs by navArgs()

    /**
     * injectViewModel builds a ProductDetailsViewModel, and this getter casts the base class's
     * viewModel back to that type on every read, so the screen-specific methods can be called.
     */
    private val productViewModel: ProductDetailsViewModel get() = viewModel as ProductDetailsViewModel

    @Composable
    override fun renderContent(state: ProductDetailsUiState) {
        // remember keeps one ProductDetailsActions across recompositions, so createActions runs
        // once per entry into composition rather than on every state change; its lambdas stay
        // bound to the view model read at that moment.
        val actions = remember { createActions() }
        ProductDetailsScreen(state, actions)
    }

    /**
     * Koin hands the screen's ProductDetailsArguments and TabName.Unknown to the view model as
     * parameters; reading navArgs here is where a missing argument fails.
     */
    override fun injectViewModel(): BaseViewModel<*, ProductDetailsUiState, *, ProductDetailsSideEffect, *> =
        getViewModel<ProductDetailsViewModel> { parametersOf(navArgs.productDetailsArguments, TabName.Unknown) }

    /**
     * Each branch either navigates, shows a dialog or snackbar, starts the share chooser, or does
     * nothing; effects not matched fall to the final else.
     */
    override fun handleEffect(effect: ProductDetailsSideEffect) {
        when (effect) {
            is ProductDetailsSideEffect.ActionBack -> {
                // When the card is the last screen of its graph, the host activity is finished.
                if (!findNavController().popBackStack()) activity?.finish()
            }

            is ProductDetailsSideEffect.ShareProduct -> {
                // Any exception while building or starting the chooser becomes a snackbar instead
                // of a crash.
                runCatching {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, effect.shareText)
                    // A null title lets the system chooser use its default heading.
                    startActivity(Intent.createChooser(intent, null))
                }.onFailure {
                    showSnackbar(getString(R.string.can_not_share_item))
                }
            }

            is ProductDetailsSideEffect.ShowMessage -> showSnackbar(getString(effect.errorMessageId ?: R.string.unknown_error))

            is ProductDetailsSideEffect.ShowProductNotFoundDialog -> {
                // Any choice in the dialog ends in onBackClick and leaves the screen.
                childFragmentManager.setFragmentResultListener(PRODUCT_NOT_FOUND_KEY, viewLifecycleOwner) { _, _ ->
                    productViewModel.onBackClick()
                }
                // DS_SIMPLE with only a title and one positive button; the request key ties the
                // dialog's answer to the listener registered just above.
                val builder = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE)
                builder.title = getString(R.string.products_not_found)
                builder.positiveButtonText = R.string.good_string
                builder.requestKey = PRODUCT_NOT_FOUND_KEY
                val dialog = InfoDialogFragment()
                // The params travel under the "params" key, and the dialog goes on
                // childFragmentManager, the same manager the listener above is registered on.
                dialog.arguments = Bundle().apply { putParcelable("params", builder.build()) }
                dialog.show(childFragmentManager, "InfoDialogFragment")
            }

            is ProductDetailsSideEffect.NavigateToImageZoom ->
                navigateIfPresent(R.id.action_productDetailsFragment_to_imageZoomFragment, Bundle().apply { putParcelable("zoom", effect.imageZoom) })

            // The review photos that the card loaded open in the image viewer.
            is ProductDetailsSideEffect.OpenReviewImages ->
                navigateIfPresent(
                    R.id.action_productDetailsFragment_to_imageZoomFragment,
                    Bundle().apply { putParcelable("zoom", ImageZoom(effect.imageLinks, effect.startFrom)) },
                )

            // More photos than the card loaded: the reviews flow's images screen loads them all.
            is ProductDetailsSideEffect.OpenAllReviewImages ->
                findNavController().navigate(
                    R.id.product_reviews_graph,
                    ProductReviewsFlowFragmentArgs(
                        ProductReviewFlowParams.ReviewImagesViewer(effect.article, effect.selectedPosition, 0, effect.attachmentsSize),
                    ).toBundle(),
                )

            // The reviews list opens in the reviews flow.
            is ProductDetailsSideEffect.OpenProductReviews ->
                findNavController().navigate(
                    R.id.product_reviews_graph,
                    ProductReviewsFlowFragmentArgs(ProductReviewFlowParams.ProductReviews(effect.article)).toBundle(),
                )

            // A signed-in customer writes a review in the reviews flow.
            is ProductDetailsSideEffect.OpenCreateReview ->
                findNavController().navigate(
                    R.id.product_reviews_graph,
                    ProductReviewsFlowFragmentArgs(ProductReviewFlowParams.CreateReview(effect.article)).toBundle(),
                )

            is ProductDetailsSideEffect.OpenProductStocks ->
                // The article goes in as an Int, as the stocks sheet reads it.
                navigateIfPresent(R.id.action_productDetailsComposeFragment_to_productStocksBottomSheet, Bundle().apply { putInt("article", effect.article) })

            is ProductDetailsSideEffect.ShowNotifyProductArrivalDialog ->
                navigateIfPresent(
                    R.id.action_productDetailsFragment_to_productNotifyArrivalDialog,
                    Bundle().apply {
                        // The three bundle keys are the argument names of the notify-arrival
                        // destination; isNew is passed through as the effect gives it.
                        putString("article", effect.article)
                        putString("productName", effect.productName)
                        putBoolean("isNew", effect.isNew)
                    },
                )

            is ProductDetailsSideEffect.OpenProductDetails -> {
                // A recommended product opens by its slug and article with no multi-card filter,
                // keeping the shelf source from the effect; both trailing flags are false.
                val arguments = ProductDetailsArguments(effect.product.slug, effect.product.article, null, effect.source, false, false)
                openProductDetails(arguments)
            }

            is ProductDetailsSideEffect.OpenMultiCardProductDetails ->
                // Only the filter is set, so the new screen is identified by the filter alone.
                openProductDetails(ProductDetailsArguments(null, null, effect.multiCardFilter, null, false, false))

            is ProductDetailsSideEffect.OpenProducts -> openListing(effect.listingType)
            is ProductDetailsSideEffect.OpenProductListing -> openListing(effect.listingType)

            is ProductDetailsSideEffect.ShowBlockingAgeLimitDialog -> showAgeLimit(true)

            is ProductDetailsSideEffect.AgeLimitSubSideEffect -> when (effect.sideEffect) {
                // Age-limit requests coming from a product card do not close the screen.
                is AgeLimitSideEffect.ShowAgeLimitDialog -> showAgeLimit(false)
                else -> Unit
            }

            is ProductDetailsSideEffect.BasketSubSideEffect -> when (val basketEffect = effect.sideEffect) {
                is BasketEffect.ShowToastMessage -> showSnackbar(basketEffect.text.getAsString(requireContext()))
                is BasketEffect.OpenOrderTopUpDialog -> findNavController().openOrderTopUpDialog(basketEffect.article.toString())
            }

            // The variants sheet; the value chosen there comes back to onViewCreated's listener.
            is ProductDetailsSideEffect.ShowMultiCardFilters ->
                navigateIfPresent(R.id.action_productDetailsFragment_to_multiCardBottomSheetDialogFragment, MultiCardArgs(effect.multiCard).toBundle())

            is ProductDetailsSideEffect.OpenCertificatesBottomSheet ->
                navigateIfPresent(
                    R.id.action_productDetailsFragment_to_certificatesBottomSheetDialogFragment,
                    Bundle().apply { putParcelableArray("certificates", effect.certificates.toTypedArray()) },
                )

            // A product in several lists: the add-to-list sheet lets the customer choose them. A
            // guest is asked to sign in first.
            is ProductDetailsSideEffect.ShoppingListsSubSideEffect -> when (val listEffect = effect.sideEffect) {
                is ShoppingListSelectionAction.OpenShoppingListSelection -> findNavController().navigate(
                    R.id.add_to_shopping_list_graph,
                    bundleOf("params" to AddToShoppingListParams(listEffect.shoppingListProductInfo, null)),
                    null,
                )
                is ShoppingListSelectionAction.RequireAuthorization -> showNeedSignIn()
            }

            // The multi-card sheet, banners and the web view open screens of their own, which
            // come with their parts of the program.
            else -> Unit
        }
    }

    /**
     * Maps every callback of the Compose screen to a view-model method. Visibility lists are
     * reduced to a Boolean with isNotEmpty, so visible indexes [0, 2] report true and an empty
     * list reports false.
     */
    private fun createActions(): ProductDetailsActions {
        val model = productViewModel
        val recommendationActions = RecommendationEvents(
            model::onSeeMoreRecommendationsClick,
            model::onLoadMoreRecommendations,
            createProductActions(RecommendationSource.RECOMMENDATIONS),
            { title, visibleIndexes -> model.onRecommendedProductsViewed(title, visibleIndexes.isNotEmpty()) },
            { isVisible, article -> model.onRecommendedProductVisibilityChanged(isVisible, article) },
        )
        // Recently viewed products have no "see more" and no paging.
        val recentlyViewedActions = RecommendationEvents(
            {},
            {},
            createProductActions(RecommendationSource.RECENTLY_VIEWED),
            { title, visibleIndexes -> model.onRecentlyViewedVisibilityChanged(title, visibleIndexes.isNotEmpty()) },
            { _, _ -> },
        )
        // Arguments are positional and must follow the ProductDetailsActions constructor order;
        // onAttributeFilterClick is wired both here and inside AttributeListActions.
        return ProductDetailsActions(
            ProductDetailsActions.NavBarActions(model::onBackClick, model::onShareClick) { article, price, status ->
                model.onHeartClick(article, price, status)
            },
            ProductDetailsActions.ProductImagesActions(model::onOpenImagesSliderClick, model::setImagePosition),
            model::onNotifyArrivalClick,
            model::onMultiCardClick,
            model::onVideoStarted,
            model::onVideoError,
            model::onAttributeFilterClick,
            model::onCertificatesClick,
            model::onSwitcherTabSelected,
            recommendationActions,
            recentlyViewedActions,
            ProductDetailsActions.RRProductsShelfActions(
                createProductActions(RecommendationSource.RR_RECOMMENDATIONS),
                model::onRRProductsShelfVisibilityChanged,
                model::onRRProductVisibilityChanged,
            ),
            ProductDetailsActions.ReviewsActions(
                model::onOpenProductReviewsClick,
                model::onCreateReviewClick,
                model::onOpenReviewImagesClick,
                model::onReviewsVisibilityChanged,
            ),
            ProductDetailsActions.AttributeListActions(
                model::onExpandAttributeListClick,
                model::onAttributeFilterClick,
                model::onProductInfoVisibilityChanged,
            ) { model.onExpandDescriptionClick(it.orEmpty()) },
            ProductDetailsActions.BannersActions(model::onSingleBannerClicked, model::onBannerRknBadgeClick, model::onBannerVisibilityChanged),
            ProductDetailsActions.FooterActions(
                model::onSeeSimilarClick,
                model::onProductDetailAddToBasketClick,
                model::onTopUpExitClick,
                ProductDetailsActions.ProductCountStepperActions(
                    model::onProductDetailsDecrementClick,
                    model::onProductDetailIncrementClick,
                    model::onManualInputApplyClick,
                ),
            ),
            model::onAvailabilityInTCClick,
            model::onMnPromoTooltipClicked,
        )
    }

    /**
     * Each shelf gets its own ProductActions so the view model can tell which source a click,
     * basket change or favourite came from. The shelf's name is the source's.
     */
    private fun createProductActions(source: RecommendationSource): ProductActions {
        // The six lambdas follow ProductActions' positional order; the decrement and age-limit
        // callbacks pass only the product, the others also pass shelf and source.
        val model = productViewModel
        // The shelf label is the enum constant's name, so RecommendationSource.RECENTLY_VIEWED
        // reports "RECENTLY_VIEWED".
        val shelf = source.name
        return ProductActions(
            { product: unnamed.ProductUi -> model.onProductClick(product, shelf, source) },
            { product: unnamed.ProductUi -> model.onIncrementBasketCountClick(product, shelf, source) },
            { product: unnamed.ProductUi -> model.onIncrementBasketCountClick(product, shelf, source) },
            { product: unnamed.ProductUi -> model.onDecrementBasketCountClick(product) },
            { product: unnamed.ProductUi -> model.onAgeLimitClicked(product) },
            { product: unnamed.ProductUi -> model.onFavoriteClick(product, shelf, source) },
        )
    }

    /**
     * The self action puts a new instance of this screen on the back stack; the bundle key matches
     * the navArgs property, so the new instance reads these arguments.
     */
    private fun openProductDetails(arguments: ProductDetailsArguments) =
        navigateIfPresent(R.id.action_productDetailsComposeFragment_self, Bundle().apply { putParcelable("productDetailsArguments", arguments) })

    /** The listing opens in a new product graph, with the listing type as its start argument. */
    private fun openListing(listingType: ListingType) {
        // The cast lets putParcelable accept the navigation value; the second ProductsListing
        // argument is left null.
        val bundle = Bundle().apply { putParcelable("navigation", ProductNavigation.ProductsListing(listingType, null) as Parcelable) }
        findNavController().navigate(R.id.product_graph, bundle)
    }

    /**
     * Navigation only happens when the current destination declares the action. Otherwise the
     * request is dropped, for example after a quick double tap has already left this screen,
     * instead of navigate throwing for an unknown action.
     */
    private fun navigateIfPresent(actionId: Int, arguments: Bundle) {
        with(findNavController()) {
            currentDestination?.getAction(actionId)?.let { navigate(actionId, arguments) }
        }
    }

    /**
     * notifyUser is true for the blocking dialog and false for a product card's request.
     * Registering again under the same key replaces the previous listener, so the flag of the
     * latest call is the one reported.
     */
    private fun showAgeLimit(notifyUser: Boolean) {
        // The age-limit answer is reported with the flag of the call that opened the dialog.
        parentFragmentManager.setFragmentResultListener(AgeLimitFragment.ChoiceResult.defaultKey, viewLifecycleOwner) { _, bundle ->
            val code = AgeLimitFragment.ChoiceResult.packer.unboxing(bundle)
            // Only ResultCode.OK counts as confirmed; any other code unpacked from the bundle
            // reports false.
            productViewModel.onAgeLimitResult(code == ResultCode.OK, notifyUser)
        }
        navigateIfPresent(R.id.action_productDetailsFragment_to_ageLimitFragment, Bundle())
    }

    /** The sign-in prompt of a guest's list tap: "come in" opens the sign-in. */
    private fun showNeedSignIn() {
        // The dialog answers through the activity's result owner; registered before it shows.
        FragmentResultController.setResultListener(
            InfoDialogFragment.OnAction, getActivityFragmentResultOwner(), viewLifecycleOwner, NEED_SIGN_IN_KEY,
        ) { which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Only the positive button opens the login destination; the negative button or a
                // dismiss does nothing.
                findNavController().navigate(with(AuthDestinations) { Destinations.auth.login.action() })
            }
        }
        // DS_IMAGE adds a picture above the title and message, with "come in" and cancel buttons.
        val builder = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_IMAGE)
        builder.imageRes = R.drawable.pic_stock_hub
        builder.title = getString(R.string.need_sign_in_text)
        builder.message = getString(R.string.for_use_full_app_function)
        builder.positiveButtonText = R.string.come_in
        builder.negativeButtonText = R.string.cancel
        // Being cancelable, the dialog can be dismissed by back or an outside tap, which never
        // reaches the positive branch.
        builder.cancelable = true
        builder.requestKey = NEED_SIGN_IN_KEY
        // Unlike the not-found dialog, the params go in through newInstance, and the dialog is
        // shown under InfoDialogFragment.TAG.
        InfoDialogFragment.newInstance(builder.build()).show(childFragmentManager, InfoDialogFragment.TAG)
    }

    private fun showSnackbar(text: String) {
        // With no view, as after onDestroyView, the message is skipped silently.
        view?.let { Snackbar.make(it, text, Snackbar.LENGTH_SHORT).show() }
    }

    /**
     * Listeners registered here with viewLifecycleOwner are removed when the view is destroyed and
     * registered again with the next view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the change to false in onDestroyView: the view model sees the screen as
        // active exactly while the view exists, and follows the address meanwhile.
        productViewModel.dispatch(ProductDetailsMessage.ProductDetailsAction.OnScreenIsActiveChanged(true), false)
        // The zoom screen reports the picture it closed on; the slider follows it.
        parentFragmentManager.setFragmentResultListener(ImageZoomFragment.PositionArgKey.key, viewLifecycleOwner) { key, bundle ->
            productViewModel.dispatch(ProductDetailsMessage.ProductDetailsAction.OnZoomImageClosed(bundle.getInt(key)), false)
        }
        // The variants sheet returns the chosen value under its own key; a missing string is
        // ignored, and otherwise it goes to onMultiCardSelected.
        parentFragmentManager.setFragmentResultListener(MultiCardBottomSheetDialogFragment.FilterSelectedScreen.selected, viewLifecycleOwner) { key, bundle ->
            bundle.getString(key)?.let(productViewModel::onMultiCardSelected)
        }
    }

    override fun onDestroyView() {
        // The inactive message is sent before the base class tears the view down, matching the
        // true sent right after super in onViewCreated.
        productViewModel.dispatch(ProductDetailsMessage.ProductDetailsAction.OnScreenIsActiveChanged(false), false)
        super.onDestroyView()
    }

    /**
     * The constants are request keys for this screen's info dialogs.
     */
    companion object {
        /** Shared by the info dialog's request key and the result listener. */
        const val PRODUCT_NOT_FOUND_KEY = "product_not_found_result"
        /**
         * Used both as the sign-in dialog's request key and as the key showNeedSignIn listens on,
         * so the two must stay equal.
         */
        const val NEED_SIGN_IN_KEY = "product_need_sign_in_result"
    }
}
