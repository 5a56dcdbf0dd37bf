/*
 * Records each address bottom sheet view call as a command object and forwards it to every
 * attached view, so that views attaching later can be brought up to date. Each interface method
 * builds its command and hands it to the shared viewCommands queue through beforeApply. It returns
 * early when no view is attached, and otherwise calls the same method on each view in views before
 * finishing with afterApply. The strategy class passed to each command's constructor decides what
 * the queue keeps: AddToEndStrategy commands stay and are replayed on reattach,
 * OneExecutionStateStrategy commands are dropped once executed, and SkipStrategy commands are
 * never stored.
 */
package unnamed;

import android.location.Location;

import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * The views and viewCommands fields are inherited from MvpViewState. Every override below follows
 * the same sequence, so adding a view method needs an override in this shape plus a matching
 * command class whose apply calls that method.
 */
public final class AddressViewState extends MvpViewState<AddressBottomSheetView>
        implements AddressBottomSheetView {

    @Override
    public final void showSuggestions(List<SuggestResult> suggests) {
        // The command captures the list reference exactly as given, so a later replay hands views
        // this same list object.
        AddressViewState.ShowSuggestionsCommand command =
                new AddressViewState.ShowSuggestionsCommand(suggests);
        // beforeApply runs before the view check, so the command is queued even when nothing is
        // attached. With AddToEndStrategy it is appended to the queue and later replayed to a view
        // that attaches.
        this.viewCommands.beforeApply(command);

        // On this early return afterApply is skipped. For OneExecutionStateStrategy commands this
        // leaves them queued, so the next view to attach still runs them once.
        if(hasNotView()) {
            return;
        }

        // Each attached view receives the call directly here. Replay from the queue happens only
        // when a view attaches, not during this loop.
        for(AddressBottomSheetView view : this.views) {
            view.showSuggestions(suggests);
        }

        // afterApply lets the strategy react to the finished dispatch. Under AddToEndStrategy
        // nothing is removed, so the command stays for future attaches.
        this.viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndStrategy, so every loaded location is kept. For example, after two loads a
     * newly attached view receives both locations in the order they arrived.
     */
    @Override
    public final void onCurrentUserLocationLoaded(Location location) {
        AddressViewState.OnCurrentUserLocationLoadedCommand command =
                new AddressViewState.OnCurrentUserLocationLoadedCommand(location);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.onCurrentUserLocationLoaded(location);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses OneExecutionStateStrategy, so a move requested while no view is attached runs once on
     * the next attach and is not repeated on later attaches.
     */
    @Override
    public final void moveToLocation(Location location) {
        AddressViewState.MoveToLocationCommand command =
                new AddressViewState.MoveToLocationCommand(location);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.moveToLocation(location);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses OneExecutionStateStrategy. The clear runs once, either now or on the next attach, and
     * is never replayed again.
     */
    @Override
    public final void clearEditAddressInfo() {
        AddressViewState.ClearEditAddressInfoCommand command =
                new AddressViewState.ClearEditAddressInfoCommand();
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.clearEditAddressInfo();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses OneExecutionStateStrategy, so a dialog requested while detached is shown when a view
     * attaches and is not shown again after that.
     */
    @Override
    public final void showGeoPermissionDialog() {
        AddressViewState.ShowGeoPermissionDialogCommand command =
                new AddressViewState.ShowGeoPermissionDialogCommand();
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.showGeoPermissionDialog();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndStrategy. Every picked address stays queued, so a reattached view receives all
     * picks in call order, not only the last one.
     */
    @Override
    public final void onAddressPicked(DeliveryAddress address) {
        AddressViewState.OnAddressPickedCommand command =
                new AddressViewState.OnAddressPickedCommand(address);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.onAddressPicked(address);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndStrategy. Each call adds another command, so replay delivers every address
     * shown so far, in order.
     */
    @Override
    public final void showCurrentAddress(DeliveryAddress address) {
        AddressViewState.ShowCurrentAddressCommand command =
                new AddressViewState.ShowCurrentAddressCommand(address);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.showCurrentAddress(address);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Both this command and the one from hideSpinner use AddToEndStrategy. After a showLoader
     * followed by a hideSpinner, a reattaching view receives both calls in that order.
     */
    @Override
    public final void showLoader() {
        AddressViewState.ShowLoaderCommand command = new AddressViewState.ShowLoaderCommand();
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.showLoader();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The boolean is stored in the command. Replay applies every value passed so far in call
     * order, ending with the latest.
     */
    @Override
    public final void showContainerAddressDetermination(boolean isVisible) {
        AddressViewState.ShowContainerAddressDeterminationCommand command =
                new AddressViewState.ShowContainerAddressDeterminationCommand(isVisible);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.showContainerAddressDetermination(isVisible);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void hideSpinner() {
        AddressViewState.HideSpinnerCommand command = new AddressViewState.HideSpinnerCommand();
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.hideSpinner();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndStrategy, so each restart request is replayed to views that attach later.
     */
    @Override
    public final void restartMoveCamera() {
        AddressViewState.RestartMoveCameraCommand command = new AddressViewState.RestartMoveCameraCommand();
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.restartMoveCamera();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Every state passed here is kept. A reattached view steps through all of them in order,
     * ending with the most recent.
     */
    @Override
    public final void setScreenState(AddressBottomSheetState state) {
        AddressViewState.SetScreenStateCommand command =
                new AddressViewState.SetScreenStateCommand(state);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.setScreenState(state);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndStrategy, so the collapse is repeated on each reattach.
     */
    @Override
    public final void setStateCollapsed() {
        AddressViewState.SetStateCollapsedCommand command =
                new AddressViewState.SetStateCollapsedCommand();
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.setStateCollapsed();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndStrategy. Because afterApply removes nothing, a view that reattaches is asked
     * to show the dialog again.
     */
    @Override
    public final void showConfirmSaveDialog() {
        AddressViewState.ShowConfirmSaveDialogCommand command =
                new AddressViewState.ShowConfirmSaveDialogCommand();
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.showConfirmSaveDialog();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses SkipStrategy, so the command is never stored. If no view is attached the message is
     * dropped, and it is never replayed.
     */
    @Override
    public final void showMessage(int messageCode) {
        AddressViewState.ShowMessageCodeCommand command =
                new AddressViewState.ShowMessageCodeCommand(messageCode);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.showMessage(messageCode);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The String overload also uses SkipStrategy, through its own command class that carries the
     * same "showMessage" tag.
     */
    @Override
    public final void showMessage(String message) {
        AddressViewState.ShowMessageCommand command =
                new AddressViewState.ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses OneExecutionStateStrategy. The text is applied once, on the next attach if needed, and
     * is not reapplied afterwards.
     */
    @Override
    public final void setAddressSelectionText(String m) {
        AddressViewState.SetAddressSelectionTextCommand command =
                new AddressViewState.SetAddressSelectionTextCommand(m);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.setAddressSelectionText(m);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The Optional wrapper is passed through unchanged. An empty Optional is stored and replayed
     * as empty, never unwrapped here.
     */
    @Override
    public final void initMapForFirstTimeIfUserAddressIsNotHouse(Optional<? extends Location> locationResult) {
        AddressViewState.InitMapForFirstTimeCommand command =
                new AddressViewState.InitMapForFirstTimeCommand(locationResult);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.initMapForFirstTimeIfUserAddressIsNotHouse(locationResult);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * All three arguments are captured in one command, so a replay repeats the same combination of
     * address, alert flag and screen state.
     */
    @Override
    public final void checkErrorAddress(Optional<String> address, boolean showAlert, AddressBottomSheetState screenState) {
        AddressViewState.CheckErrorAddressCommand command =
                new AddressViewState.CheckErrorAddressCommand(address, showAlert, screenState);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.checkErrorAddress(address, showAlert, screenState);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndStrategy. Each delivery address shown is kept for replay in call order.
     */
    @Override
    public final void showDeliveryAddress(PickedDeliveryAddress e) {
        AddressViewState.ShowDeliveryAddressCommand command =
                new AddressViewState.ShowDeliveryAddressCommand(e);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.showDeliveryAddress(e);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The flag is stored in the command's isIncomplete field and passed back unchanged on apply.
     */
    @Override
    public final void showWarningIncompleteAddress(boolean isEnabled) {
        AddressViewState.ShowWarningIncompleteAddressCommand command =
                new AddressViewState.ShowWarningIncompleteAddressCommand(isEnabled);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.showWarningIncompleteAddress(isEnabled);
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * The flag is stored in the command's isEnabled field and passed back unchanged on apply.
     */
    @Override
    public final void updateCommentInputState(boolean visible) {
        AddressViewState.UpdateCommentInputStateCommand command =
                new AddressViewState.UpdateCommentInputStateCommand(visible);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(AddressBottomSheetView view : this.views) {
            view.updateCommentInputState(visible);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The first super argument is the command's tag and the second its strategy class. apply is
     * what the queue invokes when replaying the command to a view.
     */
    public final class ShowSuggestionsCommand extends ViewCommand<AddressBottomSheetView> {
        public final List<SuggestResult> suggestions;

        public ShowSuggestionsCommand(List<SuggestResult> suggestions) {
            super("showSuggestions", AddToEndStrategy.class);
            this.suggestions = suggestions;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.showSuggestions(suggestions);
        }
    }

    public final class OnCurrentUserLocationLoadedCommand extends ViewCommand<AddressBottomSheetView> {
        public final Location location;

        public OnCurrentUserLocationLoadedCommand(Location location) {
            super("onCurrentUserLocationLoaded", AddToEndStrategy.class);
            this.location = location;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.onCurrentUserLocationLoaded(location);
        }
    }

    /**
     * The strategy chosen here must stay consistent with how often the move should run:
     * OneExecutionStateStrategy lets the queue drop it after its first execution.
     */
    public final class MoveToLocationCommand extends ViewCommand<AddressBottomSheetView> {
        public final Location location;

        public MoveToLocationCommand(Location location) {
            super("moveToLocation", OneExecutionStateStrategy.class);
            this.location = location;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.moveToLocation(location);
        }
    }

    public final class ClearEditAddressInfoCommand extends ViewCommand<AddressBottomSheetView> {
        public ClearEditAddressInfoCommand() {
            super("clearEditAddressInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.clearEditAddressInfo();
        }
    }

    public final class ShowGeoPermissionDialogCommand extends ViewCommand<AddressBottomSheetView> {
        public ShowGeoPermissionDialogCommand() {
            super("showGeoPermissionDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.showGeoPermissionDialog();
        }
    }

    public final class OnAddressPickedCommand extends ViewCommand<AddressBottomSheetView> {
        public final DeliveryAddress address;

        public OnAddressPickedCommand(DeliveryAddress address) {
            super("onAddressPicked", AddToEndStrategy.class);
            this.address = address;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.onAddressPicked(address);
        }
    }

    public final class ShowCurrentAddressCommand extends ViewCommand<AddressBottomSheetView> {
        public final DeliveryAddress address;

        public ShowCurrentAddressCommand(DeliveryAddress address) {
            super("showCurrentAddress", AddToEndStrategy.class);
            this.address = address;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.showCurrentAddress(address);
        }
    }

    public final class ShowLoaderCommand extends ViewCommand<AddressBottomSheetView> {
        public ShowLoaderCommand() {
            super("showLoader", AddToEndStrategy.class);
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.showLoader();
        }
    }

    public final class ShowContainerAddressDeterminationCommand extends ViewCommand<AddressBottomSheetView> {
        public final boolean isVisible;

        public ShowContainerAddressDeterminationCommand(boolean isVisible) {
            super("showContainerAddressDetermination", AddToEndStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.showContainerAddressDetermination(isVisible);
        }
    }

    public final class HideSpinnerCommand extends  ViewCommand<AddressBottomSheetView> {
        public HideSpinnerCommand() {
            super("hideSpinner", AddToEndStrategy.class);
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.hideSpinner();
        }
    }

    public final class SetScreenStateCommand extends ViewCommand<AddressBottomSheetView> {
        public final AddressBottomSheetState state;

        public SetScreenStateCommand(AddressBottomSheetState state) {
            super("setScreenState", AddToEndStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.setScreenState(state);
        }
    }

    public final class SetStateCollapsedCommand extends ViewCommand<AddressBottomSheetView> {
        public SetStateCollapsedCommand() {
            super("setStateCollapsed", AddToEndStrategy.class);
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.setStateCollapsed();
        }
    }

    public final class ShowConfirmSaveDialogCommand extends ViewCommand<AddressBottomSheetView> {
        public ShowConfirmSaveDialogCommand() {
            super("showConfirmSaveDialog", AddToEndStrategy.class);
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.showConfirmSaveDialog();
        }
    }

    /**
     * This shares the "showMessage" tag with ShowMessageCodeCommand. SkipStrategy never queues
     * either of them, so the shared tag does not make one replace the other.
     */
    public final class ShowMessageCommand extends ViewCommand<AddressBottomSheetView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.showMessage(message);
        }
    }

    public final class ShowMessageCodeCommand extends ViewCommand<AddressBottomSheetView> {
        public final int messageCode;

        public ShowMessageCodeCommand(int messageCode) {
            super("showMessage", SkipStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.showMessage(messageCode);
        }
    }



    /**
     * OneExecutionStateStrategy drops this command from the queue once a view has applied it.
     */
    public final class SetAddressSelectionTextCommand extends ViewCommand<AddressBottomSheetView> {
        public final String text;

        public SetAddressSelectionTextCommand(String text) {
            super("setAddressSelectionText", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.setAddressSelectionText(text);
        }
    }

    /**
     * The tag is the full method name, initMapForFirstTimeIfUserAddressIsNotHouse, not a shortened
     * form.
     */
    public final class InitMapForFirstTimeCommand extends ViewCommand<AddressBottomSheetView> {
        public final Optional<? extends Location> locationResult;

        public InitMapForFirstTimeCommand(Optional<? extends Location> locationResult) {
            super("initMapForFirstTimeIfUserAddressIsNotHouse", AddToEndStrategy.class);
            this.locationResult = locationResult;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.initMapForFirstTimeIfUserAddressIsNotHouse(locationResult);
        }
    }

    public final class RestartMoveCameraCommand extends ViewCommand<AddressBottomSheetView> {
        public RestartMoveCameraCommand() {
            super("restartMoveCamera", AddToEndStrategy.class);
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.restartMoveCamera();
        }
    }

    /**
     * apply passes the fields back in the same order the constructor received them: text,
     * showError, state.
     */
    public final class CheckErrorAddressCommand extends ViewCommand<AddressBottomSheetView> {
        public final Optional<String> text;
        public final boolean showError;
        public final AddressBottomSheetState state;

        public CheckErrorAddressCommand(Optional<String> text, boolean showError, AddressBottomSheetState state) {
            super("checkErrorAddress", AddToEndStrategy.class);
            this.text = text;
            this.showError = showError;
            this.state = state;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.checkErrorAddress(text, showError, state);
        }
    }

    public final class ShowDeliveryAddressCommand extends ViewCommand<AddressBottomSheetView> {
        public final PickedDeliveryAddress address;

        public ShowDeliveryAddressCommand(PickedDeliveryAddress address) {
            super("showDeliveryAddress", AddToEndStrategy.class);
            this.address = address;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.showDeliveryAddress(address);
        }
    }

    public final class ShowWarningIncompleteAddressCommand extends ViewCommand<AddressBottomSheetView> {
        public final boolean isIncomplete;

        public ShowWarningIncompleteAddressCommand(boolean isIncomplete) {
            super("showWarningIncompleteAddress", AddToEndStrategy.class);
            this.isIncomplete = isIncomplete;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.showWarningIncompleteAddress(isIncomplete);
        }
    }

    public final class UpdateCommentInputStateCommand extends ViewCommand<AddressBottomSheetView> {
        public final boolean isEnabled;

        public UpdateCommentInputStateCommand(boolean isEnabled) {
            super("updateCommentInputState", AddToEndStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public final void apply(AddressBottomSheetView view) {
            view.updateCommentInputState(isEnabled);
        }
    }
}
