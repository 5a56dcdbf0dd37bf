/*
 * Keeps a replayable record of the calls a presenter makes on HotLineView and delivers them to
 * attached views, built on Moxy's MvpViewState. Every override builds a command object for its
 * call and hands it to viewCommands so the command's strategy can store it. It then forwards the
 * call to each attached view and lets the strategy finish with afterApply. Calls made while no
 * view is attached stay queued and run through each command's apply when a view attaches. State
 * commands stay in the queue after delivery, while the three one-shot commands leave it once
 * delivered.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Each call is recorded as a command, then forwarded to every attached view.
class `HotLineView$$State` : MvpViewState<HotLineView>(), HotLineView {
    /**
     * Every override below follows the same four steps: record the command, stop if there is no
     * view, forward to each view, then call afterApply. Only the command type and its arguments
     * change.
     */
    override fun showCardBlockedState() {
        val command = ShowCardBlockedStateCommand()
        // beforeApply runs before the view check so that the command is queued even with no view
        // attached. With AddToEndSingleStrategy it first drops an earlier
        // ShowCardBlockedStateCommand and then appends this one at the end.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays in the queue until a view attaches
        // and Moxy replays it through apply.
        if (hasNotView()) {
            return
        }
        // views holds every currently attached view, and with several attached each one receives
        // the call in turn.
        for (view in views) {
            view.showCardBlockedState()
        }
        // For AddToEndSingleStrategy afterApply leaves the queue unchanged, so this state is shown
        // again whenever a view re-attaches, for example after the view is recreated.
        viewCommands.afterApply(command)
    }

    override fun showIncorrectCardNumberState() {
        val command = ShowIncorrectCardNumberStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showIncorrectCardNumberState()
        }
        viewCommands.afterApply(command)
    }

    override fun showPhoneNumberNotVerifiedState() {
        val command = ShowPhoneNumberNotVerifiedStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPhoneNumberNotVerifiedState()
        }
        viewCommands.afterApply(command)
    }

    override fun showPhoneNumberBlockedState() {
        val command = ShowPhoneNumberBlockedStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPhoneNumberBlockedState()
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptyCardHolderState() {
        val command = ShowEmptyCardHolderStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEmptyCardHolderState()
        }
        viewCommands.afterApply(command)
    }

    override fun showFailedToSnapCard() {
        val command = ShowFailedToSnapCardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFailedToSnapCard()
        }
        viewCommands.afterApply(command)
    }

    override fun showUnknownErrorWithCardGuest() {
        val command = ShowUnknownErrorWithCardGuestCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUnknownErrorWithCardGuest()
        }
        viewCommands.afterApply(command)
    }

    override fun showIncompleteCardholderInfoState() {
        val command = ShowIncompleteCardholderInfoStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showIncompleteCardholderInfoState()
        }
        viewCommands.afterApply(command)
    }

    override fun showUnknownError() {
        val command = ShowUnknownErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUnknownError()
        }
        viewCommands.afterApply(command)
    }

    override fun showEditEmailToSite() {
        val command = ShowEditEmailToSiteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEditEmailToSite()
        }
        viewCommands.afterApply(command)
    }

    override fun showEditNameToSite() {
        val command = ShowEditNameToSiteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEditNameToSite()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The model travels inside the command, so a replay after re-attach passes the same object the
     * presenter gave.
     */
    override fun showFeedbackNameFragment(model: FeedbackUnAuthRequestModel) {
        val command = ShowFeedbackNameFragmentCommand(model)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFeedbackNameFragment(model)
        }
        // With OneExecutionStateStrategy afterApply removes the command, so the feedback screen
        // opens once and is not opened again when a view re-attaches.
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // ShowMessage1Command carries the String overload. Both overloads share the tag
        // "showMessage" but use separate command classes.
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores its call's arguments and repeats the call in apply, which Moxy
     * uses when replaying the queue to a newly attached view. The first constructor argument is
     * the command's tag, and the second picks its strategy class.
     */
    inner class ShowCardBlockedStateCommand :
            ViewCommand<HotLineView>("showCardBlockedState", AddToEndSingleStrategy::class.java) {
        /**
         * apply only forwards to the given view, and the queue bookkeeping stays with the strategy
         * rather than the command.
         */
        override fun apply(mvpView: HotLineView) {
            mvpView.showCardBlockedState()
        }
    }

    inner class ShowIncorrectCardNumberStateCommand :
            ViewCommand<HotLineView>("showIncorrectCardNumberState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showIncorrectCardNumberState()
        }
    }

    inner class ShowPhoneNumberNotVerifiedStateCommand :
            ViewCommand<HotLineView>("showPhoneNumberNotVerifiedState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showPhoneNumberNotVerifiedState()
        }
    }

    inner class ShowPhoneNumberBlockedStateCommand :
            ViewCommand<HotLineView>("showPhoneNumberBlockedState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showPhoneNumberBlockedState()
        }
    }

    inner class ShowEmptyCardHolderStateCommand :
            ViewCommand<HotLineView>("showEmptyCardHolderState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showEmptyCardHolderState()
        }
    }

    inner class ShowFailedToSnapCardCommand :
            ViewCommand<HotLineView>("showFailedToSnapCard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showFailedToSnapCard()
        }
    }

    inner class ShowUnknownErrorWithCardGuestCommand :
            ViewCommand<HotLineView>("showUnknownErrorWithCardGuest", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showUnknownErrorWithCardGuest()
        }
    }

    inner class ShowIncompleteCardholderInfoStateCommand :
            ViewCommand<HotLineView>("showIncompleteCardholderInfoState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showIncompleteCardholderInfoState()
        }
    }

    inner class ShowUnknownErrorCommand :
            ViewCommand<HotLineView>("showUnknownError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showUnknownError()
        }
    }

    inner class ShowEditEmailToSiteCommand :
            ViewCommand<HotLineView>("showEditEmailToSite", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showEditEmailToSite()
        }
    }

    inner class ShowEditNameToSiteCommand :
            ViewCommand<HotLineView>("showEditNameToSite", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showEditNameToSite()
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so a queued instance lasts only until it reaches a view
     * once, either directly or by replay.
     */
    inner class ShowFeedbackNameFragmentCommand(
            val model: FeedbackUnAuthRequestModel
    ) : ViewCommand<HotLineView>("showFeedbackNameFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showFeedbackNameFragment(model)
        }
    }

    /**
     * resId is kept as given and passed to the view unchanged on delivery or replay.
     */
    inner class ShowMessageCommand(
            val resId: Int
    ) : ViewCommand<HotLineView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Holds the text of the String overload and, like ShowMessageCommand, is dropped from the
     * queue once applied.
     */
    inner class ShowMessage1Command(
            val message: String
    ) : ViewCommand<HotLineView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HotLineView) {
            mvpView.showMessage(message)
        }
    }
}
