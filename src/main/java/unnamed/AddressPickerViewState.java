/*
 * Records and forwards every ShippingView call for a Moxy presenter. Each interface method wraps
 * its arguments in a ViewCommand subclass tagged with the method name and a strategy, and hands it
 * to viewCommands.beforeApply. Then, only when a view is attached, it calls the same method on
 * each attached view before viewCommands.afterApply. With no view attached the method returns
 * right after beforeApply, so the command stays queued and its apply method replays the call on a
 * view that attaches later, as far as the strategy keeps it. The command classes hold just the
 * arguments that replay needs.
 */
package unnamed;

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance;
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod;

import java.util.List;

import kotlin.Pair;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class AddressPickerViewState extends MvpViewState<ShippingView> implements ShippingView {
    /**
     * Takes tag and strategy from its caller; checkLocationPermission passes
     * OneExecutionStateStrategy, so a queued request is replayed once and then dropped.
     */
    public final class CheckLocationPermissionCommand extends ViewCommand {
        public CheckLocationPermissionCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).checkLocationPermission();
        }
    }

    /**
     * Built with OneExecutionStateStrategy by onOpenAddAddress, so opening the add-address screen
     * is replayed at most once rather than on each reattach.
     */
    public final class OnOpenAddAddressCommand extends ViewCommand {
        public OnOpenAddAddressCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).onOpenAddAddress();
        }
    }

    public final class OnSelectionConfirmedCommand extends ViewCommand {

        /**
         * Kept so apply can repeat the exact confirmation to a view that attaches after the call.
         */
        public final Determinate selection;

        public OnSelectionConfirmedCommand(Determinate selection) {
            // AddToEndSingleStrategy keeps only the newest command with this tag, so an older
            // confirmation is replaced by a newer one.
            super("onSelectionConfirmed", AddToEndSingleStrategy.class);
            this.selection = selection;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).onSelectionConfirmed((selection));
        }
    }

    public final class OnShippingMethodChangeCommand extends ViewCommand {
        public final ShippingMethod method;

        public OnShippingMethodChangeCommand(ShippingMethod shippingMethod) {
            // Same single-slot rule: after several method changes only the last is replayed.
            super("onShippingMethodChange", AddToEndSingleStrategy.class);
            this.method = shippingMethod;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).onShippingMethodChange(this.method);
        }
    }

    public final class OpenMoreCommand extends ViewCommand {

        /**
         * Address paired with the actions to offer for it; passed unchanged to openMore.
         */
        public final Pair<DeliveryAddress, ? extends List<SimpleAction>> pair;

        public OpenMoreCommand(Pair<DeliveryAddress, ? extends List<SimpleAction>> pair) {
            // One-shot strategy: the menu is replayed to at most one later attach and is then
            // removed from the queue.
            super("openMore", OneExecutionStateStrategy.class);
            this.pair = pair;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).openMore(pair);
        }
    }

    public final class SetPickupB2bDisclaimerVisibilityCommand extends ViewCommand {
        public final boolean visible;

        /**
         * Holds only the latest visibility, so a reattached view sees the final true or false
         * value.
         */
        public SetPickupB2bDisclaimerVisibilityCommand(boolean z) {
            super("setPickupB2bDisclaimerVisibility", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).setPickupB2bDisclaimerVisibility(this.visible);
        }
    }

    public final class ShowConfirmSaveAddressDialogCommand extends ViewCommand {
        /**
         * Tag and strategy come from showConfirmSaveAddressDialog, which uses
         * OneExecutionStateStrategy so the dialog is not reopened on each attach.
         */
        public ShowConfirmSaveAddressDialogCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).showConfirmSaveAddressDialog();
        }
    }

    public final class ShowConfirmSaveShopDialogCommand extends ViewCommand {

        public final ShopModel shop;

        public ShowConfirmSaveShopDialogCommand(ShopModel shopModel) {
            // The shop is captured so the one-shot dialog replay shows the same shop as the
            // original call.
            super("showConfirmSaveShopDialog", OneExecutionStateStrategy.class);
            this.shop = shopModel;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).showConfirmSaveShopDialog(this.shop);
        }
    }

    public final class ShowMessageCommand extends ViewCommand {
        /**
         * Mutable and set after construction by showMessage(String), unlike the other commands,
         * whose arguments are final.
         */
        public String message;

        public ShowMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).showMessage(this.message);
        }
    }

    public final class ShowMessageIdCommand extends ViewCommand {
        public final int code;

        public ShowMessageIdCommand(int i) {
            // Under SkipStrategy this command is not kept in the queue, so a message sent with no
            // view attached is lost.
            super("showMessage", SkipStrategy.class);
            this.code = i;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).showMessage(this.code);
        }
    }

    public final class ShowSavedAddressesCommand extends ViewCommand {

        public final List<Selectable<DeliveryAddress>> addresses;

        public ShowSavedAddressesCommand(List<Selectable<DeliveryAddress>> list) {
            // Replacing keeps only the latest list, so a view that attaches later is shown the
            // current addresses, not every earlier list.
            super("showSavedAddresses", AddToEndSingleStrategy.class);
            this.addresses = list;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).showSavedAddresses(this.addresses);
        }
    }

    public final class ShowShopsCommand extends ViewCommand {
        public final Resource2<? extends List<Selectable<ShopWithDistance>>> shops;

        public ShowShopsCommand(Resource2<? extends List<Selectable<ShopWithDistance>>> resource) {
            // The Resource2 wrapper is stored whole, so a replay passes the same Resource2 value
            // the view last got.
            super("showShops", AddToEndSingleStrategy.class);
            this.shops = resource;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).showShops(this.shops);
        }
    }

    public final class ShowSpinnerCommand extends ViewCommand {
        public final boolean visible;

        public ShowSpinnerCommand(boolean z) {
            // Only the last spinner state survives in the queue, so a reattached view is given one
            // final visibility rather than a sequence.
            super("showSpinner", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public final void apply(MvpView view) {
            ((ShippingView) view).showSpinner((this.visible));
        }
    }

    @Override
    public final void checkLocationPermission() {
        ViewCommand checkLocationPermissionCommand = new CheckLocationPermissionCommand("checkLocationPermission", OneExecutionStateStrategy.class);
        // beforeApply runs before the view check so the command is recorded even when no view is
        // attached yet.
        viewCommands.beforeApply(checkLocationPermissionCommand);
        if (hasNotView()) {
            // Skipping afterApply here leaves the one-shot command queued for the next attached
            // view.
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.checkLocationPermission();
        }
        // afterApply after delivery lets the one-shot strategy remove the command so it is not
        // replayed again.
        viewCommands.afterApply(checkLocationPermissionCommand);
    }

    @Override
    public final void onOpenAddAddress() {
        ViewCommand onOpenAddAddressCommand = new OnOpenAddAddressCommand("onOpenAddAddress", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(onOpenAddAddressCommand);
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.onOpenAddAddress();
        }
        viewCommands.afterApply(onOpenAddAddressCommand);
    }

    @Override
    public final void setPickupB2bDisclaimerVisibility(boolean z) {
        // Built before the view check so the latest visibility is stored whether or not a view is
        // attached.
        ViewCommand setPickupB2bDisclaimerVisibilityCommand = new SetPickupB2bDisclaimerVisibilityCommand(z);
        viewCommands.beforeApply(setPickupB2bDisclaimerVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.setPickupB2bDisclaimerVisibility(z);
        }
        viewCommands.afterApply(setPickupB2bDisclaimerVisibilityCommand);
    }

    @Override
    public final void showSpinner(boolean z) {
        ViewCommand showSpinnerCommand = new ShowSpinnerCommand(z);
        viewCommands.beforeApply(showSpinnerCommand);
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.showSpinner(z);
        }
        viewCommands.afterApply(showSpinnerCommand);
    }

    @Override
    public final void showConfirmSaveAddressDialog() {
        ViewCommand showConfirmSaveAddressDialogCommand = new ShowConfirmSaveAddressDialogCommand("showConfirmSaveAddressDialog", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(showConfirmSaveAddressDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.showConfirmSaveAddressDialog();
        }
        viewCommands.afterApply(showConfirmSaveAddressDialogCommand);
    }

    @Override
    public final void showConfirmSaveShopDialog(ShopModel shopModel) {
        // The shop argument goes both into the stored command and straight to each attached view,
        // so live and replayed calls get the same object.
        ViewCommand showConfirmSaveShopDialogCommand = new ShowConfirmSaveShopDialogCommand(shopModel);
        viewCommands.beforeApply(showConfirmSaveShopDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.showConfirmSaveShopDialog(shopModel);
        }
        viewCommands.afterApply(showConfirmSaveShopDialogCommand);
    }

    @Override
    public final void openMore(Pair<DeliveryAddress, ? extends List<SimpleAction>> pair) {
        // Same pattern with OneExecutionStateStrategy: a pair given while detached is shown once
        // when a view attaches.
        ViewCommand openMoreCommand = new OpenMoreCommand(pair);
        viewCommands.beforeApply(openMoreCommand);
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.openMore(pair);
        }
        viewCommands.afterApply(openMoreCommand);
    }

    @Override
    public final void showSavedAddresses(List<Selectable<DeliveryAddress>> list) {
        // The command keeps the list reference itself, so changes made to that list after this
        // call also reach a replay.
        ViewCommand showSavedAddressesCommand = new ShowSavedAddressesCommand(list);
        viewCommands.beforeApply(showSavedAddressesCommand);
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.showSavedAddresses(list);
        }
        viewCommands.afterApply(showSavedAddressesCommand);
    }

    @Override
    public final void showMessage(String str) {
        // The string argument is stored in the command.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        showMessageCommand.message = str;
        viewCommands.beforeApply(showMessageCommand);
        // With SkipStrategy nothing was queued, so returning here means a message sent while
        // detached is never shown.
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.showMessage(str);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public final void showMessage(int i) {
        // The int overload uses its own command class but the same showMessage tag and
        // SkipStrategy as the String overload.
        ViewCommand showMessageIdCommand = new ShowMessageIdCommand(i);
        viewCommands.beforeApply(showMessageIdCommand);
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.showMessage(i);
        }
        viewCommands.afterApply(showMessageIdCommand);
    }

    @Override
    public final void onSelectionConfirmed(Determinate selection) {
        // Dispatched under AddToEndSingleStrategy; a null selection is stored and forwarded as is,
        // since nothing here checks it.
        ViewCommand onSelectionConfirmedCommand = new OnSelectionConfirmedCommand(selection);
        viewCommands.beforeApply(onSelectionConfirmedCommand);
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.onSelectionConfirmed(selection);
        }
        viewCommands.afterApply(onSelectionConfirmedCommand);
    }

    @Override
    public final void onShippingMethodChange(ShippingMethod shippingMethod) {
        // Forwards the method to each view and keeps it as the single replayable shipping-method
        // command.
        ViewCommand onShippingMethodChangeCommand = new OnShippingMethodChangeCommand(shippingMethod);
        viewCommands.beforeApply(onShippingMethodChangeCommand);
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.onShippingMethodChange((shippingMethod));
        }
        viewCommands.afterApply(onShippingMethodChangeCommand);
    }

    @Override
    public final void showShops(Resource2<? extends List<Selectable<ShopWithDistance>>> resource2) {
        // Each new resource replaces the queued showShops command before any view receives it.
        ViewCommand showShopsCommand = new ShowShopsCommand(resource2);
        viewCommands.beforeApply(showShopsCommand);
        if (hasNotView()) {
            return;
        }
        for (ShippingView shippingView : views) {
            shippingView.showShops(resource2);
        }
        viewCommands.afterApply(showShopsCommand);
    }
}
