package app.metro.digital.leto.metro_android.main_activity

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.metro.digital.leto.metro_android.splash.presentation.SplashScreenActivity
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
 * names, the splash screen, which opens the main activity when its progress bar is full; the main
 * activity's navigation host opens the home hub (for a customer who chose a store) and the bottom menu marks the home tab.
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
        // A customer who chose a store before (else the main activity opens the store picker first).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<out Activity>
        assertEquals(SplashScreenActivity::class.java, launcher)
        val splash = Robolectric.buildActivity(launcher, intent).setup().get()
        // The progress bar's timer runs on the main looper's clock; the next screen opens once a
        // background thread has read the remote settings, which takes longer on a slow machine.
        backend.idleUntil { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination?.id == R.id.hubFragment }
        val bottomMenu = activity.findViewById<BottomNavigationView>(R.id.bottomMenu)
        assertEquals(R.id.home_graph, bottomMenu.selectedItemId)
    }
}
