/*
 * Defines the sign-up phone screen's view contract for Moxy. The interface-level AddToEndSingle
 * applies to any method without its own annotation, and every method listed here is marked
 * OneExecution.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.view

import android.app.PendingIntent

import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.BasePhoneNumberView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface IndividualPhoneView: BasePhoneNumberView {
    @OneExecution
    fun openHotLineScreen()

    @OneExecution
    fun openIndividualCodeFragment(phone: String)

    @OneExecution
    fun updateGooglePlayServices()

    @OneExecution
    fun requestHint(pendingIntent: PendingIntent)

    /**
     * Redeclared only to change its strategy, so spinner changes are delivered once and are not
     * replayed when a view reattaches.
     */
    @OneExecution
    override fun enableSpinner(isEnable: Boolean)

    @OneExecution
    fun showPopupDialog(idStringRes: Int)
}
