/*
 * Moxy view state for the individual sign-up screen. Every view method wraps its arguments in a
 * ViewCommand, hands it to viewCommands.beforeApply, and only when views are attached calls the
 * same method on each view and then afterApply. The strategy class given to each command decides
 * replay. OneExecutionStateStrategy commands wait in the queue until some view has run them once,
 * and AddToEndSingleStrategy keeps only the latest command of its type for every view that
 * attaches later. SkipStrategy commands reach only views attached at that moment.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class SignUpIndividualViewState extends MvpViewState<SignupIndividualView> implements SignupIndividualView {

    /**
     * Queued by showHotline; replays showHotline with the stored option once, then leaves the
     * queue.
     */
    public final class OpenHotLineScreenCommand extends ViewCommand<SignupIndividualView> {
        public final HotLineOption hotLineRequest;

        public OpenHotLineScreenCommand(HotLineOption hotLineOption) {
            super("openHotLineScreen", OneExecutionStateStrategy.class);
            this.hotLineRequest = hotLineOption;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showHotline(this.hotLineRequest);
        }
    }

    /**
     * Created by showTimer with SkipStrategy, so a view attached after the call never receives the
     * timeout; apply passes timeoutMillis to showTimer.
     */
    public final class StartTimerCommand extends ViewCommand<SignupIndividualView> {
        public final long timeoutMillis;

        public StartTimerCommand(long timeoutMillis) {
            super("startTimer", SkipStrategy.class);
            this.timeoutMillis = timeoutMillis;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showTimer(this.timeoutMillis);
        }
    }

    /**
     * Created by setLoading; AddToEndSingleStrategy replaces any earlier instance, so a view
     * attaching later gets only the last boolean, replayed through setLoading.
     */
    public final class ShowWrongCodeCommand extends ViewCommand<SignupIndividualView> {
        public final boolean wrongCode;

        public ShowWrongCodeCommand(boolean wrongCode) {
            super("showWrongCode", AddToEndSingleStrategy.class);
            this.wrongCode = wrongCode;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.setLoading(this.wrongCode);
        }
    }

    /**
     * Created by showCounter; apply hands popupCode back to showCounter, and the one-execution
     * strategy drops the command after its first delivery.
     */
    public final class ShowPopupDialogCommand extends ViewCommand<SignupIndividualView> {
        public final int popupCode;

        public ShowPopupDialogCommand(int popupCode) {
            super("showPopupDialog", OneExecutionStateStrategy.class);
            this.popupCode = popupCode;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showCounter(this.popupCode);
        }
    }

    /**
     * Created by showStep; apply forwards resendCode to showStep a single time.
     */
    public final class ShowDialogIsResendSmsCommand extends ViewCommand<SignupIndividualView> {
        public final int resendCode;

        public ShowDialogIsResendSmsCommand(int resendCode) {
            super("showDialogIsResendSms", OneExecutionStateStrategy.class);
            this.resendCode = resendCode;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showStep(this.resendCode);
        }
    }

    /**
     * Carries no data: the tag and strategy come from clearFields, and apply calls clearFields.
     */
    public final class ShowIncompleteCardholderInfoCommand extends ViewCommand<SignupIndividualView> {
        public ShowIncompleteCardholderInfoCommand(String str, Class cls) {
            super(str, cls);
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.clearFields();
        }
    }

    /**
     * Created by showCardholder; stores four strings and the cardholder so a view attached later
     * receives the same five arguments in the same order.
     */
    public final class OpenNameEnterScreenCommand extends ViewCommand<SignupIndividualView> {
        public final Cardholder cardholder;
        public final String firstName;
        public final String lastName;
        public final String middleName;
        public final String secondName;

        public OpenNameEnterScreenCommand(String str, String str2, String str3, String str4, Cardholder cardholder) {
            super("openNameEnterScreen", OneExecutionStateStrategy.class);
            this.firstName = str;
            this.lastName = str2;
            this.middleName = str3;
            this.secondName = str4;
            this.cardholder = cardholder;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showCardholder(this.firstName, this.lastName, this.middleName, this.secondName, this.cardholder);
        }
    }

    /**
     * Created by showAddressError; apply replays the two strings and the cardholder through
     * showAddressError.
     */
    public final class OpenBirthDateEnterScreenCommand extends ViewCommand<SignupIndividualView> {
        public final Cardholder cardholder;
        public final String firstName;
        public final String lastName;

        public OpenBirthDateEnterScreenCommand(String str, String str2, Cardholder cardholder) {
            super("openBirthDateEnterScreen", OneExecutionStateStrategy.class);
            this.firstName = str;
            this.lastName = str2;
            this.cardholder = cardholder;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showAddressError(this.firstName, this.lastName, this.cardholder);
        }
    }

    /**
     * Created by showValidationError; apply replays its two strings and the cardholder through
     * showValidationError.
     */
    public final class OpenEmailEnterScreenCommand extends ViewCommand<SignupIndividualView> {
        public final Cardholder cardholder;
        public final String firstName;
        public final String lastName;

        public OpenEmailEnterScreenCommand(String str, String str2, Cardholder cardholder) {
            super("openEmailEnterScreen", OneExecutionStateStrategy.class);
            this.firstName = str;
            this.lastName = str2;
            this.cardholder = cardholder;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showValidationError(this.firstName, this.lastName, this.cardholder);
        }
    }

    /**
     * Created by showMessage(String); apply sends variant to showMessage once.
     */
    public final class OpenSignUpVariantCommand extends ViewCommand<SignupIndividualView> {
        public final String variant;

        public OpenSignUpVariantCommand(String str) {
            super("openSignUpVariant", OneExecutionStateStrategy.class);
            this.variant = str;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showMessage(this.variant);
        }
    }

    /**
     * Argument-free command whose tag and strategy are supplied by showEmptyState2; apply calls
     * showEmptyState2.
     */
    public final class UpdateGooglePlayServicesCommand extends ViewCommand<SignupIndividualView> {
        public UpdateGooglePlayServicesCommand(String str, Class cls) {
            super(str, cls);
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showEmptyState2();
        }
    }

    /**
     * Created by showResult; holds the OTP result resource until a view has received it through
     * showResult.
     */
    public final class ShowResultSendSmsCommand extends ViewCommand<SignupIndividualView> {
        public final Resource<? extends OtpVerifyData<SubmitResult>> sendSmsResult;

        public ShowResultSendSmsCommand(Resource<? extends OtpVerifyData<SubmitResult>> resource) {
            super("showResultSendSms", OneExecutionStateStrategy.class);
            this.sendSmsResult = resource;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showResult(this.sendSmsResult);
        }
    }

    /**
     * Argument-free; showEmptyState supplies its tag and strategy, and apply calls showEmptyState.
     */
    public final class FinishAuthorisationCommand extends ViewCommand<SignupIndividualView> {
        public FinishAuthorisationCommand(String str, Class cls) {
            super(str, cls);
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showEmptyState();
        }
    }

    /**
     * Created by setRefreshing; apply passes visible to setRefreshing once.
     */
    public final class EnableSpinnerCommand extends ViewCommand<SignupIndividualView> {
        public final boolean visible;

        public EnableSpinnerCommand(boolean z) {
            super("enableSpinner", OneExecutionStateStrategy.class);
            this.visible = z;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.setRefreshing(this.visible);
        }
    }

    /**
     * Shares the showMessage tag with ShowMessageTextCommand; with SkipStrategy neither is stored,
     * so a message code sent while no view is attached is lost.
     */
    public final class ShowMessageCodeCommand extends ViewCommand<SignupIndividualView> {
        public final int messageCode;

        public ShowMessageCodeCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.messageCode = i;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showMessageCode(this.messageCode);
        }
    }

    /**
     * Text counterpart of ShowMessageCodeCommand; SkipStrategy means only views present when
     * showMessageText is called see the text.
     */
    public final class ShowMessageTextCommand extends ViewCommand<SignupIndividualView> {
        public final String message;

        public ShowMessageTextCommand(String str) {
            super("showMessage", SkipStrategy.class);
            this.message = str;
        }

        public void apply(SignupIndividualView signupIndividualView) {
            signupIndividualView.showMessageText(this.message);
        }
    }

    /**
     * Runs the shared pattern: beforeApply queues the command, the loop calls every attached view,
     * and afterApply lets the one-execution strategy drop it. With no view attached, the command
     * stays queued for the next view.
     */
    @Override
    public void showCardholder(String str, String str2, String str3, String str4, Cardholder cardholder) {
        OpenNameEnterScreenCommand openNameEnterScreenCommand = new OpenNameEnterScreenCommand(str, str2, str3, str4, cardholder);
        this.viewCommands.beforeApply(openNameEnterScreenCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showCardholder : this.views) {
                showCardholder.showCardholder(str, str2, str3, str4, cardholder);
            }
            this.viewCommands.afterApply(openNameEnterScreenCommand);
        }
    }

    /**
     * With no view attached, afterApply is skipped, so the queued command is replayed via
     * showValidationError once a view attaches.
     */
    @Override
    public void showValidationError(String str, String str2, Cardholder cardholder) {
        OpenEmailEnterScreenCommand openEmailEnterScreenCommand = new OpenEmailEnterScreenCommand(str, str2, cardholder);
        this.viewCommands.beforeApply(openEmailEnterScreenCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showValidationError : this.views) {
                showValidationError.showValidationError(str, str2, cardholder);
            }
            this.viewCommands.afterApply(openEmailEnterScreenCommand);
        }
    }

    /**
     * Same pattern for showAddressError: the command created first is what a later-attaching view
     * receives.
     */
    @Override
    public void showAddressError(String str, String str2, Cardholder cardholder) {
        OpenBirthDateEnterScreenCommand openBirthDateEnterScreenCommand = new OpenBirthDateEnterScreenCommand(str, str2, cardholder);
        this.viewCommands.beforeApply(openBirthDateEnterScreenCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showAddressError : this.views) {
                showAddressError.showAddressError(str, str2, cardholder);
            }
            this.viewCommands.afterApply(openBirthDateEnterScreenCommand);
        }
    }

    /**
     * SkipStrategy leaves the queue untouched, so when hasNotView() is true this call has no
     * effect.
     */
    @Override
    public void showMessageCode(int i) {
        ShowMessageCodeCommand showMessageCodeCommand = new ShowMessageCodeCommand(i);
        this.viewCommands.beforeApply(showMessageCodeCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showMessageCode : this.views) {
                showMessageCode.showMessageCode(i);
            }
            this.viewCommands.afterApply(showMessageCodeCommand);
        }
    }

    /**
     * Attached views receive i directly; the queued command serves only a view that attaches
     * before any delivery has happened.
     */
    @Override
    public void showStep(int i) {
        ShowDialogIsResendSmsCommand showDialogIsResendSmsCommand = new ShowDialogIsResendSmsCommand(i);
        this.viewCommands.beforeApply(showDialogIsResendSmsCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showStep : this.views) {
                showStep.showStep(i);
            }
            this.viewCommands.afterApply(showDialogIsResendSmsCommand);
        }
    }

    /**
     * The flag is one-shot: if a view is attached it gets z now, otherwise the first view to
     * attach gets it.
     */
    @Override
    public void setRefreshing(boolean z) {
        EnableSpinnerCommand enableSpinnerCommand = new EnableSpinnerCommand(z);
        this.viewCommands.beforeApply(enableSpinnerCommand);
        if (!hasNotView()) {
            for (SignupIndividualView refreshing : this.views) {
                refreshing.setRefreshing(z);
            }
            this.viewCommands.afterApply(enableSpinnerCommand);
        }
    }

    /**
     * The option reaches every attached view in iteration order; afterApply then drops the command
     * so it is not replayed on reattach.
     */
    @Override
    public void showHotline(HotLineOption hotLineOption) {
        OpenHotLineScreenCommand openHotLineScreenCommand = new OpenHotLineScreenCommand(hotLineOption);
        this.viewCommands.beforeApply(openHotLineScreenCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showHotline : this.views) {
                showHotline.showHotline(hotLineOption);
            }
            this.viewCommands.afterApply(openHotLineScreenCommand);
        }
    }

    /**
     * Because the strategy keeps the latest command, a view that reattaches later receives z again
     * through setLoading even after delivery here.
     */
    @Override
    public void setLoading(boolean z) {
        ShowWrongCodeCommand showWrongCodeCommand = new ShowWrongCodeCommand(z);
        this.viewCommands.beforeApply(showWrongCodeCommand);
        if (!hasNotView()) {
            for (SignupIndividualView loading : this.views) {
                loading.setLoading(z);
            }
            this.viewCommands.afterApply(showWrongCodeCommand);
        }
    }

    /**
     * Passes str to each attached view's showMessage, queuing it for a later view when none is
     * attached.
     */
    @Override
    public void showMessage(String str) {
        OpenSignUpVariantCommand openSignUpVariantCommand = new OpenSignUpVariantCommand(str);
        this.viewCommands.beforeApply(openSignUpVariantCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showMessage : this.views) {
                showMessage.showMessage(str);
            }
            this.viewCommands.afterApply(openSignUpVariantCommand);
        }
    }

    /**
     * Builds the command with its tag and OneExecutionStateStrategy here, since the command class
     * takes both as constructor arguments.
     */
    @Override
    public void clearFields() {
        ShowIncompleteCardholderInfoCommand showIncompleteCardholderInfoCommand = new ShowIncompleteCardholderInfoCommand("showIncompleteCardholderInfoState", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showIncompleteCardholderInfoCommand);
        if (!hasNotView()) {
            for (SignupIndividualView clearFields : this.views) {
                clearFields.clearFields();
            }
            this.viewCommands.afterApply(showIncompleteCardholderInfoCommand);
        }
    }

    /**
     * timeoutMillis goes only to views attached now; SkipStrategy keeps nothing for views that
     * attach afterwards.
     */
    @Override
    public void showTimer(long timeoutMillis) {
        StartTimerCommand startTimerCommand = new StartTimerCommand(timeoutMillis);
        this.viewCommands.beforeApply(startTimerCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showTimer : this.views) {
                showTimer.showTimer(timeoutMillis);
            }
            this.viewCommands.afterApply(startTimerCommand);
        }
    }

    /**
     * popupCode is delivered once: to current views now, or to the first view that attaches.
     */
    @Override
    public void showCounter(int popupCode) {
        ShowPopupDialogCommand showPopupDialogCommand = new ShowPopupDialogCommand(popupCode);
        this.viewCommands.beforeApply(showPopupDialogCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showCounter : this.views) {
                showCounter.showCounter(popupCode);
            }
            this.viewCommands.afterApply(showPopupDialogCommand);
        }
    }

    /**
     * Like clearFields, supplies the tag and strategy itself before running the one-execution
     * pattern.
     */
    @Override
    public void showEmptyState() {
        FinishAuthorisationCommand finishAuthorisationCommand = new FinishAuthorisationCommand("finishAuthorisation", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(finishAuthorisationCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showEmptyState : this.views) {
                showEmptyState.showEmptyState();
            }
            this.viewCommands.afterApply(finishAuthorisationCommand);
        }
    }

    /**
     * The resource is passed to each view as the same instance that the queue holds until
     * delivery.
     */
    @Override
    public void showResult(Resource<? extends OtpVerifyData<SubmitResult>> resource) {
        ShowResultSendSmsCommand showResultSendSmsCommand = new ShowResultSendSmsCommand(resource);
        this.viewCommands.beforeApply(showResultSendSmsCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showResult : this.views) {
                showResult.showResult(resource);
            }
            this.viewCommands.afterApply(showResultSendSmsCommand);
        }
    }

    /**
     * Only views attached at this moment get str; with none, the call does nothing beyond creating
     * the command.
     */
    @Override
    public void showMessageText(String str) {
        ShowMessageTextCommand showMessageTextCommand = new ShowMessageTextCommand(str);
        this.viewCommands.beforeApply(showMessageTextCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showMessageText : this.views) {
                showMessageText.showMessageText(str);
            }
            this.viewCommands.afterApply(showMessageTextCommand);
        }
    }

    /**
     * Supplies its own tag and strategy, then delivers showEmptyState2 to each attached view or
     * leaves it queued for the next one.
     */
    @Override
    public void showEmptyState2() {
        UpdateGooglePlayServicesCommand updateGooglePlayServicesCommand = new UpdateGooglePlayServicesCommand("updateGooglePlayServices", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(updateGooglePlayServicesCommand);
        if (!hasNotView()) {
            for (SignupIndividualView showEmptyState2 : this.views) {
                showEmptyState2.showEmptyState2();
            }
            this.viewCommands.afterApply(updateGooglePlayServicesCommand);
        }
    }
}
