/*
 * Moxy view state for ProductCreateReviewView: each view call is wrapped in a ViewCommand, handed
 * to viewCommands, and then forwarded to every attached view. Commands are recorded even when no
 * view is attached, so a view that attaches later can still receive them. Side effects use
 * OneExecutionStateStrategy, which delivers them once. Review draft state uses
 * AddToEndSingleStrategy, under which only the newest command with the same tag stays queued for
 * replay.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewEffect;

public final class CreateReviewViewState extends MvpViewState<ProductCreateReviewView> implements ProductCreateReviewView {

    @Override
    public final void dispatchCreateReviewEvent(final CreateReviewEffect createReviewEffect) {
        HandleSideEffectCommand handleSideEffectCommand = new HandleSideEffectCommand(createReviewEffect);
        // beforeApply runs before the view check so the effect is recorded even with no view
        // attached; moving it below the early return would lose effects raised while the view is
        // detached.
        viewCommands.beforeApply(handleSideEffectCommand);
        // With no views the method returns here, so afterApply runs only after an actual delivery.
        if (hasNotView()) {
            return;
        }
        for (ProductCreateReviewView productCreateReviewView : this.views) {
            productCreateReviewView.dispatchCreateReviewEvent(createReviewEffect);
        }
        // afterApply lets the strategy prune the queue once the command has reached the views,
        // which keeps a one-shot effect from being replayed on the next attach.
        viewCommands.afterApply(handleSideEffectCommand);
    }

    @Override
    public void showReviewDraft(final CreateReviewUiState createReviewUiState) {
        OnStateChangedCommand onStateChangedCommand = new OnStateChangedCommand(createReviewUiState);
        // The command's tag lets AddToEndSingleStrategy drop any earlier queued draft state in
        // favour of this one.
        viewCommands.beforeApply(onStateChangedCommand);
        if (hasNotView()) {
            return;
        }
        for (ProductCreateReviewView productCreateReviewView : this.views) {
            productCreateReviewView.showReviewDraft(createReviewUiState);
        }
        viewCommands.afterApply(onStateChangedCommand);
    }

    /**
     * Queued form of a side effect; apply replays dispatchCreateReviewEvent on a view that
     * attaches after the effect was raised.
     */
    public final class HandleSideEffectCommand extends ViewCommand<ProductCreateReviewView> {
        public final CreateReviewEffect sideEffect;

        public HandleSideEffectCommand(CreateReviewEffect createReviewEffect) {
            // The tag names the view method, and strategies group commands by it, so it must stay
            // distinct from the draft command's tag.
            super("dispatchCreateReviewEvent", OneExecutionStateStrategy.class);
            this.sideEffect = createReviewEffect;
        }

        @Override
        public final void apply(ProductCreateReviewView view) {
            view.dispatchCreateReviewEvent(this.sideEffect);
        }
    }

    /**
     * Queued form of a draft update; apply replays showReviewDraft with the state captured when
     * the call was made.
     */
    public final class OnStateChangedCommand extends ViewCommand<ProductCreateReviewView> {
        public final CreateReviewUiState state;

        public OnStateChangedCommand(CreateReviewUiState createReviewUiState) {
            super("showReviewDraft", AddToEndSingleStrategy.class);
            this.state = createReviewUiState;
        }

        @Override
        public final void apply(ProductCreateReviewView view) {
            view.showReviewDraft(this.state);
        }
    }
}
