/*
 * Declares the profile settings screen's view contract on top of BaseMvpView. Methods default to
 * AddToEndSingle, but the two declared here use SkipStrategy, so neither is replayed to a view
 * that attaches later.
 */
package app.metro.digital.leto.metro_android.flow.home.profilesettings.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import kotlin.Pair
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ProfileSettingsView : BaseMvpView {
    @StateStrategyType(SkipStrategy::class)
    fun showApplyMessage(langInfo: Pair<Int, String>)
    @StateStrategyType(SkipStrategy::class)
    fun updateSubscribeCheckBox(isNotifyByMobileStatus: Boolean, isNotifyByEmailStatus: Boolean)
}
