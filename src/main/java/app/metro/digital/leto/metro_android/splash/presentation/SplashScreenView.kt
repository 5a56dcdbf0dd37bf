/*
 * Declares the splash screen's view calls for Moxy: the interface-level AddToEnd strategy queues
 * sendLocation and launchNextScreen, and replays them to views that attach later.
 */
package app.metro.digital.leto.metro_android.splash.presentation

import android.content.Intent

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.settings.data.model.LocationData
import app.metro.digital.leto.metro_android.splash.domain.EmergencyMode

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface SplashScreenView : BaseMvpView {
    fun sendLocation(location: LocationData)
    fun launchNextScreen(params: Pair<Optional<Intent>, EmergencyMode>)

    /**
     * OneExecution overrides the interface default for both showMessage variants, so a message is
     * delivered once and not repeated when a view reattaches.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
