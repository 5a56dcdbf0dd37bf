/*
 * Moxy view for the products filter: filter messages run once and are not replayed, while only the
 * latest products state is kept for replay.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView;

import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterMessage;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface ProductsFilterView extends BaseMvpView {
    @OneExecution
    void showFilterState(ProductsFilterMessage productsFilterMessage);

    @AddToEndSingle
    void showProducts(ProductsFilterUiState filterState);
}
