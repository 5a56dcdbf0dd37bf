/*
 * Declares the Alcoclub screen's commands and their Moxy replay strategies. openUrl keeps only its
 * latest call for views that attach later, while deeplink, login and close run once and are not
 * replayed.
 */
package app.metro.digital.leto.metro_android.flow.home.alcoclub

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface AlcoclubView : BaseMvpView {
    @AddToEndSingle
    fun openUrl(url: String, token: String)

    @OneExecution
    fun openDeeplink(deepLinkData: DeepLinkData)

    @OneExecution
    fun openLogin()

    @OneExecution
    fun close()
}
