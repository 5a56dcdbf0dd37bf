package app.metro.digital.leto.metro_android.general_store.product

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import backend.BackendRule
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Event
import unnamed.LoadState2
import unnamed.ManualInputEffect
import unnamed.OrderMergeStore
import unnamed.OrderTopUpData

/**
 * The product store that the product lists hold, as Koin builds it: while an order is being topped
 * up, a product's plus asks for the top-up's quantity limit instead of changing the basket.
 */
@RunWith(RobolectricTestRunner::class)
class ProductStoreTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun countChangeDuringOrderTopUpShowsTheQuantityLimit() {
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        val store = koin.get<ProductStoreFactory>().createStore { TabName.Catalog }
        val binding = store.bind()
        val effects = store.stateMachine.sideEffects.test()
        // An order top-up starts (as the orders' top-up does: the store's state turns active).
        val limits = OrderTopUpData.Limits(Date(), 5, 10)
        koin.get<OrderMergeStore>().stateSubject.onNext(
            LoadState2.Active(OrderTopUpData(OrderTopUpData.OrderDetails("o-1", 100.0, null, null, null), limits))
        )
        backend.idleUntil(Duration.ofSeconds(10)) { store.stateMachine.states.blockingFirst().isOrderTopActive.dataOrNull() == true }

        val milk = ProductModel(name = "Milk 3.2% 1 l", article = 1001)
        store.dispatch(Event.UiAction.OnChangeProductCountClicked(ProductInfo(101, 1001, milk.name, 0, 1, 89.9, 0.0, emptyList(), null, milk)))

        backend.idleUntil(Duration.ofSeconds(10)) { effects.values().isNotEmpty() }
        assertEquals(listOf(ManualInputEffect.ShowQuantityLimit(1001)), effects.values())
        binding.dispose()
        koin.get<OrderMergeStore>().stateSubject.onNext(LoadState2.Inactive(null))
    }
}
