/*
 * Reduces the screen's events into new state, commands and effects. An address event stores the
 * address and, when a store id can be read from it, issues LoadProductAvailability.
 * ProductStocksCommandHandler answers that command with a ProductAvailabilityReached event, which
 * stores the stocks and, on error, requests ShowErrorMessageAndClose.
 */
package app.metro.digital.leto.metro_android.product_stocks.presentation.tea;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressInfoReached;
import unnamed.AddressInfoState;
import unnamed.AddressState;
import unnamed.IntegerResultMapper;
import unnamed.ProductAvailabilityReached;
import unnamed.ProductStockWithStoreInfo;
import unnamed.ProductStocksState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import com.metro.tea.core.reducer.StateUpdate;

public final class ProductStocksUpdate implements Reducer<ProductStocksState, AddressInfoState, ProductStocksEffect, ProductStocksMessage> {
   @Override
   public final StateUpdate<ProductStocksState, ProductStocksEffect, ProductStocksMessage> reduce(ProductStocksState state, AddressInfoState event) {
      if (event instanceof AddressInfoReached) {
         Resource2<AddressState> address = ((AddressInfoReached) event).getAddress();
         // A store id is derived only from loaded address data; an Error or any other Resource2
         // variant leaves it null, and no command follows.
         Integer storeId = address instanceof Resource2.Data
               ? IntegerResultMapper.INSTANCE.toInteger(((Resource2.Data<AddressState>) address).getData())
               : null;

         // Stores the new address resource; the stock info is kept.
         ProductStocksState newState = ProductStocksState.copy(state, address, null, 4);
         List<ProductStocksMessage> commands = new ArrayList<>();
         // Once the store is known, request the article's availability there
         if (storeId != null) {
            // The article comes from the current state and the store id from the event, in the
            // order the message constructor expects: article first.
            commands.add(new ProductStocksMessage.LoadProductAvailability(state.articleId, storeId));
         }
         return new StateUpdate<>(newState, null, commands);
      }
      if (event instanceof ProductAvailabilityReached) {
         Resource2<List<ProductStockWithStoreInfo>> stocks = ((ProductAvailabilityReached) event).getResource();
         ProductStocksState newState = ProductStocksState.copy(state, null, stocks, 2);
         List<ProductStocksEffect> effects = new ArrayList<>();
         // Only an Error resource asks the screen to show an error and close; loaded stocks update
         // the state alone.
         if (stocks instanceof Resource2.Error) {
            effects.add(ProductStocksEffect.ShowErrorMessageAndClose.INSTANCE);
         }
         return new StateUpdate<>(newState, effects, null);
      }
      return new StateUpdate<>(null, null, null);
   }
}
