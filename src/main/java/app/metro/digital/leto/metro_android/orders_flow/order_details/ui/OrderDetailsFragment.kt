/*
 * Shows the details of one order as a Compose screen and turns the user's taps into events for
 * OrderDetailsViewModel. The view model answers with OrderDetailsEffect values, and handleEffect
 * turns those into navigation, dialogs, clipboard copies and toasts. Koin builds the view model
 * with the params from the navigation arguments. The view lifecycle is reported too: the screen
 * goes active in onViewCreated and inactive in onDestroyView, and each navigation destination
 * change in between is forwarded. Dialog results come back through result listeners that are
 * registered just before each dialog is shown.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.activityFragmentResultOwner
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate.RateAppDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsViewModel
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEffect
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ClipboardUtils
import app.metro.digital.leto.metro_android.profile.presentation.ContactSupportBottomSheetDialogFragment
import unnamed.FragmentTextHelper
import unnamed.OrderCancellationReasonFragmentArgs
import unnamed.OrderDetailsActions
import unnamed.OrderDetailsFragmentArgs
import unnamed.OrderDetailsScreen
import unnamed.OrderDetailsUiProductBaseInfo
import www.metro.com.R

/**
 * Typed on the order-details state and effect, so renderContent receives OrderDetailsUiState and
 * handleEffect receives OrderDetailsEffect.
 */
