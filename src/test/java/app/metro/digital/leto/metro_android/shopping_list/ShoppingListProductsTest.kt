package app.metro.digital.leto.metro_android.shopping_list

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.product_details.ComposeScreen.nodes
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui.AddToShoppingListBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.shopping_list.items.presentation.ShoppingListFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.ui.AddToBasketBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.ListNotFoundFragment
import app.metro.digital.leto.metro_android.shopping_list.router.ShoppingListNavigation
import app.metro.digital.leto.metro_android.shopping_list.settings.ui.ShoppingListSettingsBottomSheetDialog
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Resource
import backend.BackendRule
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BasketResponse
import unnamed.ShoppingListNavAction
import unnamed.ShoppingListRepository
import www.metro.com.R

/**
 * One list's products screen (ShoppingListProductsFragment), reached as a customer reaches it: the
 * add-to-list sheet's lists button opens the lists screen, a tap on a list opens its products (its
 * bar's settings icon opens the list's settings sheet). The
 * screen shows the list's products with their quantities in the list (the products API's data for
 * the customer's store); the row's plus and the quantity typed by hand change the quantity in the list; the products start
 * chosen, "select all" clears the choice, and the chosen products are deleted from the list after
 * the warning dialog's answer; "add to basket" puts the chosen products into the basket with their
 * quantities in the list and opens the basket tab; a basket that already holds products asks first
 * whether to keep them (the add-to-basket question). A list the server no longer has opens the
 * not-found screen.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListProductsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val repository get() = GlobalContext.get().get<ShoppingListRepository>()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it).asSequence() }.toList()
        else -> emptyList()
    }

    private fun withText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> view.children.firstNotNullOfOrNull { withText(it, text) }
        else -> null
    }

    private fun NavHostFragment.productsScreen() =
        childFragmentManager.fragments.filterIsInstance<ShoppingListProductsFragment>().firstOrNull()

    private fun NavHostFragment.productRow(name: String): View? {
        val list = productsScreen()?.view?.findViewById<RecyclerView>(R.id.rvContent) ?: return null
        return laidOut(list).children.firstOrNull { name in texts(it) }
    }

    /** The list laid out tall enough for all its rows. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
        return list
    }

    /**
     * Every product of the list chosen: the products start chosen when the list's articles are known
     * before its first page (the two arrive in either order); otherwise "select all" chooses them.
     */
    private fun chooseAll(host: NavHostFragment) {
        val selectAll = { host.productsScreen()!!.requireView().findViewById<CheckBox>(R.id.checkboxSelectAll) }
        SignedInCustomer.idle()
        if (!selectAll().isChecked) {
            Thread.sleep(300)
            selectAll().performClick()
            SignedInCustomer.await { selectAll().isChecked }
        }
    }

    private fun articles(listId: Int) =
        repository.getShoppingList(listId).blockingFirst().products.associate { it.article to it.qty }

    /**
     * From the add-to-list sheet of a product: the lists button, then the list named [name] (the
     * lists screen leaves out the customer's default list, the first one made: the test makes one).
     */
    private fun openList(name: String): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInCustomer.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        ShoppingListNavAction(ShoppingListProductInfo(1005, 109.0), null).navigate(host.navController)
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<AddToShoppingListBottomSheetDialog>().firstOrNull() }
        SignedInCustomer.await { sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 1 }
        sheet()!!.requireView().findViewById<View>(R.id.btnGoToLists).performClick()
        val row = {
            host.childFragmentManager.fragments.filterIsInstance<ShoppingListFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.shoppingListContentRv)?.let(::laidOut)?.children
                ?.firstOrNull { it.findViewById<TextView>(R.id.shoppingListName)?.text?.toString() == name }
        }
        SignedInCustomer.await { row() != null }
        row()!!.performClick()
        SignedInCustomer.await { host.productsScreen() != null }
        return host
    }

    @Test
    fun aListShowsItsProducts() {
        SignedInCustomer.signIn()
        repository.createList("Every day").blockingGet()
        val list = repository.createList("Breakfast").blockingGet()
        repository.updateItems(1001, 2, list.id).blockingAwait()
        repository.updateItems(1003, 1, list.id).blockingAwait()
        val host = openList("Breakfast")

        SignedInCustomer.await { host.productRow("Milk 3.2% 1 l") != null && host.productRow("Cheese Gouda 300 g") != null }
        assertTrue(host.productRow("Milk 3.2% 1 l") != null)
        assertTrue(host.productRow("Cheese Gouda 300 g") != null)
        assertEquals("Breakfast", host.productsScreen()!!.requireView().findViewById<app.metro.ds.navbar.MetroNavBar>(R.id.navBar).title.toString())
        // The bar's settings icon opens the list's settings sheet.
        host.productsScreen()!!.requireView().findViewById<View>(R.id.navBarRightIcon).performClick()
        SignedInCustomer.await { host.childFragmentManager.fragments.any { it is ShoppingListSettingsBottomSheetDialog } }
        assertTrue(host.childFragmentManager.fragments.any { it is ShoppingListSettingsBottomSheetDialog })
    }

    @Test
    fun quantityChangesAndChosenProductsAreDeleted() {
        SignedInCustomer.signIn()
        repository.createList("Weekend").blockingGet()
        val list = repository.createList("Pasta night").blockingGet()
        repository.updateItems(1004, 1, list.id).blockingAwait()
        repository.updateItems(1005, 3, list.id).blockingAwait()
        val host = openList("Pasta night")
        SignedInCustomer.await { host.productRow("Spaghetti 500 g") != null }

        // The row's plus: one more spaghetti in the list.
        withText(host.productRow("Spaghetti 500 g")!!, "+")!!.performClick()
        SignedInCustomer.await { articles(list.id)[1004] == 2 }
        assertEquals(mapOf(1004 to 2, 1005 to 3), articles(list.id))
        // A tap on the row's count opens the quantity typed by hand under the list; the number confirmed with the
        // keyboard's Done becomes the quantity in the list.
        val stepper = host.productRow("Spaghetti 500 g")!!.findViewById<ViewGroup>(R.id.basketControls).getChildAt(1) as ViewGroup
        stepper.getChildAt(1).performClick()
        val input = host.productsScreen()!!.requireView().findViewById<ComposeView>(R.id.manualInputComposeView)
        val field = { nodes(input).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        SignedInCustomer.await { field() != null }
        checkNotNull(field()!!.config[SemanticsActions.SetText].action).invoke(AnnotatedString("4"))
        SignedInCustomer.idle()
        checkNotNull(field()!!.config[SemanticsActions.OnImeAction].action).invoke()
        SignedInCustomer.await { articles(list.id)[1004] == 4 }
        assertEquals(mapOf(1004 to 4, 1005 to 3), articles(list.id))

        // "Select all" chooses every product, again clears the choice; then penne is chosen and
        // deleted after the warning.
        val checked = { name: String -> host.productRow(name)?.findViewById<CheckBox>(R.id.checkBox)?.isChecked }
        chooseAll(host)
        assertEquals(true, checked("Penne 500 g"))
        // The screen takes one tap in 300 ms (real time), as a person taps.
        Thread.sleep(300)
        host.productsScreen()!!.requireView().findViewById<View>(R.id.checkboxSelectAll).performClick()
        SignedInCustomer.await { checked("Penne 500 g") == false && checked("Spaghetti 500 g") == false }
        Thread.sleep(300)
        host.productRow("Penne 500 g")!!.findViewById<CheckBox>(R.id.checkBox).performClick()
        SignedInCustomer.await { checked("Penne 500 g") == true }
        assertEquals(false, checked("Spaghetti 500 g"))
        host.productsScreen()!!.requireView().findViewById<View>(R.id.btnDelete).performClick()
        SignedInCustomer.await { host.productsScreen()!!.childFragmentManager.findFragmentByTag("InfoDialogFragment") != null }
        SignedInCustomer.confirmDialog(host.productsScreen()!!)
        SignedInCustomer.await { articles(list.id).keys == setOf(1004) }
        assertEquals(mapOf(1004 to 4), articles(list.id))
    }

    @Test
    fun aListIsPutIntoTheBasket() {
        SignedInCustomer.signIn()
        repository.createList("Always").blockingGet()
        val list = repository.createList("Coffee break").blockingGet()
        repository.updateItems(1006, 2, list.id).blockingAwait()
        val host = openList("Coffee break")
        SignedInCustomer.await { host.productRow("Coffee beans 1 kg") != null }

        // "Add to basket" puts the chosen products (all of them) into the basket, each with its
        // quantity in the list, and opens the basket tab.
        chooseAll(host)
        Thread.sleep(300)
        host.productsScreen()!!.requireView().findViewById<View>(R.id.btnAddToBasket).performClick()
        val bottomMenu = host.requireActivity().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomMenu)
        SignedInCustomer.await { bottomMenu.selectedItemId == R.id.basket_graph }
        assertEquals(R.id.basket_graph, bottomMenu.selectedItemId)
        // The program sends the counts to the basket API a second after the last change (its debounce).
        fun coffee() = GlobalContext.get().get<BasketInteractor>().fetchBasket().timeout(10, TimeUnit.SECONDS).blockingGet()
            .articles.singleOrNull { it.product?.article == 1006 }?.count
        SignedInCustomer.await { coffee() == 2 }
        assertEquals(2, coffee())
    }

    @Test
    fun aBasketThatHoldsProductsIsAskedAboutFirst() {
        SignedInCustomer.signIn()
        // The first list a customer makes is the default one, which the lists screen leaves out.
        repository.createList("Holidays").blockingGet()
        val list = repository.createList("Tea time").blockingGet()
        repository.updateItems(1006, 2, list.id).blockingAwait()
        val host = openList("Tea time")
        SignedInCustomer.await { host.productRow("Coffee beans 1 kg") != null }
        // Milk is put into the basket as a product's basket button does; the basket API answers a
        // second later (the counts' debounce), and the screen follows the basket's answers.
        val counts = GlobalContext.get().get<ProductsCountInteractor>()
        counts.setProductCount(1001, 89f, 1).blockingAwait()
        fun basketArticles() = GlobalContext.get().get<BasketInteractor>().fetchBasket().timeout(10, TimeUnit.SECONDS).blockingGet()
            .articles.associate { it.product?.article to it.count }
        val milkInBasket = {
            (counts.basketResultRelay.value as? Resource.Data<Optional<BasketResponse>>)
                ?.value?.toNullable()?.products.orEmpty().any { it.article == 1001 }
        }
        SignedInCustomer.await(milkInBasket)
        assertEquals(1, basketArticles()[1001])

        // "Add to basket" asks first; "clear the basket first", then "ready": the basket holds the
        // list's products alone, and the basket tab opens.
        chooseAll(host)
        // The screens drop a tap that comes within 300 ms of the one before.
        Thread.sleep(500)
        host.productsScreen()!!.requireView().findViewById<View>(R.id.btnAddToBasket).performClick()
        val question = { host.childFragmentManager.fragments.filterIsInstance<AddToBasketBottomSheetDialog>().firstOrNull()?.view }
        SignedInCustomer.await { question() != null }
        question()!!.findViewById<View>(R.id.rbClear).performClick()
        SignedInCustomer.idle()
        Thread.sleep(500)
        question()!!.findViewById<View>(R.id.btnReady).performClick()
        val bottomMenu = host.requireActivity().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomMenu)
        SignedInCustomer.await { bottomMenu.selectedItemId == R.id.basket_graph }
        assertEquals(R.id.basket_graph, bottomMenu.selectedItemId)
        SignedInCustomer.await { basketArticles() == mapOf(1006 to 2) }
        assertEquals(mapOf(1006 to 2), basketArticles())
    }

    @Test
    fun aListThatNoLongerExistsOpensTheNotFoundScreen() {
        SignedInCustomer.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInCustomer.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // The lists' router opens the products of a list the server does not have.
        host.navController.navigate(R.id.shopping_list_graph, bundleOf("navigation" to ShoppingListNavigation.ShoppingListProducts(99_999)))
        val notFound = { host.childFragmentManager.fragments.filterIsInstance<ListNotFoundFragment>().firstOrNull() }
        SignedInCustomer.await { notFound()?.view != null }
        assertTrue(notFound()?.view?.let(::texts).orEmpty().contains(host.getString(R.string.shopping_list_not_found)))
        // Its bar's back closes it.
        notFound()!!.requireView().findViewById<View>(R.id.navBarLeftIcon).performClick()
        SignedInCustomer.await { notFound() == null }
        assertTrue(notFound() == null)
    }
}
