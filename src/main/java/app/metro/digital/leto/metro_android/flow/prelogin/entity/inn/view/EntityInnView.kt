/*
 * Declares what the INN screen's presenter can ask its view to do, with Moxy strategy annotations
 * deciding which calls are replayed to a view that reattaches.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * This is the default for any method here that carries no annotation of its own; every method
 * shown sets its own.
 */
@AddToEndSingle
interface EntityInnView : BaseMvpView {

    @OneExecution
    fun openEntityDestroyedScreen()

    @OneExecution
    fun openEntityNotFoundScreen()

    @OneExecution
    fun openEntityInfoScreen(companyInnInfoData: CompanyInnInfoData?, fragmentType: EntityInfoFragment.Type)

    @AddToEndSingle
    fun setNextScreenButtonEnabled(valid: Boolean)

    @OneExecution
    fun openCompanyAlreadyRegisteredScreen()

}
