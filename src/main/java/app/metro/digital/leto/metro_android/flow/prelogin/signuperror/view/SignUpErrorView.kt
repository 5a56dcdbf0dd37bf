/*
 * View contract whose close command runs once, while only the latest toEnableSpinner call is kept
 * for replay.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SignUpErrorView: MvpView {
    @OneExecution
    fun close()

    @AddToEndSingle
    fun toEnableSpinner(isEnable: Boolean)
}
