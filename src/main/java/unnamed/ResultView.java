/*
 * Moxy view that shows a feedback result or a message id; both commands run once and are not
 * replayed.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.OneExecution;

public interface ResultView extends MvpView {

    @OneExecution
    void showResult(FeedbackScreenEvents simpleEvents);

    @OneExecution
    void showMessageId(int messageId);

}
