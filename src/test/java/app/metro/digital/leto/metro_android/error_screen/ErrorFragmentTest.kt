/*
 * Opens the error destination over a started MainActivity and tests its two buttons. Support shows
 * ContactSupportBottomSheetDialogFragment in the error fragment's child manager, and that sheet's
 * phone row must start an ACTION_DIAL activity. After the sheet is dismissed, refresh must leave
 * the navigation on hubFragment. Each step runs the main looper with idle() before the next one.
 */
package app.metro.digital.leto.metro_android.error_screen

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * The error screen that the common router opens: support opens the contact sheet, whose call
 * choice opens the dialer; refresh closes the screen back to the hub.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorFragmentTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /**
     * Advances Robolectric's main-looper clock by one second and runs every task that falls due,
     * so posted navigation and UI work finish.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun supportDialsTheHelpNumberAndRefreshGoesBack() {
        // A customer who chose a store before (else the start opens the store picker first).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        // setup() takes the activity through create, start and resume, so its nav host exists.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // Goes straight to the error screen by its destination id, not through the router.
        host.navController.navigate(R.id.errorFragment)
        idle()
        // The primary navigation fragment is the screen on top, here the ErrorFragment.
        val fragment = host.childFragmentManager.primaryNavigationFragment as ErrorFragment

        fragment.requireView().findViewById<View>(R.id.btn_support).performClick()
        idle()
        // The sheet is looked up by tag in the error fragment's own child manager, where the
        // support tap must have shown it.
        val sheet = fragment.childFragmentManager.findFragmentByTag("ContactSupportBottomSheetDialogFragment") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.ph_number_container).performClick()
        idle()
        // Robolectric records started intents; the next one must be a dial intent.
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)

        // The sheet is closed before refresh, so the refresh tap starts from the error screen
        // alone.
        sheet.dismiss()
        fragment.requireView().findViewById<View>(R.id.btn_refresh).performClick()
        idle()
        // Refresh must leave the navigation on the hub.
        assertEquals(R.id.hubFragment, host.navController.currentDestination?.id)
    }
}
