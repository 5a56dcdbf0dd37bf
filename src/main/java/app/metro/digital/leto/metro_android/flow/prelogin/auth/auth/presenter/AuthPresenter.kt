/*
 * Auth screen presenter. It keeps the fragment type and step passed to setTypeAndStep, and a
 * submit click turns on the view's spinner.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.auth.auth.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.auth.auth.view.AuthView

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class AuthPresenter : MvpPresenter<AuthView>() {
    private var step: Int? = null
    private var typeFragment: Int? = null

    fun setTypeAndStep(type: Int?, step: Int?) {
        typeFragment = type
        this.step = step
    }

    fun onSubmitButtonClick() {
        viewState?.toEnableSpinner(true)
    }
}
