/*
 * Queues and forwards NotificationSliderView calls so a presenter can issue them whether or not a
 * view is attached. Each override wraps its arguments in a ViewCommand and lets viewCommands apply
 * that command's strategy through beforeApply. If views are attached, it then calls the same
 * method on each one and ends with afterApply. Commands stay in viewCommands so Moxy can replay
 * them to a view that attaches later. The strategy named in each command class decides what stays:
 * AddToEndSingle keeps only the latest command of a tag, and OneExecution drops the command once
 * it has run.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view

import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `NotificationSliderView$$State` : MvpViewState<NotificationSliderView>(), NotificationSliderView {
    override fun toggleLoading(isLoading: Boolean) {
        val command = ToggleLoadingCommand(isLoading)
        // beforeApply must run before the early return so the command is recorded even with no
        // view; for this AddToEndSingle command it also replaces any earlier queued toggleLoading
        // command.
        viewCommands.beforeApply(command)

        // With no attached view the method returns here and afterApply is skipped, so even a
        // one-execution command waits in the queue for the next view.
        if (hasNotView()) return

        views.forEach { view ->
            view.toggleLoading(isLoading)
        }

        // afterApply lets the strategy prune the queue after delivery; an AddToEndSingle command
        // stays, so a re-attached view still gets the latest loading state.
        viewCommands.afterApply(command)
    }

    override fun openUri(url: String) {
        val command = OpenUriCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openUri(url)
        }

        viewCommands.afterApply(command)
    }

    override fun setVisibilityNotificationList(visible: Boolean) {
        val command = SetVisibilityNotificationListCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setVisibilityNotificationList(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun deleteNotification(id: String) {
        val command = DeleteNotificationCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.deleteNotification(id)
        }

        viewCommands.afterApply(command)
    }

    override fun showNotifications(notifications: List<Notification>) {
        val command = ShowNotificationsCommand(notifications)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showNotifications(notifications)
        }

        viewCommands.afterApply(command)
    }

    override fun openImage(imageUri: String) {
        val command = OpenImageCommand(imageUri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openImage(imageUri)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The String overload has its own command class but shares the showMessage tag with the
        // resource-id version.
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage variants use OneExecution, so a message is removed after delivery and not
     * shown again when a view re-attaches.
     */
    inner class ShowMessage1Command(
        @JvmField
        val message: String,
    ) : ViewCommand<NotificationSliderView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NotificationSliderView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(
        @JvmField
        val resId: Int,
    ) : ViewCommand<NotificationSliderView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NotificationSliderView) {
            mvpView.showMessage(resId)
        }
    }

    inner class OpenImageCommand(
        @JvmField
        val imageUri: String,
    ) : ViewCommand<NotificationSliderView>("openImage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NotificationSliderView) {
            mvpView.openImage(imageUri)
        }
    }

    inner class ShowNotificationsCommand(
        @JvmField
        val notifications: List<Notification>,
    ) : ViewCommand<NotificationSliderView>("showNotifications", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NotificationSliderView) {
            mvpView.showNotifications(notifications)
        }
    }

    /**
     * A deleteNotification issued while no view is attached waits in the queue, but one already
     * delivered is not replayed to a later view.
     */
    inner class DeleteNotificationCommand(
        @JvmField
        val id: String,
    ) : ViewCommand<NotificationSliderView>("deleteNotification", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NotificationSliderView) {
            mvpView.deleteNotification(id)
        }
    }

    inner class SetVisibilityNotificationListCommand(
        @JvmField
        val visible: Boolean,
    ) : ViewCommand<NotificationSliderView>("setVisibilityNotificationList",
        AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NotificationSliderView) {
            mvpView.setVisibilityNotificationList(visible)
        }
    }

    inner class OpenUriCommand(
        @JvmField
        val url: String,
    ) : ViewCommand<NotificationSliderView>("openUri", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NotificationSliderView) {
            mvpView.openUri(url)
        }
    }

    /**
     * Example: toggleLoading(true) followed by toggleLoading(false) leaves only the false command
     * queued, since both carry the toggleLoading tag and AddToEndSingle keeps the last one.
     */
    inner class ToggleLoadingCommand(
        @JvmField
        val isLoading: Boolean,
    ) : ViewCommand<NotificationSliderView>("toggleLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NotificationSliderView) {
            mvpView.toggleLoading(isLoading)
        }
    }
}
