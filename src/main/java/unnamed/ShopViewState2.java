/*
 * Moxy view state for ShopView: each call becomes a ViewCommand that is registered with
 * viewCommands, applied to every attached view, then marked as applied. Registering happens even
 * with no view attached, so the command's strategy decides what a view attaching later will
 * replay. Commands that take arguments keep them in final fields so replay reuses the original
 * values.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ShopViewState2 extends MvpViewState<ShopView> implements ShopView {

    @Override
    public final void showErrorMessage() {
        // OneExecutionStateStrategy keeps this command only until it has been applied once, so an
        // error shown to a view is not shown again when it reattaches.
        ShopViewState2.ShowErrorMessageCommand showErrorMessageCommand = new ShopViewState2.ShowErrorMessageCommand("showErrorMessage", OneExecutionStateStrategy.class);
        // beforeApply must run before the views are called so the command is stored by its
        // strategy even when no view is attached.
        this.viewCommands.beforeApply(showErrorMessageCommand);
        // When no view is attached the method stops after storing the command, and afterApply is
        // not called.
        if (this.hasNotView() == false) {
            // Each attached view receives the call directly; the stored command is kept for views
            // that attach later.
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext() != false) {
                ((ShopView)((MvpView)iterator.next())).showErrorMessage();
            }
            // afterApply runs only after every view has been updated, letting the strategy drop or
            // keep the command.
            this.viewCommands.afterApply(showErrorMessageCommand);
            return;
        }
    }

    @Override
    public final void favoriteShopIsSet() {
        // AddToEndSingleStrategy replaces an earlier command of the same class, so at most one
        // favourite notice waits for replay.
        ShopViewState2.FavoriteShopCommand command = new ShopViewState2.FavoriteShopCommand("favoriteShopIsSet", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView() == false) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((ShopView)(MvpView)iterator.next()).favoriteShopIsSet();
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public final void showMessageId(int messageId) {
        // SkipStrategy stores nothing, so a message id sent while no view is attached is lost.
        ShopViewState2.ShowMessageIdCommand command = new ShopViewState2.ShowMessageIdCommand(messageId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView() == false) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((ShopView)(MvpView)iterator.next()).showMessageId(messageId);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public final void addMarkersToMap(List<ShopModel> markers) {
        // Only the latest marker list is kept for replay; the list reference itself is stored, so
        // a later change to that list shows up on replay.
        ShopViewState2.AddMarkersCommand command = new ShopViewState2.AddMarkersCommand(markers);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView() == false) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((ShopView)(MvpView)iterator.next()).addMarkersToMap(markers);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public final void updateLocation(boolean updated) {
        // The newest location flag replaces any earlier one in the replay queue.
        ShopViewState2.UpdateLocationCommand command = new ShopViewState2.UpdateLocationCommand(updated);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView() == false) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((ShopView)(MvpView)iterator.next()).updateLocation(updated);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public final void enableSpinner(boolean enabled) {
        // The spinner state replayed to a reattached view is the last one set.
        ShopViewState2.EnableSpinnerCommand command = new ShopViewState2.EnableSpinnerCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView() == false) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((ShopView)(MvpView)iterator.next()).enableSpinner(enabled);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public final void showMessage(String message) {
        // Uses SkipStrategy, so the message is neither stored nor replayed and reaches only views
        // attached now.
        ShopViewState2.ShowMessageCommand showMessageCommand = new ShopViewState2.ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView() == false) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext() != false) {
                ((ShopView)((MvpView)iterator.next())).showMessage(message);
            }
            this.viewCommands.afterApply(showMessageCommand);
            return;
        }
    }

    @Override
    public final void showPermissionDialog() {
        // Shown once; after it has been applied it is not replayed on reattach.
        ShopViewState2.ShowPermissionDialogCommand command = new ShopViewState2.ShowPermissionDialogCommand("showPermissionDialog", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView() == false) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((ShopView)(MvpView)iterator.next()).showPermissionDialog();
            }

            this.viewCommands.afterApply(command);
        }

    }


    /**
     * Each inner command replays one view method; apply is what viewCommands calls for a view
     * attached later.
     */
    public final class ShowPermissionDialogCommand extends ViewCommand {
        public ShowPermissionDialogCommand(String tag, Class strategy) {
            super(tag, strategy);

        }

        @Override
        public final void apply(MvpView view) {
            ((ShopView)view).showPermissionDialog();
        }
    }

    public final class ShowMessageCommand extends ViewCommand {
        public ShowMessageCommand(String tag, Class strategy) {
            super(tag, strategy);

        }

        @Override
        public final void apply(MvpView view) {
            ((ShopView)view).showMessage(null);
        }
    }

    public final class EnableSpinnerCommand extends ViewCommand {
        public final boolean enabled;

        public EnableSpinnerCommand(boolean enabled) {
            // Tag and strategy are fixed here, unlike the commands built with a tag passed by the
            // caller.
            super("toEnableSpinner", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShopView)view).enableSpinner(this.enabled);
        }
    }

    public final class UpdateLocationCommand extends ViewCommand {
        public final boolean updated;


        public UpdateLocationCommand(boolean updated) {
            super("updateLocation", AddToEndSingleStrategy.class);
            this.updated = updated;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShopView)view).updateLocation(this.updated);
        }
    }

    public final class AddMarkersCommand extends ViewCommand {
        public final List<ShopModel> markers;

        public AddMarkersCommand(List markers) {
            super("addMarkersToMap", AddToEndSingleStrategy.class);
            this.markers = markers;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShopView)view).addMarkersToMap(this.markers);
        }
    }

    public final class ShowMessageIdCommand extends ViewCommand {
        public final int messageId;

        public ShowMessageIdCommand(int messageId) {
            super("showMessage", SkipStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShopView)view).showMessageId(this.messageId);
        }
    }

    public final class FavoriteShopCommand extends ViewCommand {
        /**
         * Takes tag and strategy from the caller, here favoriteShopIsSet with
         * AddToEndSingleStrategy.
         */
        public FavoriteShopCommand(String tag, Class strategy) {
            super(tag, strategy);

        }

        @Override
        public final void apply(MvpView view) {
            ((ShopView)view).favoriteShopIsSet();
        }
    }

    public final class ShowErrorMessageCommand extends ViewCommand {
        public ShowErrorMessageCommand(String tag, Class strategy) {
            super(tag, strategy);

        }

        @Override
        public final void apply(MvpView view) {
            ((ShopView)view).showErrorMessage();
        }
    }


}
