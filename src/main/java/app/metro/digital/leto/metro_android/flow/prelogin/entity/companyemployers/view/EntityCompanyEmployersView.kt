/*
 * Moxy view contract for the company employers screen, split by delivery. The interface-wide
 * AddToEndSingle strategy keeps a replayable latest call. The four @OneExecution methods are
 * queued only until one view has received them.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.view

import androidx.constraintlayout.widget.ConstraintLayout

import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CompanyEmployerData

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface EntityCompanyEmployersView : MvpView {

    @OneExecution
    fun showToastValidError()

    @OneExecution
    fun startOpenNextScreen(employersDataList: ArrayList<CompanyEmployerData>)

    @OneExecution
    fun startCleanView(viewEmployerContainer: ViewEmployerContainer)

    @OneExecution
    fun showContainer(employerContainer: ConstraintLayout)

    fun setVisibleAddNewEmployerButton(visible: Boolean)

}
