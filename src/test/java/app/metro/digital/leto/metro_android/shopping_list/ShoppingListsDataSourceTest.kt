package app.metro.digital.leto.metro_android.shopping_list

import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.shopping_list.data.datasource.ShoppingListsApolloDataSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The shopping lists' GraphQL data source from Koin against the stand-in: a customer's list made, a product
 * put in and its quantity changed, the list renamed, its products deleted, and the lists read back.
 * (The lists screens wait on the repository.)
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListsDataSourceTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val source get() = GlobalContext.get().get<ShoppingListsApolloDataSource>()

    @Test
    fun listIsMadeFilledRenamedAndEmptied() {
        // The lists are the signed-in customer's.
        SignedInCustomer.signIn()
        val list = source.createShoppingListItem("Party").blockingGet()!!
        assertEquals("Party", list.name)

        source.addProductToShoppingList(1001, 2, list.id).blockingGet()
        source.addProductToShoppingList(1003, 1, list.id).blockingGet()
        source.changeProductQty(list.id, 1001, 5).blockingGet()
        assertEquals(listOf(Product(1001, 5), Product(1003, 1)),
            source.getShoppingListProducts(ShoppingListId.Id(list.id)).blockingGet().products)

        assertEquals("Weekend", source.renameList(list.id, "Weekend").blockingGet()!!.name)
        val deleted = source.deleteProducts(list.id, listOf(1001)).blockingGet()
        assertEquals(setOf(1003), deleted.updatedProducts)

        val lists = source.fetchSingle().blockingGet()
        val mine = lists.single { it.shoppingListItem.id == list.id }
        assertEquals("Weekend", mine.shoppingListItem.name)
        assertEquals(listOf(Product(1003, 1)), mine.products)

        // A second list of the same name is refused, as a shopping list error.
        val refused = source.createShoppingListItem("Weekend").test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(refused.errors().single() is ShoppingListException)
    }
}
