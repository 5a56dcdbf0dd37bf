package app.metro.digital.leto.metro_android.product_stocks

import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductStockLevel
import app.metro.digital.leto.metro_android.product_stocks.data.ProductStocksRemoteDataFetcher
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksEffect
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksMessage
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksStore
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksUpdate
import backend.BackendRule
import io.reactivex.observers.BaseTestConsumer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AddressInfoReached
import unnamed.AddressState
import unnamed.PairFactory
import unnamed.ProductStockItem
import unnamed.ProductStocksState
import unnamed.ProductStocksUiMapper
import unnamed.Resource
import unnamed.Resource2
import unnamed.ShopDataSources

/**
 * The stocks sheet's job: the customer's store (from the address state) leads to the article's
 * stock in each store of that store's city, read from the server, with each store's name, phone
 * and hours.
 */
@RunWith(RobolectricTestRunner::class)
class ProductStocksJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /**
     * The sheet's state for [article] after the customer's address names [storeId]: the address
     * through the sheet's reducer, its command through the sheet's command handler (built on the
     * program's Koin: the products API's GraphQL client and the store list), the answer through
     * the reducer again.
     */
    private fun open(article: Int, storeId: Int): Pair<ProductStocksState, List<ProductStocksEffect>> {
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        val update = ProductStocksUpdate()
        val initial = PairFactory(article).invoke() as ProductStocksState
        val address = AddressState.LocalAddress(ShopModel(id = storeId, storeId = storeId))
        val afterAddress = update.reduce(initial, AddressInfoReached(Resource2.Data(address)))
        val command = afterAddress.commands!!.single()
        assertEquals(ProductStocksMessage.LoadProductAvailability(article, storeId), command)

        // The address state is not read on this path: the command names the store.
        val store = ProductStocksStore(null, ShopDataSources(ProductStocksRemoteDataFetcher(koin.get(named("products-api-graph-ql"))), koin.get()))
        // The answer comes in real time (TestObserver's own wait, 5 s, is too short on a slow machine).
        val observer = store.events().test().also { store.dispatch(command) }.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        val event = observer.values().single()
        val result = update.reduce(afterAddress.state!!, event)
        return result.state!! to result.effects.orEmpty()
    }

    @Test
    fun stocksListTheStoresOfTheCustomersCity() {
        val (state, effects) = open(1001, 10)

        val items = (ProductStocksUiMapper().apply(state).availabilityInfo as Resource.Success<List<ProductStockItem>>).data
        // Stores North and South are in Moscow, as the customer's store 10 is; Neva is not.
        assertEquals(
            listOf(
                ProductStockItem("Store North", "+7 495 100-10-10, 08:00-22:00", "Достаточно", ProductStockLevel.SUFFICIENT),
                ProductStockItem("Store South", "+7 495 200-20-20, 08:00-22:00", "Нет в наличии", ProductStockLevel.OUT_OF_STOCK),
            ),
            items,
        )
        assertEquals(emptyList<ProductStocksEffect>(), effects)
    }

    @Test
    fun failedStockLoadShowsTheErrorAndClosesTheSheet() {
        // The server knows no store 99, so the stock query fails.
        val (_, effects) = open(1001, 99)

        assertEquals(listOf(ProductStocksEffect.ShowErrorMessageAndClose.INSTANCE), effects)
    }
}
