/*
 * Runs a list's settings sheet and the dialogs it opens under Robolectric, against the backend
 * held by the class rule. Each test signs the customer in, makes lists through the repository,
 * starts MainActivity and navigates its nav host straight to the sheet with the list's id. Rows
 * are found by their shown text and tapped after a real-time pause; the test then waits for the
 * screen or the repository before asserting. Several effects are read twice, once from the
 * repository's list stream and again after refreshing the stored lists, so a change that only
 * lives in the stream fails the second check.
 */
package app.metro.digital.leto.metro_android.shopping_list

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.shopping_list.create_new.CreateNewShoppingListBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.delete_list.ui.DeleteShoppingListDialog
import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.settings.ui.ShoppingListSettingsBottomSheetDialog
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ShoppingListRepository
import www.metro.com.R

/**
 * A list's settings sheet (ShoppingListSettingsBottomSheetDialog, opened with the list's id as the
 * lists' screens open it) and the dialogs its rows open. Rename opens the name dialog
 * (CreateNewShoppingListBottomSheetDialog) with the list's name; the typed name is saved on the server
 * and in the stored lists, and the dialog closes. Delete opens the delete dialog, which deletes the list
 * once confirmed; Clear opens it to empty the list, which is kept. The share switch shares the list, and
 * Send link then offers the list's link. A customer's first list is the default one, which the sheet
 * offers neither renaming, a link nor deleting (each test makes one first); "set as default" makes another
 * list the active one.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListDialogsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /**
     * A getter rather than a stored field, so each read asks Koin's global context afresh instead
     * of holding the instance from when the test object was made.
     */
    private val repository get() = GlobalContext.get().get<ShoppingListRepository>()

    /** Starts the main activity (signed in) and opens [listId]'s settings sheet; gives the nav host. */
    private fun openSettings(listId: Int): NavHostFragment {
        // setup() takes the activity through create, start and resume, so the nav host fragment
        // exists before it is looked up.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInCustomer.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // Navigation goes by destination id from whatever destination is current, with the list's
        // id under the key "shoppingListId" as the destination's arguments; the idle after it
        // comes before any caller searches for the sheet.
        host.navController.navigate(R.id.shoppingListSettingsBottomSheetDialog, Bundle().apply { putInt("shoppingListId", listId) })
        SignedInCustomer.idle()
        return host
    }

    /** The settings sheet's row of [text], once the sheet shows it. */
    private fun NavHostFragment.settingsRow(text: Int): View? {
        // Returns null rather than failing while the sheet or its list is not yet attached, so it
        // can serve as an await condition.
        val sheet = dialog<ShoppingListSettingsBottomSheetDialog>() ?: return null
        val rows = sheet.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
        // Matching is by exact shown text against the resource resolved through the sheet, so a
        // row the sheet leaves out for a list, as for the default list, gives null.
        return rows.children.firstOrNull { it.findViewById<TextView>(R.id.tvText)?.text?.toString() == sheet.getString(text) }
    }

    /**
     * The order is fixed: wait until the row exists, pause, tap, then idle; a tap sooner than the
     * pause after an earlier one would be dropped by the sheet.
     */
    private fun NavHostFragment.tapSetting(text: Int) {
        SignedInCustomer.await { settingsRow(text) != null }
        // The sheet takes one tap in 300 ms (real time), as a person taps.
        Thread.sleep(300)
        settingsRow(text)!!.performClick()
        SignedInCustomer.idle()
    }

    /**
     * Reified so filterIsInstance can take the type parameter; dialog destinations are looked up
     * among the nav host's child fragments, and the first match wins.
     */
    private inline fun <reified T : Fragment> NavHostFragment.dialog(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Reads the list from the first value the repository's stream for that id emits.
     */
    private fun name(listId: Int) = repository.getShoppingList(listId).blockingFirst().shoppingListItem.name

    @Test
    fun listIsRenamedWithTheTypedName() {
        SignedInCustomer.signIn()
        // The first list made is the default one, which the sheet offers no renaming, so "Weekly"
        // is made first to leave "Birthday" renamable.
        repository.createList("Weekly").blockingGet()
        val list = repository.createList("Birthday").blockingGet()
        val host = openSettings(list.id)
        host.tapSetting(R.string.shopping_list_settings_rename)
        val dialog = host.dialog<CreateNewShoppingListBottomSheetDialog>()!!
        val name = dialog.requireView().findViewById<EditText>(R.id.editTextName)
        // Rename opens the name dialog already filled with the list's current name.
        assertEquals("Birthday", name.text.toString())

        name.setText("Birthday party")
        dialog.requireView().findViewById<View>(R.id.btnCreate).performClick()
        // The dialog closing is the sign the save went through; only then is the name read.
        SignedInCustomer.await { host.dialog<CreateNewShoppingListBottomSheetDialog>() == null }
        assertEquals(null, host.dialog<CreateNewShoppingListBottomSheetDialog>())
        assertEquals("Birthday party", name(list.id))
        // The name is read again after refreshing the stored lists, so it must come back from the
        // server too.
        repository.updateShoppingListsCache().blockingAwait()
        assertEquals("Birthday party", name(list.id))
    }

    @Test
    fun listIsDeletedOnceConfirmedAndClearedListIsKept() {
        SignedInCustomer.signIn()
        repository.createList("Market").blockingGet()
        val dacha = repository.createList("Cottage").blockingGet()
        val party = repository.createList("New Year").blockingGet()
        // Two products go into "New Year" so that Clear later has something to remove.
        repository.updateItems(1001, 2, party.id).blockingAwait()
        repository.updateItems(1003, 1, party.id).blockingAwait()

        // Delete is tried on "Cottage", a list that is not the default one.
        val host = openSettings(dacha.id)
        host.tapSetting(R.string.shopping_list_settings_delete)
        val delete = host.dialog<DeleteShoppingListDialog>()!!
        val view = delete.requireView()
        // The dialog shows its texts once it has read the list.
        SignedInCustomer.await { view.findViewById<TextView>(R.id.dialogTitle).text.isNotEmpty() }
        assertEquals(delete.getString(R.string.shopping_list_settings_delete_title), view.findViewById<TextView>(R.id.dialogTitle).text.toString())
        view.findViewById<View>(R.id.dialogButton).performClick()
        // The dialog closes once the list is deleted; the refresh after it makes the absence a
        // fact of the server's lists.
        SignedInCustomer.await { host.dialog<DeleteShoppingListDialog>() == null }
        repository.updateShoppingListsCache().blockingAwait()
        assertFalse(repository.getCachedFlow().blockingFirst().any { it.shoppingListItem.id == dacha.id })

        // A fresh activity opens the second sheet, so nothing is left over from the delete flow.
        val partyHost = openSettings(party.id)
        partyHost.tapSetting(R.string.shopping_list_settings_clear)
        partyHost.dialog<DeleteShoppingListDialog>()!!.requireView().findViewById<View>(R.id.dialogButton).performClick()
        // Clearing runs in the background, so the test waits until the list's products are empty.
        SignedInCustomer.await { repository.getShoppingList(party.id).blockingFirst().products.isEmpty() }
        assertEquals(emptyList<Product>(), repository.getShoppingList(party.id).blockingFirst().products)
        repository.updateShoppingListsCache().blockingAwait()
        val kept = repository.getCachedFlow().blockingFirst().single { it.shoppingListItem.id == party.id }
        // Name and products are compared as one pair: the list must survive with its name while
        // holding no products.
        assertEquals("New Year" to emptyList<Product>(), kept.shoppingListItem.name to kept.products)
    }

    @Test
    fun listIsSharedAndItsLinkSent() {
        SignedInCustomer.signIn()
        repository.createList("Pantry").blockingGet()
        val list = repository.createList("Picnic").blockingGet()
        val host = openSettings(list.id)
        // The switch is tapped only once the sheet's view has it.
        SignedInCustomer.await { host.dialog<ShoppingListSettingsBottomSheetDialog>()?.view?.findViewById<SwitchCompat>(R.id.swShare) != null }
        host.dialog<ShoppingListSettingsBottomSheetDialog>()!!.requireView().findViewById<SwitchCompat>(R.id.swShare).performClick()
        SignedInCustomer.await { repository.getShoppingList(list.id).blockingFirst().shoppingListItem.isShared }
        assertTrue(repository.getShoppingList(list.id).blockingFirst().shoppingListItem.isShared)

        host.tapSetting(R.string.shopping_list_settings_send_link)
        // Send link starts a chooser; peekNextStartedActivity looks without consuming, then
        // nextStartedActivity takes that same intent.
        SignedInCustomer.await { shadowOf(host.requireActivity()).peekNextStartedActivity() != null }
        val chooser = shadowOf(host.requireActivity()).nextStartedActivity
        // The chooser wraps the share intent in EXTRA_INTENT, and the text to send sits in that
        // inner intent.
        val sent = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        // The expected text is the link template filled with the list's hash.
        assertEquals(host.getString(R.string.shopping_list_settings_send_link_template, list.hash), sent.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun defaultListOffersNoRenameLinkOrDeleteAndAnotherListBecomesTheActiveOne() {
        SignedInCustomer.signIn()
        repository.createList("Staples").blockingGet()
        val other = repository.createList("Guests").blockingGet()
        repository.updateShoppingListsCache().blockingAwait()
        // single() requires exactly one default list among the refreshed ones and throws
        // otherwise.
        val default = repository.getCachedFlow().blockingFirst().single { it.shoppingListItem.isDefault }.shoppingListItem
        val host = openSettings(default.id)
        // Duplicate is still offered for the default list, so its row shows that the rows are
        // drawn; without this wait the null checks below could pass before any row appeared.
        SignedInCustomer.await { host.settingsRow(R.string.shopping_list_settings_duplicate) != null }
        val rows = listOf(
            R.string.shopping_list_settings_send_link, R.string.shopping_list_settings_rename, R.string.shopping_list_settings_delete,
        ).map { host.settingsRow(it) }
        // All three rows must be missing for the default list.
        assertEquals(listOf(null, null, null), rows)

        val otherHost = openSettings(other.id)
        // Another activity opens "Guests", where set as default is offered.
        otherHost.tapSetting(R.string.shopping_list_settings_set_as_default)
        SignedInCustomer.await { repository.getShoppingList(other.id).blockingFirst().shoppingListItem.isActive }
        assertTrue(repository.getShoppingList(other.id).blockingFirst().shoppingListItem.isActive)
        // The active list's row is shown disabled.
        SignedInCustomer.await { otherHost.settingsRow(R.string.shopping_list_settings_set_as_default)?.isEnabled == false }
        // Once the list is active its own set as default row is disabled.
        assertFalse(otherHost.settingsRow(R.string.shopping_list_settings_set_as_default)!!.isEnabled)
    }
}
