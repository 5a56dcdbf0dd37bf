/*
 * Moxy uses the SignUpVariantView$$State built here to queue the presenter's view commands and
 * replay them to each view that attaches.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view.`SignUpVariantView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives this presenter the state of its view, SignUpVariantView.
 */
class `SignUpVariantPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SignUpVariantView$$State`()
}
