/*
 * Follows one customer from a deep link to a product card through making, renaming and deleting a
 * list. The test signs in through the auth API itself, stores the user, starts MainActivity with
 * the link and waits until the card knows the product sits in several lists, then presses the
 * heart through the view model. From the add-to-list sheet it goes to the lists screen, makes a
 * list in the name dialog, then renames and deletes it from the list's settings sheet. Each step
 * waits with backend.idleUntil on a screen or server condition, and serverNames refreshes from the
 * server on every call, so progress is judged by stored list names.
 */
package app.metro.digital.leto.metro_android.shopping_list

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.code.CorezoidDataCodeSendModel
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui.AddToShoppingListBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.create_new.CreateNewShoppingListBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.delete_list.ui.DeleteShoppingListDialog
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import app.metro.digital.leto.metro_android.shopping_list.items.presentation.ShoppingListFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment
import app.metro.digital.leto.metro_android.shopping_list.settings.ui.ShoppingListSettingsBottomSheetDialog
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.Backend
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.PhoneSmsRequest
import unnamed.ShoppingListRepository
import www.metro.com.R

/**
 * Making, renaming and deleting a list from the card, as the stand-in's second customer (79990000027, whose two lists hold Penne): the card's
 * heart opens the add-to-list sheet, its lists button the lists screen, whose plus makes a list in the name
 * dialog; the new list's settings sheet renames it, then deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListManageJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
        /**
         * The same phone is used for the code request, for reading the code back and for the
         * stored user.
         */
        const val PHONE = "79990000027"
    }

    /**
     * Signing in has an order: a code is requested for the phone, the code read from the backend
     * helper for that phone is sent back, then the user record and family shop are stored through
     * UserInteractor.
     */
    private fun signIn() {
        val koin = GlobalContext.get()
        val api = koin.get<CorezoidRetrofitManager>().startAuthCorezoidApi()
        api.sendOtp(PhoneSmsRequest(PHONE, null, false), "", "").blockingGet()
        api.sendCode(CorezoidDataCodeSendModel(PHONE, Backend.otpCode(PHONE)), "").blockingGet()
        koin.get<UserInteractor>().insertUser(
            UserEntity(1, PHONE, "Anna", "Lebedeva", null, "anna.lebedeva@mail.example", "2079990000027", "ch-79990000027", null, null, false, null, null)
        ).blockingAwait()
        koin.get<UserInteractor>().setFamilyShopId(10L).blockingAwait()
    }

    private inline fun <reified T : Fragment> NavHostFragment.shown(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun serverNames(): List<String> {
        val lists = GlobalContext.get().get<ShoppingListRepository>()
        // andThen makes the refresh complete before firstOrError reads the stored lists, so the
        // names are the server's current ones, not an earlier copy.
        return lists.updateShoppingListsCache().andThen(lists.getCachedFlow().firstOrError()).blockingGet().map { it.shoppingListItem.name }
    }

    /** Types [name] into the name dialog and saves it. */
    private fun NavHostFragment.saveName(name: String) {
        // The dialog's view must exist before findViewById can reach the name field.
        backend.idleUntil { shown<CreateNewShoppingListBottomSheetDialog>()?.view != null }
        val dialog = shown<CreateNewShoppingListBottomSheetDialog>()!!.requireView()
        dialog.findViewById<EditText>(R.id.editTextName).setText(name)
        dialog.findViewById<View>(R.id.btnCreate).performClick()
    }

    /** Taps the row of [text] in the list's settings sheet (opened first from its products screen's bar when not shown). */
    private fun NavHostFragment.setting(text: Int) {
        // The sheet is opened from the products screen's bar only when none is shown; after a
        // rename the name dialog returns to the sheet, so the delete call reuses it.
        if (shown<ShoppingListSettingsBottomSheetDialog>() == null) {
            backend.idleUntil { shown<ShoppingListProductsFragment>()?.view != null }
            shown<ShoppingListProductsFragment>()!!.requireView().findViewById<View>(R.id.navBarRightIcon).performClick()
        }
        // A local function so each call looks up the rows again rather than keeping views from an
        // earlier pass.
        fun row() = shown<ShoppingListSettingsBottomSheetDialog>()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.children
            ?.firstOrNull { it.findViewById<TextView>(R.id.tvText)?.text?.toString() == getString(text) }
        backend.idleUntil { row() != null }
        // The sheet takes one tap in 300 ms (real time), as a person taps.
        Thread.sleep(300)
        // Like the other rows, this one is tapped only after the pause, so a tap just after the
        // rename is not dropped.
        row()!!.performClick()
    }

    @Test
    fun aListIsMadeRenamedAndDeletedFromTheSheetThatTheCardOpens() {
        signIn()
        // The deep link opens the card of product 1005 at start.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("metro://product/1005"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // as? gives null while the primary destination is anything other than the card, so the
        // wait below can poll it.
        fun card() = host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment
        // The first wait allows 60 seconds, as it covers the card's whole first load.
        backend.idleUntil(java.time.Duration.ofSeconds(60)) {
            card()?.viewModel?.stateFlow?.value?.shoppingListStatus is ProductShoppingListStatus.InMultipleShoppingLists
        }
        // The heart is pressed through the view model with the card's own article, price and list
        // status; the cast reaches onHeartClick on ProductDetailsViewModel.
        val ui = card()!!.viewModel.stateFlow.value
        (card()!!.viewModel as ProductDetailsViewModel).onHeartClick(ui.productInfo!!.article, ui.productInfo!!.price, ui.shoppingListStatus!!)

        // Penne is in two lists: the heart opens the sheet, whose lists button opens the lists screen.
        backend.idleUntil { host.shown<AddToShoppingListBottomSheetDialog>()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 1 }
        // The wait before this line wants more than one row in the sheet, so the customer's lists
        // are there before the lists button is tapped.
        host.shown<AddToShoppingListBottomSheetDialog>()!!.requireView().findViewById<View>(R.id.btnGoToLists).performClick()
        backend.idleUntil { host.shown<ShoppingListFragment>()?.view != null }
        // The lists screen's plus opens the name dialog for a new list.
        host.shown<ShoppingListFragment>()!!.requireView().findViewById<View>(R.id.navBarRightIcon).performClick()
        host.saveName("Party")
        // Progress is judged by the server's list names, not by the screen.
        backend.idleUntil { "Party" in serverNames() }

        host.setting(R.string.shopping_list_settings_rename)
        host.saveName("Party time")
        // The rename counts as done once the new name is among the server's lists.
        backend.idleUntil { "Party time" in serverNames() }
        // The name dialog goes back to the settings sheet.
        backend.idleUntil { host.shown<CreateNewShoppingListBottomSheetDialog>() == null && host.shown<ShoppingListSettingsBottomSheetDialog>()?.view != null }
        host.setting(R.string.shopping_list_settings_delete)
        // The delete dialog is tapped only once its title is filled in, that is, once it has read
        // the list.
        backend.idleUntil { host.shown<DeleteShoppingListDialog>()?.view?.findViewById<TextView>(R.id.dialogTitle)?.text?.isNotEmpty() == true }
        host.shown<DeleteShoppingListDialog>()!!.requireView().findViewById<View>(R.id.dialogButton).performClick()
        // Sorting makes the check independent of the order the server returns lists in; only the
        // customer's two earlier lists should remain.
        backend.idleUntil { serverNames().sorted() == listOf("Favourites", "Weekend") }
        assertEquals(listOf("Favourites", "Weekend"), serverNames().sorted())
    }
}
