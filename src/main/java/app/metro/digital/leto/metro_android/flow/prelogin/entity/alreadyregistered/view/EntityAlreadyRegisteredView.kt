/*
 * Declares the single view command, which runs once per call and is not replayed when a view
 * reattaches.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.alreadyregistered.view

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface EntityAlreadyRegisteredView : MvpView {

    @OneExecution
    fun showFeedbackNameFragment(phoneFeedback: String?)
}
