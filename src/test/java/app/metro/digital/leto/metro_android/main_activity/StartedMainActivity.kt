package app.metro.digital.leto.metro_android.main_activity

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import org.robolectric.Robolectric
import www.metro.com.R

/**
 * Starts the main activity (with [intent], else as a launcher does) and gives it once the start has shown its
 * first screen, as a user waits for it before tapping. The activity's layout shows the hub at once; the start
 * shows the navigation once it has read, on background threads, whether the customer is signed in and which
 * store they chose: the hub again (its graph set anew, so the shown entry gets the new graph's destination), the
 * store picker of a customer without a store (through the shipping graph's router, a destination of its own),
 * or a link's screen. A screen opened before that gives way to the start's hub.
 */
fun BackendRule.startMainActivity(intent: Intent? = null): MainActivity {
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
    val host = controller.get().supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
    // The layout's hub; the presenter asks for the navigation once it is attached, at the activity's start.
    val layoutsHub = host.navController.currentDestination
    controller.start().postCreate(null).resume().visible()
    // The screen the start goes to, as the program decides it (MainActivity.showNavigation): without a chosen
    // store the method picker (whose router opens it a step later), else the hub; a link names its own.
    val startsOn = if (SharedPreferencesManager.getInstance().getFamilyShopId() == 0) R.id.new_shippingMethodPickerFragment else R.id.hubFragment
    idleUntil(state = { host.navController.currentDestination }) {
        host.navController.currentDestination.let { it != null && it !== layoutsHub && (intent != null || it.id == startsOn) }
    }
    return controller.get()
}
