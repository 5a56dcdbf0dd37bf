/*
 * Declares an empty Moxy presenter for a CloseableView, adding no behaviour of its own.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupon_conditions

import moxy.InjectViewState
import moxy.MvpPresenter

import unnamed.CloseableView

@InjectViewState
class CouponConditionsPresenter : MvpPresenter<CloseableView>()
