/*
 * Starts the main activity with store 10 under Robolectric and the backend rule, then hands the
 * hub fragment the previously-purchased navigation effect directly instead of tapping a hub view.
 * It polls until the destination is the empty content screen, checks the screen's texts, and
 * clicks its action button. Robolectric records the activity this click starts, and the test
 * checks that activity's data URI. The texts helper collects every TextView's text depth-first.
 */
package app.metro.digital.leto.metro_android.products_listing

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubEffect
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * The hub's "previously purchased" navigation opens that listing; a customer who has bought nothing (a guest)
 * gets no product from the backend, so the listing opens the empty content screen, whose button opens the catalogue.
 */
@RunWith(RobolectricTestRunner::class)
class PreviouslyPurchasedJobTest {

    /**
     * A static class rule: one backend serves every test in the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun nothingBoughtOpensTheEmptyContentScreen() {
        // Store 10 is set before the activity is built, so the hub starts without the store
        // picker.
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as HubFragment).onNavEvent(HubEffect.OpenPreviouslyPurchasedProducts)
        // The poll allows for the backend's answer before the navigation reaches the empty screen.
        backend.idleUntil(Duration.ofSeconds(30)) { host.navController.currentDestination?.id == R.id.emptyContentFragment }

        // The primary navigation fragment is now the empty content screen, and its own view is
        // searched.
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val texts = texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Previously purchased", "No purchased products")))
        screen.findViewById<View>(R.id.btnAction).performClick()
        // nextStartedActivity returns the next intent that Robolectric recorded for this activity;
        // its data must be the catalogue link.
        assertEquals("metro://catalog", shadowOf(activity).nextStartedActivity.dataString)
    }

    /**
     * Depth-first in child order; a TextView's subtree is not searched further.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs the main looper's queued tasks and moves its paused clock 3 seconds ahead.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
