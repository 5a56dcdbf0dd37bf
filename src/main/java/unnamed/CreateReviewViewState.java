package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewEffect;

/**
 * Moxy view state: each call is recorded as a command so views that attach later get it replayed
 * according to the command's strategy.
 */
public final class CreateReviewViewState extends MvpViewState<ProductCreateReviewView> implements ProductCreateReviewView {

    @Override
    public void showErrorCode(final int i) {
        ShowErrorCodeCommand showErrorCodeCommand = new ShowErrorCodeCommand(i);
        // Recorded before the view check, so the command is kept even when no view is attached
        // yet.
        viewCommands.beforeApply(showErrorCodeCommand);
        // With no view, this returns before afterApply; the stored command is applied once a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        for (ProductCreateReviewView productCreateReviewView : this.views) {
            productCreateReviewView.showErrorCode(i);
        }
        viewCommands.afterApply(showErrorCodeCommand);
    }

    @Override
    public final void handleSideEffect(final CreateReviewEffect createReviewEffect) {
        HandleSideEffectCommand handleSideEffectCommand = new HandleSideEffectCommand(createReviewEffect);
        viewCommands.beforeApply(handleSideEffectCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductCreateReviewView productCreateReviewView : this.views) {
            productCreateReviewView.handleSideEffect(createReviewEffect);
        }
        viewCommands.afterApply(handleSideEffectCommand);
    }

    @Override
    public void onStateChanged(final CreateReviewUiState createReviewUiState) {
        OnStateChangedCommand onStateChangedCommand = new OnStateChangedCommand(createReviewUiState);
        viewCommands.beforeApply(onStateChangedCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductCreateReviewView productCreateReviewView : this.views) {
            productCreateReviewView.onStateChanged(createReviewUiState);
        }
        viewCommands.afterApply(onStateChangedCommand);
    }

    @Override
    public void showMessage(final String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductCreateReviewView productCreateReviewView : this.views) {
            productCreateReviewView.showMessage(null);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * OneExecutionStateStrategy: the effect reaches a view once and is not replayed after
     * re-attach.
     */
    public final class HandleSideEffectCommand extends ViewCommand {
        public final CreateReviewEffect sideEffect;

        public HandleSideEffectCommand(CreateReviewEffect createReviewEffect) {
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.sideEffect = createReviewEffect;
        }

        @Override
        public final void apply(MvpView view) {
            ((ProductCreateReviewView) view).handleSideEffect(this.sideEffect);
        }
    }

    /**
     * AddToEndSingleStrategy: only the latest command of this kind is kept, so a re-attached view
     * gets just the newest state.
     */
    public final class OnStateChangedCommand extends ViewCommand {
        public final CreateReviewUiState state;

        public OnStateChangedCommand(CreateReviewUiState createReviewUiState) {
            super("onStateChanged", AddToEndSingleStrategy.class);
            this.state = createReviewUiState;
        }

        @Override
        public final void apply(MvpView view) {
            ((ProductCreateReviewView) view).onStateChanged(this.state);
        }
    }

    /**
     * SkipStrategy: not stored, so a view attached later never receives this code.
     */
    public final class ShowErrorCodeCommand extends ViewCommand {
        public final int code;

        public ShowErrorCodeCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.code = i;
        }

        @Override
        public final void apply(MvpView view) {
            ((ProductCreateReviewView) view).showErrorCode(this.code);
        }
    }

    /**
     * Tag and strategy come from the caller rather than being fixed here.
     */
    public final class ShowMessageCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ProductCreateReviewView) view).showMessage(null);
        }

        public ShowMessageCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }
    }
}
