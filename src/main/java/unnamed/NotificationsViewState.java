/*
 * Buffers calls to NotificationsView so a presenter can talk to it whether or not a real view is
 * attached. Each method wraps its arguments in a command, registers it with
 * viewCommands.beforeApply and, only when at least one view is attached, calls the same method on
 * every attached view and then afterApply. When no view is attached, the command stays with
 * viewCommands, and its strategy decides what is replayed through the command's apply once a view
 * attaches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class NotificationsViewState extends MvpViewState<NotificationsView> implements NotificationsView {

    /**
     * AddToEndSingleStrategy keeps only the newest command of this type, so a view that attaches
     * later gets just the latest visibility state.
     */
    public final class SetNotificationListAndButtonsVisibilityCommand extends ViewCommand<NotificationsView> {

        public final boolean visible;

        public SetNotificationListAndButtonsVisibilityCommand(boolean z) {
            // The tag string differs from the view method name, which matters only where commands
            // are matched by tag.
            super("setVisibilityNotificationListAndButtons", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public final void apply(NotificationsView view) {
            ((NotificationsView) view).setNotificationListAndButtonsVisibility(this.visible);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<NotificationsView> {
        /**
         * Tag and strategy come from the caller rather than being fixed here.
         */
        public ShowMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(NotificationsView view) {
            ((NotificationsView) view).showMessage((String) null);
        }
    }

    /**
     * SkipStrategy means the command is not kept, so a message reaches only the views attached at
     * that moment.
     */
    public final class ShowMessageIntCommand extends ViewCommand<NotificationsView> {

        public final int messageResId;

        public ShowMessageIntCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.messageResId = i;
        }

        @Override
        public final void apply(NotificationsView view) {
            ((NotificationsView) view).showMessage(this.messageResId);
        }
    }

    public final class ShowNotificationsCommand extends ViewCommand<NotificationsView> {

        public final List<NotificationTracker> notifications;

        public ShowNotificationsCommand(List list) {
            // Only the newest list is kept for replay, so an attaching view sees the last list
            // shown and not earlier ones.
            super("showNotifications", AddToEndSingleStrategy.class);
            this.notifications = list;
        }

        @Override
        public final void apply(NotificationsView view) {
            view.showNotifications(this.notifications);
        }
    }

    public final class ToggleLoadingCommand extends ViewCommand<NotificationsView> {
        public final boolean loading;

        public ToggleLoadingCommand(boolean z) {
            super("toggleLoading", AddToEndSingleStrategy.class);
            this.loading = z;
        }

        @Override
        public final void apply(NotificationsView notificationsView) {
            notificationsView.toggleLoading(this.loading);
        }
    }

    @Override
    public final void showNotifications(List<NotificationTracker> list) {
        ShowNotificationsCommand showNotificationsCommand = new ShowNotificationsCommand(list);
        // beforeApply runs before any view is called so that the strategy can drop older commands
        // of the same type first.
        this.viewCommands.beforeApply(showNotificationsCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((NotificationsView) it.next()).showNotifications(list);
            }
            // afterApply runs only after every attached view has received the call.
            this.viewCommands.afterApply(showNotificationsCommand);
        }
    }

    @Override
    public final void setNotificationListAndButtonsVisibility(boolean z) {
        SetNotificationListAndButtonsVisibilityCommand setNotificationListAndButtonsVisibilityCommand = new SetNotificationListAndButtonsVisibilityCommand(z);
        this.viewCommands.beforeApply(setNotificationListAndButtonsVisibilityCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((NotificationsView) it.next()).setNotificationListAndButtonsVisibility(z);
            }
            this.viewCommands.afterApply(setNotificationListAndButtonsVisibilityCommand);
        }
    }

    @Override
    public final void showMessage(int i) {
        ShowMessageIntCommand showMessageIntCommand = new ShowMessageIntCommand(i);
        this.viewCommands.beforeApply(showMessageIntCommand);
        // With no view attached, nothing is shown and, under SkipStrategy, the message is lost
        // rather than queued.
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((NotificationsView) it.next()).showMessage(i);
            }
            this.viewCommands.afterApply(showMessageIntCommand);
        }
    }

    @Override
    public final void showMessage(String message) {
        // The same tag and strategy as ShowMessageIntCommand are given, so both overloads share
        // the tag showMessage and neither is replayed.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((NotificationsView) it.next()).showMessage(message);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    @Override
    public final void toggleLoading(boolean z) {
        // After toggleLoading(true) and then toggleLoading(false) with no view attached, a view
        // that attaches later receives only false.
        ToggleLoadingCommand toggleLoadingCommand = new ToggleLoadingCommand(z);
        this.viewCommands.beforeApply(toggleLoadingCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((NotificationsView) it.next()).toggleLoading(z);
            }
            this.viewCommands.afterApply(toggleLoadingCommand);
        }
    }
}
