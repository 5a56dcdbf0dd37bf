/*
 * Shows the checkout screen and connects it to its view model in both directions. Taps in the
 * Compose CheckoutScreen become CheckoutAction.CheckoutUiEvent dispatches. CheckoutEffect values
 * coming back are turned into navigation, dialogs, a custom tab or a message by handleEffect. Each
 * screen that returns an answer has a result handle held in a field. handleEffect calls that
 * handle's launch() before opening the screen, and the handle's callback dispatches the answer as
 * another event. onResume and onViewStateRestored also dispatch their own lifecycle events, so the
 * model hears about reloads and resumes as well as user input.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.ui.AddCreditCardFragment
import app.metro.digital.leto.metro_android.checkout_flow.address_edit.ui.CheckoutAddressEditBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.ui.CheckoutEditCardsBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.checkout_flow.checkout.CheckoutViewModel
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutEffect
import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.ui.DeliveryCommentInputBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAddress
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutComment
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentInfo
import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.ui.EditRecipientBottomSheetDialog
import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.IntervalSelectorBottomSheetDialog
import app.metro.digital.leto.metro_android.checkout_flow.promocode.ui.PromoCodeInputBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.checkout_flow.replacements.ui.ReplacementsFragment
import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat
import app.metro.digital.leto.metro_android.flow.prelogin.AuthNavigation
import app.metro.digital.leto.metro_android.flow.shipping.ShippingNavigation
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.navigation.OrdersNavigation
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import java.io.Serializable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import unnamed.ActionCheckoutFragmentToAddressEdit
import unnamed.ActionCheckoutFragmentToEditCards
import unnamed.ActionCheckoutFragmentToIntervalSelectorBottomSheetDialog
import unnamed.ActionCheckoutFragmentToReplacements
import unnamed.CheckoutActions
import unnamed.CheckoutScreen
import unnamed.CheckoutUiState
import unnamed.DeliveryDateFormatter
import app.metro.digital.leto.metro_android.flow.orders.OrdersRouterFragmentArgs
import unnamed.PaymentMethodsActions
import unnamed.WebViewFragmentArgs
import unnamed.capitalizeFirst
import unnamed.createArgsBundle
import unnamed.navigateSafely
import unnamed.navigateTo
import unnamed.registerForResult
import unnamed.resolveViewModel
import unnamed.scopeOf
import unnamed.showMessage
import unnamed.throwUnsupportedArgument
import unnamed.toLocalDate
import www.metro.com.R

/**
 * BaseComposeFragment receives CheckoutUiState(0) as the state drawn before the model publishes
 * one. renderContent draws each later state, and handleEffect consumes one-shot effects.
 */
class CheckoutFragment : BaseComposeFragment<CheckoutUiState>(CheckoutUiState(0)) {

    /**
     * Each result handle is keyed by the key its destination publishes under, so the key here must
     * match the sending side. The callback gets the typed payload and passes it to a private
     * handler below, which dispatches with false as the second argument.
     */
    val addressEditResult = registerForResult(CheckoutAddressEditBottomSheetDialogFragment.CheckoutAddressChangedEvent.addressChanged) {
        onCheckoutAddressChanged(it)
    }

    val recipientEditResult = registerForResult(EditRecipientBottomSheetDialog.ResultKey.RESULT_KEY) {
        onRecipientEditUpdated(it)
    }

    val promoCodeResult = registerForResult(PromoCodeInputBottomSheetDialogFragment.PromoCodeUpdateResultKey.resultKey) {
        onPromoCodeUpdated(it)
    }

    /**
     * The add-card answer arrives as CheckoutPaymentData and is dispatched as OnCardTokenUpdated
     * by onAddCardUpdated.
     */
    val addCardResult = registerForResult(AddCreditCardFragment.ResultKey.resultKey) {
        onAddCardUpdated(it)
    }

    val commentResult = registerForResult(DeliveryCommentInputBottomSheetDialogFragment.DeliveryCommentResultKey.updateResultKey) {
        onCommentUpdated(it)
    }

    val replacementsResult = registerForResult(ReplacementsFragment.UpdateResultKey.updateResultKey) {
        onReplacementsUpdated(it)
    }

