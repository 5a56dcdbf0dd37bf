package app.metro.digital.leto.metro_android.flow.home.hub.view

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.shipping.ShippingNavigation
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState
import backend.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.inappstory.sdk.InAppStoryManager
import java.time.Duration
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
 * A store chosen for pickup in the method picker is the store of the hub and of a product card opened after it
 * (the shop store and the address state that the screens observe follow the choice).
 */
@RunWith(RobolectricTestRunner::class)
class ChosenStoreTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aStoreChosenForPickupIsTheHubsAndTheCardsStore() {
        // A device where the location permission is allowed and location is off (the stores sorted from the default place).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        // The store the customer chose before (else the start opens the store picker first).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination?.id == R.id.hubFragment }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The method picker's pickup tab (as the basket's shipping row opens it): Store South's row.
        host.navController.navigate(R.id.shipping_graph, bundleOf("navigation" to ShippingNavigation.MethodPicker(0, true, "PICKUP", 6, true, null)))
        fun stores() = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        fun south() = stores()?.let { stores -> stores.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? }?.let { adapter ->
            (0 until adapter.itemCount).map { adapter.createViewHolder(stores()!!, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) }.itemView }
        }.orEmpty().firstOrNull { row -> views(row).any { it is TextView && it.text.toString() == "Store South" } }
        backend.idleUntil(state = { "no Store South row" }) { south() != null }
        views(south()!!).first { it.hasOnClickListeners() }.performClick()
        backend.idleUntil { SharedPreferencesManager.getInstance().getFamilyShopId() == 20 }

        // The hub, laid out again, is store 20's: its stories are the store's.
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.home_graph
        backend.idleUntil(state = { GlobalContext.get().get<InAppStoryManager>().tags }) {
            GlobalContext.get().get<InAppStoryManager>().tags == listOf("tradecenter_20")
        }

        // A card opened then is that store's: Milk 1.5% (sold out in store 10) can be put in the basket.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("metro://product/1002"))
        val second = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val cards = second.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        fun card() = (cards.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.viewModel?.stateFlow?.value
        backend.idleUntil(Duration.ofSeconds(60), state = { "${card()?.product?.dataOrNull()?.article} ${card()?.footer}" }) {
            card()?.product?.dataOrNull()?.article == 1002 && card()?.footer is FooterUiState.AddToBasket
        }
    }
}
