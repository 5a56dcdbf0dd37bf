package app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.DefaultViewState

/**
 * Makes Moxy give this presenter a DefaultViewState.
 */
class `SignUpVariantPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = DefaultViewState()
}
