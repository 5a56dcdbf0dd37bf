/*
 * Sits between the caller and any attached feedback message views: each view call is wrapped in a
 * command, queued by its strategy, forwarded to every attached view, then handed back to the
 * strategy. The queue lets a view that attaches later, for example after a rotation, catch up by
 * replaying the commands that were kept. State-like calls use AddToEndSingle, which keeps only the
 * latest command of each kind. The success dialog and both message calls use OneExecution, so they
 * fire once and are not replayed.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.view

import app.metro.digital.leto.metro_android.flow.profile.feedback.message.domain.FeedbackModel
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `FeedbackMessageView$$State` : MvpViewState<FeedbackMessageView>(), FeedbackMessageView {

    /**
     * Holds the argument so the call can be replayed later; the tag string names the command for
     * the strategy.
     */
    inner class UpdateViewCommand(
        val shopModel: ShopModel
    ) : ViewCommand<FeedbackMessageView>(
        "updateView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageView) {
            mvpView.updateView(shopModel)
        }
    }

    override fun updateView(shopModel: ShopModel) {
        val command = UpdateViewCommand(shopModel)
        // Queueing happens before the attached-view check, so a call made while no view is
        // attached is kept and delivered when a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // Every attached view gets the call directly here; the command's apply is the path used
        // when replaying to a view that attaches later.
        views.forEach {
            it.updateView(shopModel)
        }

        // Lets the strategy prune after delivery; under OneExecution this removes the command, so
        // it is not shown again on the next attach.
        viewCommands.afterApply(command)
    }

    inner class ShowAddFileContainerCommand(
        val nameFile: String
    ) : ViewCommand<FeedbackMessageView>(
        "showAddFileContainer",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageView) {
            mvpView.showAddFileContainer(nameFile)
        }
    }

    override fun showAddFileContainer(nameFile: String) {
        val command = ShowAddFileContainerCommand(nameFile)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAddFileContainer(nameFile)
        }

        viewCommands.afterApply(command)
    }

    inner class SetSubjectsListCommand(
        val feedbackModels: List<FeedbackSubject>
    ) : ViewCommand<FeedbackMessageView>(
        "setSubjectsList",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageView) {
            mvpView.setSubjectsList(feedbackModels)
        }
    }

    override fun setSubjectsList(feedbackModels: List<FeedbackSubject>) {
        val command = SetSubjectsListCommand(feedbackModels)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setSubjectsList(feedbackModels)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSuccessSendDialogCommand(
    ) : ViewCommand<FeedbackMessageView>(
        "showSuccessSendDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageView) {
            mvpView.showSuccessSendDialog()
        }
    }

    /**
     * Example: called with no view attached, the command waits in the queue, runs once when a view
     * attaches, and is then dropped; called with a view attached, it runs at once and is dropped.
     */
    override fun showSuccessSendDialog() {
        val command = ShowSuccessSendDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSuccessSendDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class OnFeedbackMessagesLoadedCommand(
        val feedbacks: List<FeedbackModel>
    ) : ViewCommand<FeedbackMessageView>(
        "onFeedbackMessagesLoaded",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageView) {
            mvpView.onFeedbackMessagesLoaded(feedbacks)
        }
    }

    /**
     * The queued command keeps a reference to this list, so replay gives a reattached view the
     * same list object passed in here.
     */
    override fun onFeedbackMessagesLoaded(feedbacks: List<FeedbackModel>) {
        val command = OnFeedbackMessagesLoadedCommand(feedbacks)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onFeedbackMessagesLoaded(feedbacks)
        }

        viewCommands.afterApply(command)
    }

    inner class EnableSpinnerCommand(
) : ViewCommand<FeedbackMessageView>(
        "enableSpinner",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageView) {
            mvpView.enableSpinner()
        }
    }

    /**
     * Enable and disable are separate command kinds, so both can sit in the queue; only the latest
     * of each survives, and replay follows queue order. Example: enable, disable, enable leaves
     * [disable, enable], so a reattached view ends up enabled.
     */
    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.enableSpinner()
        }

        viewCommands.afterApply(command)
    }

    inner class DisableSpinnerCommand(
    ) : ViewCommand<FeedbackMessageView>(
        "disableSpinner",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageView) {
            mvpView.disableSpinner()
        }
    }

    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.disableSpinner()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateLocationInfoCommand(
    ) : ViewCommand<FeedbackMessageView>(
        "updateLocationInfo",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageView) {
            mvpView.updateLocationInfo()
        }
    }

    override fun updateLocationInfo() {
        val command = UpdateLocationInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateLocationInfo()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<FeedbackMessageView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand but is a separate class, so the String
     * overload is wrapped on its own; both are one-shot.
     */
    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<FeedbackMessageView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageView) {
            mvpView.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }
}
