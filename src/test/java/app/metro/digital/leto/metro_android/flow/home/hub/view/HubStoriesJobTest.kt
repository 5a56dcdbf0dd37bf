package app.metro.digital.leto.metro_android.flow.home.hub.view

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import backend.BackendRule
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.inappstory.sdk.InAppStoryManager
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LoadState3
import unnamed.StoriesUiState
import www.metro.com.R

/**
 * The hub's stories: the stories SDK gets the signed-in customer's cardholder id and tags (the store,
 * B2C for a private customer), then the stories row loads the hub's list; the stand-in SDK's feed holds
 * no stories, so the row ends with its (empty) list shown and the skeleton gone.
 */
@RunWith(RobolectricTestRunner::class)
class HubStoriesJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aSignedInCustomersStoriesFollowTheirStoreAndKind() {
        SignedInCustomer.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val hub = host.childFragmentManager.primaryNavigationFragment as HubFragment
        val list = hub.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as AsyncListDifferDelegationAdapter<Any>

        backend.idleUntil { adapter.items.any { it == StoriesUiState(LoadState3.ErrorState) } }

        val manager = GlobalContext.get().get<InAppStoryManager>()
        assertEquals("ch-1", manager.userId)
        assertEquals(listOf("tradecenter_10", "b2c"), manager.tags)
        // The tests' build is debug, which runs the SDK with its test key; only release goes without.
        assertEquals("", manager.testKey)
        val row = list.findViewHolderForAdapterPosition(adapter.items.indexOfFirst { it is StoriesUiState })!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.storiesList).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.skeleton).visibility)
    }
}
