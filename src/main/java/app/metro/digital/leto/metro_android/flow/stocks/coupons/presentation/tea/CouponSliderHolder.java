/*
 * Empty class with no state; the reducer only requires a non-null instance of it.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea;

public final class CouponSliderHolder {}
