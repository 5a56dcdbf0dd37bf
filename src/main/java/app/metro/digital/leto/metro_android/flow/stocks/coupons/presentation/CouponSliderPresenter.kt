/*
 * Connects a coupon-slider store to an MVP view. The store's distinct states are turned into
 * loader, slider position and coupon rendering, and its side effects into one-off view calls, both
 * delivered on the UI scheduler. All three subscriptions live in disposables.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderSideEffect
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderStoreFactory
import io.reactivex.rxkotlin.subscribeBy
import unnamed.CouponSliderReducer
import unnamed.CouponSliderState
import unnamed.CouponSliderView
import unnamed.CouponViewData
import unnamed.Determinate
import unnamed.Resource
import unnamed.CouponSliderStateFactory
import unnamed.bindTo
import unnamed.getSuccessValue

class CouponSliderPresenter(
    storeFactory: CouponSliderStoreFactory,
    enabled: Boolean
) : BaseMvpPresenter<CouponSliderView>() {

    /**
     * Built before init runs because Kotlin executes property initializers and init blocks in
     * declaration order, and init reads store.stateMachine.
     */
    val store = storeFactory.createStore(
        stateFactory = CouponSliderStateFactory(hasNfcFeature = enabled),
        reducer = CouponSliderReducer(hasNfcFeature = enabled)
    )

    init {
        val stateMachine = store.stateMachine

        // distinctUntilChanged drops a state equal to the previous one, so an unchanged state
        // never re-renders the view; stream errors go to errorHandler.
        disposables.add(
            stateMachine.states
                .distinctUntilChanged()
                .subscribeOn(dispatchers.ioScheduler)
                .observeOn(dispatchers.uiScheduler)
                .subscribeBy(
                    onError = RxThrowable.createFor(errorHandler),
                    onNext = ::renderState,
                )
        )

        disposables.add(
            stateMachine.sideEffects
                .subscribeOn(dispatchers.ioScheduler)
                .observeOn(dispatchers.uiScheduler)
                .subscribeBy(
                    onError = RxThrowable.createFor(errorHandler),
                    onNext = ::handleSideEffect,
                )
        )

        disposables.add(store.bindTo())
    }

    private fun renderState(state: CouponSliderState) {
        val hasCoupons = state.coupons
        val sliderPosition = state.sliderPosition
        val hasCardNumber = state.cardNumber
        // The loader shows while coupons or card number load or a coupon update is in progress,
        // and then nothing else is rendered.
        val isShowLoader = hasCoupons is Resource.Loading
                || state.couponUpdateStatus is Determinate.InProgress
                || hasCardNumber is Resource.Loading

        viewState.setLoading(isShowLoader)
        if (isShowLoader) return

        viewState.setSliderPosition(sliderPosition)

        // Coupons are shown only when both resources hold success values; for example, loaded
        // coupons with a failed card number set the slider position but show no coupons.
        val mappedCoupons = hasCoupons.getSuccessValue() ?: return
        val cardNumber = hasCardNumber.getSuccessValue() ?: return

        CouponViewData(
            pagerScaleLength = mappedCoupons.size,
            cardNumber = cardNumber,
            coupons = mappedCoupons
        ).also { viewState.showCoupons(it, sliderPosition) }
    }

    /**
     * Written as a when expression over a sealed type, so each variant must be handled; a new side
     * effect fails to compile here until added.
     */
    private fun handleSideEffect(sideEffect: CouponSliderSideEffect) = when (sideEffect) {
        is CouponSliderSideEffect.ShowCouponRules ->
            viewState.showCouponRules(sideEffect.rules)
        is CouponSliderSideEffect.ShowNoCouponsAvailable ->
            viewState.showNoCouponsAvailable()
        is CouponSliderSideEffect.ShowToast ->
            viewState.showToast(sideEffect.messageRes)
        CouponSliderSideEffect.NavigateBack ->
            viewState.navigateBack()
    }

    interface Factory {

        fun create(enabled: Boolean): CouponSliderPresenter
    }

}
