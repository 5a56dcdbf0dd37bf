package app.metro.digital.leto.metro_android.recipes_flow

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.RecipesDestinations
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import backend.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AddressState
import java.util.concurrent.TimeUnit
import unnamed.DeliveryRepository2
import unnamed.ShopRepository
import www.metro.com.R

/**
 * The recipes link (metro://recipes) opens the recipes graph, whose router opens the list of the
 * customer's shop's recipes; the filter button opens the filter screen with the shop's filters, a
 * value chosen there counts the recipes that match, and apply narrows the list to them.
 */
@RunWith(RobolectricTestRunner::class)
class RecipesJobTest {

    /**
     * A static class rule: one backend serves every test in the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun recipesAreListedAndFiltered() {
        // Store 10 with id and storeId alike; the recipe counts below are this store's.
        val shop = ShopModel(id = 10, storeId = 10, name = "Store North", address = "1 North Street")
        // The Koin binding for DeliveryRepository2 is cast to ShopRepository to reach
        // saveUserBasket and selectShop; the cast fails if the binding has another type.
        val shops = GlobalContext.get().get<DeliveryRepository2>() as ShopRepository
        // andThen runs the address save before the shop selection, and blockingAwait finishes both
        // before the activity is built, so the start reads the chosen shop.
        shops.saveUserBasket(AddressState.LocalAddress(shop)).andThen(shops.selectShop(shop)).blockingAwait()
        // The link is the activity's launch intent, so the recipes graph opens without any tap.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("metro://recipes"))).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // Null while no fragment is primary or its view is not yet created; the helpers below pass
        // that null on, so the polls simply keep waiting.
        fun screen(): View? = host.childFragmentManager.primaryNavigationFragment?.view
        // Counts the adapter's items, not the laid-out rows, so it does not depend on layout.
        fun recipes() = screen()?.findViewById<RecyclerView>(R.id.recyclerRecipes)?.adapter?.itemCount

        // Store 10's three recipes.
        backend.idleUntil(java.time.Duration.ofSeconds(60)) { host.navController.currentDestination?.id == R.id.recipesFragment && recipes() == 3 }

        // The filter button opens the filter screen, which the next poll waits for.
        screen()!!.findViewById<View>(R.id.buttonFilter).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipesFilterFragment }
        fun list(id: Int) = screen()?.findViewById<RecyclerView>(id)
        // Only the rows attached to the filter list; empty while the list is missing.
        fun rows() = list(R.id.recyclerFilters)?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }.orEmpty()
        // Returns the first Chip, across rows, in a row's value group whose text equals name. Rows
        // without a group are skipped, and every child of a group is cast to Chip.
        fun chip(name: String): Chip? = rows().firstNotNullOfOrNull { row ->
            row.findViewById<ChipGroup>(R.id.chipGroupValues)?.let { group ->
                (0 until group.childCount).map { group.getChildAt(it) as Chip }.firstOrNull { it.text == name }
            }
        }
        fun apply() = screen()!!.findViewById<TextView>(R.id.buttonApply)
        // The expected label comes from the same plural resource, with the count as both quantity
        // and argument, so it follows whatever wording the locale picks.
        fun showRecipes(count: Int) = activity.resources.getQuantityString(R.plurals.show_recipes_count, count, count)
        backend.idleUntil { chip("Italian") != null }
        chip("Italian")!!.performClick()
        // Choosing Italian makes apply show the label for 2 recipes.
        backend.idleUntil { apply().text == showRecipes(2) }

        apply().performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipesFragment && recipes() == 2 }
        // The dot on the filter button shows once a filter is applied.
        assertEquals(View.VISIBLE, screen()!!.findViewById<View>(R.id.iconDotFilter).visibility)

        // Store 10's eleven ingredients: their row shows ten and "all values", which opens the values screen; the
        // eleventh, found by its name there and chosen, comes back to the filter screen's count and then to the list.
        screen()!!.findViewById<View>(R.id.buttonFilter).performClick()
        // Reopened, the filter screen keeps the choice: Italian is there and apply still shows 2.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipesFilterFragment && chip("Italian") != null && apply().text == showRecipes(2) }
        // Clear drops the choice, and the label returns to all 3 recipes.
        screen()!!.findViewById<View>(R.id.buttonClear).performClick()
        backend.idleUntil { apply().text == showRecipes(3) }
        // Scrolling brings the ingredients row among the attached children, where rows() can see
        // it.
        list(R.id.recyclerFilters)!!.scrollToPosition(2)
        // Found by the row's name text; null until that row is bound.
        fun allIngredients() = rows().firstOrNull { it.findViewById<TextView>(R.id.textFilterName).text == "Ингредиенты" }?.findViewById<View>(R.id.buttonAllValues)
        backend.idleUntil { allIngredients()?.visibility == View.VISIBLE }
        allIngredients()!!.performClick()
        // The values screen lists all 11 ingredients.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipesFilterValuesFragment && list(R.id.recyclerFilters)?.adapter?.itemCount == 11 }
        // Setting the search text directly filters the list; the poll waits for one item in the
        // adapter and one attached row before that row is clicked.
        screen()!!.findViewById<TextView>(R.id.textSearch).text = "caramel"
        backend.idleUntil { list(R.id.recyclerFilters)?.let { it.adapter?.itemCount == 1 && it.childCount == 1 } == true }
        // The click chooses the value, and the values screen's apply returns to the filter screen.
        list(R.id.recyclerFilters)!!.getChildAt(0).performClick()
        apply().performClick()
        // With the ingredient chosen, apply shows 1 recipe.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipesFilterFragment && apply().text == showRecipes(1) }
        apply().performClick()
        // Back on the list, only that recipe remains.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipesFragment && recipes() == 1 }
    }

    @Test
    fun aRecipeOpensWithItsIngredientsForThePortionsChosen() {
        val shop = ShopModel(id = 10, storeId = 10, name = "Store North", address = "1 North Street")
        val shops = GlobalContext.get().get<DeliveryRepository2>() as ShopRepository
        shops.saveUserBasket(AddressState.LocalAddress(shop)).andThen(shops.selectShop(shop)).blockingAwait()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("metro://recipes"))).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        fun screen(): View? = host.childFragmentManager.primaryNavigationFragment?.view
        fun list(id: Int) = screen()?.findViewById<RecyclerView>(id)
        // Waits for at least one attached row, which getChildAt(0) needs.
        backend.idleUntil(java.time.Duration.ofSeconds(60)) { (list(R.id.recyclerRecipes)?.childCount ?: 0) > 0 }

        // The first row opens Pasta carbonara's details.
        list(R.id.recyclerRecipes)!!.getChildAt(0).performClick()
        // The details are ready once the ingredients adapter holds its 2 items.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipeDetailsFragment && list(R.id.ingredientsRecyclerView)?.adapter?.itemCount == 2 }
        assertEquals("Pasta carbonara", screen()!!.findViewById<TextView>(R.id.recipeNameTextView).text.toString())
        // Pairs each attached row's ingredient name with its amount. trim strips the spaces around
        // the amount, so the startsWith checks below see its first digit.
        fun ingredients() = list(R.id.ingredientsRecyclerView)!!.let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.textIngredient).text.toString() to
                rows.getChildAt(it).findViewById<TextView>(R.id.countIngredient).text.toString().trim() }
        }
        assertEquals(listOf("Spaghetti", "Cheese"), ingredients().map { it.first })

        // Two portions: each ingredient's amount doubles; the minus button goes back to one, not below.
        screen()!!.findViewById<View>(R.id.plusPortionButton).performClick()
        // One plus makes two portions, so every amount must start with 2.
        backend.idleUntil { ingredients().all { it.second.startsWith("2") } }
        // Two minus clicks from two portions: the first gives one, and the second must leave it at
        // one.
        screen()!!.findViewById<View>(R.id.minusPortionButton).performClick()
        screen()!!.findViewById<View>(R.id.minusPortionButton).performClick()
        backend.idleUntil { ingredients().all { it.second.startsWith("1") } }
        // The portion label must equal the plural resource for 1.
        assertEquals(screen()!!.resources.getQuantityString(R.plurals.portion_count_ru, 1, 1),
            screen()!!.findViewById<TextView>(R.id.portionCountTextView).text.toString())

        // The nav bar's back arrow and title (its layout's), and the arrow goes back to the list.
        val back = screen()!!.findViewById<android.widget.ImageView>(R.id.navBarLeftIcon)
        // isShown holds only if the icon and all its ancestors are visible and attached.
        assertTrue(back.isShown && back.drawable != null)
        assertTrue(screen()!!.findViewById<TextView>(R.id.navBarTitle).text.isNotBlank())
        // The arrow returns to the recipes list.
        back.performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipesFragment }

        // Iced latte, the third recipe, takes half a bottle of milk: its row shows the half (with the decimal comma of
        // the program's Russian locale), not "0 bottle".
        backend.idleUntil { list(R.id.recyclerRecipes)?.apply { scrollToPosition(2) }?.findViewHolderForAdapterPosition(2) != null }
        // The poll above scrolled until a holder existed for position 2, so its item view can be
        // clicked.
        list(R.id.recyclerRecipes)!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Waits for the Iced latte details with more than one ingredient row, since the second row
        // is read.
        backend.idleUntil { screen()?.findViewById<TextView>(R.id.recipeNameTextView)?.text?.toString() == "Iced latte" && ingredients().size > 1 }
        // The second ingredient is the milk, with its amount as the row shows it.
        assertEquals("Milk" to "0,5 bottle", ingredients()[1])
        // Back to the list again before the back-stack checks.
        screen()!!.findViewById<android.widget.ImageView>(R.id.navBarLeftIcon).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipesFragment }

        // Back from the list returns to the hub under it (the recipes router is gone), also when the recipes
        // open again as the link opens them (RecipesDestinations, with its popUpTo of the router).
        activity.onBackPressedDispatcher.onBackPressed()
        // A system back from the list lands on the hub.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.hubFragment }
        // Opens the recipes through RecipesDestinations, as the link does, to check the back stack
        // that this path builds.
        host.navController.navigate(RecipesDestinations.route())
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipesFragment }
        // Back again must skip any router and land on the hub.
        activity.onBackPressedDispatcher.onBackPressed()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.hubFragment }
    }

    @Test
    fun aRecipesIngredientsArePutIntoTheBasket() {
        // The customer is signed in before the activity is built.
        SignedInCustomer.signIn()
        val shop = ShopModel(id = 10, storeId = 10, name = "Store North", address = "1 North Street")
        val shops = GlobalContext.get().get<DeliveryRepository2>() as ShopRepository
        shops.saveUserBasket(AddressState.LocalAddress(shop)).andThen(shops.selectShop(shop)).blockingAwait()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("metro://recipes"))).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        fun screen(): View? = host.childFragmentManager.primaryNavigationFragment?.view
        fun list(id: Int) = screen()?.findViewById<RecyclerView>(id)
        backend.idleUntil(java.time.Duration.ofSeconds(60)) { (list(R.id.recyclerRecipes)?.childCount ?: 0) > 0 }
        list(R.id.recyclerRecipes)!!.getChildAt(0).performClick()
        // Waits for the details screen with its ingredients button shown, since the click needs
        // it.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipeDetailsFragment && screen()?.findViewById<View>(R.id.salesIngredients)?.isShown == true }

        // The recipe's button opens its ingredients as the shop's products, one pack each.
        screen()!!.findViewById<View>(R.id.salesIngredients).performClick()
        // Null until the list exists, so the poll waits through the navigation.
        fun titles() = list(R.id.recyclerReplaces)?.let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.textTitle).text.toString() }
        }
        backend.idleUntil { host.navController.currentDestination?.id == R.id.recipeIngredientsFragment && titles()?.size == 2 }
        // One row per ingredient, in the recipe's order: spaghetti, then cheese.
        assertEquals(listOf("Spaghetti 500 g", "Cheese Gouda 300 g"), titles())
        assertTrue(screen()!!.findViewById<android.widget.ImageView>(R.id.navBarLeftIcon).let { it.isShown && it.drawable != null })

        // One more spaghetti, then all into the basket: the basket tab opens with them.
        val spaghetti = list(R.id.recyclerReplaces)!!.getChildAt(0)
        // The plus on the first row, spaghetti, raises its count from 1 to 2.
        spaghetti.findViewById<View>(R.id.buttonPlus).performClick()
        // The first row is looked up afresh, since the list may rebind it.
        backend.idleUntil { list(R.id.recyclerReplaces)?.getChildAt(0)?.findViewById<TextView>(R.id.textItemCount)?.text == "2" }
        // Adding all ingredients switches the bottom menu to the basket tab.
        screen()!!.findViewById<View>(R.id.buttonAddToBasket).performClick()
        val bottomMenu = activity.findViewById<BottomNavigationView>(R.id.bottomMenu)
        backend.idleUntil { bottomMenu.selectedItemId == R.id.basket_graph }
        // The program sends the counts to the basket API a second after the last change (its debounce).
        fun inBasket() = GlobalContext.get().get<BasketInteractor>().fetchBasket().timeout(10, TimeUnit.SECONDS).blockingGet()
            .articles.filter { it.product?.article in setOf(1003, 1004) }.associate { it.product!!.article to it.count }
        // The basket is fetched on each poll, each fetch bounded by 10 seconds. Article 1004 must
        // hold the 2 packs that the first row got, and 1003 must hold 1. Other articles are
        // ignored.
        backend.idleUntil { inBasket() == mapOf(1004 to 2, 1003 to 1) }
        // Fetched once more, so the assertion states the basket as it ends.
        assertEquals(mapOf(1004 to 2, 1003 to 1), inBasket())
    }
}
