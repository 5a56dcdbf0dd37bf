/*
 * Runs a shipping-method picker screen by feeding a TEA-style store and passing its output to a
 * ShippingView. The store is built from the injected reducer and effect handler. It starts from a
 * state holding the given shipping method and no initial effects, and it reports each state change
 * to analytics. The init block subscribes to rendered UI state first, then to one-off side
 * effects, then binds the store and user input. User actions enter through userInputs, while shop
 * choices and location flags go straight to the state machine's messages.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerConfig
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerSideEffect
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerState
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import unnamed.ShippingMethodPickerUiState
import unnamed.ShippingOptionChangedAction
import unnamed.OnShopItemSelected
import unnamed.LocationState
import unnamed.ShippingView
import unnamed.ShippingMethodPickerDependencies
import unnamed.ShippingMethodPickerAnalytics
import unnamed.ShippingMethodPickerAction
import unnamed.ScreenCommand
import unnamed.bind
import app.metro.digital.leto.metro_android.helpers.orFalse
import www.metro.com.R

class NewShippingMethodPickerPresenter(
    dependencies: ShippingMethodPickerDependencies,
    config: ShippingMethodPickerConfig,
    analytics: ShippingMethodPickerAnalytics,
    val shippingMethod: ShippingMethod
) : BaseMvpPresenter<ShippingView>() {

    /**
     * Actions emitted here are throttled in bindStore before being dispatched. onShopSelected and
     * updateFlags bypass this subject entirely.
     */
    val userInputs = PublishSubject.create<ShippingMethodPickerAction>()
    val store = StoreImpl(
        StateMachine(
            dependencies.reducer,
            { ShippingMethodPickerState(shippingMethod = shippingMethod) },
            { emptySet() },
            analytics::onStateChanged
        ),
        dependencies.effectHandler
    )

    init {
        bindUiState(config)
        bindSideEffects()
        bindStore()
    }

    private fun bindUiState(
        config: ShippingMethodPickerConfig
    ) {
        // The config converts each state on the io scheduler, and the view is updated on main. The
        // empty onError swallows a failure, and per the Rx contract the stream then ends without
        // further UI updates.
        val disposable = store.stateMachine.states
            .map(config::convertStateToUiState)
            .subscribeOn(scheduler().io())
            .observeOn(scheduler().main())
            .subscribeBy(onError = {}, onNext = { viewModel -> updateUiState(viewModel) })
        disposables.add(disposable)
    }

    private fun bindSideEffects() {
        // Effects are observed on the main thread because each one is handled by a direct view
        // call.
        val disposable = store.stateMachine.sideEffects
            .observeOn(scheduler().main())
            .subscribeBy(onError = {}, onNext = { handleSideEffect(it) })
        disposables.add(disposable)
    }

    private fun bindStore() {
        // The store's own binding disposable is added to the shared disposables, so it is released
        // together with the view subscriptions.
        disposables.add(store.bind())
        // Repeated user input within 350 ms is dropped
        val disposable = userInputs
            .throttleFirst(350L, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = store::dispatch)
        disposables.add(disposable)
    }

    class Holder(
        val dependencies: ShippingMethodPickerDependencies,
        val config: ShippingMethodPickerConfig,
        val analytics: ShippingMethodPickerAnalytics
    ) {
        /**
         * Delegates.notNull makes reading successAction before it has been assigned throw
         * IllegalStateException.
         */
        var successAction: Int by Delegates.notNull()
    }

    /**
     * Writes straight to the state machine's messages, so repeated shop selections skip the 350 ms
     * throttle applied to userInputs.
     */
    fun onShopSelected(shopModel: ShopModel) =
        store.stateMachine.messages.onNext(OnShopItemSelected(shopModel))

    /**
     * Both flags are wrapped in a LocationState and sent as one ShippingOptionChangedAction, which
     * also bypasses the throttle.
     */
    fun updateFlags(
        hasPermission: Boolean,
        showLocationIcon: Boolean
    ) {
        val locationState = LocationState(
            hasPermission,
            showLocationIcon
        )
        val message = ShippingOptionChangedAction(locationState)
        store.stateMachine.messages.onNext(message)
    }

    /**
     * Each null field leaves that part of the view untouched, so a partial UI state updates only
     * what it carries. A true isLoading shows progress before any content is drawn. The later
     * isLoading step sets visibility again, and that is the only place a false value hides the
     * progress indicator.
     */
    private fun updateUiState(uiState: ShippingMethodPickerUiState) {
        if (uiState.isLoading.orFalse()) {
            viewState.setProgressVisible(true)
        }
        uiState.shippingMethod?.let {
            viewState.showShippingMethod(it)
        }
        uiState.addresses?.let {
            viewState.showDeliveryAddresses(it)
        }
        uiState.shops?.let {
            viewState.showShops(it)
        }
        uiState.errorResId?.let {
            viewState.showError(it)
        }
        uiState.isLoading?.let {
            viewState.setProgressVisible(it)
        }
        uiState.isPickupB2bDisclaimerVisible?.let {
            viewState.setSubmitEnabled(it)
        }
    }

    /**
     * The when is an expression with no else branch, so every ShippingMethodPickerSideEffect
     * subtype must have a branch here. Adding a subtype fails to compile until it is handled.
     */
    private fun handleSideEffect(effect: ShippingMethodPickerSideEffect) = when (effect) {
        is ShippingMethodPickerSideEffect.OpenAddAddress ->
            viewState.showEmptyState()
        is ShippingMethodPickerSideEffect.CloseAddressFlow ->
            viewState.showPaymentInfo(ScreenCommand.Close())
        is ShippingMethodPickerSideEffect.CheckLocationPermission ->
            viewState.showLoadingFinished()
        is ShippingMethodPickerSideEffect.ShowConfirmChangeShopDialog ->
            viewState.showShop(effect.shopModel)
        is ShippingMethodPickerSideEffect.ShowConfirmChangeDeliveryAddressDialog ->
            viewState.showNoShops()
        is ShippingMethodPickerSideEffect.ShowError ->
            viewState.showError(effect.errorResId)
        is ShippingMethodPickerSideEffect.ShowMoreActionsMenu ->
            viewState.showMoreActions(
                Pair(
                    effect.address,
                    listOf(
                        SimpleAction(id = R.id.action_edit, titleRes = R.string.action_edit),
                        SimpleAction(id = R.id.action_delete, titleRes = R.string.action_delete),
                        SimpleAction(
                            id = R.id.action_cancel,
                            colorRes = R.color.colorRedSolid,
                            titleRes = R.string.action_cancel
                        )
                    )
                )
            )
    }
}
