package app.metro.digital.leto.metro_android.basket.presentation

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * The age check of the basket: an age-limited product (the stand-in's coffee liqueur, which the server marks pickup-only)
 * is picked up in the store, with the basket's warning; a courier order leaves it out of its products and total.
 */
@RunWith(RobolectricTestRunner::class)
class AgeLimitedBasketTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /** The guest's basket tab, holding the liqueur and a spaghetti, for [method]. */
    private fun openBasket(method: ShippingMethod): View {
        // The store the guest chose before (set before the start: else the start opens the store picker).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        GlobalContext.get().get<AddressesRepository>().saveShippingMethod(method).blockingAwait()
        val basket = GlobalContext.get().get<BasketInteractor>()
        basket.changeProductCountByArticleBody(ArticleBody(1007, 1)).blockingGet()
        basket.changeProductCountByArticleBody(ArticleBody(1004, 1)).blockingGet()

        activity.findViewById<View>(R.id.basket_graph).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is BasketFragment }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun productNames(screen: View) = rows(screen.findViewById<RecyclerView>(R.id.recyclerViewContent))
        .mapNotNull { it.findViewById<TextView>(R.id.textProductName)?.text?.toString() }

    /** The total's digits ("1 018,50 ₽" -> "101850"). */
    private fun total(screen: View) = screen.findViewById<TextView>(R.id.textTotalCost).text.filter(Char::isDigit).toString()

    private fun texts(screen: View) = views(screen).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun anAgeLimitedProductIsPickedUpWithTheWarning() {
        val screen = openBasket(ShippingMethod.PICKUP)
        val warning = screen.context.getString(R.string.fragment_cart_alcohol_pickup_warning)
        backend.idleUntil { productNames(screen).size == 2 && warning in texts(screen) }
        assertEquals(setOf("Coffee liqueur 0.5 l", "Spaghetti 500 g"), productNames(screen).toSet())
        // Both are paid at pickup: 899 + 119.50.
        backend.idleUntil { total(screen) == "101850" }
    }

    @Test
    fun aCourierOrderLeavesTheAgeLimitedProductOut() {
        val screen = openBasket(ShippingMethod.BY_COURIER)
        val warning = screen.context.getString(R.string.alc_warning_string)
        backend.idleUntil { productNames(screen) == listOf("Spaghetti 500 g") && warning in texts(screen) }
        backend.idleUntil { total(screen) == "11950" }
    }
}
