/*
 * Drives the services promotion reached from the promotions tab. sendTheTypedRequest starts
 * MainActivity, sets store 20, opens the stocks tab and finds the carousel row in StocksAdapter.
 * It then taps the "fasol" entry, fills the form, picks the option through its selector dialog,
 * sends the form and waits for the acceptance toast. The second test reuses the returned page and
 * sends again without picking the option. After almost every click or navigation, idle() runs the
 * main-looper work that the click posted before the next lookup.
 */
package app.metro.digital.leto.metro_android.flow.stocks.fasol

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.stocks.fasol.dialog.IWantSelectorDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.stocks.presentation.StocksAdapter
import app.metro.digital.leto.metro_android.stocks.presentation.StocksFragment
import app.metro.digital.leto.metro_android.stocks.presentation.StocksViewData
import backend.BackendRule
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import www.metro.com.R

/**
 * The services promotion of the promotions tab: its page comes from the server, and the form sends
 * what was typed, with the city the geocoder finds for the typed address.
 */
@RunWith(RobolectricTestRunner::class)
class FasolJobTest {

    /**
     * Class-wide backend rule shared by both tests and by the helper that they call.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /**
     * Advances the main looper's clock by two seconds, running work that was posted or delayed
     * within that span.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun servicesPromotionSendsTheTypedRequest() {
        sendTheTypedRequest()
    }

    @Test
    fun aSecondRequestAsksForTheOptionAgain() {
        // The first request has already been accepted and the form cleared when this page is
        // returned.
        val (activity, page) = sendTheTypedRequest()
        idle()
        // Every field except the option is typed again; the option is not picked this time.
        page.findViewById<EditText>(R.id.nameInput).setText("Ivan Petrov")
        page.findViewById<EditText>(R.id.phoneInput).setText("+7 (999) 000-00-01")
        page.findViewById<EditText>(R.id.emailInput).setText("Ivan@Mail.example")
        page.findViewById<EditText>(R.id.addressInput).setText("Tverskaya 7")
        page.findViewById<View>(R.id.sendRequest).performClick()
        idle()
        // The option field's error must equal the required-field string; if there were no error,
        // the null would fail the comparison.
        assertEquals(activity.getString(R.string.required_field), page.findViewById<TextInputLayout>(R.id.iWantInputLayout).error?.toString())
    }

    private fun sendTheTypedRequest(): Pair<MainActivity, View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The store is chosen before the stocks tab is opened.
        SharedPreferencesManager.getInstance().setFamilyShopId(20)
        activity.findViewById<View>(R.id.stocks_graph).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val stocks = host.childFragmentManager.primaryNavigationFragment as StocksFragment
        val list = stocks.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as StocksAdapter
        // The carousel row appears only once the server's promotions are in the adapter.
        backend.idleUntil { adapter.items.any { it is StocksViewData.Promo } }
        // position is the carousel's row in the outer list; index is the entry's place inside that
        // row's promo list, and it is -1 if no promo has that name.
        val position = adapter.items.indexOfFirst { it is StocksViewData.Promo }
        val index = (adapter.items[position] as StocksViewData.Promo).promo.indexOfFirst { it.name == "fasol" }
        // Scrolling and idling lay the row out; without that, findViewHolderForAdapterPosition
        // returns null and the !! throws.
        list.scrollToPosition(position)
        idle()
        // The carousel row is itself a RecyclerView, so the same scroll-then-find step is repeated
        // inside it.
        val promoRow = list.findViewHolderForAdapterPosition(position)!!.itemView as RecyclerView
        promoRow.scrollToPosition(index)
        idle()
        promoRow.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
        // The tap must land on the services promotion's destination in the nav graph.
        assertEquals(R.id.fasolFragment, host.navController.currentDestination?.id)

        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The page's content comes from the server, so the test waits until its service layout is
        // visible.
        backend.idleUntil { page.findViewById<View>(R.id.serviceLayout).visibility == View.VISIBLE }
        assertEquals("Your own store with us", page.findViewById<TextView>(R.id.topTitleText).text.toString())

        page.findViewById<EditText>(R.id.nameInput).setText("Ivan Petrov")
        page.findViewById<EditText>(R.id.phoneInput).setText("+7 (999) 000-00-01")
        page.findViewById<EditText>(R.id.emailInput).setText("Ivan@Mail.example")
        // Tapping the option field opens a selector dialog in the host's child fragments; single()
        // demands exactly one.
        page.findViewById<View>(R.id.iWantInput).performClick()
        idle()
        val selector = host.childFragmentManager.fragments.filterIsInstance<IWantSelectorDialogFragment>().single()
        selector.requireView().findViewById<View>(R.id.createNewStoreBtn).performClick()
        idle()
        // Choosing the new-store button writes the open_store text into the option field.
        assertEquals(activity.getString(R.string.open_store), page.findViewById<TextView>(R.id.iWantInput).text.toString())
        page.findViewById<EditText>(R.id.addressInput).setText("Tverskaya 7")
        page.findViewById<View>(R.id.sendRequest).performClick()

        // Acceptance shows up only as a toast, so the latest toast's text is polled.
        backend.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.request_is_accepted) }
        // After an accepted send, the name field is emptied.
        assertEquals("", page.findViewById<EditText>(R.id.nameInput).text.toString())
        return activity to page
    }
}
