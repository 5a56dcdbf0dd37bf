/*
 * View contract for the legal-entity selection screen. By default, the latest list and spinner
 * state is replayed to a re-attached view. Navigation calls run only once.
 */
package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation.LegalEntityItem

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SelectLegalEntityView : BaseMvpView {

    fun showLegalEntities(customers: List<Selectable<LegalEntityItem>>)

    @OneExecution
    fun openEntityInfoScreen()

    @OneExecution
    fun openPreviousScreen()

    /**
     * True or false sets the spinner state; only the last value is kept.
     */
    fun enableSpinner(isEnable: Boolean)
}
