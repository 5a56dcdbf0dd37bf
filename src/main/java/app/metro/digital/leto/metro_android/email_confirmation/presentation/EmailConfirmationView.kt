/*
 * Defines the email confirmation screen contract. @AddToEnd is its default strategy, so spinner
 * and result calls are kept for replay. Both message overloads are overridden only to mark them
 * one-shot, and they delegate to BaseMvpView.
 */
package app.metro.digital.leto.metro_android.email_confirmation.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.email_confirmation.data.model.EmailConfirmationRo
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface EmailConfirmationView : BaseMvpView {

    /**
     * Without this override the message would take the interface-wide AddToEnd strategy and be
     * shown again after recreation.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }

    fun showSpinner(isShown: Boolean)

    fun showConfirmationResult(result: Resource<EmailConfirmationRo>)

}
