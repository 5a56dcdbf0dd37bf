/*
 * Declares the calls a presenter can make on this checkout screen: two phone-binding calls kept
 * for replay under the default AddToEndSingle strategy, and two message calls re-marked to run
 * once.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface EntityCheckoutDataView : BaseMvpView {

    /**
     * Overriding only to attach OneExecution means a message reaches the attached views once and
     * is then dropped, so it is not shown again when a view reattaches.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }

    @AddToEndSingle
    fun bindPhoneToViewPersonalContactInfo(convertedPhone: String)

    @AddToEndSingle
    fun bindPhoneToViewCompanyContact(convertedPhone: String)

}
