/*
 * The test starts the main activity against a backend, waits until the hub's list begins with the
 * emergency notice, and closes it through the hub's presenter. It then fetches the notice again
 * and checks that the row stays gone. Order matters here. The close must reach both the adapter
 * and the repository before the second fetch, or the check after it would not show that the closed
 * state survives a fetch.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationFetchAction
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import backend.BackendRule
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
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
import unnamed.EmergencyInfoRepository
import unnamed.EmergencyNotificationViewItem
import www.metro.com.R

/**
 * The emergency notice fetched at the start (by the main screen) heads the hub; once closed it is
 * stored as closed, so a later fetch does not bring it back.
 */
@RunWith(RobolectricTestRunner::class)
class EmergencyNoticeTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /**
     * This runs the main looper's tasks that fall due within two seconds of advanced clock.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun noticeShowsAtTheStartAndStaysClosed() {
        // This is the repository from the Koin graph, whose stateSubject is checked after the
        // close.
        val notices = GlobalContext.get().get<EmergencyInfoRepository>()
        // The store the customer chose: without one, the start opens the store picker first.
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // Idling first lets the navigation host settle its primary fragment, which the hub lookup
        // below depends on.
        idle()
        val hub = host.childFragmentManager.primaryNavigationFragment as HubFragment
        @Suppress("UNCHECKED_CAST")
        val adapter = hub.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent).adapter as AsyncListDifferDelegationAdapter<Any>
        // The notice is awaited as the first item, with a longer timeout than the default.
        backend.idleUntil(Duration.ofSeconds(30)) { adapter.items.firstOrNull() is EmergencyNotificationViewItem }
        val notice = adapter.items.first() as EmergencyNotificationViewItem
        assertEquals("Deliveries may be late because of the weather", notice.text)
        assertTrue(notice.closable)

        // What the notice's close mark calls.
        hub.presenter.onCloseEmergencyNotificationWidget(notice.id)
        // Both conditions are required, so the fetch below starts only after the close has emptied
        // the repository's subject to None.
        backend.idleUntil { adapter.items.none { it is EmergencyNotificationViewItem } && notices.stateSubject.value is None }
        EmergencyNotificationFetchAction(notices).run()
        // The sleep gives off-main-thread work time to finish. The idle that follows delivers any
        // result to the list before the check.
        Thread.sleep(500)
        idle()
        assertTrue(adapter.items.none { it is EmergencyNotificationViewItem })
    }
}
