/*
 * Opens coupon screens in two ways. The conditions screen opens by a deep-link URI that carries
 * the disclaimer as a query parameter. The slider opens by navigating to the coupons graph with
 * CouponSliderFragmentArgs. The graph-level route always throws, so callers must use the nested
 * destinations.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import android.net.Uri
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.view.CouponSliderFragmentArgs

object CouponDestinations : Graph<Unit> {

    val Destinations.coupons get() = this@CouponDestinations

    val conditions get() = ConditionsDestination

    val slider get() = SliderDestination

    /**
     * Throws NotImplementedError on every call, including a call that uses the default null
     * argument from Graph.
     */
    override fun route(navigation: Unit?): NavigationAction =
        throw NotImplementedError("Use ConditionsDestination or SliderDestination")

    object ConditionsDestination : Destination {

        fun action(disclaimer: String) = NavigationAction { navController ->
            navController.navigate(Uri.parse("android-app://online.metro-cc.app/stocks/coupon/conditions?disclaimer=$disclaimer"))
        }
    }

    object SliderDestination : Destination {

        /**
         * The coupon defaults to null, so action() with no argument builds the slider args with a
         * null coupon.
         */
        fun action(coupon: Coupon? = null) = NavigationAction { navController ->
            navController.navigate(R.id.coupons_graph, CouponSliderFragmentArgs(coupon).toBundle())
        }
    }
}
