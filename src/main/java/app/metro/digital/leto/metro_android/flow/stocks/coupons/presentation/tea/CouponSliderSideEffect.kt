/*
 * One-off commands the store emits beside its states; the presenter turns each variant into
 * exactly one view call.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea

sealed interface CouponSliderSideEffect {

    data class ShowCouponRules(val rules: String) : CouponSliderSideEffect

    data object ShowNoCouponsAvailable : CouponSliderSideEffect

    data class ShowToast(val messageRes: Int) : CouponSliderSideEffect

    data object NavigateBack: CouponSliderSideEffect
}