    /**
     * The payload of the edit-cards result is ignored: the callback only dispatches
     * OnPaymentCardsChanged, without data.
     */
    val editCardsResult = registerForResult(CheckoutEditCardsBottomSheetDialogFragment.ResultKey.KEY) {
        onPaymentCardsChanged()
    }

    /**
     * The chosen interval comes back as CheckoutPaymentData and becomes OnIntervalUpdated.
     */
    val intervalResult = registerForResult(IntervalSelectorBottomSheetDialog.IntervalSelectorKey.key) {
        onIntervalUpdated(it)
    }

    /**
     * The second argument must equal the requestKey set on the extra-fee-for-weight dialog below.
     * Both dialogs share InfoDialogFragment.OnAction.defaultKey, so only this string tells the
     * cash ATM answer apart from the extra-for-weight answer.
     */
    val cashAtmResult = registerForResult(InfoDialogFragment.OnAction.defaultKey, "checkout_cash_atm_dialog_result") {
        // The dialog answer is passed on unchanged inside OnCashAtmDialogResult, with no private
        // helper in between.
        model.dispatch(CheckoutAction.CheckoutUiEvent.OnCashAtmDialogResult(it), false)
    }

    /**
     * The requestKey set on the extra-for-weight dialog in handleEffect must be this same string.
     * A mismatch would leave this callback silent even though the dialog still shows.
     */
    val extraWeightResult = registerForResult(InfoDialogFragment.OnAction.defaultKey, "checkout_extra_for_weight_dialog_result") {
        model.dispatch(CheckoutAction.CheckoutUiEvent.OnExtraForWeightDialogResult(it), false)
    }

    @Composable
    override fun renderContent(state: CheckoutUiState) {
        // Delegates to renderCheckout, so the screen always composes from the state handed in by
        // the base class.
        renderCheckout(state)
    }

