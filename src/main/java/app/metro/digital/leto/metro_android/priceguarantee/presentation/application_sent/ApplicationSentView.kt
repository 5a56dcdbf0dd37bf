/*
 * Marks both showMessage variants @OneExecution, so Moxy delivers each message once and does not
 * replay it when the view reattaches.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.application_sent

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.OneExecution

interface ApplicationSentView: BaseMvpView {

    @OneExecution
    override fun showMessage(message: Int) {
        super.showMessage(message)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
