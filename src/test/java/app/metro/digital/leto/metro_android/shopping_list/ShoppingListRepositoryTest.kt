package app.metro.digital.leto.metro_android.shopping_list

import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.shopping_list.data.datasource.ShoppingListsApolloDataSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListRuntime
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListStoreBuilder
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ShoppingListInitializer
import unnamed.ShoppingListReducer
import unnamed.ShoppingListRepository
import unnamed.SideEffect2
import java.util.concurrent.TimeUnit

/**
 * The shopping lists' repository from Koin, over the stand-in and the lists' Room tables: a list made,
 * products added, one removed by quantity 0 and one deleted, the list deleted; a refresh brings the
 * server's lists into the local copy; a change the server refuses changes nothing locally. The lists
 * screen's store offers a shared list found by its hash and, once accepted, adds it and opens it.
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
    fun sharedListIsOfferedByItsHashAndOpensOnceAccepted() {
        SignedInCustomer.signIn()
        val server = GlobalContext.get().get<ShoppingListsApolloDataSource>()
        val shared = server.createShoppingListItem("Barbecue").blockingGet()
        server.addProductToShoppingList(1004, 2, shared.id).blockingGet()
        server.startSharingList(shared.id).blockingGet()

        // The lists screen's store for a shared list's hash, as its presenter builds it.
        val store = ShoppingListStoreBuilder(ShoppingListReducer(), ShoppingListInitializer(), ShoppingListRuntime(repository))
            .create(shared.hash)
        val effects = store.stateMachine.sideEffects.test()
        val binding = store.bind()
        // The list found by its hash is offered by its name.
        effects.awaitCount(1).assertNoErrors()
        val offer = effects.values().first() as SideEffect2.ShowAcceptDialog
        assertEquals("Barbecue", offer.message?.getAsString(RuntimeEnvironment.getApplication()))

        // Accepted, it joins the customer's lists with its products and opens.
        store.dispatch(ShoppingListEvent.UiEvent.OnAcceptShoppingListClicked(offer.hash))
        SignedInCustomer.await { effects.values().lastOrNull() is SideEffect2.NavigateToProducts }
        effects.assertNoErrors()
        assertEquals(SideEffect2.NavigateToProducts(shared.id), effects.values().last())
        assertEquals(listOf(Product(1004, 2)), repository.getShoppingList(shared.id).blockingFirst().products)
        binding.dispose()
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
