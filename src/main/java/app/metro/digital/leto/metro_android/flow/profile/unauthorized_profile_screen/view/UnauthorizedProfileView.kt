/*
 * Declares the unauthorized profile screen's view contract on top of BasePhoneNumberView: the
 * interface-level annotation sets the default replay strategy, while each of the five calls
 * declared here runs once.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view

import android.app.PendingIntent

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface UnauthorizedProfileView : BasePhoneNumberView {
    @OneExecution
    fun showPopupDialog(idStringRes: Int)
    @OneExecution
    fun openHotLineScreen()
    @OneExecution
    fun openIndividualCodeFragment(phone: String)
    @OneExecution
    fun updateGooglePlayServices()
    @OneExecution
    fun requestHint(pendingIntent: PendingIntent)
}
