package app.metro.digital.leto.metro_android.shopping_list

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui.AddToShoppingListBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.create_new.CreateNewShoppingListBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.shopping_list.items.presentation.ShoppingListFragment
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ShoppingListNavAction
import unnamed.ShoppingListRepository
import www.metro.com.R

/**
 * The add-to-list sheet (AddToShoppingListBottomSheetDialog in add_to_shopping_list_graph), opened for
 * a product with the program's ShoppingListNavAction as the product lists do: it lists the "new list"
 * row and the customer's lists; a tap on a list puts the product into it (on the server and in the
 * stored lists) and checks the row, a second tap takes it out again. The "new list" row opens the list
 * name dialog through the lists' graph; the list made there gets the product, and the sheet is back with
 * the new list checked. Its lists button opens the lists screen (ShoppingListFragment) with the
 * customer's lists, whose plus opens the list name dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AddToShoppingListTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val repository get() = GlobalContext.get().get<ShoppingListRepository>()

    private fun NavHostFragment.row(name: String): View? {
        val sheet = childFragmentManager.fragments.filterIsInstance<AddToShoppingListBottomSheetDialog>().firstOrNull() ?: return null
        val rows = sheet.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
        return rows.children.firstOrNull { it.findViewById<TextView>(R.id.tvName)?.text?.toString() == name }
    }

    private fun open(product: Int): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInCustomer.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        ShoppingListNavAction(ShoppingListProductInfo(product, 89.90), null).navigate(host.navController)
        return host
    }

    private fun articles(listId: Int) = repository.getShoppingList(listId).blockingFirst().products.map { it.article }

    @Test
    fun productIsPutIntoAListAndTakenOut() {
        SignedInCustomer.signIn()
        repository.createList("Daily").blockingGet()
        val list = repository.createList("Barbecue").blockingGet()
        val host = open(1001)
        SignedInCustomer.await { host.row("Barbecue") != null }
        assertTrue(host.row(host.getString(R.string.new_list)) != null)

        host.row("Barbecue")!!.performClick()
        SignedInCustomer.await { host.row("Barbecue")?.findViewById<CheckBox>(R.id.checkBoxSelected)?.isChecked == true }
        assertEquals(listOf(1001), articles(list.id))

        // The sheet takes one tap in 300 ms (real time), as a person taps.
        Thread.sleep(300)
        host.row("Barbecue")!!.performClick()
        SignedInCustomer.await { host.row("Barbecue")?.findViewById<CheckBox>(R.id.checkBoxSelected)?.isChecked == false }
        assertEquals(emptyList<Int>(), articles(list.id))
    }

    @Test
    fun newListMadeFromTheSheetGetsTheProduct() {
        SignedInCustomer.signIn()
        repository.createList("Weekdays").blockingGet()
        val host = open(1003)
        SignedInCustomer.await { host.row(host.getString(R.string.new_list)) != null }
        host.row(host.getString(R.string.new_list))!!.performClick()
        val nameDialog = { host.childFragmentManager.fragments.filterIsInstance<CreateNewShoppingListBottomSheetDialog>().firstOrNull() }
        SignedInCustomer.await { nameDialog() != null }
        nameDialog()!!.requireView().findViewById<EditText>(R.id.editTextName).setText("Cheese board")
        nameDialog()!!.requireView().findViewById<View>(R.id.btnCreate).performClick()

        SignedInCustomer.await { host.row("Cheese board")?.findViewById<CheckBox>(R.id.checkBoxSelected)?.isChecked == true }
        val made = repository.getCachedFlow().blockingFirst().single { it.shoppingListItem.name == "Cheese board" }
        assertEquals(listOf(1003), made.products.map { it.article })
    }

    @Test
    fun listsButtonOpensTheCustomersLists() {
        SignedInCustomer.signIn()
        repository.createList("Picnic").blockingGet()
        val host = open(1001)
        SignedInCustomer.await { host.row("Picnic") != null }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AddToShoppingListBottomSheetDialog>().single()
        sheet.requireView().findViewById<View>(R.id.btnGoToLists).performClick()

        // The lists screen shows the customer's lists (the default list aside), each by its name.
        val names = {
            host.childFragmentManager.fragments.filterIsInstance<ShoppingListFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.shoppingListContentRv)?.children
                ?.mapNotNull { it.findViewById<TextView>(R.id.shoppingListName)?.text?.toString() }?.toList()
        }
        SignedInCustomer.await { names()?.contains("Picnic") == true }

        // The bar's plus opens the list name dialog for a new list.
        val lists = host.childFragmentManager.fragments.filterIsInstance<ShoppingListFragment>().single()
        lists.requireView().findViewById<View>(R.id.navBarRightIcon).performClick()
        SignedInCustomer.await { host.childFragmentManager.fragments.any { it is CreateNewShoppingListBottomSheetDialog } }
    }
}
