/*
 * Builds a disclaimer Bundle with create and reads it back with parse, delegating both to the args
 * class, so parse throws on a missing or null disclaimer.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupon_conditions

import android.os.Bundle

object CouponConditionsFragmentArgsHelper {

    fun create(disclaimer: String): Bundle {
        return CouponConditionsFragmentArgs(
            disclaimer = disclaimer
        ).toBundle()
    }

    fun parse(args: Bundle): String {
        return CouponConditionsFragmentArgs.fromBundle(args).disclaimer
    }
}
