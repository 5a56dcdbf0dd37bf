/*
 * Declares what the user info bar screen can be told to show. Moxy keeps and replays the latest
 * command for each method, except the one-shot ones marked OneExecution.
 */
package app.metro.digital.leto.metro_android.profile.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarItem
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface UserInfoBarView : BaseMvpView {

    fun showItems(items: List<UserInfoBarItem>)

    fun showLoading()

    /**
     * Runs once on an attached view and is never replayed when a view reattaches.
     */
    @OneExecution
    fun showBonuses()

    @OneExecution
    fun showGenerateBlockMessage(error: Int)
}
