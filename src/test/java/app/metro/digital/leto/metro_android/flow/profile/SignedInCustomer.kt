package app.metro.digital.leto.metro_android.flow.profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.code.CorezoidDataCodeSendModel
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.PhoneSmsRequest
import www.metro.com.R

/**
 * The profile's jobs start signed in: the seeded customer signs in through the program's own
 * sign-in calls (the code the backend sent, the session cookies its cookie jar keeps) and the
 * program stores the customer as its signed-in user; then the main activity opens the profile tab.
 */
object SignedInCustomer {
    const val PHONE = "79990000001"

    fun signIn() {
        val koin = GlobalContext.get()
        val api = koin.get<CorezoidRetrofitManager>().startAuthCorezoidApi()
        api.sendOtp(PhoneSmsRequest(PHONE, null, false), "", "").blockingGet()
        api.sendCode(CorezoidDataCodeSendModel(PHONE, Backend.otpCode(PHONE)), "").blockingGet()
        // The sign-in's last step keeps the session's tokens (the card step's transferTokens); until then each call
        // renews them first, and calls that run side by side renew them twice, the second pair voiding the first.
        koin.get<UserInteractor>().transferTokens().blockingAwait()
        koin.get<UserInteractor>().insertUser(
            UserEntity(1, PHONE, "Ivan", "Petrov", null, "ivan@mail.example", "20000000000017", "ch-1", null, null, false, null, null)
        ).blockingAwait()
        // The customer's store is Store North.
        koin.get<UserInteractor>().setFamilyShopId(10L).blockingAwait()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Lets the main looper and the background schedulers run until [done] holds (20 s at most: the suite runs beside other builds). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(100)
        }
    }

    /** Taps the positive button of the info dialog that [owner] shows. */
    fun confirmDialog(owner: Fragment) {
        val dialog = owner.childFragmentManager.findFragmentByTag(app.metro.digital.leto.metro_android.general.InfoDialogFragment.TAG)!!
        dialog.requireView().findViewById<View>(R.id.enter_button).performClick()
        idle()
    }

    /** Signs in, starts the main activity and taps the bottom menu's profile tab. */
    fun openProfileTab(): Pair<MainActivity, ProfileFragment> {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.profile_graph
        // The tab's flow screen opens the signed-in profile once it has read the session. The tab is
        // tapped again while the hub stands (a late start step may restart the navigation on it).
        await {
            if (currentScreen(activity) is HubFragment) activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.profile_graph
            currentScreen(activity) is ProfileFragment
        }
        return activity to currentScreen(activity) as ProfileFragment
    }

    fun currentScreen(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Scrolls [list] to its row whose text is [text] and taps it. */
    fun tapRow(list: RecyclerView, text: String) {
        // The rows come with the server's answers, which arrive in real time.
        var row: View? = null
        await {
            row = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                idle()
                list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.texts().contains(text) }
            }
            row != null
        }
        row!!.performClick()
        idle()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