    /**
     * The cast means any effect that is not a CheckoutEffect throws ClassCastException. Navigating
     * branches launch their result handle first and then open the destination.
     */
    override fun handleEffect(effect: Any) {
        when (val mEffect = effect as CheckoutEffect) {
            is CheckoutEffect.NavigateBack -> {
                // Pops this destination; back presses reach here only through the model (see
                // onBackClick).
                findNavController().navigateUp()
            }
            is CheckoutEffect.OpenEditAddressDetails -> {
                val address = mEffect.address
                // The address edit sheet is opened through a generated action carrying the current
                // address via navigateSafely, after the handle is launched.
                addressEditResult.launch()
                findNavController().navigateSafely(ActionCheckoutFragmentToAddressEdit(address))
            }
            is CheckoutEffect.OpenExtraForWeightDisclaimer -> {
                // The disclaimer offers "understand" as accept and "details" as decline, and may
                // be cancelled; the pressed button comes back through extraWeightResult.
                extraWeightResult.launch()
                val builder = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.DS_SIMPLE)
                builder.title = getString(R.string.extra_for_weight)
                builder.description = getString(R.string.checkout_extra_fee_info)
                builder.acceptText = R.string.understand
                builder.declineText = R.string.details
                builder.cancelable = true
                // This key is what separates the extra-for-weight answer from the cash ATM answer,
                // since both dialogs use InfoDialogFragment's default result key.
                builder.requestKey = "checkout_extra_for_weight_dialog_result"
                val params = builder.build()
                val fragment = InfoDialogFragment()
                fragment.arguments = bundleOf("params" to params)
                // Shown on the child fragment manager under the tag "InfoDialogFragment", the same
                // tag used by all three info dialogs in this method.
                fragment.show(childFragmentManager, "InfoDialogFragment")
            }
            is CheckoutEffect.OpenPromoCodeInput -> {
                val promoCode = mEffect.promoCode
                promoCodeResult.launch()
                val controller = findNavController()
                // navigate only while the current destination still offers this action
                if (controller.currentDestination?.getAction(R.id.checkoutFragment_to_promoCodeInputBottomSheetDialogFragment) != null) {
                    // Only "promoCode" is put in the bundle; a null promo code is stored as null.
                    val bundle = Bundle()
                    bundle.putString("promoCode", promoCode)
                    controller.navigate(R.id.checkoutFragment_to_promoCodeInputBottomSheetDialogFragment, bundle, null)
                }
            }
            is CheckoutEffect.OpenEditRecipientDialog -> {
                val contact = mEffect.contact
                recipientEditResult.launch()
                val controller = findNavController()
                val bundle = Bundle()
                // The choice is made at run time on the class. A Parcelable CheckoutContact is put
                // with putParcelable, a Serializable one with putSerializable. Otherwise
                // throwUnsupportedArgument is called and the branch returns before navigating,
                // after recipientEditResult has already been launched.
                if (Parcelable::class.java.isAssignableFrom(CheckoutContact::class.java)) {
                    bundle.putParcelable("contact", contact)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CheckoutContact::class.java)) {
                        throwUnsupportedArgument(CheckoutContact::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        return
                    }
                    bundle.putSerializable("contact", contact as Serializable)
                }
                // This navigation has no check that the current destination offers the action,
                // unlike the promo code and comment branches.
                controller.navigate(R.id.action_checkoutFragment_to_editRecipientBottomSheetDialog, bundle, null)
            }
            is CheckoutEffect.OpenEditCourierCommentDialog -> {
                val comment = mEffect.comment
                commentResult.launch()
                val controller = findNavController()
                // If the action is not offered, commentResult stays launched but no sheet opens,
                // so no comment result arrives.
                if (controller.currentDestination?.getAction(R.id.checkoutFragment_to_deliveryCommentInputBottomSheetDialogFragment) != null) {
                    val bundle = Bundle()
                    bundle.putString("comment", comment)
                    controller.navigate(R.id.checkoutFragment_to_deliveryCommentInputBottomSheetDialogFragment, bundle, null)
                }
            }
            is CheckoutEffect.OpenEditIntervalDialog -> {
                val data = mEffect.data
                intervalResult.launch()
                // The interval data goes to the selector sheet as the argument of its generated
                // action.
                findNavController().navigateSafely(ActionCheckoutFragmentToIntervalSelectorBottomSheetDialog(data))
            }
            is CheckoutEffect.OnUpdatedIntervalSaved -> {
                // Nothing is dispatched when paymentData or its interval is null, so the model
                // only receives OnUpdatedIntervalSaved with a full day and time.
                val paymentData = mEffect.paymentData
                if (paymentData != null) {
                    // The cast reaches intervalFormatter, whose date formatter supplies the
                    // Resources used for the "today" and "tomorrow" strings.
                    val viewModel = model as CheckoutViewModel
                    val intervalFormatter = viewModel.intervalFormatter
                    val interval = paymentData.interval
                    if (interval != null) {
                        val dateFormatter = intervalFormatter.dateFormatter
                        val resources = dateFormatter.resources
                        val date = interval.startInterval.toLocalDate()
                        // LocalDate.now() uses the device clock and default zone, so the label
                        // depends on the device date. For example, with today on the 10th, a start
                        // on the 10th gives the today string and a start on the 11th gives
                        // "<tomorrow>, " plus the D_MMMM pattern. A start on the 12th gives the
                        // DAILY_D_MMMM pattern with its first letter capitalized.
                        val today = LocalDate.now()
                        val tomorrow = today.plusDays(1L)
                        // "today", "tomorrow, <date>" or the capitalized day with its date
                        val day = if (date == today) {
                            resources.getString(R.string.today)
                        } else if (date == tomorrow) {
                            val tomorrowText = resources.getString(R.string.tomorrowUpper)
                            val formatter = DateTimeFormatter.ofPattern(DeliveryDateFormat.D_MMMM.format, Locale.getDefault())
                            "$tomorrowText, ${formatter.format(date)}"
                        } else {
                            val formatter = DateTimeFormatter.ofPattern(DeliveryDateFormat.DAILY_D_MMMM.format, Locale.getDefault())
                            formatter.format(date).capitalizeFirst()
                        }
                        // The time range is built from both interval ends, and hasServicePrices
                        // from the provider service prices. Day, time and flag are then sent
                        // together in one event.
                        val time = DeliveryDateFormatter.formatTimeRange(interval.startInterval, interval.endInterval)
                        val hasServicePrices = DeliveryDateFormatter.hasServicePrices(interval.providerServicePrices)
                        viewModel.dispatch(
                            CheckoutAction.CheckoutUiEvent.OnUpdatedIntervalSaved(day, time, hasServicePrices),
                            /* withLoading = */ false
                        )
                    }
                }
            }
            is CheckoutEffect.OpenLegalEntitySelection -> {
                // Unlike the contact and card branches, an AuthNavigation that is neither
                // Parcelable nor Serializable is simply left out of the bundle, and navigation to
                // auth_graph still happens.
                val navigation = AuthNavigation.SelectLegalEntity
                val controller = findNavController()
                // The bundle starts from createArgsBundle(controller), and the navigation argument
                // is added under "navigation".
                val bundle = createArgsBundle(controller)
                if (Parcelable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
                    bundle.putParcelable("navigation", navigation)
                } else if (Serializable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
                    bundle.putSerializable("navigation", navigation as Serializable)
                }
                controller.navigate(R.id.auth_graph, bundle, null)
            }
            is CheckoutEffect.OpenAddCreditCard -> {
                val paymentInfo = mEffect.paymentInfo
                addCardResult.launch()
                val controller = findNavController()
                val bundle = Bundle()
                // Same run-time Parcelable/Serializable choice as for the contact. If neither
                // applies, it throws through throwUnsupportedArgument and returns without opening
                // the add-card screen.
                if (Parcelable::class.java.isAssignableFrom(CheckoutPaymentInfo::class.java)) {
                    bundle.putParcelable("paymentInfo", paymentInfo)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CheckoutPaymentInfo::class.java)) {
                        throwUnsupportedArgument(CheckoutPaymentInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        return
                    }
                    bundle.putSerializable("paymentInfo", paymentInfo as Serializable)
                }
                controller.navigate(R.id.action_checkoutFragment_to_addCreditCardFragment, bundle, null)
            }
            is CheckoutEffect.OpenCustomTab -> {
                // A default CustomTabsIntent is built, its intent's data is set to the parsed URL,
                // and the activity is started with the tab's start animation bundle.
                val customTabsIntent = CustomTabsIntent.Builder().build()
                val context = requireContext()
                val uri = Uri.parse(mEffect.url)
                val intent = customTabsIntent.intent
                intent.data = uri
                context.startActivity(intent, customTabsIntent.startAnimationBundle)
            }
            is CheckoutEffect.OpenReplacements -> {
                replacementsResult.launch()
                // The replacement list becomes an array for the generated action, together with
                // the currently selected option.
                val options = mEffect.replacements.toTypedArray()
                val selectedOption = mEffect.selectedOption
                findNavController().navigateSafely(ActionCheckoutFragmentToReplacements(options, selectedOption))
            }
            is CheckoutEffect.OpenEditCardsDialog -> {
                editCardsResult.launch()
                // The effect's params are handed to the edit-cards sheet unchanged.
                findNavController().navigateSafely(ActionCheckoutFragmentToEditCards(mEffect.params))
            }
            is CheckoutEffect.OpenDialogCashAtm -> {
                val message = mEffect.message
                // The model's message is the only text and is shown as the title, with yes and no
                // buttons. cancelable is not set here, so the builder's default applies.
                cashAtmResult.launch()
                val builder = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.DS_SIMPLE)
                builder.title = message
                builder.acceptText = R.string.yes
                builder.declineText = R.string.no
                builder.requestKey = "checkout_cash_atm_dialog_result"
                val params = builder.build()
                val fragment = InfoDialogFragment()
                fragment.arguments = bundleOf("params" to params)
                fragment.show(childFragmentManager, "InfoDialogFragment")
            }
            is CheckoutEffect.OpenOrderStatus -> {
                // popUpTo on checkoutFragment with inclusive removes the checkout screen from the
                // back stack. Back from the order details therefore does not return to checkout.
                val arguments = OrderDetailsArguments(mEffect.orderId, OrderReceiptType.Online, true)
                val options = navOptions {
                    popUpTo(R.id.checkoutFragment) { inclusive = true }
                }
                val details = OrdersNavigation.Details(arguments)
                val controller = findNavController()
                // The order id reaches orders_graph wrapped as OrderDetailsArguments, then
                // OrdersNavigation.Details, then OrdersRouterFragmentArgs, and is converted to a
                // bundle.
                controller.navigate(R.id.orders_graph, OrdersRouterFragmentArgs(details).toBundle(), options)
            }
            is CheckoutEffect.OpenPurchaseTerms -> navigateDisclaimer(mEffect.title, mEffect.terms)
            is CheckoutEffect.OpenPersonalDataDisclaimer -> navigateDisclaimer(mEffect.title, mEffect.disclaimer)
            is CheckoutEffect.ShowMessage -> showMessage(mEffect.message.getAsString(requireContext()))
            is CheckoutEffect.ShowExpiredIntervalDialog -> {
                // The expired-interval dialog has no result handle and no requestKey, so pressing
                // its button dispatches nothing to the model.
                val builder = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.DS_SIMPLE)
                builder.title = getString(R.string.message_interval_invalid_title)
                builder.description = getString(R.string.message_interval_invalid_body)
                builder.acceptText = R.string.good_string
                val params = builder.build()
                val fragment = InfoDialogFragment()
                fragment.arguments = bundleOf("params" to params)
                fragment.show(childFragmentManager, "InfoDialogFragment")
            }
            is CheckoutEffect.OpenShippingMethodPicker -> {
                val picker = ShippingNavigation.MethodPicker(3, true, null, 7, true, null)
                // navigateTo receives a lambda returning the prebuilt picker destination.
                findNavController().navigateTo { picker }
            }
            is CheckoutEffect.OpenTopUpBalanceWebView -> {
                val url = mEffect.url
                val title = mEffect.title
                val controller = findNavController()
                WebViewFragmentArgs(url, title, false, false)
                // The web view destination reads its arguments from this bundle: the URL, the
                // toolbar title, and both flags set to false.
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putString("toolbarTitle", title)
                bundle.putBoolean("showSearch", false)
                bundle.putBoolean("isFullScreenWithMainTab", false)
                controller.navigate(R.id.web_view_graph, bundle, null)
            }
        }

    }

    /**
     * Resolves the view model from this fragment's ViewModelStore, default creation extras and
     * scopeOf(this). The `model as CheckoutViewModel` casts elsewhere in this class expect the
     * type returned here.
     */
    override fun injectViewModel(): BaseViewModel {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = scopeOf(this)
        return resolveViewModel(CheckoutViewModel::class, store, extras, scope, null) as CheckoutViewModel
    }

    @Composable
    fun renderCheckout(uiState: CheckoutUiState) {
        // remember runs createActions only on first composition and reuses the same
        // CheckoutActions on recomposition, so the callbacks keep their identity.
        CheckoutScreen(
            state = uiState,
            actions = remember(::createActions),
        )
    }

    private fun createActions(): CheckoutActions {
        // Each callback dispatches exactly one UiEvent. Most pass true as the second argument;
        // opening the interval dialog, tapping an interval and refresh pass false, as do all
        // result and lifecycle dispatches.
        return CheckoutActions(
            onBackClick = ::onBackClick,
            promoCodeActions = CheckoutActions.PromoCodeActions(
                openPromoCode = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnOpenPromoCodeClicked, true) },
                removePromoCode = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnRemovePromoCodeClicked, true) },
            ),
            onExtraForWeightDisclaimerClick = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnExtraForWeightDisclaimerClick, true) },
            addressActions = CheckoutActions.AddressActions(
                openAddressDialog = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnOpenEditAddressClicked, true) },
                onShippingMethodClick = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnOpenShippingMethodPickerClicked, true) }
            ),
            openCourierCommentDialog = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnUpdateCommentClicked, true) },
            onRecipientClick = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnOpenEditRecipientClicked, true) },
            b2bActions = CheckoutActions.B2bActions(
                onLegalEntityInfoClicked = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnLegalEntityInfoClicked, true) },
                onB2bEnabledChanged = { enabled -> model.dispatch(CheckoutAction.CheckoutUiEvent.OnRequestB2BInvoiceToggled(enabled), true) }
            ),
            intervalActions = CheckoutActions.IntervalActions(
                openEditIntervalDialog = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnOpenEditIntervalClicked, false) },
                onIntervalClick = { interval ->
                    model.dispatch(CheckoutAction.CheckoutUiEvent.OnIntervalSelected(interval), false)
                }
            ),
            onReplacementsClick = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnReplacementsClicked, true) },
            paymentMethodsActions = PaymentMethodsActions(
                onEditCardsClick = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnOpenEditCardsClicked, true) },
                onTopUpBalanceClick = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnTopUpBalanceClicked, true) },
                onPaymentMethodClick = { paymentMethod ->
                    model.dispatch(
                        CheckoutAction.CheckoutUiEvent.OnPaymentMethodSelected(
                            paymentMethodId = paymentMethod.id, savedToWeb = paymentMethod.savedToWeb,
                        ),
                        true
                    )
                },
                onSaveCardToggle = { savedOnWeb -> model.dispatch(CheckoutAction.CheckoutUiEvent.OnSaveCardToggled(savedOnWeb), true) },
            ),
            footerActions = CheckoutActions.FooterActions(
                onStartOrderClicked = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnStartOrderClicked, true) },
                onOpenPurchaseTermsClicked = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnOpenPurchaseTermsClicked, true) },
                onOpenPersonalDataClicked = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnOpenPersonalDataClicked, true) },
            ),
            onRefreshClicked = { model.dispatch(CheckoutAction.CheckoutUiEvent.OnRefreshClicked, false) }
        )
    }

    /**
     * These handlers wrap each returned payload in its matching event with false. Recipient, promo
     * code, card, replacement and interval results all arrive as CheckoutPaymentData, while
     * address and comment have their own types.
     */
    private fun onPaymentCardsChanged() {
        model.dispatch(CheckoutAction.CheckoutUiEvent.OnPaymentCardsChanged, false)
    }

    private fun onIntervalUpdated(paymentData: CheckoutPaymentData) {
        model.dispatch(CheckoutAction.CheckoutUiEvent.OnIntervalUpdated(paymentData), false)
    }

    private fun onRecipientEditUpdated(paymentData: CheckoutPaymentData) {
        model.dispatch(CheckoutAction.CheckoutUiEvent.OnRecipientUpdated(paymentData), false)
    }

    private fun onCommentUpdated(comment: CheckoutComment) {
        model.dispatch(CheckoutAction.CheckoutUiEvent.OnCourierCommentUpdated(comment), false)
    }

    private fun onPromoCodeUpdated(paymentData: CheckoutPaymentData) {
        model.dispatch(CheckoutAction.CheckoutUiEvent.OnPromoCodeUpdated(paymentData), false)
    }

    private fun onAddCardUpdated(paymentData: CheckoutPaymentData) {
        model.dispatch(CheckoutAction.CheckoutUiEvent.OnCardTokenUpdated(paymentData), false)
    }

    private fun onReplacementsUpdated(replacement: CheckoutPaymentData) {
        model.dispatch(CheckoutAction.CheckoutUiEvent.OnReplacementUpdated(replacement), false)
    }

    private fun onCheckoutAddressChanged(address: CheckoutAddress) {
        model.dispatch(CheckoutAction.CheckoutUiEvent.OnAddressUpdated(address), false)
    }

    private fun onBackClick() {
        // Back is routed through the model; this fragment navigates up only in the NavigateBack
        // branch of handleEffect.
        model.dispatch(CheckoutAction.CheckoutUiEvent.OnBackPressed, true)
    }

    private fun navigateDisclaimer(title: String?, disclaimer: String?) {
        val controller = findNavController()
        // The same guard as the promo code branch: nothing opens if the current destination lacks
        // the disclaimer action. A null title or text is stored as null.
        if (controller.currentDestination?.getAction(R.id.checkoutFragment_to_disclaimerBottomSheetDialogFragment) != null) {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("disclaimer", disclaimer)
            controller.navigate(R.id.checkoutFragment_to_disclaimerBottomSheetDialogFragment, bundle, null)
        }
    }

    override fun onResume() {
        // Runs on every resume, after the base class has finished its own onResume.
        super.onResume()
        (model as CheckoutViewModel).dispatch(CheckoutAction.CheckoutUiEvent.OnResumed, false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Android calls onViewStateRestored each time the view is created, even when
        // savedInstanceState is null. OnReloadNeeded is therefore dispatched on first display too,
        // before onResume sends OnResumed.
        super.onViewStateRestored(savedInstanceState)
        (model as CheckoutViewModel).dispatch(CheckoutAction.CheckoutUiEvent.OnReloadNeeded, false)
    }

}
