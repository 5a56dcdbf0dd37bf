package app.metro.digital.leto.metro_android.map

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.flow.shipping.ShippingNavigation
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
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
import unnamed.ShopListAdapter
import www.metro.com.R

/**
 * The stores job: the map opens from the profile's malls entry, its list button lists the stores;
 * a store's row opens its details; on the method picker's pickup tab a store is chosen for pickup; a new user's Skip chooses
 * the nearest.
 */
@RunWith(RobolectricTestRunner::class)
class StoresJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun idle(seconds: Int = 1) = repeat(seconds * 4) {
        Thread.sleep(100)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    private fun dialogs(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { f: Fragment -> listOfNotNull(f as? DialogFragment).filter { it.isVisible } + dialogs(f.childFragmentManager) }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the row of [list] that shows [text], bound as the list binds it, once the list has it. */
    @Suppress("UNCHECKED_CAST")
    private fun tapRow(list: () -> RecyclerView, text: String) {
        fun row() = (list().adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.let { adapter ->
            (0 until adapter.itemCount).map { position ->
                adapter.createViewHolder(list(), adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
            }.singleOrNull { r -> views(r).any { it is TextView && it.text.toString() == text } }
        }
        backend.idleUntil(state = { "no row \"$text\"" }) { row() != null }
        views(row()!!).first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    private fun screen(host: NavHostFragment) = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Taps the view that shows [text] in [root], once it shows it. */
    private fun tap(root: () -> View?, text: String) {
        backend.idleUntil(state = { "no \"$text\" on screen" }) { root()?.let { find(it, text) } != null }
        find(root()!!, text)!!.performClick()
        idle()
    }

    @Test
    fun storesAreListedShownAndChosenForPickup() {
        // A customer who chose a store before (else the start opens the store picker first).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // The start opens the hub, as the user sees it first.
        backend.idleUntil { nav.currentDestination?.id == R.id.hubFragment }
        idle(2)

        // The profile's malls entry (a guest's profile).
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.profile_graph
        idle()
        tap({ host.childFragmentManager.primaryNavigationFragment?.view }, activity.getString(R.string.sales_center))
        backend.idleUntil { nav.currentDestination?.id == R.id.shopMapFragment && activity.findViewById<View>(R.id.actionButton)?.isShown == true }
        activity.findViewById<View>(R.id.actionButton).performClick()
        backend.idleUntil { nav.currentDestination?.id == R.id.shopListFragment }
        val stores = screen(host).findViewById<RecyclerView>(R.id.shopRv)
        backend.idleUntil { stores.adapter?.itemCount == 3 }
        // With a known place a row shows its distance with the unit (Store North's own place: 0 m).
        val shops = stores.adapter as ShopListAdapter
        shops.gpsModel.mLastKnownLocation = Location("").apply { latitude = 55.80; longitude = 37.60 }
        val north = (0 until shops.itemCount).map { shops.createViewHolder(stores, shops.getItemViewType(it)).also { h -> shops.bindViewHolder(h, it) }.itemView }
            .single { it.findViewById<TextView>(R.id.address)?.text?.toString() == "Store North" }
        assertEquals("0 " + activity.getString(R.string.distance_m), north.findViewById<TextView>(R.id.distance).text.toString())

        // A store's row opens its details: name, address, hours and phone.
        tapRow({ stores }, "Store North")
        backend.idleUntil { nav.currentDestination?.id == R.id.shopDetailsFragment && find(screen(host), "+7 495 100-10-10") != null }
        listOf("Store North", "1 North Street", "08:00-22:00").forEach { checkNotNull(find(screen(host), it)) { "no \"$it\" in the store's details" } }

        nav.navigate(R.id.shipping_graph, bundleOf("navigation" to ShippingNavigation.MethodPicker(0, true, "PICKUP", 6, true, null)))
        tapRow({ screen(host).findViewById(R.id.recyclerView) }, "Store South")
        // A basket that the change would touch asks first.
        fun chosen() = GlobalContext.get().get<UserInteractor>().getCurrentShippingInfo().blockingGet().let { it.method to it.shopId }
        fun change() = dialogs(activity.supportFragmentManager).lastOrNull()?.dialog?.window?.decorView?.let { find(it, activity.getString(R.string.change)) }
        backend.idleUntil { chosen() == (ShippingMethod.PICKUP to 20) || change() != null }
        change()?.performClick()
        backend.idleUntil(state = { chosen() }) { chosen() == (ShippingMethod.PICKUP to 20) }
    }

    @Test
    fun aStoreWithoutCoordinatesIsSavedAsTheFavourite() {
        // A store whose answer has no coordinates (the distance sorting lists it, at distance 0) chosen for delivery.
        val neva = ShopModel(id = 30, storeId = 30, name = "Store Neva", city = "Saint Petersburg")
        GlobalContext.get().get<ShopsInteractor>().setFavoriteShop(neva, ShippingMethod.BY_COURIER).blockingLast()
        assertEquals(30, SharedPreferencesManager.getInstance().getFamilyShopId())
    }

    @Test
    fun mapsPermissionDialogOpensTheAppSettings() {
        val (activity, nav) = mapAskingForThePermission()

        // Settings opens the program's page of the system settings, and the map stays.
        tap({ dialogs(activity.supportFragmentManager).lastOrNull()?.dialog?.window?.decorView }, activity.getString(R.string.settings))
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertTrue(started.toString(), Settings.ACTION_APPLICATION_DETAILS_SETTINGS in started)
        assertEquals(R.id.shopMapFragment, nav.currentDestination?.id)
    }

    @Test
    fun mapsPermissionDialogCancelLeavesTheMap() {
        val (activity, nav, profile) = mapAskingForThePermission()

        // Cancel, with the permission still missing, goes back to the profile.
        tap({ dialogs(activity.supportFragmentManager).lastOrNull()?.dialog?.window?.decorView }, activity.getString(R.string.cancel))
        assertEquals(profile, nav.currentDestination?.id)
    }

    /** The store map opened from the guest profile on a device where the location permission is not allowed: its dialog asks for it. */
    private fun mapAskingForThePermission(): Triple<MainActivity, NavController, Int?> {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val nav = host.navController
        backend.idleUntil { nav.currentDestination?.id == R.id.hubFragment }
        idle(2)
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.profile_graph
        idle()
        val profile = nav.currentDestination?.id
        tap({ host.childFragmentManager.primaryNavigationFragment?.view }, activity.getString(R.string.sales_center))
        backend.idleUntil { nav.currentDestination?.id == R.id.shopMapFragment }
        return Triple(activity, nav, profile)
    }

    @Test
    fun skipChoosesTheDefaultStoreForANewUserAndOpensTheHub() {
        // A device where the location permission is allowed and location is off (the default place).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment).navController
        backend.idleUntil { nav.currentDestination?.id == R.id.new_shippingMethodPickerFragment }
        idle(2)

        activity.findViewById<View>(R.id.skipButton).performClick()
        backend.idleUntil { nav.currentDestination?.id == R.id.hubFragment }
        val shipping = GlobalContext.get().get<UserInteractor>().getCurrentShippingInfo().blockingGet()
        assertEquals(ShippingMethod.PICKUP to 10, shipping.method to shipping.shopId)
        assertEquals(10, SharedPreferencesManager.getInstance().getFamilyShopId())
    }
}
