/*
 * Records each DeliveryView call as a Moxy ViewCommand and forwards it to every attached view, so
 * that a view attaching later can be brought up to date by replaying the stored commands. Every
 * override follows the same order: build the command, pass it to viewCommands.beforeApply so its
 * strategy can store it, return early when no view is attached, call the same method on each view
 * in views, then call afterApply. The nested command classes hold the arguments and repeat the
 * call in apply. The tag and strategy class given to each command's super constructor decide how
 * long the command is kept.
 */
package unnamed;

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore;
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult;
import app.metro.digital.leto.metro_android.models.AddressDto;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class DeliveryAddressViewState extends MvpViewState<DeliveryView> implements DeliveryView {

    @Override
    public final void showLogisticsStore(LogisticsStore logisticsStore) {
        OpenExpressDeliveryDialogCommand command =
          new OpenExpressDeliveryDialogCommand(logisticsStore);
        // beforeApply runs before the no-view check, so the command is stored even when no view is
        // attached; apply later replays that stored copy.
        this.viewCommands.beforeApply(command);
        // With no view attached, afterApply is skipped too, so a one-shot command stays queued
        // until a view attaches instead of being dropped.
        if (this.hasNotView()) {
            return;
        }
        for (DeliveryView v : this.views) {
            v.showLogisticsStore(logisticsStore);
        }
        // afterApply lets the strategy react to the delivery; under OneExecutionStateStrategy this
        // removes the command, so it is not replayed when a view re-attaches.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSelectedItem(ValidationResult<?> commentInputState) {
        // AddToEndSingleStrategy keeps only the newest command tagged updateCommentInputState, so
        // a re-attached view receives the latest state once rather than every earlier one.
        UpdateCommentInputStateCommand command =
          new UpdateCommentInputStateCommand(commentInputState);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DeliveryView v : this.views) {
            v.showSelectedItem(commentInputState);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessageById(int i) {
        // SkipStrategy does not store this command, so a message raised while no view is attached
        // is lost, and the message is not shown again on re-attach.
        ShowMessageIdCommand command =
          new ShowMessageIdCommand(i);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DeliveryView v : this.views) {
            v.showMessageById(i);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void close() {
        // Unlike most commands here, the tag and strategy are passed in at the call site;
        // CloseCommand itself fixes neither.
        CloseCommand command =
          new CloseCommand("close", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DeliveryView v : this.views) {
            v.close();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showAddress(AddressDto addressDto) {
        ShowAddressCommand command =
          new ShowAddressCommand(addressDto);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DeliveryView v : this.views) {
            v.showAddress(addressDto);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showConfirmSaveDialog() {
        ShowConfirmSaveDialogCommand command =
          new ShowConfirmSaveDialogCommand("showConfirmSaveDialog", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DeliveryView v : this.views) {
            v.showConfirmSaveDialog();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showDeliveryAddress(DeliveryAddress deliveryAddress) {
        AddressPickedCommand command =
          new AddressPickedCommand(deliveryAddress);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DeliveryView v : this.views) {
            v.showDeliveryAddress(deliveryAddress);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String string) {
        // This shares the tag showMessage with ShowMessageIdCommand; both use SkipStrategy, so
        // neither is replayed.
        ShowMessageTextCommand command = new ShowMessageTextCommand(string);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DeliveryView v : this.views) {
            v.showMessage(string);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Replays close on one view, using whatever tag and strategy the caller supplies.
     */
    public final class CloseCommand extends ViewCommand<DeliveryView> {
        public CloseCommand(String string, Class aClass) {
            super(string, aClass);
        }

        @Override
        public final void apply(DeliveryView v) {
            v.close();
        }
    }

    /**
     * Keeps the store passed to showLogisticsStore so that apply can forward the same object on
     * replay; it is tagged openExpressDeliveryDialog and runs once.
     */
    public final class OpenExpressDeliveryDialogCommand extends ViewCommand<DeliveryView> {

        public final LogisticsStore logisticsStore;

        public OpenExpressDeliveryDialogCommand(LogisticsStore logisticsStore) {
            super("openExpressDeliveryDialog", OneExecutionStateStrategy.class);
            this.logisticsStore = logisticsStore;
        }

        @Override
        public final void apply(DeliveryView v) {
            v.showLogisticsStore(this.logisticsStore);
        }
    }

    /**
     * Carries the chosen DeliveryAddress under the tag onAddressPicked; it is delivered once and
     * then dropped.
     */
    public final class AddressPickedCommand extends ViewCommand<DeliveryView> {

        public final DeliveryAddress deliveryAddress;

        public AddressPickedCommand(DeliveryAddress deliveryAddress) {
            super("onAddressPicked", OneExecutionStateStrategy.class);
            this.deliveryAddress = deliveryAddress;
        }

        @Override
        public final void apply(DeliveryView v) {
            v.showDeliveryAddress(this.deliveryAddress);
        }
    }

    public final class ShowConfirmSaveDialogCommand extends ViewCommand<DeliveryView> {
        public ShowConfirmSaveDialogCommand(String string, Class aClass) {
            super(string, aClass);
        }

        @Override
        public final void apply(DeliveryView v) {
            v.showConfirmSaveDialog();
        }
    }

    /**
     * Replays showAddress with the stored AddressDto and is executed once.
     */
    public final class ShowAddressCommand extends ViewCommand<DeliveryView> {
        public final AddressDto addressDto;

        public ShowAddressCommand(AddressDto addressDto) {
            super("showAddress", OneExecutionStateStrategy.class);
            this.addressDto = addressDto;
        }

        @Override
        public final void apply(DeliveryView v) {
            v.showAddress(this.addressDto);
        }
    }

    /**
     * Stores a numeric message id; under SkipStrategy it reaches only the views attached at the
     * time of the call.
     */
    public final class ShowMessageIdCommand extends ViewCommand<DeliveryView> {
        public final int messageId;

        public ShowMessageIdCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.messageId = i;
        }

        @Override
        public final void apply(DeliveryView v) {
            v.showMessageById(this.messageId);
        }
    }

    /**
     * Replays showSelectedItem with the stored ValidationResult; the wildcard type lets a result
     * of any kind be kept.
     */
    public final class UpdateCommentInputStateCommand extends ViewCommand<DeliveryView> {

        public final ValidationResult<?> commentInputState;

        public UpdateCommentInputStateCommand(ValidationResult<?> commentInputState) {
            super("updateCommentInputState", AddToEndSingleStrategy.class);
            this.commentInputState = commentInputState;
        }

        @Override
        public final void apply(DeliveryView v) {
            v.showSelectedItem(this.commentInputState);
        }
    }

    public final class ShowMessageTextCommand extends ViewCommand<DeliveryView> {
        public final String message;

        public ShowMessageTextCommand(String message) {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(DeliveryView v) {
            v.showMessage(this.message);
        }
    }
}
