/*
 * Declares the screen's view contract, marking every method @OneExecution. Through the generated
 * view state, each call is then queued while no view is attached. The call is delivered once and
 * is not replayed when the view reattaches.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.unavailable

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import moxy.viewstate.strategy.alias.OneExecution

interface PriceGuaranteeUnavailableView : BaseMvpView {

    @OneExecution
    fun enableSpinner()

    @OneExecution
    fun disableSpinner()

    @OneExecution
    fun showButtonChangeCard()

    @OneExecution
    fun changeCard()

    @OneExecution
    fun toShopping()

    @OneExecution
    fun openDeepLink(deepLink: DeepLinkData)

    @OneExecution
    fun showErrorMessage()

    // Re-declared only to apply the one-execution strategy; behaviour stays the base view's
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    /**
     * Same strategy override for the String overload, because the annotation is applied per method
     * signature.
     */
    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
