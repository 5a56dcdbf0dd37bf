/*
 * Each test puts an emergency_mode JSON into the Firebase Remote Config defaults, runs the splash
 * activity through about four seconds of main-looper time, and reads which activity it started
 * next. The limits 300 and 100 lie on either side of this build's version. So one test expects the
 * fallback page in WebViewActivity, and the other expects MainActivity.
 */
package app.metro.digital.leto.metro_android.splash.presentation

import android.app.Activity
import android.os.Looper
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.webview.WebViewActivity
import backend.BackendRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start's update offer: the remote emergency mode names the builds it covers (those before its
 * Android version) and the page to show them instead of the app.
 */
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        private const val FALLBACK = "https://shop.example/update"
    }

    /**
     * Emptying the defaults after each test keeps one test's emergency mode out of the next test's
     * start.
     */
    @After
    fun clearRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun emergencyModeForOlderBuildsOpensItsPageInsteadOfTheApp() {
        emergencyMode(limitVersionsBefore = 300)
        // The started intent is only read from the splash activity's shadow; the next activity is
        // never actually launched.
        val next = shadowOf(startSplash()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        // The page address reaches WebViewActivity as its fallback_url extra, the same value the
        // JSON carried.
        assertEquals(FALLBACK, next.getStringExtra("fallback_url"))
    }

    @Test
    fun emergencyModeThatSparesThisBuildOpensTheMainActivity() {
        emergencyMode(limitVersionsBefore = 100)
        val next = shadowOf(startSplash()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    private fun emergencyMode(limitVersionsBefore: Int) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("emergency_mode" to
            """{"enabled":true,"limit_versions_before":{"android":$limitVersionsBefore},"fallback_url":"$FALLBACK"}"""))
    }

    /** The launcher as a device starts it, run until its progress bar is full. */
    private fun startSplash(): Activity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // 40 rounds of 100 ms give the splash four seconds of looper time to fill its progress
        // bar; the 20 ms real sleep lets background work finish between rounds.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return splash
    }
}
