package app.metro.digital.leto.metro_android.flow.home.hub.view

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayInteractor
import app.metro.digital.leto.metro_android.black_friday.domain.TimeZoneFactory
import app.metro.digital.leto.metro_android.flow.home.black_friday.BlackFridaySubscribedDialog
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import backend.BackendRule
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BlackFridayBannerViewItem
import www.metro.com.R

/**
 * The hub's Black Friday banner, which the service's settings turn on: a signed-in customer's tap
 * on its subscribe button subscribes the customer's card (the server keeps it, the program then
 * stores the card as subscribed) and shows the subscribed dialog.
 */
@RunWith(RobolectricTestRunner::class)
class BlackFridayBannerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aSignedInCustomerSubscribesFromTheBanner() {
        // Signed in by SMS code: the card number is the stored customer's (no sign-in by card number).
        SignedInCustomer.signIn()
        val interactor = GlobalContext.get().get<BlackFridayInteractor>()
        assertFalse(interactor.fetchBlackFridayBannerConfig().blockingGet().isUserSubscribed)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val hub = host.childFragmentManager.primaryNavigationFragment as HubFragment
        val list = hub.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as AsyncListDifferDelegationAdapter<Any>
        backend.idleUntil { adapter.items.any { it is BlackFridayBannerViewItem } }
        // The hub's list may change after the banner came (its rows arrive one by one): the banner's row is
        // looked up again until it is laid out with its button.
        val subscribe = {
            val position = adapter.items.indexOfFirst { it is BlackFridayBannerViewItem }
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.buttonBlackFridaySubscribe)
        }
        backend.idleUntil { subscribe() != null }

        subscribe()!!.performClick()

        backend.idleUntil { hub.childFragmentManager.findFragmentByTag(BlackFridaySubscribedDialog::class.java.name) != null }
        // The card is stored as subscribed only once the server took it (black_friday_users).
        backend.idleUntil { interactor.fetchBlackFridayBannerConfig().blockingGet().isUserSubscribed }
        assertTrue(interactor.fetchBlackFridayBannerConfig().blockingGet().isUserSubscribed)
    }

    @Test
    fun aDeviceWestOfUtcSendsItsNegativeOffset() {
        // The subscription sends the device's offset from UTC in hours; Bogota's is -5 all year.
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Bogota"))
        try {
            assertEquals("-5", TimeZoneFactory.createTimezone())
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
