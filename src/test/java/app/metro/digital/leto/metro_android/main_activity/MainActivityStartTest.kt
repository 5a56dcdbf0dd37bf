package app.metro.digital.leto.metro_android.main_activity

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import backend.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * The start as a device makes it: the application, then the launcher activity that the manifest
 * names, which is the main activity; its navigation host opens the home hub and the bottom menu
 * marks the home tab.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun launcherOpensTheMainActivityOnTheHub() {
        val application = RuntimeEnvironment.getApplication()
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<out Activity>
        assertEquals(MainActivity::class.java, launcher)
        val activity = Robolectric.buildActivity(launcher, intent).setup().get() as MainActivity
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.hubFragment, host.navController.currentDestination?.id)
        val bottomMenu = activity.findViewById<BottomNavigationView>(R.id.bottomMenu)
        assertEquals(R.id.home_graph, bottomMenu.selectedItemId)
    }
}
