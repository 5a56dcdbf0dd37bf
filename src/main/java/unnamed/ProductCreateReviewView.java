/*
 * Moxy view contract for the create review screen: the latest draft state is replayed to a
 * reattached view, while each effect runs only once.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewEffect;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface ProductCreateReviewView extends MvpView {
    @AddToEndSingle
    void showReviewDraft(CreateReviewUiState createReviewUiState);

    @OneExecution
    void dispatchCreateReviewEvent(CreateReviewEffect createReviewEffect);
}
