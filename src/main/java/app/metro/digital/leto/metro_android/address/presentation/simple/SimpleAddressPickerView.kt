/*
 * Declares the calls the address picker presenter makes on its view; by the class-level @AddToEnd
 * they are kept and replayed when a view reattaches, except the two message overloads, which run
 * once.
 */
package app.metro.digital.leto.metro_android.address.presentation.simple

import app.metro.digital.leto.metro_android.address.presentation.model.AddressSuggestion
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface SimpleAddressPickerView : BaseMvpView {
    fun showSuggestions(suggestions: List<AddressSuggestion>)

    fun updateAddress(address: String)

    fun saveAddress(address: String)

    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
