/*
 * Supplies the Moxy view state for EntityLegalAddressPresenter, returning a new
 * EntityLegalAddressView$$State instance on each call.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.view.`EntityLegalAddressView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EntityLegalAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EntityLegalAddressView$$State`()
    }
}
