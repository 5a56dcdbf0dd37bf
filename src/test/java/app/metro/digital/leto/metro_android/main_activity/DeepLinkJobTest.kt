package app.metro.digital.leto.metro_android.main_activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler
import backend.BackendRule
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
 * The program opened from a deep link shows the screen that the link names; a notification
 * hands its link in the intent's extras ("screen"), which the router reads before the intent's data; a link
 * that a screen pushes on the deep link queue opens once, and not again in the next main activity.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aCatalogueLinkOpensTheCatalogue() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("metro://catalog"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val shown = mutableListOf<Int>()
        host.navController.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        controller.start().postCreate(null).resume().visible()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.categoriesFragment }
        // The start shows the navigation once, with the link: the hub does not come back over the linked screen once
        // the start's reads of the customer and the store (background threads, a few ms) have reached the screen.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        assertEquals(listOf(R.id.categoriesFragment), shown.dropWhile { it != R.id.categoriesFragment }.distinct())
    }

    @Test
    fun aNotificationsScreenExtraOpensThePromotionsTab() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("metro://catalog")).putExtra("screen", "metro://actions")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomMenu)
        backend.idleUntil { menu.selectedItemId == R.id.stocks_graph }
        assertEquals(R.id.stocks_graph, menu.selectedItemId)
    }

    @Test
    fun aNotificationsCatalogueLinkWithATrackingQueryOpensTheCatalogue() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val intent = Intent().putExtra("screen", "metro://catalog/2?utm_source=push")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomMenu)
        backend.idleUntil { menu.selectedItemId == R.id.catalog_graph }
        assertEquals(R.id.catalog_graph, menu.selectedItemId)
    }

    @Test
    fun aLinkPushedByAScreenOpensOnceAndNotAgainInTheNextMainActivity() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val first = backend.startMainActivity()
        DeeplinkIntentHandler.openDeeplink(GlobalContext.get().get(), "metro://catalog", null, false, 6).blockingAwait()
        val firstHost = first.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { firstHost.navController.currentDestination?.id == R.id.categoriesFragment }

        // The program starts its main activity again (sign-out): the queue's held route is not opened again.
        val second = backend.startMainActivity()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        val host = second.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.hubFragment, host.navController.currentDestination?.id)
    }
}
