package unnamed

import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.new_basket.domain.model.Address
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The address state that the screens observe (ShopStateRepository) is kept in the preference store
 * by the program's DeliveryRepository2, and the next repository starts from it.
 */
@RunWith(RobolectricTestRunner::class)
class ShopRepositoryTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun savedStateIsTheNextStartsFirst() {
        val store = GlobalContext.get().get<DeliveryRepository2>()
        val address = Address(null, null, null, null, null, "Moscow, Tverskaya 1", "Moscow", "Tverskaya", "1", null)
        val draft = OrderDraftAddress(address, OrderType.DELIVERY, "10", null)

        // A draft clears the nearest shop saved before it; without a store id, it does not count.
        val shop = ShopModel(id = 12, storeId = 12, name = "Store 12")
        store.saveUserBasket(AddressState.LocalAddress(shop)).blockingAwait()
        store.saveUserBasket(AddressState.AddressInBasket(draft.copy(storeId = null))).blockingAwait()
        assertEquals(AddressState.NoAddress, store.userBasket.blockingGet())
        store.saveUserBasket(AddressState.NoAddress).blockingAwait()
        assertEquals(AddressState.NoAddress, store.userBasket.blockingGet())
        // The store picked through the older selection (its id alone) stands for the nearest shop.
        GlobalContext.get().get<UserInteractor>().setFamilyShopId(10L).blockingAwait()
        assertEquals(10, IntegerResultMapper.toInteger(store.userBasket.blockingGet()))

        val inBasket = AddressState.AddressInBasket(draft)
        val repository = GlobalContext.get().get<ShopStateRepository>()
        // Its first state is the one that it read from the store; a new one comes after it.
        repository.states.blockingFirst()
        repository.resolveShop(draft, shop).blockingAwait()
        // The repository saves each new state on a background thread.
        val end = System.currentTimeMillis() + 5_000
        while (store.userBasket.blockingGet() != inBasket && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(inBasket, ShopStateRepository(store).states.blockingFirst())
    }
}
