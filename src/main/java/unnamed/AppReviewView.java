/*
 * The contract a Moxy presenter drives for this screen. The review prompt runs once and is not
 * replayed. For a message, only the latest call is kept and replayed when a view reattaches.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.metro.digital.leto.metro_android.app_review.tea.AppReviewCmd;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AppReviewView extends MvpView {
    @OneExecution
    void showAppReview(AppReviewCmd appReviewCmd);

    @AddToEndSingle
    void showMessage(ViewMessage viewMessage);
}
