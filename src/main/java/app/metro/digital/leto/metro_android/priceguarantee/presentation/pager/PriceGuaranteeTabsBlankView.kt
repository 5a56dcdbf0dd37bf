/*
 * Declares the commands a presenter can send to the blank price guarantee screen: opening one of
 * three follow-up screens, toggling the spinner and showing messages, each delivered once through
 * Moxy's one-execution strategy.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.OneExecution

interface PriceGuaranteeTabsBlankView: BaseMvpView {

    @OneExecution
    fun showNeedLogin()

    @OneExecution
    fun openPriceGuaranteeYourIdentityFragment()

    @OneExecution
    fun openMakeRequestForRefundFragment()

    @OneExecution
    fun openPriceGuaranteeUnavailableFragment(isTradecenterEligible:Boolean)

    @OneExecution
    fun enableSpinner()

    @OneExecution
    fun disableSpinner()

    @OneExecution
    fun showErrorMessage()

    /**
     * Both showMessage overloads are overridden only to attach the one-execution strategy, and the
     * body keeps the inherited behaviour by calling super.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
