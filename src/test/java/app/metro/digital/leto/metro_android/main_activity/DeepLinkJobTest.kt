package app.metro.digital.leto.metro_android.main_activity

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import www.metro.com.R

/**
 * Job 7: the program opened from a deep link shows the screen that the link names; a notification
 * hands its link in the intent's extras ("screen"), which the router reads before the intent's data.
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
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination?.id == R.id.categoriesFragment }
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
}
