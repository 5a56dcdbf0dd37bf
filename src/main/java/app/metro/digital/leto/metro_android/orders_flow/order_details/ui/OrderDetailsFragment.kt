package app.metro.digital.leto.metro_android.orders_flow.order_details.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.app_review.ui.AppRatingBottomSheetDialog
import app.metro.digital.leto.metro_android.app_review.ui.RateAppDialogFragment
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsViewModel
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEffect
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppInfo
import unnamed.ClipboardUtils
import app.metro.digital.leto.metro_android.profile.presentation.ContactSupportBottomSheetDialogFragment
import unnamed.EditDeliveryTimeDirection
import unnamed.MarketplaceOrderDirection
import unnamed.OrderDetailsActions
import unnamed.OrderDetailsFragmentArgs
import unnamed.OrderDetailsScreen
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import unnamed.goToCatalog
import unnamed.goToProductsNavGraph
import unnamed.navigateSafely
import unnamed.registerForDialogResult
import unnamed.showToast
import www.metro.com.R

/**
 * Compose screen for one order. UI events go to OrderDetailsViewModel through dispatch, and
 * one-shot effects come back through onSideEffect.
 */
internal class OrderDetailsFragment :
    BaseComposeFragment<OrderDetailsUiState, OrderDetailsEffect, OrderDetailsViewModel>(OrderDetailsUiState()) {

    /**
     * This is registered as a property initializer, so it exists before any dialog can deliver a
     * result. Its key must equal the requestKey set on the dialog params in
     * ShowExtraForWeightInfo.
     */
    private val weightDialogResult: FragmentResultRegistry<Int> =
        registerForDialogResult(InfoDialogFragment.OnAction, EXTRA_FOR_WEIGHT_DIALOG_REQUEST_KEY) { result ->
            viewModel.dispatch(OrderDetailsEvent.Ui.ExtraForWeightDialogResult(result), false)
        }
    private val args: OrderDetailsFragmentArgs by navArgs()

    private val contactSupportResult: FragmentResultRegistry<ContactSupportType> =
        registerForDialogResult(ContactSupportBottomSheetDialogFragment.SelectorTypeResult) { type ->
            viewModel.dispatch(OrderDetailsEvent.Ui.ContactSupportTypeSelected(type), false)
        }

    private val ratingResult: FragmentResultRegistry<AppRatingBottomSheetDialog.Event> =
        registerForDialogResult(AppRatingBottomSheetDialog.ResultContract, RATING_REQUEST_KEY) { event ->
            viewModel.dispatch(OrderDetailsEvent.Ui.AppRatingResult(event), false)
        }

    /**
     * The navigation args are handed to the view model through Koin parameters, so args is first
     * read when the view model is created.
     */
    override fun injectViewModel(): OrderDetailsViewModel = getViewModel(
        parameters = { parametersOf(args) }
    )

    @Composable
    override fun renderContent(uiState: OrderDetailsUiState) {
        renderOrderDetails(uiState)
    }

    @Composable
    private fun renderOrderDetails(state: OrderDetailsUiState) {
        // remember without keys builds these lambdas once, so recompositions pass the same
        // OrderDetailsActions instance to OrderDetailsScreen. viewModel is captured into a local
        // once, so the lambdas keep using that instance.
        val actions = remember {
            val orderDetailsViewModel = viewModel
            val onBackClick = {
                orderDetailsViewModel.dispatch(OrderDetailsEvent.Ui.BackClick, true)
            }
            val onCopyOrderNumberClick = { orderNumber: String ->
                orderDetailsViewModel.dispatch(OrderDetailsEvent.Ui.CopyOrderNumberClick(orderNumber), true)
            }
            val onExtraForWeightDisclaimerClick = {
                orderDetailsViewModel.dispatch(OrderDetailsEvent.Ui.ExtraForWeightDisclaimerClick, true)
            }
            val onEditIntervalClick = {
                orderDetailsViewModel.dispatch(OrderDetailsEvent.Ui.EditIntervalClick, true)
            }
            val onOrderTopUpClick = {
                orderDetailsViewModel.dispatch(OrderDetailsEvent.Ui.OrderTopUpClick, false)
            }
            // The arguments are positional: cancel, repeat, contact support, main screen action.
            // Reordering them silently swaps the handlers.
            val footerActions = OrderDetailsActions.OrderDetailsFooterActions(
                { orderDetailsViewModel.dispatch(OrderDetailsEvent.Ui.CancelOrderClick, true) },
                { orderDetailsViewModel.dispatch(OrderDetailsEvent.Ui.RepeatOrderClick, true) },
                { orderDetailsViewModel.dispatch(OrderDetailsEvent.Ui.ContactSupportClick, true) },
                { orderDetailsViewModel.dispatch(OrderDetailsEvent.Ui.MainScreenActionClick, true) },
            )
            val onRefreshClick = {
                orderDetailsViewModel.dispatch(OrderDetailsEvent.Ui.RefreshClick, true)
            }
            val onProductClick = { product, position ->
                orderDetailsViewModel.dispatch(OrderDetailsEvent.Ui.ProductClick(product, position), true)
            }
            val onProductPriceExpandedStatusChanged = { isExpanded: Boolean ->
                orderDetailsViewModel.dispatch(
                    OrderDetailsEvent.Ui.ProductPriceExpandedStatusChanged(isExpanded),
                    false
                )
            }
            val onDeliveryPriceExpandedStatusChanged = { isExpanded: Boolean ->
                orderDetailsViewModel.dispatch(
                    OrderDetailsEvent.Ui.DeliveryPriceExpandedStatusChanged(isExpanded),
                    false
                )
            }
            // These are positional too. The order must follow the OrderDetailsActions constructor,
            // or callbacks of the same type get crossed.
            OrderDetailsActions(
                onBackClick,
                onRefreshClick,
                onCopyOrderNumberClick,
                onExtraForWeightDisclaimerClick,
                onEditIntervalClick,
                onOrderTopUpClick,
                footerActions,
                onProductClick,
                onProductPriceExpandedStatusChanged,
                onDeliveryPriceExpandedStatusChanged
            )
        }
        OrderDetailsScreen(state, actions)
    }

    override fun onSideEffect(sideEffect: OrderDetailsEffect) {
        when (sideEffect) {
            is OrderDetailsEffect.NavigateBack -> findNavController().navigateUp()

            is OrderDetailsEffect.CopyToClipboard -> {
                ClipboardUtils.copyToClipboard(
                    sideEffect.text,
                    sideEffect.message.getAsString(requireContext()),
                    requireView()
                )
            }

            is OrderDetailsEffect.ShowExtraForWeightInfo -> {
                // The launcher is armed before the dialog is shown, so the dialog's result has a
                // listener waiting for it.
                weightDialogResult.launch()
                val params = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.DS_SIMPLE).apply {
                    text = requireContext().getString(R.string.extra_for_weight)
                    description = requireContext().getString(R.string.checkout_extra_fee_info)
                    buttonRes = R.string.understand
                    secondButtonRes = R.string.details
                    requestKey = EXTRA_FOR_WEIGHT_DIALOG_REQUEST_KEY
                    hasCloseButton = true
                }.build()
                val fragment = InfoDialogFragment()
                // Both InfoDialogFragment uses pass their params under the same "params" argument
                // key.
                fragment.arguments = bundleOf("params" to params)
                fragment.show(childFragmentManager, "InfoDialogFragment")
            }

            is OrderDetailsEffect.OpenEditDeliveryTime -> {
                findNavController().navigateSafely(EditDeliveryTimeDirection(sideEffect.params))
            }

            is OrderDetailsEffect.OpenCatalog -> {
                // This pops the details screen first, so it does not stay under the catalog. Then
                // it switches the tab and navigates, calling findNavController again after the
                // pop.
                findNavController().navigateUp()
                (activity as? MainActivity)?.selectCatalogTab()
                findNavController().goToCatalog {}
            }

            is OrderDetailsEffect.OpenHome -> {
                findNavController().navigateUp()
                (activity as? MainActivity)?.selectHomeTab()
                val navController = findNavController()
                if (navController.currentDestination == null) {
                    NavGraph.findStartDestination(navController.graph).id
                }
                val bundle = Bundle()
                bundle.putBoolean("shouldTriggerBlackFridaySubscription", false)
                // The home graph is opened with its "shouldTriggerBlackFridaySubscription"
                // argument set to false and no NavOptions.
                navController.navigate(R.id.home_graph, bundle, null)
            }

            is OrderDetailsEffect.OpenMarketplaceOrder -> {
                findNavController().navigate(
                    MarketplaceOrderDirection(sideEffect.orderId, sideEffect.deliveryStatus, sideEffect.extras)
                )
            }

            is OrderDetailsEffect.ShowContactSupport -> {
                contactSupportResult.launch()
                ContactSupportBottomSheetDialogFragment()
                    .show(childFragmentManager, "ContactSupportBottomSheetDialogFragment")
            }

            is OrderDetailsEffect.OpenFeedback -> {
                (activity as? MainActivity)?.selectProfileTab()
                val navController = findNavController()
                val message = FeedbackNavigation.Message(null, null, sideEffect.isOrderFeedback)
                val bundle = Bundle()
                // The feedback graph reads its start argument under the "navigation" key
                if (Parcelable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
                    bundle.putParcelable("navigation", message)
                } else if (Serializable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
                    bundle.putSerializable("navigation", message as Serializable)
                }
                // The profile tab is selected before the feedback graph is pushed onto this
                // controller.
                navController.navigate(R.id.feedback_graph, bundle, null)
            }

            is OrderDetailsEffect.ShowNoEmailDialog -> {
                val params = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.DS_SIMPLE).apply {
                    text = requireContext().getString(R.string.profile_no_email_to_send_feedback)
                    buttonRes = R.string.good_string
                }.build()
                val fragment = InfoDialogFragment()
                fragment.arguments = bundleOf("params" to params)
                fragment.show(childFragmentManager, "InfoDialogFragment")
            }

            is OrderDetailsEffect.OpenBasket -> {
                val navController = findNavController()
                // popUpTo the start destination with inclusive false clears everything above the
                // start destination but keeps it. The basket graph then sits right on top of it,
                // so back from the basket skips this screen.
                val startDestinationId = NavGraph.findStartDestination(navController.graph).id
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(startDestinationId, false)
                    .build()
                navController.navigate(R.id.basket_graph, Bundle.EMPTY, navOptions)
            }

            is OrderDetailsEffect.ShowMessage -> showToast(sideEffect.text.getAsString(requireContext()))

            is OrderDetailsEffect.OpenProduct -> {
                val details = ProductNavigation.ProductsDetails(
                    null,
                    false,
                    sideEffect.productId,
                    fromBasket = false,
                    analyticsProductSource = sideEffect.source
                )
                // The lambda returns the prepared details for the product graph.
                findNavController().goToProductsNavGraph { details }
            }

            is OrderDetailsEffect.ShowAppRatingDialog -> {
                // As with the other dialogs, the result launcher is armed before the dialog
                // appears. The dialog gets ratingResult.requestKey, the key the launcher was
                // registered with.
                ratingResult.launch()
                val dialog = AppRatingBottomSheetDialog.newInstance(
                    ratingResult.requestKey,
                    getString(R.string.app_review_dialog_title, AppInfo.appName()),
                    getString(R.string.app_review_dialog_message),
                    getString(R.string.rate_app),
                    getString(R.string.maybe_later)
                )
                // The rating dialogs go to parentFragmentManager, while the info and contact
                // support dialogs use childFragmentManager.
                dialog.show(parentFragmentManager, "AppRatingBottomSheet")
            }

            is OrderDetailsEffect.ShowRateAppDialog -> {
                RateAppDialogFragment().show(parentFragmentManager, "RateAppDialogFragment")
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after the framework has restored the view hierarchy state, so the view model
        // reacts to a restored screen.
        viewModel.dispatch(OrderDetailsEvent.Ui.ViewStateRestored, false)
    }

    override fun onDestroyView() {
        // Visibility false and listener removal happen before super.onDestroyView, while the nav
        // controller is still reachable from this fragment.
        viewModel.dispatch(OrderDetailsEvent.Ui.ScreenVisibilityChanged(false), false)
        // This mirrors the add in onViewCreated. backStackListener is a single property instance,
        // so the same object is removed, and recreated views never stack listeners.
        findNavController().removeOnDestinationChangedListener(backStackListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatch(OrderDetailsEvent.Ui.ScreenVisibilityChanged(true), false)
        // backStackListener is declared below, but as a property it is initialized at
        // construction, so it is already set here.
        findNavController().addOnDestinationChangedListener(backStackListener)
    }

    // Tells the view model about every destination change while the view exists
    private val backStackListener = NavController.OnDestinationChangedListener { _, _, _ ->
        viewModel.dispatch(OrderDetailsEvent.Ui.DestinationChanged, false)
    }

    companion object {
        /**
         * Request keys route dialog results back to their launchers, so each must stay distinct
         * from other result keys in the same fragment manager.
         */
        const val EXTRA_FOR_WEIGHT_DIALOG_REQUEST_KEY = "order_details_extra_for_weight_dialog_result"
        const val RATING_REQUEST_KEY = "rating_request_key"
    }
}
