/*
 * Moxy view state for AccountView. Each AccountView call is wrapped in a command, recorded in the
 * command queue according to its strategy, and forwarded at once to every attached view.
 * AddToEndSingleStrategy commands stay queued, newest per tag, so views that attach later receive
 * them through apply. SkipStrategy commands are not kept and reach only views attached at call
 * time. Every method follows the same order: beforeApply, return if no view is attached, call each
 * view, then afterApply.
 */
package unnamed;

import app.metro.digital.leto.metro_android.fasol.util.ValidationErrors;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Presenters call this object as if it were the view. The inherited views set and viewCommands
 * queue are shared by all methods.
 */
public final class ServiceDataViewState extends MvpViewState<AccountView> implements AccountView {

    /**
     * Keeps the state for replay under the tag setServiceData, so a newer showState replaces an
     * older queued one.
     */
    public final class SetServiceDataCommand extends ViewCommand {
        public final FasolState serviceData;

        public SetServiceDataCommand(FasolState fasolState) {
            super("setServiceData", AddToEndSingleStrategy.class);
            this.serviceData = fasolState;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showState(this.serviceData);
        }
    }

    /**
     * With no view attached, calling showState(a) and then showState(b) leaves only b queued, and
     * a view that attaches later receives b alone.
     */
    @Override
    public void showState(FasolState state) {
        SetServiceDataCommand command = new SetServiceDataCommand(state);
        // The command is queued before the view check, so it is recorded even while no view is
        // attached.
        ServiceDataViewState.this.viewCommands.beforeApply(command);
        if (ServiceDataViewState.this.hasNotView()) {
            return;
        }
        // Attached views get the call directly with the original argument, not through apply.
        Iterator<AccountView> it = ServiceDataViewState.this.views.iterator();
        while (it.hasNext()) {
            it.next().showState(state);
        }
        // Only runs when at least one view received the call; the early return above skips it.
        ServiceDataViewState.this.viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy keeps nothing in the queue, so a message shown while no view is attached is
     * lost.
     */
    public final class ShowMessageIntCommand extends ViewCommand {
        public final int messageResId;

        public ShowMessageIntCommand(int messageResId) {
            super("showMessage", SkipStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showMessageInt(this.messageResId);
        }
    }

    /**
     * Reaches only views attached right now; later views never see this message.
     */
    @Override
    public void showMessageInt(int messageResId) {
        ShowMessageIntCommand command = new ShowMessageIntCommand(messageResId);
        ServiceDataViewState.this.viewCommands.beforeApply(command);
        if (ServiceDataViewState.this.hasNotView()) {
            return;
        }
        Iterator<AccountView> it = ServiceDataViewState.this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessageInt(messageResId);
        }
        ServiceDataViewState.this.viewCommands.afterApply(command);
    }

    /**
     * Stores the list reference as given, so changes made to that list later appear when the
     * command is replayed.
     */
    public final class ShowAddressesListCommand extends ViewCommand {
        public final List<SuggestResult> addresses;

        public ShowAddressesListCommand(List<SuggestResult> list) {
            super("showAddressesList", AddToEndSingleStrategy.class);
            this.addresses = list;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showItems(this.addresses);
        }
    }

    /**
     * Only the latest list stays queued, under the tag showAddressesList.
     */
    @Override
    public void showItems(List<SuggestResult> addresses) {
        ShowAddressesListCommand command = new ShowAddressesListCommand(addresses);
        ServiceDataViewState.this.viewCommands.beforeApply(command);
        if (ServiceDataViewState.this.hasNotView()) {
            return;
        }
        Iterator<AccountView> it = ServiceDataViewState.this.views.iterator();
        while (it.hasNext()) {
            it.next().showItems(addresses);
        }
        ServiceDataViewState.this.viewCommands.afterApply(command);
    }

    /**
     * Holds no message text. It uses the same showMessage tag and SkipStrategy as
     * ShowMessageIntCommand.
     */
    public final class ShowMessageCommand extends ViewCommand {
        public ShowMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showMessage(null);
        }
    }

    /**
     * Attached views receive the message unchanged; nothing is stored for later views.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand("showMessage", SkipStrategy.class);
        ServiceDataViewState.this.viewCommands.beforeApply(command);
        if (ServiceDataViewState.this.hasNotView()) {
            return;
        }
        Iterator<AccountView> it = ServiceDataViewState.this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(message);
        }
        ServiceDataViewState.this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the validation errors for replay under the tag showMessageError.
     */
    public final class ShowMessageErrorCommand extends ViewCommand {
        public final ValidationErrors errors;

        public ShowMessageErrorCommand(ValidationErrors validationErrors) {
            super("showMessageError", AddToEndSingleStrategy.class);
            this.errors = validationErrors;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showValidationErrors(this.errors);
        }
    }

