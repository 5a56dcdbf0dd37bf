package app.metro.digital.leto.metro_android.product_stocks.presentation.tea;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;

import unnamed.Address;
import unnamed.AddressInfoReached;
import unnamed.AddressInfoState;
import unnamed.IntegerResultMapper;
import unnamed.ListFactory2;
import unnamed.NoWhenBranch;
import unnamed.ProductStockWithStoreInfo;
import unnamed.ProductStocksState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import unnamed.ResultMappers;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.StockInfoReached;

/**
 * Reducer for the stocks screen. An address result may schedule a stock load, and a stock result
 * may schedule an error effect.
 */
public final class ProductStocksUpdate implements Reducer {
   @Override
   public final StateUpdate reduce(Object stateValue, Object eventValue) {
      ProductStocksState state = (ProductStocksState)stateValue;
      AddressInfoState event = (AddressInfoState)eventValue;
      if (event instanceof AddressInfoReached) {
         Resource<Address> address = ((AddressInfoReached)event).address;
         Address loadedAddress = ResultMappers.getSuccessValue(address);
         Integer storeId;
         // Only a successful address yields a store id. A loading or failed address leaves it
         // null, and then no command is issued.
         if (loadedAddress != null) {
            storeId = IntegerResultMapper.toInteger(loadedAddress);
         } else {
            storeId = null;
         }

         // Stores the new address resource; the stocks argument is passed as null.
         ProductStocksState newState = ProductStocksState.copy$default(state, address, null, 5);
         ListBuilder commands = ListFactory2.createListBuilder();
         // Once the store is known, request the article's availability there
         if (storeId != null) {
            commands.add(new ProductStocksMessage.LoadProductAvailability(state.articleId, storeId.intValue()));
         }

         Unit unit = Unit.INSTANCE;
         ListBuilder builtCommands = ListFactory2.build(commands);
         // This event never emits effects, and its command list may be empty.
         return new StateUpdate<>(newState, null, builtCommands);
      }
      if (event instanceof StockInfoReached) {
         Resource<List<ProductStockWithStoreInfo>> stocks = ((StockInfoReached)event).stocks;
         ProductStocksState newState = ProductStocksState.copy$default(state, null, stocks, 3);
         ListBuilder effects = ListFactory2.createListBuilder();
         // An error loading stocks shows a message and closes the screen. Any other resource state
         // adds no effect.
         if (stocks instanceof Resource.Error) {
            effects.add(ProductStocksEffect.ShowErrorMessageAndClose.INSTANCE);
         }

         Unit unit = Unit.INSTANCE;
         ListBuilder builtEffects = ListFactory2.build(effects);
         // Commands are null here, so a stock result never triggers another load.
         return new StateUpdate<>(newState, builtEffects, null);
      }
      NoWhenBranch.fail();
      return null;
   }
}
