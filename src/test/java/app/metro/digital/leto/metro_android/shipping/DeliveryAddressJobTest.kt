package app.metro.digital.leto.metro_android.shipping

import android.Manifest
import android.location.LocationManager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment
import app.metro.digital.leto.metro_android.addresses.data.AddressesMapper
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.flow.shipping.ShippingNavigation
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * The delivery address job, as the profile's "my addresses" opens it: the courier tab of the
 * shipping method picker, a new address typed into the map picker, taken from the suggestions,
 * geocoded and saved; then it is listed, chosen for delivery and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun idle(seconds: Long = 1) {
        repeat(seconds.toInt() * 4) {
            Thread.sleep(100)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
    }

    /** Starts the main activity; it and its navigation host, once the start shows its first screen (a new user's store picker, else the hub). */
    private fun start(): Pair<MainActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination?.id in setOf(R.id.new_shippingMethodPickerFragment, R.id.hubFragment) }
        idle(2)
        return activity to host
    }

    /**
     * Opens the method picker on its courier tab; its view, once it shows the customer's addresses (or that there are
     * none): until then its loader is up and it takes no tap.
     */
    private fun openPicker(host: NavHostFragment): View {
        host.navController.navigate(R.id.shipping_graph, bundleOf("navigation" to ShippingNavigation.MethodPicker(0, true, "BY_COURIER", 6, true, null)))
        fun picker() = host.childFragmentManager.primaryNavigationFragment?.view?.takeIf {
            it.findViewById<View>(R.id.buttonAction).isShown && !it.findViewById<View>(R.id.loader).isShown &&
                (it.findViewById<View>(R.id.layout_empty_addresses).isShown || it.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0)
        }
        backend.idleUntil { picker() != null }
        return picker()!!
    }

    /** The innermost shown dialog, once one shows a view with [id]; that view. */
    private fun <T : View> inDialog(activity: MainActivity, id: Int): T {
        backend.idleUntil { dialogs(activity.supportFragmentManager).lastOrNull()?.view?.findViewById<View>(id) != null }
        return dialogs(activity.supportFragmentManager).last().requireView().findViewById(id)
    }

    /** The shown dialog fragments, innermost last. */
    private fun dialogs(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { f: Fragment -> listOfNotNull(f as? DialogFragment).filter { it.isVisible } + dialogs(f.childFragmentManager) }

    /** The view that shows [text] in the innermost shown dialog's window, once it shows it. */
    private fun shownInDialog(activity: MainActivity, text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        fun shown() = dialogs(activity.supportFragmentManager).lastOrNull()?.dialog?.window?.decorView?.let(::find)
        backend.idleUntil(state = { "no \"$text\" on screen" }) { shown() != null }
        return shown()!!
    }

    /** Taps [text] in the innermost shown dialog's window, once it shows it. */
    private fun tapInDialog(activity: MainActivity, text: String) {
        shownInDialog(activity, text).performClick()
        idle()
    }

    /** "Add address" on the courier tab ([picker], else the picker opened anew): [query] typed, its first suggestion picked and saved. */
    private fun addAddress(activity: MainActivity, host: NavHostFragment, query: String, found: String, picker: View = openPicker(host)) {
        picker.findViewById<View>(R.id.buttonAction).performClick()
        val field = inDialog<EditText>(activity, R.id.editAddress)
        val sheet = dialogs(activity.supportFragmentManager).last().requireView()
        field.setText(query)
        // The suggestions come a pause in typing later (the sheet's debounce), with the server's answer.
        val suggestions = sheet.findViewById<RecyclerView>(R.id.recycleViewAddress)
        backend.idleUntil { suggestions.isShown && suggestions.adapter!!.itemCount > 0 }
        row(suggestions, 0).performClick()
        val address = sheet.findViewById<TextView>(R.id.textAddress)
        backend.idleUntil(state = { address.text }) { address.text.toString() == found }
        sheet.findViewById<View>(R.id.buttonSaveAddress).performClick()
        tapInDialog(activity, activity.getString(R.string.change))
    }

    private fun shippingInfo() = GlobalContext.get().get<UserInteractor>().getCurrentShippingInfo().blockingGet()

    @Test
    fun addressIsTypedPickedSavedChosenAndDeleted() {
        val (activity, host) = start()
        addAddress(activity, host, "Tverskaya 7", "Russia, Moscow, Tverskaya Street, 7")
        // Saved and chosen: it is the delivery address, and the courier tab lists it, selected.
        backend.idleUntil { shippingInfo().fullAddress != null }
        assertEquals("Russia, Moscow, Tverskaya Street, 7", shippingInfo().fullAddress)
        val picker = openPicker(host)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        backend.idleUntil { list.adapter?.itemCount == 1 }
        val row = row(list, 0)
        assertTrue(row.findViewById<TextView>(R.id.textFullAddress).text.contains("Tverskaya Street"))
        assertTrue(row.findViewById<CompoundButton>(R.id.rb_address).isChecked)

        delete(activity, row)
        backend.idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(picker.findViewById<View>(R.id.layout_empty_addresses).isShown)
    }

    /**
     * A new user's start: the method picker that the start opens (location allowed and off, as the start's device has
     * it) takes the address added on the map for courier delivery, with the store that delivers there, and the start
     * goes on to the hub.
     */
    @Test
    fun newUsersAddressFromTheStartIsChosenForDelivery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val (activity, host) = start()
        val picker = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        addAddress(activity, host, "Leninsky 30", "Russia, Moscow, Leninsky Avenue, 30", picker)
        // Delivered there for individuals and for business: the delivery's kind is asked (business hidden for a guest);
        // normal delivery names the products that Store South holds.
        shownInDialog(activity, "Description normal delivery 13")
        tapInDialog(activity, "Select")
        backend.idleUntil(state = { host.navController.currentDestination }) { host.navController.currentDestination?.id == R.id.hubFragment }
        val shipping = shippingInfo()
        assertEquals(Triple(ShippingMethod.BY_COURIER, "Russia, Moscow, Leninsky Avenue, 30", 20), Triple(shipping.method, shipping.fullAddress, shipping.shopId))
    }

    /** Deletes the address of [row] through its more menu and the confirmation. */
    private fun delete(activity: MainActivity, row: View) {
        rowAction(activity, row, R.string.action_delete)
        tapInDialog(activity, activity.getString(R.string.ok))
    }

    /** Taps the action [text] of [row]'s more menu. */
    private fun rowAction(activity: MainActivity, row: View, text: Int) {
        val more = row.findViewById<android.widget.ImageView>(R.id.iconMore)
        assertTrue("the more icon shows an image", more.drawable != null)
        more.performClick()
        fun actions() = dialogs(activity.supportFragmentManager).lastOrNull()?.view?.let(::views)?.filterIsInstance<RecyclerView>()?.singleOrNull()
        backend.idleUntil { (actions()?.adapter?.itemCount ?: 0) > 0 }
        val actions = actions()!!
        val action = (0 until actions.adapter!!.itemCount).map { row(actions, it) }
            .single { r -> views(r).any { it is TextView && it.text.toString() == activity.getString(text) } }
        views(action).first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * A saved address's details: its row's "Edit" opens the map picker on it, whose save opens the
     * details dialog; the entrance, intercom, flat, floor and comment typed there are stored with
     * the address, on the server too, and its row shows them.
     */
    @Test
    fun savedAddressDetailsAreEditedAndStored() {
        // A device where the location permission is allowed and location is off: the method picker
        // knows the stores (from the default place), among which it finds the edited address's one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        SignedInCustomer.signIn()
        val (activity, host) = start()
        addAddress(activity, host, "Tverskaya 7", "Russia, Moscow, Tverskaya Street, 7")
        backend.idleUntil { saved().isNotEmpty() }
        rowAction(activity, row(openPicker(host).findViewById(R.id.recyclerView), 0), R.string.action_edit)

        // The picker looks the edited address up again; saved, it opens the details dialog.
        val address = inDialog<TextView>(activity, R.id.textAddress)
        val sheet = dialogs(activity.supportFragmentManager).last().requireView()
        backend.idleUntil(state = { address.text }) { address.text.toString() == "Russia, Moscow, Tverskaya Street, 7" }
        backend.idleUntil { sheet.findViewById<View>(R.id.buttonSaveAddress).isEnabled }
        sheet.findViewById<View>(R.id.buttonSaveAddress).performClick()
        tapInDialog(activity, activity.getString(R.string.change))
        // The dialog's toolbar shows its title and its action, which closes it (back to the picker, whose save opens it again).
        inDialog<View>(activity, R.id.headerFieldBlock)
        shownInDialog(activity, activity.getString(R.string.delivery_address))
        tapInDialog(activity, activity.getString(R.string.cancel))
        backend.idleUntil { dialogs(activity.supportFragmentManager).none { it is EditAddressDetailsDialogFragment } }
        sheet.findViewById<View>(R.id.buttonSaveAddress).performClick()
        tapInDialog(activity, activity.getString(R.string.change))
        inDialog<View>(activity, R.id.headerFieldBlock)
        val details = dialogs(activity.supportFragmentManager).last().requireView()
        fun type(field: Int, text: String) = details.findViewById<HeaderField>(field).editText.setText(text)
        type(R.id.headerFieldBlock, "2")
        type(R.id.headerFieldIntercomCode, "17K")
        type(R.id.headerFieldApartment, "17")
        type(R.id.headerFieldFloor, "5")
        type(R.id.headerFieldComments, "Ring twice")
        // The fields hand their text to the presenter once typing pauses (their debounce); then Save.
        val presenter = (dialogs(activity.supportFragmentManager).last() as EditAddressDetailsDialogFragment).presenter
        backend.idleUntil { with(presenter) { listOf(blockSubject, doorPhoneSubject, apartmentSubject, floorSubject, commentsSubject) }.all { it.value?.toNullable() != null } }
        details.findViewById<View>(R.id.buttonSave).performClick()

        backend.idleUntil(state = { saved() }) { saved().singleOrNull()?.floor == "5" }
        val stored = saved().single()
        assertEquals(listOf("2", "17K", "17", "5", "Ring twice"), listOf(stored.block, stored.doorPhone, stored.flatNumber, stored.floor, stored.comments))
        // Once the editing picker has closed (until then its read of the server's older list may overwrite the
        // stored one), the method picker opened again shows the details in the address's row.
        backend.idleUntil { dialogs(activity.supportFragmentManager).isEmpty() }
        val list = openPicker(host).findViewById<RecyclerView>(R.id.recyclerView)
        fun texts() = views(row(list, 0)).filterIsInstance<TextView>().map { it.text.toString() }
        backend.idleUntil(state = { texts() }) { list.adapter?.itemCount == 1 && texts().containsAll(listOf("2", "17K", "17", "5")) }
    }

    /** The customer's addresses as the server keeps them. */
    private fun saved() = GlobalContext.get().let { koin ->
        koin.get<AddressesMapper>()
            .createDeliveryAddressesEntity(koin.get<AddressesRepository>().fetchRemoteUserAddressesWithoutTimeout().blockingGet())
    }

    /**
     * Signed in, the saved address is written to the customer's addresses on the server, which the
     * program reads back; deleted, it leaves them there too.
     */
    @Test
    fun signedInCustomersAddressIsSavedOnTheServerAndDeletedThere() {
        SignedInCustomer.signIn()
        val (activity, host) = start()
        addAddress(activity, host, "Tverskaya 7", "Russia, Moscow, Tverskaya Street, 7")
        backend.idleUntil { saved().isNotEmpty() }
        assertEquals(listOf("Russia, Moscow, Tverskaya Street, 7"), saved().map { it.fullAddress })

        val list = openPicker(host).findViewById<RecyclerView>(R.id.recyclerView)
        delete(activity, row(list, 0))
        backend.idleUntil { list.adapter!!.itemCount == 0 }
        backend.idleUntil { saved().isEmpty() }
    }

    /** The row that [list] shows at [position], bound as the list binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, position: Int): View {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** [v] and every view under it. */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