    /**
     * A newer call replaces the queued errors, because both commands share a tag.
     */
    @Override
    public void showValidationErrors(ValidationErrors errors) {
        ShowMessageErrorCommand command = new ShowMessageErrorCommand(errors);
        ServiceDataViewState.this.viewCommands.beforeApply(command);
        if (ServiceDataViewState.this.hasNotView()) {
            return;
        }
        Iterator<AccountView> it = ServiceDataViewState.this.views.iterator();
        while (it.hasNext()) {
            it.next().showValidationErrors(errors);
        }
        ServiceDataViewState.this.viewCommands.afterApply(command);
    }

    /**
     * Carries no data; apply calls showError on the view.
     */
    public final class SuccessFormRequestResultCommand extends ViewCommand {
        public SuccessFormRequestResultCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showError();
        }
    }

    /**
     * Queued under successFormRequestResult, so repeated showError calls leave one queued command.
     */
    @Override
    public void showError() {
        SuccessFormRequestResultCommand command = new SuccessFormRequestResultCommand("successFormRequestResult", AddToEndSingleStrategy.class);
        ServiceDataViewState.this.viewCommands.beforeApply(command);
        if (ServiceDataViewState.this.hasNotView()) {
            return;
        }
        Iterator<AccountView> it = ServiceDataViewState.this.views.iterator();
        while (it.hasNext()) {
            it.next().showError();
        }
        ServiceDataViewState.this.viewCommands.afterApply(command);
    }

    /**
     * Carries no data; apply calls showContent on the view.
     */
    public final class FinishSendFormCommand extends ViewCommand {
        public FinishSendFormCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showContent();
        }
    }

    /**
     * Tags differ per command, so queuing showContent does not remove a queued showProgress or
     * showEmpty. Calling showProgress and then showContent while detached replays both, in that
     * order, to the next view.
     */
    @Override
    public void showContent() {
        FinishSendFormCommand command = new FinishSendFormCommand("finishSendForm", AddToEndSingleStrategy.class);
        ServiceDataViewState.this.viewCommands.beforeApply(command);
        if (ServiceDataViewState.this.hasNotView()) {
            return;
        }
        Iterator<AccountView> it = ServiceDataViewState.this.views.iterator();
        while (it.hasNext()) {
            it.next().showContent();
        }
        ServiceDataViewState.this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the user value for replay under the tag initFieldsInfo.
     */
    public final class InitFieldsInfoCommand extends ViewCommand {
        public final Optional<UserEntity> userInfo;

        public InitFieldsInfoCommand(Optional<UserEntity> optional) {
            super("initFieldsInfo", AddToEndSingleStrategy.class);
            this.userInfo = optional;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showUser(this.userInfo);
        }
    }

    /**
     * Only the newest user value stays queued for views that attach later.
     */
    @Override
    public void showUser(Optional<UserEntity> user) {
        InitFieldsInfoCommand command = new InitFieldsInfoCommand(user);
        ServiceDataViewState.this.viewCommands.beforeApply(command);
        if (ServiceDataViewState.this.hasNotView()) {
            return;
        }
        Iterator<AccountView> it = ServiceDataViewState.this.views.iterator();
        while (it.hasNext()) {
            it.next().showUser(user);
        }
        ServiceDataViewState.this.viewCommands.afterApply(command);
    }

    /**
     * Carries no data; apply calls showEmpty on the view.
     */
    public final class FailGetServiceDataCommand extends ViewCommand {
        public FailGetServiceDataCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showEmpty();
        }
    }

    /**
     * Queued under failGetServiceData, so only the latest showEmpty call is kept.
     */
    @Override
    public void showEmpty() {
        FailGetServiceDataCommand command = new FailGetServiceDataCommand("failGetServiceData", AddToEndSingleStrategy.class);
        ServiceDataViewState.this.viewCommands.beforeApply(command);
        if (ServiceDataViewState.this.hasNotView()) {
            return;
        }
        Iterator<AccountView> it = ServiceDataViewState.this.views.iterator();
        while (it.hasNext()) {
            it.next().showEmpty();
        }
        ServiceDataViewState.this.viewCommands.afterApply(command);
    }

    /**
     * Carries no data; apply calls showProgress on the view.
     */
    public final class SuccessGetServiceDataCommand extends ViewCommand {
        public SuccessGetServiceDataCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AccountView) mvpView).showProgress();
        }
    }

    /**
     * Queued under successGetServiceData, so only the latest showProgress call is kept.
     */
    @Override
    public void showProgress() {
        SuccessGetServiceDataCommand command = new SuccessGetServiceDataCommand("successGetServiceData", AddToEndSingleStrategy.class);
        ServiceDataViewState.this.viewCommands.beforeApply(command);
        if (ServiceDataViewState.this.hasNotView()) {
            return;
        }
        Iterator<AccountView> it = ServiceDataViewState.this.views.iterator();
        while (it.hasNext()) {
            it.next().showProgress();
        }
        ServiceDataViewState.this.viewCommands.afterApply(command);
    }
}
