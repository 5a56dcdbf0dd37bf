/*
 * Declares what the healthy marathon terms screen shows: loading, email validation results, the
 * prefilled email, the participate button state, messages, errors and navigation to details. The
 * interface-level annotation makes add-to-end-single the default, and one-time actions are marked
 * one-execution so they are not replayed.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.terms

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.ValidationErrors

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface TermsHealthyMarathonView : BaseMvpView{

    @OneExecution
    fun showError(msg: Int)

    @AddToEndSingle
    fun showLoading(isShow: Boolean)

    @OneExecution
    fun openHealthyMarathonDetailsFragment()

    @AddToEndSingle
    fun showMessageError(errorType: ValidationErrors)

    @AddToEndSingle
    fun showEmailValidationSuccess()

    @AddToEndSingle
    fun setParticipateBtnEnable(isEnable: Boolean)

    @AddToEndSingle
    fun setEmail(userEmail: String?)

    /**
     * Overridden only to give showMessage the one-execution strategy; the body delegates to
     * BaseMvpView.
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
