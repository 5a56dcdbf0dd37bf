/*
 * View contract for promotions: only the latest promo-code state is kept and replayed to a
 * reattached view, while opening a promotion runs once.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsEffect;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface PromotionsView extends MvpView {

    @AddToEndSingle
    void showPromoCodes(PromotionsUiState state);

    @OneExecution
    void openPromotion(PromotionsEffect effect);
}
