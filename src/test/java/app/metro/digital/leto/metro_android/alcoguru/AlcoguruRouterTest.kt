package app.metro.digital.leto.metro_android.alcoguru

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.account.creditcards.presentation.CreditCardsFragment
import app.metro.digital.leto.metro_android.flow.home.card_qr.presentation.CardQRDialog
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BannerListItem
import unnamed.BannersAdapter
import www.metro.com.R

/**
 * The Alcoguru programme's banner (the stand-in's "Alco guru", whose alcoguru flag is set) of the loyalty
 * card's QR dialog opens the Alcoguru router (alcoguru_graph's dialog), which asks whether the customer is
 * signed in and, as its reducer says for the banner's params (no onboarding), leaves for the programme's
 * web page.
 */
@Config(qualifiers = "w411dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class AlcoguruRouterTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun theCardsAlcoguruBannerOpensTheRouterWhichOpensTheProgrammesPage() {
        SignedInCustomer.signIn()
        // Store South, whose card banner is the programme's.
        GlobalContext.get().get<UserInteractor>().setFamilyShopId(20L).blockingAwait()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomMenu)
        // The tab is tapped again while the hub stands (a late start step may restart the navigation on it).
        SignedInCustomer.await {
            if (SignedInCustomer.currentScreen(activity) !is ProfileFragment) menu.selectedItemId = R.id.profile_graph
            SignedInCustomer.currentScreen(activity) is ProfileFragment
        }
        val profile = SignedInCustomer.currentScreen(activity) as ProfileFragment
        val cards = profile.childFragmentManager.fragments.filterIsInstance<CreditCardsFragment>().single()
        val carousel = cards.requireView().findViewById<RecyclerView>(R.id.credit_cards_rv)
        SignedInCustomer.await { carousel.findViewHolderForAdapterPosition(0) != null }
        carousel.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_barcode).performClick()
        SignedInCustomer.idle()
        val dialog = profile.childFragmentManager.findFragmentByTag("CardQRDialog") as CardQRDialog
        val banners = dialog.requireView().findViewById<RecyclerView>(R.id.banners_recycler)
        SignedInCustomer.await {
            ((banners.adapter as BannersAdapter).currentList.firstOrNull() as? BannerListItem)?.banners?.map { it.name } == listOf("Alco guru") &&
                ((banners.getChildAt(0) as? RecyclerView)?.getChildAt(0) != null)
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val nav = host.navController
        val opened = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }

        (banners.getChildAt(0) as RecyclerView).getChildAt(0).performClick()

        backend.idleUntil(state = { nav.currentBackStack.value.map { it.destination.displayName } }) {
            nav.currentDestination?.id == R.id.webViewFragment
        }
        // The router opened, then the page (the profile stood between them for a moment, as the router left).
        assertTrue(opened.toString(), opened.indexOf(R.id.alcoguruRouterDialogFragment) in 0 until opened.lastIndexOf(R.id.webViewFragment))
        val page = nav.currentBackStack.value.last().arguments!!
        assertEquals("https://app-portal.example/webView/", page.getString("url"))
        assertEquals("Alco guru", page.getString("toolbarTitle"))
        // The router left the back stack as it opened the page.
        assertTrue(nav.currentBackStack.value.none { it.destination.id == R.id.alcoguruRouterDialogFragment })
    }
}
