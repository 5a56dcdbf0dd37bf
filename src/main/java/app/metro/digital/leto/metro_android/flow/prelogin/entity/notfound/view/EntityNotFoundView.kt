/*
 * The view contract for this screen, where @OneExecution overrides the AddToEndSingle default
 * declared on the interface.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.notfound.view

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface EntityNotFoundView : MvpView {
    @OneExecution
    fun showFeedbackNameFragment(phoneFeedback: String)
}
