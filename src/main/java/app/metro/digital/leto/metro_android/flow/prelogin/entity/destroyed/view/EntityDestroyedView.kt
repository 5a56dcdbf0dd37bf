/*
 * Contract that the fragment fulfils; the feedback command is one-shot, so it does not replay when
 * the view is recreated.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.destroyed.view

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface EntityDestroyedView : MvpView {
    @OneExecution
    fun showFeedbackNameFragment(phoneFeedback: String?)
}
