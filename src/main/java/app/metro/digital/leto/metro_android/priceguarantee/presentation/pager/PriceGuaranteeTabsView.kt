/*
 * Declares what the price guarantee tabs presenter can ask of its screen: toggling the spinner,
 * showing messages and setting the banner list.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Banner
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface PriceGuaranteeTabsView : BaseMvpView {

    @OneExecution
    fun enableSpinner()

    @OneExecution
    fun disableSpinner()

    /**
     * Unlike the one-shot commands, the latest banner list stays queued, so a view that attaches
     * again gets it restored.
     */
    @AddToEndSingle
    fun setBanners(banners: List<Banner>)

    @OneExecution
    fun showErrorMessage()

    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
