/*
 * Declares the commands the auth screen accepts. The interface-level AddToEndSingle is the
 * default, and showError overrides it to run once.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.auth.auth.view

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface AuthView : MvpView {
    @OneExecution
    fun showError(errorMessage: String)
    @AddToEndSingle
    fun setNumberCard(numberCard: String)
    @AddToEndSingle
    fun toEnableSpinner(isEnable: Boolean)
}
