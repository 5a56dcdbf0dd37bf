package unnamed

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductStockLevel
import java.util.function.Function

/**
 * The stocks sheet's state as its screen shows it: a line per store (its phone and working hours
 * under its name, the stock text coloured by its level); the title stays empty:
 * nothing in the program sets it.
 */
class ProductStocksUiMapper : Function<ProductStocksState, ProductStocksUiState> {

    override fun apply(state: ProductStocksState): ProductStocksUiState {
        val items: Resource<List<ProductStockItem>> = when (val stocks = state.stockInfo) {
            is Resource2.Data -> Resource.Success(stocks.data.map { stock ->
                ProductStockItem(
                    storeName = stock.storeName,
                    storeInfo = listOfNotNull(stock.storeContactNumber, stock.storeWorkingHours).joinToString(", "),
                    availability = stock.availability,
                    stockLevel = ProductStockLevel.fromText(stock.availability),
                )
            })
            is Resource2.Error -> Resource.Failure(stocks.error)
            else -> Resource.Loading()
        }
        return ProductStocksUiState(items)
    }
}
