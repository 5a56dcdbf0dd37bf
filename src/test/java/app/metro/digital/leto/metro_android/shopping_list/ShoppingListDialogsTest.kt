package app.metro.digital.leto.metro_android.shopping_list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.shopping_list.create_new.CreateNewShoppingListBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.create_new.NewShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.delete_list.DeleteShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.delete_list.ui.DeleteShoppingListDialog
import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ShoppingListRepository
import www.metro.com.R

/**
 * The lists' dialogs as the lists' settings sheet opens them (the sheet is not in the build yet: the
 * tests open the graph's destinations with the params it gives). The name dialog
 * (CreateNewShoppingListBottomSheetDialog) opened to rename a list shows its name; the typed name is
 * saved on the server and in the stored lists, and the dialog closes. The delete dialog deletes the
 * list once confirmed; opened to clear a list, it empties the list and keeps it. (The stand-in's lists
 * outlive a test class: the names here are used by no other test.)
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListDialogsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val repository get() = GlobalContext.get().get<ShoppingListRepository>()

    /** Signs in, starts the main activity and opens [destination] with [params]; gives the nav host. */
    private fun open(destination: Int, params: Parcelable): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInCustomer.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        host.navController.navigate(destination, Bundle().apply { putParcelable("params", params) })
        SignedInCustomer.idle()
        return host
    }

    private inline fun <reified T : Fragment> NavHostFragment.dialog(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun name(listId: Int) = repository.getShoppingList(listId).blockingFirst().shoppingListItem.name

    @Test
    fun listIsRenamedWithTheTypedName() {
        SignedInCustomer.signIn()
        val list = repository.createList("Birthday").blockingGet()
        val host = open(R.id.createNewShoppingListBottomSheetDialog, NewShoppingListParams.Rename(list.id, list.name))
        val dialog = host.dialog<CreateNewShoppingListBottomSheetDialog>()!!
        val name = dialog.requireView().findViewById<EditText>(R.id.editTextName)
        assertEquals("Birthday", name.text.toString())

        name.setText("Birthday party")
        dialog.requireView().findViewById<View>(R.id.btnCreate).performClick()
        SignedInCustomer.await { host.dialog<CreateNewShoppingListBottomSheetDialog>() == null }
        assertEquals(null, host.dialog<CreateNewShoppingListBottomSheetDialog>())
        assertEquals("Birthday party", name(list.id))
        repository.updateShoppingListsCache().blockingAwait()
        assertEquals("Birthday party", name(list.id))
    }

    @Test
    fun listIsDeletedOnceConfirmedAndClearedListIsKept() {
        SignedInCustomer.signIn()
        val dacha = repository.createList("Cottage").blockingGet()
        val party = repository.createList("New Year").blockingGet()
        repository.updateItems(1001, 2, party.id).blockingAwait()
        repository.updateItems(1003, 1, party.id).blockingAwait()

        val host = open(R.id.deleteShoppingListDialog, DeleteShoppingListParams.Delete(dacha.id))
        val delete = host.dialog<DeleteShoppingListDialog>()!!
        val view = delete.requireView()
        assertEquals(delete.getString(R.string.shopping_list_settings_delete_title), view.findViewById<TextView>(R.id.dialogTitle).text.toString())
        view.findViewById<View>(R.id.dialogButton).performClick()
        SignedInCustomer.await { host.dialog<DeleteShoppingListDialog>() == null }
        repository.updateShoppingListsCache().blockingAwait()
        assertFalse(repository.getCachedFlow().blockingFirst().any { it.shoppingListItem.id == dacha.id })

        host.navController.navigate(R.id.deleteShoppingListDialog, Bundle().apply { putParcelable("params", DeleteShoppingListParams.Clear(party.id)) })
        SignedInCustomer.idle()
        host.dialog<DeleteShoppingListDialog>()!!.requireView().findViewById<View>(R.id.dialogButton).performClick()
        SignedInCustomer.await { repository.getShoppingList(party.id).blockingFirst().products.isEmpty() }
        assertEquals(emptyList<Product>(), repository.getShoppingList(party.id).blockingFirst().products)
        repository.updateShoppingListsCache().blockingAwait()
        val kept = repository.getCachedFlow().blockingFirst().single { it.shoppingListItem.id == party.id }
        assertEquals("New Year" to emptyList<Product>(), kept.shoppingListItem.name to kept.products)
    }
}
