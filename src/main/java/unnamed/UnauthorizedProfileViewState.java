/*
 * Stands in for an UnauthorizedProfileView and records each presenter call so it can be replayed
 * later, using Moxy's view-state mechanism. Each interface method wraps its arguments in a nested
 * ViewCommand, hands it to viewCommands.beforeApply so the command's strategy can queue it,
 * forwards the call to every attached view, and then calls afterApply. When no view is attached,
 * the method returns before afterApply, so whatever the strategy queued stays queued for the next
 * view that attaches. Each command's tag and strategy therefore decide what survives while no view
 * is attached: the latest value per tag, one pending delivery, or nothing.
 */
package unnamed;

import android.app.PendingIntent;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea.UnauthorizedProfileEffect;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class UnauthorizedProfileViewState extends MvpViewState<UnauthorizedProfileView> implements UnauthorizedProfileView {

    /**
     * The effect is queued as a one-execution command tagged "handleSideEffect". If no view is
     * attached, it waits and is delivered once to the next view that attaches, then removed.
     */
    @Override
    public final void setState(UnauthorizedProfileEffect unauthorizedProfileEffect) {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        HandleSideEffectCommand handleSideEffectCommand = new HandleSideEffectCommand(unauthorizedProfileEffect);
        // beforeApply has to run before the early return. Otherwise a call made with no view
        // attached would be dropped instead of queued.
        viewCommands.beforeApply(handleSideEffectCommand);
        if (this.hasNotView()) {
            return;
        }
        // Attached views receive the call directly here. The command object is only used by the
        // queue and for replay.
        for (UnauthorizedProfileView v : this.views) {
            v.setState(unauthorizedProfileEffect);
        }
        // afterApply lets the strategy drop a one-execution command once it has been delivered. It
        // is skipped on the early return, so the command stays pending.
        viewCommands.afterApply(handleSideEffectCommand);
    }

    /**
     * Add-to-end-single under the tag "setPhone": after setPhone("a") and then setPhone("b") with
     * no view attached, only the "b" command remains queued. A view that attaches later therefore
     * receives setPhone("b") once.
     */
    @Override
    public final void setPhone(String str) {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        SetPhoneCommand setPhoneCommand = new SetPhoneCommand(str);
        viewCommands.beforeApply(setPhoneCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.setPhone(str);
        }
        viewCommands.afterApply(setPhoneCommand);
    }

    /**
     * The latest value wins: after enableSpinner(true) and then enableSpinner(false), a view that
     * attaches later is only given enableSpinner(false).
     */
    @Override
    public final void enableSpinner(boolean z) {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        EnableSpinnerCommand enableSpinnerCommand = new EnableSpinnerCommand(z);
        viewCommands.beforeApply(enableSpinnerCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.enableSpinner(z);
        }
        viewCommands.afterApply(enableSpinnerCommand);
    }

    /**
     * One-execution under the tag "openHotLineScreen", the same tag showRetry's command uses. Both
     * strategies append, so each queued call is delivered separately.
     */
    @Override
    public final void openHotLine(HotLineOption hotLineOption) {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        OpenHotLineWithDataCommand openHotLineWithDataCommand = new OpenHotLineWithDataCommand(hotLineOption);
        viewCommands.beforeApply(openHotLineWithDataCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.openHotLine(hotLineOption);
        }
        viewCommands.afterApply(openHotLineWithDataCommand);
    }

    /**
     * Recorded as a RenderCommand tagged "render" with add-to-end-single. Only the state from the
     * most recent showDialog call is kept and replayed.
     */
    @Override
    public final void showDialog(UnauthorizedProfileState unauthorizedProfileState) {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        RenderCommand renderCommand = new RenderCommand(unauthorizedProfileState);
        viewCommands.beforeApply(renderCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.showDialog(unauthorizedProfileState);
        }
        viewCommands.afterApply(renderCommand);
    }

    /**
     * SkipStrategy keeps nothing in the queue. A message sent while no view is attached is lost,
     * and it is never replayed to a view that attaches later.
     */
    @Override
    public final void showMessageById(int i) {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        ShowMessageByIdCommand showMessageByIdCommand = new ShowMessageByIdCommand(i);
        viewCommands.beforeApply(showMessageByIdCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.showMessageById(i);
        }
        viewCommands.afterApply(showMessageByIdCommand);
    }

    /**
     * Same tag "showMessage" and SkipStrategy as showMessageById, so text messages are also only
     * shown to views attached at the moment of the call.
     */
    @Override
    public final void showMessageText(String str) {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        ShowMessageTextCommand showMessageTextCommand = new ShowMessageTextCommand(str);
        viewCommands.beforeApply(showMessageTextCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.showMessageText(str);
        }
        viewCommands.afterApply(showMessageTextCommand);
    }

    /**
     * The PendingIntent goes into a one-execution command tagged "requestHint". If it arrives
     * while no view is attached, the next view that attaches launches it exactly once.
     */
    @Override
    public final void launchIntent(PendingIntent pendingIntent) {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        RequestHintCommand requestHintCommand = new RequestHintCommand(pendingIntent);
        viewCommands.beforeApply(requestHintCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.launchIntent(pendingIntent);
        }
        viewCommands.afterApply(requestHintCommand);
    }

    @Override
    public final void updateGooglePlayServices() {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        // Commands that take no arguments get their tag and strategy from the calling method
        // rather than from their own constructor.
        UpdateGooglePlayServicesCommand updateGooglePlayServicesCommand = new UpdateGooglePlayServicesCommand("updateGooglePlayServices", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(updateGooglePlayServicesCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.updateGooglePlayServices();
        }
        viewCommands.afterApply(updateGooglePlayServicesCommand);
    }

    /**
     * One-execution navigation: if called while no view is attached, the screen opens once when a
     * view attaches and is not opened again on later reattaches.
     */
    @Override
    public final void openNameEnterScreen() {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        OpenNameEnterScreenCommand openNameEnterScreenCommand = new OpenNameEnterScreenCommand("openNameEnterScreen", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(openNameEnterScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.openNameEnterScreen();
        }
        viewCommands.afterApply(openNameEnterScreenCommand);
    }

    /**
     * Behaves like openNameEnterScreen: one pending delivery, removed after it reaches a view.
     */
    @Override
    public final void openEmailEnterScreen() {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        OpenEmailEnterScreenCommand openEmailEnterScreenCommand = new OpenEmailEnterScreenCommand("openEmailEnterScreen", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(openEmailEnterScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.openEmailEnterScreen();
        }
        viewCommands.afterApply(openEmailEnterScreenCommand);
    }

    /**
     * Same one-shot queuing as the other enter-screen calls, under the tag
     * "openBirthDateEnterScreen".
     */
    @Override
    public final void openBirthDateEnterScreen() {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        OpenBirthDateEnterScreenCommand openBirthDateEnterScreenCommand = new OpenBirthDateEnterScreenCommand("openBirthDateEnterScreen", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(openBirthDateEnterScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.openBirthDateEnterScreen();
        }
        viewCommands.afterApply(openBirthDateEnterScreenCommand);
    }

    /**
     * The resource and the flag are stored together under one add-to-end-single tag. A new call
     * replaces the whole earlier pair instead of updating one part.
     */
    @Override
    public final void showResultCardInformation(Resource<? extends CardholderResult> resource, boolean z) {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        ShowResultCardInformationCommand showResultCardInformationCommand = new ShowResultCardInformationCommand(resource, z);
        viewCommands.beforeApply(showResultCardInformationCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.showResultCardInformation(resource, z);
        }
        viewCommands.afterApply(showResultCardInformationCommand);
    }

    /**
     * Recorded as a one-execution command tagged "showKeyboard" whose apply calls showLoading.
     * Replay therefore restores the loading call, not a keyboard call.
     */
    @Override
    public final void showLoading() {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        ShowKeyboardCommand showKeyboardCommand = new ShowKeyboardCommand("showKeyboard", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(showKeyboardCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.showLoading();
        }
        viewCommands.afterApply(showKeyboardCommand);
    }

    /**
     * The int goes into ShowPopupDialogCommand under the tag "showPopupDialog". On replay it is
     * passed back unchanged to showError.
     */
    @Override
    public final void showError(int i) {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        ShowPopupDialogCommand showPopupDialogCommand = new ShowPopupDialogCommand(i);
        viewCommands.beforeApply(showPopupDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.showError(i);
        }
        viewCommands.afterApply(showPopupDialogCommand);
    }

    /**
     * Queued with the tag "openHotLineScreen" through a command whose apply calls showRetry. It is
     * delivered once, like openHotLine.
     */
    @Override
    public final void showRetry() {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        OpenHotLineScreenCommand openHotLineScreenCommand = new OpenHotLineScreenCommand("openHotLineScreen", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(openHotLineScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.showRetry();
        }
        viewCommands.afterApply(openHotLineScreenCommand);
    }

    /**
     * One-execution: a pending incomplete-cardholder state is shown once to the next attached view
     * and then removed from the queue.
     */
    @Override
    public final void showIncompleteCardholderInfoState() {
        ViewCommands<UnauthorizedProfileView> viewCommands = this.viewCommands;
        ShowIncompleteCardholderInfoStateCommand showIncompleteCardholderInfoStateCommand = new ShowIncompleteCardholderInfoStateCommand("showIncompleteCardholderInfoState", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(showIncompleteCardholderInfoStateCommand);
        if (this.hasNotView()) {
            return;
        }
        for (UnauthorizedProfileView v : this.views) {
            v.showIncompleteCardholderInfoState();
        }
        viewCommands.afterApply(showIncompleteCardholderInfoStateCommand);
    }

    /**
     * Holds the int from showError as dialogId so the same value can be replayed.
     */
    public final class ShowPopupDialogCommand extends ViewCommand<UnauthorizedProfileView> {
        public final int dialogId;

        public ShowPopupDialogCommand(int i) {
            super("showPopupDialog", OneExecutionStateStrategy.class);
            this.dialogId = i;
        }

        /**
         * Moxy calls apply when it replays a queued command to a view that attaches.
         */
        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).showError(this.dialogId);
        }
    }

    /**
     * Its apply calls showRetry, although the tag it is given is "openHotLineScreen".
     */
    public final class OpenHotLineScreenCommand extends ViewCommand<UnauthorizedProfileView> {

        public OpenHotLineScreenCommand(java.lang.String str, java.lang.Class cls) {

            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).showRetry();
        }
    }

    /**
     * Has no payload; the tag and strategy come from showIncompleteCardholderInfoState.
     */
    public final class ShowIncompleteCardholderInfoStateCommand extends ViewCommand<UnauthorizedProfileView> {

        public ShowIncompleteCardholderInfoStateCommand(java.lang.String str, java.lang.Class cls) {

            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).showIncompleteCardholderInfoState();
        }
    }

    /**
     * Has no payload; on replay it only repeats the updateGooglePlayServices call.
     */
    public final class UpdateGooglePlayServicesCommand extends ViewCommand<UnauthorizedProfileView> {

        public UpdateGooglePlayServicesCommand(java.lang.String str, java.lang.Class cls) {

            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).updateGooglePlayServices();
        }
    }

    /**
     * Built with its tag and strategy by openBirthDateEnterScreen.
     */
    public final class OpenBirthDateEnterScreenCommand extends ViewCommand<UnauthorizedProfileView> {

        public OpenBirthDateEnterScreenCommand(java.lang.String str, java.lang.Class cls) {

            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).openBirthDateEnterScreen();
        }
    }

    /**
     * With add-to-end-single, a newer render replaces the older one in the queue, so a view that
     * attaches later sees only the latest state.
     */
    public final class RenderCommand extends ViewCommand<UnauthorizedProfileView> {
        public final UnauthorizedProfileState renderModel;

        public RenderCommand(UnauthorizedProfileState unauthorizedProfileState) {
            super("render", AddToEndSingleStrategy.class);
            this.renderModel = unauthorizedProfileState;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).showDialog(this.renderModel);
        }
    }

    /**
     * Holds the PendingIntent so replay can pass the same object to launchIntent.
     */
    public final class RequestHintCommand extends ViewCommand<UnauthorizedProfileView> {
        public final PendingIntent intent;

        public RequestHintCommand(PendingIntent pendingIntent) {
            super("requestHint", OneExecutionStateStrategy.class);
            this.intent = pendingIntent;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).launchIntent(this.intent);
        }
    }

    /**
     * Both values are captured together so replay repeats the exact pair the presenter sent.
     */
    public final class ShowResultCardInformationCommand extends ViewCommand<UnauthorizedProfileView> {
        public final Resource<? extends CardholderResult> result;
        public final boolean visible;

        public ShowResultCardInformationCommand(Resource<? extends CardholderResult> resource, boolean z) {
            super("showResultCardInformation", AddToEndSingleStrategy.class);
            this.result = resource;
            this.visible = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).showResultCardInformation(this.result, this.visible);
        }
    }

    /**
     * SkipStrategy never stores this command, so a view that attaches later never receives it.
     */
    public final class ShowMessageTextCommand extends ViewCommand<UnauthorizedProfileView> {
        public final String message;

        public ShowMessageTextCommand(String str) {
            super("showMessage", SkipStrategy.class);
            this.message = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).showMessageText(this.message);
        }
    }

    /**
     * Add-to-end-single under "setPhone": a queue never holds more than one of these commands.
     */
    public final class SetPhoneCommand extends ViewCommand<UnauthorizedProfileView> {
        public final String phone;

        public SetPhoneCommand(String str) {
            super("setPhone", AddToEndSingleStrategy.class);
            this.phone = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).setPhone(this.phone);
        }
    }

    /**
     * Shares the "showMessage" tag and SkipStrategy with ShowMessageTextCommand.
     */
    public final class ShowMessageByIdCommand extends ViewCommand<UnauthorizedProfileView> {
        public final int messageId;

        public ShowMessageByIdCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.messageId = i;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).showMessageById(this.messageId);
        }
    }

    /**
     * Replays only the latest enabled flag, because any earlier enableSpinner command with the
     * same tag is replaced.
     */
    public final class EnableSpinnerCommand extends ViewCommand<UnauthorizedProfileView> {
        public final boolean enabled;

        public EnableSpinnerCommand(boolean z) {
            super("enableSpinner", AddToEndSingleStrategy.class);
            this.enabled = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).enableSpinner(this.enabled);
        }
    }

    /**
     * Holds the HotLineOption and replays it through openHotLine. Its tag is the same as
     * OpenHotLineScreenCommand's.
     */
    public final class OpenHotLineWithDataCommand extends ViewCommand<UnauthorizedProfileView> {
        public final HotLineOption hotLine;

        public OpenHotLineWithDataCommand(HotLineOption hotLineOption) {
            super("openHotLineScreen", OneExecutionStateStrategy.class);
            this.hotLine = hotLineOption;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).openHotLine(this.hotLine);
        }
    }

    /**
     * Has no payload; openEmailEnterScreen gives it its tag and one-execution strategy.
     */
    public final class OpenEmailEnterScreenCommand extends ViewCommand<UnauthorizedProfileView> {

        public OpenEmailEnterScreenCommand(java.lang.String str, java.lang.Class cls) {

            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).openEmailEnterScreen();
        }
    }

    /**
     * Has no payload; openNameEnterScreen gives it its tag and one-execution strategy.
     */
    public final class OpenNameEnterScreenCommand extends ViewCommand<UnauthorizedProfileView> {

        public OpenNameEnterScreenCommand(java.lang.String str, java.lang.Class cls) {

            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).openNameEnterScreen();
        }
    }

    /**
     * Despite the class name and tag, apply calls showLoading on the view.
     */
    public final class ShowKeyboardCommand extends ViewCommand<UnauthorizedProfileView> {

        public ShowKeyboardCommand(java.lang.String str, java.lang.Class cls) {

            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).showLoading();
        }
    }

    /**
     * Holds the effect passed to setState and hands it back to setState when replayed.
     */
    public final class HandleSideEffectCommand extends ViewCommand<UnauthorizedProfileView> {
        public final UnauthorizedProfileEffect sideEffect;

        public HandleSideEffectCommand(UnauthorizedProfileEffect unauthorizedProfileEffect) {
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.sideEffect = unauthorizedProfileEffect;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(UnauthorizedProfileView p0) {
            ((UnauthorizedProfileView) p0).setState(this.sideEffect);
        }
    }
}
