/*
 * Declares the calls a presenter can make on the actual-address screen. The annotations give each
 * call the add-to-end-single replay strategy that the view state class applies.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.view

import java.util.ArrayList

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface EntityActualAddressView: MvpView {

    @AddToEndSingle
    fun showAddressesList(addresses: ArrayList<String>)

    @AddToEndSingle
    fun enabledButton()

    @AddToEndSingle
    fun disabledButton()

    @AddToEndSingle
    fun setAddressFromAutoComplete(actualAddressAutoComplete: String)
}
