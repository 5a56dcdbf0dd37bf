/*
 * Declares the landing screen's display calls; the annotations choose which Moxy strategy the
 * state applies to each command.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model.LandingModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface CategoryLandingView : BaseMvpView {
    @AddToEndSingle
    fun showLanding(landings: List<LandingModel>)

    /**
     * Re-declared only to mark it OneExecution; the body delegates to BaseMvpView.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
