/*
 * Declares what EntityInfoPresenter can ask of its screen; each annotation picks how Moxy keeps a
 * call for views that attach later, and the interface-level AddToEndSingle is the default for
 * methods without an annotation of their own.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface EntityInfoView : BaseMvpView {

    @AddToEndSingle
    fun showBasketCheckoutType(customerResponse: CustomerResponse)

    @AddToEndSingle
    fun showRegistrationType(companyInnInfoData: CompanyInnInfoData)

    @OneExecution
    fun openEditEntityContactsScreen(companySendData: CompanySendData)

    @AddToEndSingle
    fun enableSpinner(isEnable: Boolean)

}
