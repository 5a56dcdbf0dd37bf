package app.metro.digital.leto.metro_android.basket.presentation

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsFeatures
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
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
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * The basket tab of a guest: the products put in the basket are listed with their counts and the
 * total; plus, delete and clear change the basket on the server, and the list (and the header's progress
 * bar) follows it, as it follows the counts that other screens change.
 */
@RunWith(RobolectricTestRunner::class)
class BasketScreenTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.btnPlus) != null }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A finger's tap: the view is on the screen with a size (an icon with no image has none), then clicked. */
    private fun tap(view: View) {
        assertTrue("#${view.resources.getResourceEntryName(view.id)} shows", view.width > 0 && view.height > 0)
        view.performClick()
    }

    /** The progress bar's title, description and progress, where the screen shows it. */
    private fun View.progressBar() = findViewById<View>(R.id.progress_bar).takeIf { it.isShown }
        ?.run { listOf(text(R.id.titleTextView), text(R.id.descriptionTextView), findViewById<ProgressBar>(R.id.progressIndicator)?.progress.toString()) }

    /** The count a row shows, without its unit ("2 piece" -> "2"). */
    private fun View.count() = text(R.id.textCount).substringBefore(' ')

    @Test
    fun guestBasketListsChangesAndClears() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The store the guest chose for a pickup, and two products put in the basket as a listing's
        // add button does.
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        GlobalContext.get().get<AddressesRepository>().saveShippingMethod(ShippingMethod.PICKUP).blockingAwait()
        val basket = GlobalContext.get().get<BasketInteractor>()
        basket.changeProductCountByArticleBody(ArticleBody(1001, 2)).blockingGet()
        basket.changeProductCountByArticleBody(ArticleBody(1004, 1)).blockingGet()

        activity.findViewById<View>(R.id.basket_graph).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is BasketFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewContent)
        backend.idleUntil { rows(list).size == 2 }
        assertEquals(listOf("Milk 3.2% 1 l", "Spaghetti 500 g"), rows(list).map { it.text(R.id.textProductName) })
        assertEquals(listOf("2", "1"), rows(list).map { it.count() })
        backend.idleUntil { screen.findViewById<TextView>(R.id.textTotalCost).text.contains("299") }
        // The header's progress bar: Store North's first step (500 ₽) not reached, 9 % of the bar (up to 3 000 ₽).
        backend.idleUntil { screen.progressBar() == listOf("Минимальный заказ", "Заказ от 500 ₽", "9") }

        // One more spaghetti: the server's basket gets 2, and the list, total and progress bar follow it.
        rows(list)[1].findViewById<View>(R.id.btnPlus).performClick()
        backend.idleUntil { rows(list).map { it.count() } == listOf("2", "2") }
        backend.idleUntil { screen.findViewById<TextView>(R.id.textTotalCost).text.contains("418") }
        backend.idleUntil { screen.progressBar() == listOf("Минимальный заказ", "Заказ от 500 ₽", "13") }

        // The info icon opens the step's disclaimer.
        tap(screen.findViewById(R.id.iv_info))
        val dialogs = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        fun disclaimer() = dialogs.findFragmentByTag("InfoDialogFragment")!!.requireView()
        backend.idleUntil { shadowOf(disclaimer().findViewById<WebView>(R.id.webView)).lastLoadData.data.startsWith("Store North принимает заказы") }
        tap(disclaimer().findViewById(R.id.btn_close))

        // The milk removed by its delete icon (once the list is back from its reload). A user reads the
        // list first: the header's progress bar fetch, which follows each reload, rewrites the local basket
        // (where the delete looks the product's id up) a few ms after the total is shown.
        Thread.sleep(1000)
        backend.idleUntil { rows(list).size == 2 }
        tap(rows(list)[0].findViewById(R.id.imageDelete))
        backend.idleUntil { rows(list).map { it.text(R.id.textProductName) } == listOf("Spaghetti 500 g") }

        // The whole basket cleared from the toolbar, once the dialog is confirmed (the clear too takes the
        // ids from the local basket, after a user's look at the list).
        Thread.sleep(1000)
        tap(screen.findViewById(R.id.rightButton))
        idle()
        val dialog = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("InfoDialogFragment")!!
        dialog.requireView().findViewById<View>(R.id.enter_button).performClick()
        // The list then holds the empty-basket row alone.
        backend.idleUntil { rows(list).isEmpty() && list.findViewById<View>(R.id.containerBasketEmpty) != null }
    }

    @Test
    fun theOpenBasketFollowsACountChangedOnAnotherScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        GlobalContext.get().get<AddressesRepository>().saveShippingMethod(ShippingMethod.PICKUP).blockingAwait()
        activity.findViewById<View>(R.id.basket_graph).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is BasketFragment }
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
        backend.idleUntil { list.findViewById<View>(R.id.containerBasketEmpty) != null }

        // Two spaghetti put in the basket by a card's (or a listing's) add button: the shared basket
        // counts send them about 1 s later, and the basket tab, already loaded, lists them then.
        // (The card's feature handles its commands while its events are followed, as the card's store does.)
        val card = GlobalContext.get().get<ProductDetailsFeatures>().basketReducer
        val events = card.events().test()
        card.dispatch(BasketCommand.ChangeProductCount(1004, 119.5f, 2))
        backend.idleUntil { rows(list).map { it.text(R.id.textProductName) to it.count() } == listOf("Spaghetti 500 g" to "2") }
        events.dispose()
    }
}
