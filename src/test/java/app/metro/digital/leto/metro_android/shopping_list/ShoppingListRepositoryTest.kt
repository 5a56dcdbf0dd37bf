package app.metro.digital.leto.metro_android.shopping_list

import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.shopping_list.data.datasource.ShoppingListsApolloDataSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListCommand
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent.ResultEvent
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListRuntime
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.Resource
import unnamed.ShoppingListRepository
import java.util.concurrent.TimeUnit

/**
 * The shopping lists' repository from Koin, over the stand-in and the lists' Room tables: a list made,
 * products added, one removed by quantity 0 and one deleted, the list deleted; a refresh brings the
 * server's lists into the local copy; a change the server refuses changes nothing locally. The lists
 * screen's command side (ShoppingListRuntime) finds a shared list by its hash and adds it.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListRepositoryTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val repository get() = GlobalContext.get().get<ShoppingListRepository>()

    private fun storedLists() = repository.getCachedFlow().blockingFirst()

    @Test
    fun listIsMadeFilledEmptiedAndDeleted() {
        SignedInCustomer.signIn()
        val list = repository.createList("Picnic").blockingGet()
        assertEquals(listOf("Picnic"), storedLists().map { it.shoppingListItem.name })

        repository.updateItems(1001, 2, list.id).blockingAwait()
        repository.updateItems(1003, 1, list.id).blockingAwait()
        repository.updateItems(1005, 4, list.id).blockingAwait()
        repository.updateItems(1003, 0, list.id).blockingAwait()
        repository.deleteProducts(list.id, listOf(1005)).blockingAwait()
        assertEquals(listOf(Product(1001, 2)), repository.getShoppingList(list.id).blockingFirst().products)

        repository.renameList(list.id, "Garden").blockingAwait()
        repository.deleteListById(ShoppingListId.Id(list.id)).blockingAwait()
        assertFalse(storedLists().any { it.shoppingListItem.id == list.id })
        // The server's copy went too: a refresh does not bring it back.
        repository.updateShoppingListsCache().blockingAwait()
        assertFalse(storedLists().any { it.shoppingListItem.id == list.id })
    }

    @Test
    fun refusedChangeLeavesTheStoredLists() {
        SignedInCustomer.signIn()
        repository.createList("Dacha").blockingGet()
        val before = storedLists()
        // A second list of the same name is refused by the server: nothing is stored.
        repository.createList("Dacha").test().awaitDone(10, TimeUnit.SECONDS).assertError(ShoppingListException::class.java)
        assertEquals(before, storedLists())
    }

    @Test
    fun sharedListIsFoundAndAddedByItsHash() {
        SignedInCustomer.signIn()
        val server = GlobalContext.get().get<ShoppingListsApolloDataSource>()
        val shared = server.createShoppingListItem("Barbecue").blockingGet()
        server.addProductToShoppingList(1004, 2, shared.id).blockingGet()
        server.startSharingList(shared.id).blockingGet()

        val runtime = ShoppingListRuntime(repository)
        val events = runtime.events().test()
        runtime.dispatch(ShoppingListCommand.FetchShoppingListShortInfo(shared.hash))
        runtime.dispatch(ShoppingListCommand.AddShoppingList(shared.hash))
        events.awaitCount(4).assertNoErrors()
        val found = events.values().filterIsInstance<ResultEvent.OnFetchShoppingListResultReached>().map { it.result }
        assertEquals("Barbecue", (found.last() as Resource.Success).data.name)
        val added = events.values().filterIsInstance<ResultEvent.OnShoppingListAdded>().map { it.item }
        assertEquals(shared.id, (added.last() as Resource.Success).data)
        assertEquals(listOf(Product(1004, 2)), repository.getShoppingList(shared.id).blockingFirst().products)
    }

    @Test
    fun refreshReplacesStoredListsWithTheServers() {
        SignedInCustomer.signIn()
        val server = GlobalContext.get().get<ShoppingListsApolloDataSource>()
        val made = server.createShoppingListItem("Elsewhere").blockingGet()
        server.addProductToShoppingList(1002, 3, made.id).blockingGet()

        repository.updateShoppingListsCache().blockingAwait()
        val stored = storedLists().single { it.shoppingListItem.id == made.id }
        assertEquals("Elsewhere", stored.shoppingListItem.name)
        assertEquals(listOf(Product(1002, 3)), stored.products)
        assertEquals(storedLists().map { it.shoppingListItem }, repository.observeLists().blockingFirst())
    }
}
