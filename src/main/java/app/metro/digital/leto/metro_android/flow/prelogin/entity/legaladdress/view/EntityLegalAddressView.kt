/*
 * Declares the calls the presenter can make on the legal-address screen: showing address lists,
 * filling fields from autocomplete, updating the button state and opening the contacts screen. The
 * per-method annotations pick the replay strategy that the matching view state applies to each
 * call.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.view

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import java.util.ArrayList
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface EntityLegalAddressView : MvpView {
    @AddToEndSingle
    fun showLegalAddressesList(addresses: ArrayList<String>)

    @AddToEndSingle
    fun showActualAddressesList(addresses: ArrayList<String>)

    @AddToEndSingle
    fun checkStateButton()

    @AddToEndSingle
    fun disabledButton()

    @AddToEndSingle
    fun setLegalAddressFromAutoComplete(legalAddressAutoComplete: String?)

    @AddToEndSingle
    fun setActualAddressFromAutoComplete(actualAddressAutoComplete: String?)

    /**
     * Marked for single execution so that reattaching the screen does not repeat the navigation.
     */
    @OneExecution
    fun openEditEntityContactsScreen(companyData: CompanySendData)
}
