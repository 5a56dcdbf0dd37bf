/*
 * Declares what the contacts presenter can ask its screen to do, and the annotations pick each
 * call's replay strategy, which the state class's commands mirror.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.view

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface EntityContactsView : MvpView {
    @AddToEndSingle
    fun setNextScreenButtonEnabled(valid: Boolean)

    @AddToEndSingle
    fun setPhoneTextData(phoneData: String)

    @AddToEndSingle
    fun setEmailTextData(email: String?)

    /**
     * OneExecution keeps this navigation from repeating when a view re-attaches.
     */
    @OneExecution
    fun closeEditScreenAndSaveData()

    @OneExecution
    fun openEntityPersonalInformationScreen(companySend: CompanySendData)
}
