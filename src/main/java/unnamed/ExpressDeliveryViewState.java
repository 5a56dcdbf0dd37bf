/*
 * Moxy view state for ExpressDeliveryView. Each view call is wrapped in a ViewCommand and passed
 * to viewCommands.beforeApply, then sent to every attached view, and then passed to afterApply.
 * beforeApply runs before the attached-view check, so the command is offered to the queue even
 * when no view is attached. Deliveries use AddToEndSingleStrategy, so the latest list can be
 * replayed to a view that attaches later. Both message commands use SkipStrategy, so they reach
 * only the views attached at the time of the call.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.ExpressDeliveryItem;
import app.metro.digital.leto.metro_android.core.Selectable;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ExpressDeliveryViewState extends MvpViewState<ExpressDeliveryView> implements ExpressDeliveryView {

    /**
     * Carries the list as given, with the tag "setDeliveries", and replays it through
     * setDeliveries.
     */
    public final class SetDeliveriesCommand extends ViewCommand<ExpressDeliveryView> {
        public final List<Selectable<ExpressDeliveryItem>> deliveries;

        public SetDeliveriesCommand(List deliveries) {
            super("setDeliveries", AddToEndSingleStrategy.class);
            this.deliveries = deliveries;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ExpressDeliveryView expressDeliveryView) {
            expressDeliveryView.setDeliveries(this.deliveries);
        }
    }

    /**
     * Shares the tag "showMessage" with ShowMessageIdCommand; its text is assigned after
     * construction.
     */
    public final class ShowMessageCommand extends ViewCommand<ExpressDeliveryView> {
        public String message;
        @Override // moxy.viewstate.ViewCommand
        public final void apply(ExpressDeliveryView expressDeliveryView) {
            expressDeliveryView.showMessage(this.message);
        }

        public ShowMessageCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class ShowMessageIdCommand extends ViewCommand<ExpressDeliveryView> {
        public final int messageId;

        public ShowMessageIdCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.messageId = i;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ExpressDeliveryView expressDeliveryView) {
            expressDeliveryView.showMessageId(this.messageId);
        }
    }

    @Override
    public final void setDeliveries(List<Selectable<ExpressDeliveryItem>> deliveries) {
        SetDeliveriesCommand command = new SetDeliveriesCommand(deliveries);
        // Queued before the view check so that a later view can still get the list.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExpressDeliveryView view : views) {
            view.setDeliveries(deliveries);
        }
        // Runs only when at least one view was attached and has received the call.
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand("showMessage", SkipStrategy.class);
        // The constructor has no text parameter, so the message must be set before the command is
        // queued.
        command.message = message;
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExpressDeliveryView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessageId(int i) {
        ShowMessageIdCommand command = new ShowMessageIdCommand(i);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExpressDeliveryView view : views) {
            view.showMessageId(i);
        }
        viewCommands.afterApply(command);
    }
}