internal class OrderDetailsFragment :
    BaseComposeFragment<OrderDetailsUiState, OrderDetailsEffect>() {

    /**
     * Read lazily from the fragment's arguments; only its params are used, and they are handed to
     * the view model when it is created.
     */
    private val args: OrderDetailsFragmentArgs by navArgs()

    /**
     * Unchecked cast of the base class's view model; it holds only because injectViewModel creates
     * an OrderDetailsViewModel.
     */
    private val detailsViewModel: OrderDetailsViewModel get() = viewModel as OrderDetailsViewModel

    /**
     * Koin resolves the view model with args.params as its parameter; an instance already stored
     * for this owner is reused, so the parameter matters only on first creation.
     */
    override fun injectViewModel(): BaseViewModel<*, OrderDetailsUiState, *, OrderDetailsEffect, *> =
        getViewModel<OrderDetailsViewModel>(parameters = { parametersOf(args.params) })

    @Composable
    override fun renderContent(state: OrderDetailsUiState) {
        renderOrderDetails(state)
    }

    @Composable
    private fun renderOrderDetails(state: OrderDetailsUiState) {
        // remember has no keys, so the callbacks are built on the first composition and reused on
        // every recomposition; anything captured here, such as state, would keep its first value.
        val actions = remember {
            // The getter is read once and every lambda below captures that result.
            val orderDetailsViewModel = detailsViewModel
            // navigateUp returns a Boolean; the trailing Unit gives the lambda the type () ->
            // Unit.
            val onBackClick = {
                findNavController().navigateUp()
                Unit
            }
            val onCopyOrderNumberClick = { orderNumber: String ->
                orderDetailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnCopyOrderNumberClick(orderNumber), true)
            }
            val onExtraForWeightDisclaimerClick = {
                orderDetailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnExtraForWeightDisclaimerClick, true)
            }
            val onEditIntervalClick = {
                orderDetailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnEditIntervalClick, true)
            }
            // The flag passed to dispatch is true for most taps but false here and for the two
            // expand toggles below; keep each action's flag when editing.
            val onOrderTopUpClick = {
                orderDetailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnOrderTopUpClick, false)
            }
            // Passed by position, so the order cancel, repeat, contact support, main-screen action
            // must follow the parameter order of OrderDetailsFooterActions.
            val footerActions = OrderDetailsActions.OrderDetailsFooterActions(
                { orderDetailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnCancelOrderClick, true) },
                { orderDetailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnRepeatOrderClick, true) },
                { orderDetailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnContactSupportClick, true) },
                { orderDetailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnMainScreenActionClick, true) },
            )
            val onRefreshClick = {
                orderDetailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnRefreshClick, true)
            }
            // The tapped product and its position are forwarded together in one event.
            val onProductClick = { product: OrderDetailsUiProductBaseInfo, position: Int ->
                orderDetailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnProductClick(product, position), true)
            }
            val onProductPriceExpandedStatusChanged = { isExpanded: Boolean ->
                orderDetailsViewModel.dispatch(
                    OrderDetailsEvent.ScreenEvent.OnProductPriceExpandedStatusChanged(isExpanded),
                    false
                )
            }
            val onDeliveryPriceExpandedStatusChanged = { isExpanded: Boolean ->
                orderDetailsViewModel.dispatch(
                    OrderDetailsEvent.ScreenEvent.OnDeliveryPriceExpandedStatusChanged(isExpanded),
                    false
                )
            }
            // Also positional; swapping two callbacks of the same function type, such as the two
            // expand toggles, would still compile but route events to the wrong handler.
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
        // Only state changes between recompositions; the actions object stays the same.
        OrderDetailsScreen(state, actions)
    }

    override fun handleEffect(effect: OrderDetailsEffect) {
        // Several branches call requireContext or requireView, so an effect must arrive while the
        // view exists or they throw.
        val sideEffect = effect
        when (sideEffect) {
            is OrderDetailsEffect.NavigateBack -> findNavController().navigateUp()

            is OrderDetailsEffect.CopyToClipboard -> {
                // The effect carries the message unresolved; it becomes a string against the
                // current context here.
                ClipboardUtils.copyToClipboard(
                    sideEffect.text,
                    sideEffect.message.getAsString(requireContext()),
                    requireView()
                )
            }

            is OrderDetailsEffect.OpenExtraForWeightDisclaimer -> {
                // The request key lets a result listener tell this dialog apart from others shown
                // under the same InfoDialogFragment tag.
                val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE).apply {
                    title = requireContext().getString(R.string.extra_for_weight)
                    message = requireContext().getString(R.string.checkout_extra_fee_info)
                    positiveButtonText = R.string.understand
                    requestKey = EXTRA_FOR_WEIGHT_DIALOG_REQUEST_KEY
                    cancelable = true
                }.build()
                InfoDialogFragment.newInstance(params).show(childFragmentManager, InfoDialogFragment.TAG)
            }

            is OrderDetailsEffect.OpenEditDeliveryTime -> {
                // Passed as a plain bundle under the "params" key rather than through generated
                // args.
                findNavController().navigate(R.id.editDeliveryTimeFragment, bundleOf("params" to sideEffect.params))
            }

            is OrderDetailsEffect.OpenCatalog -> {
                // This pops the details screen first, so it does not stay under the catalog. Then
                // it switches to the catalogue tab.
                findNavController().navigateUp()
                (activity as? MainActivity)?.openCatalogFlow()
            }

            is OrderDetailsEffect.OpenMain -> {
                // Pops the details screen, selects the home menu item when the host is
                // MainActivity, then opens the home graph with its subscription flag set to false.
                findNavController().navigateUp()
                (activity as? MainActivity)?.selectHomeMenuItem()
                val navController = findNavController()
                if (navController.currentDestination == null) {
                    navController.graph.findStartDestination().id
                }
                val bundle = Bundle()
                bundle.putBoolean("shouldTriggerBlackFridaySubscription", false)
                navController.navigate(R.id.home_graph, bundle, null)
            }

            is OrderDetailsEffect.NavigateToOrderCancellation -> {
                // The generated args class builds the bundle, so order id, status and refund
                // params reach the cancellation screen as its declared arguments.
                findNavController().navigate(
                    R.id.orderCancellationReasonFragment,
                    OrderCancellationReasonFragmentArgs(sideEffect.orderId, sideEffect.status, sideEffect.paramsForRefund).toBundle()
                )
            }

            is OrderDetailsEffect.OpenContactSupportDialog -> {
                // Registered before the dialog is shown and bound to viewLifecycleOwner; each pick
                // is first reported by its enum constant's name.
                FragmentResultController.setResultListener(
                    ContactSupportBottomSheetDialogFragment.SelectorTypeResult, activityFragmentResultOwner, viewLifecycleOwner
                ) { type ->
                    detailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnSupportOptionClick(type.name), false)
                    // A message to support opens the feedback form (or says that an e-mail is
                    // needed).
                    if (type == ContactSupportType.TYPE_MESSAGE_TO_SUPPORT) {
                        detailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnSendMessageToSupport, false)
                    }
                }
                ContactSupportBottomSheetDialogFragment()
                    .show(childFragmentManager, "ContactSupportBottomSheetDialogFragment")
            }

            is OrderDetailsEffect.OpenFeedbackMessage -> {
                (activity as? MainActivity)?.openProfileMenu()
                val navController = findNavController()
                // Only the analytics flag comes from the effect; the other two arguments are null.
                val message = FeedbackNavigation.Message(null, null, sideEffect.shouldFireAnalyticsEvent)
                val bundle = Bundle()
                // The feedback graph reads its start argument under the "navigation" key
                if (Parcelable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
                    // Which put is used depends on the runtime type of FeedbackNavigation; if it
                    // were neither Parcelable nor Serializable the bundle would stay empty.
                    bundle.putParcelable("navigation", message)
                } else if (Serializable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
                    bundle.putSerializable("navigation", message as Serializable)
                }
                navController.navigate(R.id.feedback_graph, bundle, null)
            }

            is OrderDetailsEffect.ShowUserDoesNotHaveEmailDialog -> {
                // No message and no request key are set, so nothing listens for this dialog's
                // button.
                val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE).apply {
                    title = requireContext().getString(R.string.profile_no_email_to_send_feedback)
                    positiveButtonText = R.string.good_string
                }.build()
                InfoDialogFragment.newInstance(params).show(childFragmentManager, InfoDialogFragment.TAG)
            }

            is OrderDetailsEffect.NavigateToBasket -> {
                val navController = findNavController()
                // popUpTo the graph's start destination, not inclusive: everything above the
                // start, this screen included, is removed before the basket graph is pushed, so
                // back from the basket lands on the start destination.
                val startDestinationId = navController.graph.findStartDestination().id
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(startDestinationId, false)
                    .build()
                navController.navigate(R.id.basket_graph, Bundle.EMPTY, navOptions)
            }

            is OrderDetailsEffect.ShowMessage -> FragmentTextHelper.showToast(this, sideEffect.text.getAsString(requireContext()))

            is OrderDetailsEffect.OpenProductDetails -> {
                // Arguments are positional; only article and source come from the effect.
                val details = ProductNavigation.ProductsDetails(
                    null,
                    false,
                    sideEffect.article,
                    source = sideEffect.source
                )
                // Uses the same "navigation" key as the feedback graph's start argument.
                findNavController().navigate(R.id.product_graph, bundleOf("navigation" to details), null)
            }

            is OrderDetailsEffect.ShowReviewRequestDialog -> {
                // The listener is set before the dialog appears: rate approves the review request,
                // later defers it.
                FragmentResultController.setResultListener(
                    InfoDialogFragment.OnAction, activityFragmentResultOwner, viewLifecycleOwner, RATING_REQUEST_KEY
                ) { which ->
                    val event = if (which == android.content.DialogInterface.BUTTON_POSITIVE) {
                        OrderDetailsEvent.ScreenEvent.OnRateAppClicked
                    } else {
                        // Any button other than positive, such as maybe later or a dismiss
                        // reported with another value, counts as later.
                        OrderDetailsEvent.ScreenEvent.OnRateAppLaterClicked
                    }
                    detailsViewModel.dispatch(event, false)
                }
                val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE).apply {
                    // The title is formatted with the app's label as the package manager reports
                    // it.
                    title = getString(R.string.app_review_dialog_title, requireContext().applicationInfo.loadLabel(requireContext().packageManager))
                    message = getString(R.string.app_review_dialog_message)
                    positiveButtonText = R.string.rate_app
                    negativeButtonText = R.string.maybe_later
                    // Must equal the key given to setResultListener above, or neither rate nor
                    // later ever reaches the view model.
                    requestKey = RATING_REQUEST_KEY
                }.build()
                InfoDialogFragment.newInstance(params).show(childFragmentManager, InfoDialogFragment.TAG)
            }

            is OrderDetailsEffect.OpenRateAppDialog -> {
                // Shown on the child fragment manager, so it belongs to this screen rather than to
                // the activity.
                RateAppDialogFragment().show(childFragmentManager, "RateAppDialogFragment")
            }
        }
    }

    /**
     * Fragments call this after onViewCreated even when savedInstanceState is null, so the event
     * arrives on each view creation, after the screen was marked active.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        detailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnViewStateRestored, false)
    }

    override fun onDestroyView() {
        // Marked inactive and the listener removed before super, while findNavController can still
        // reach the nav host.
        detailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnScreenActiveChanged(false), false)
        findNavController().removeOnDestinationChangedListener(backStackListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnScreenActiveChanged(true), false)
        // Added here and removed in onDestroyView, so each view registers the listener once;
        // NavController calls a new listener at once if a current destination exists.
        findNavController().addOnDestinationChangedListener(backStackListener)
    }

    // Tells the view model about every destination change while the view exists
    private val backStackListener = NavController.OnDestinationChangedListener { _, _, _ ->
        detailsViewModel.dispatch(OrderDetailsEvent.ScreenEvent.OnDestinationChanged, false)
    }

    /**
     * Request keys tying InfoDialogFragment results to this screen's dialogs.
     */
    companion object {
        const val EXTRA_FOR_WEIGHT_DIALOG_REQUEST_KEY = "order_details_extra_for_weight_dialog_result"
        const val RATING_REQUEST_KEY = "rating_request_key"
    }
}
