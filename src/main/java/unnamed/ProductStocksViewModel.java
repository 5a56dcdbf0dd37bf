/*
 * Specializes BaseViewModel for product stocks by fixing its five type parameters to the stocks
 * state, UI state, address-info state, effect and message types. The constructor passes the store,
 * a mapper from ProductStocksState to ProductStocksUiState and the starting UI state to the
 * superclass unchanged.
 */
package unnamed;

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksEffect;
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksMessage;

import com.metro.tea.core.store.StoreImpl;

import java.util.function.Function;

public final class ProductStocksViewModel extends BaseViewModel<ProductStocksState, ProductStocksUiState, AddressInfoState, ProductStocksEffect, ProductStocksMessage> {
    public ProductStocksViewModel(StoreImpl<ProductStocksState, AddressInfoState, ProductStocksEffect> storeImpl, Function<ProductStocksState, ProductStocksUiState> uiStateMapper, ProductStocksUiState initialState) {
        super(storeImpl, uiStateMapper, initialState);
    }
}
