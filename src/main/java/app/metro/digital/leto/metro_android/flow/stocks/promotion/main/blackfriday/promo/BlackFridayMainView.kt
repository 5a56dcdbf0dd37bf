/*
 * Declares what a presenter can ask the promotion banner screen to do. Most calls keep only their
 * latest state for a re-attached view; closing the banner and opening the fragment happen once.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.promo

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.model.BlackFridayInfoModel
import app.metro.digital.leto.metro_android.models.airagency.response.PrizeInfoBlackFridayModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Methods without their own annotation fall back to this class-level strategy. Every method
 * declared here also names one explicitly.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BlackFridayMainView : BaseMvpView {

    @AddToEndSingle
    fun setCheckboxState(checkBoxFlag: Boolean)

    @AddToEndSingle
    fun showBlackFridayInfo(blackFridayInfo: BlackFridayInfoModel)

    @OneExecution
    fun closeBanner()

    @OneExecution
    fun openBlackFridayFragment()

    @AddToEndSingle
    fun showPrizeInfo(prizeInfo: PrizeInfoBlackFridayModel)

    @AddToEndSingle
    fun showErrorGetInfoPrize()

    @AddToEndSingle
    fun showSpinInfo()
}
