package app.metro.digital.leto.metro_android.flow.profile

import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardInteractor
import app.metro.digital.leto.metro_android.account.creditcards.presentation.CreditCardsFragment
import app.metro.digital.leto.metro_android.analytics.domain.BannersAnalyticsInteractor
import app.metro.digital.leto.metro_android.customview.BannerSmallView
import app.metro.digital.leto.metro_android.flow.home.card_qr.presentation.CardQRDialog
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository.MetropolisFactory
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisModel
import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebViewFragment
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.idle
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.model.ProfileMenuData
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.PullToRefreshLayout
import backend.BackendRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BannerListItem
import unnamed.BannersAdapter
import www.metro.com.R

/**
 * Job: the loyalty cards of the profile tab. The signed-in customer's cards come from the backend
 * into the carousel; bringing the other card to the centre binds it, which makes it the active
 * card, whose bonuses and coupons the bar above shows; the price guarantee's banner shows while the
 * guarantee runs. A card's barcode button opens its QR dialog: the card's number drawn as a
 * barcode, and the card's promo banners of the customer's store.
 */
// A tall screen, so that every row of the profile's menu is laid out.
@Config(qualifiers = "w411dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class ProfileCardsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun cardsAreListedAndTheCentredOneIsBound() {
        val (_, profile) = SignedInCustomer.openProfileTab()
        // The banners show the titles that the layout gives them.
        mapOf(R.id.bannerFasol to R.string.open_store, R.id.bannerFriend to R.string.bring_a_friend, R.id.bannerPriceGuarantee to R.string.pg_offer)
            .forEach { (id, title) -> assertEquals(profile.getString(title), profile.requireView().findViewById<BannerSmallView>(id).title.toString()) }
        val cards = profile.childFragmentManager.fragments.filterIsInstance<CreditCardsFragment>().single()
        val carousel = cards.requireView().findViewById<RecyclerView>(R.id.credit_cards_rv)
        // The cards come with the server's answer, which arrives in real time.
        SignedInCustomer.await { carousel.adapter!!.itemCount == 2 }
        assertEquals(2, carousel.adapter!!.itemCount)
        // The price guarantee's banner stays, as the guarantee runs (the server's answer hides it otherwise).
        assertTrue(profile.requireView().findViewById<BannerSmallView>(R.id.bannerPriceGuarantee).isShown)

        carousel.scrollToPosition(1)
        idle()
        val numbers = (0 until carousel.childCount).map { carousel.getChildAt(it).findViewById<TextView>(R.id.card_number_tv).text.toString() }
        assertTrue(numbers.toString(), "20000000000024" in numbers)
        val interactor = GlobalContext.get().get<CreditCardInteractor>()
        // A card list that answers late scrolls back to the active card (the presenter's showCards), as
        // it would under a user's finger: the card is brought to the centre again until it is bound.
        // Read once: a refreshed card list is stored anew, and a second read may fall between its writes.
        var active: String? = null
        SignedInCustomer.await {
            active = interactor.getActiveCreditCard().blockingGet()?.cardholderId
            active == "ch-2" || run { carousel.scrollToPosition(1); false }
        }
        assertEquals("ch-2", active)
        // The bar above shows the centred card's bonuses and coupons.
        val bar = profile.requireView().findViewById<android.view.View>(R.id.frameMenuProfile)
        SignedInCustomer.await { bar.findViewWithTag<TextView>("BONUSES")?.text.toString() == "40" }
        assertEquals("40", bar.findViewWithTag<TextView>("BONUSES").text.toString())
        assertEquals("1", bar.findViewWithTag<TextView>("COUPONS").text.toString())
        // A pull to refresh ends its spinner even when the menu comes back unchanged (twice: the
        // first may still meet the first load).
        val spinner = profile.requireView().findViewById<PullToRefreshLayout>(R.id.pull_to_refresh_container)
        val refreshing = PullToRefreshLayout::class.java.getDeclaredField("refreshing").apply { isAccessible = true }
        repeat(2) {
            profile.presenter.refresh()
            SignedInCustomer.await { !refreshing.getBoolean(spinner) }
            assertFalse(refreshing.getBoolean(spinner))
        }
        // A new balance of the loyalty programme's entry shows in its badge.
        val menu = profile.requireView().findViewById<RecyclerView>(R.id.rv_menu)
        listOf(120, 130).forEach { points ->
            val balance = MetropolisFactory.createDefaultMetropolisBalanceNewModel().copy(balance = points, isDigitalCust = true)
            profile.showMenu(ProfileMenuData(true, false, balance) to MetropolisModel(true, "", ""))
            menu.scrollToPosition(0)
            idle()
        }
        assertEquals("130", menu.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.count_card).text.toString())
    }

    @Test
    fun barcodeButtonShowsTheCardsBarcode() {
        val (_, profile) = SignedInCustomer.openProfileTab()
        val cards = profile.childFragmentManager.fragments.filterIsInstance<CreditCardsFragment>().single()
        val carousel = cards.requireView().findViewById<RecyclerView>(R.id.credit_cards_rv)
        SignedInCustomer.await { carousel.findViewHolderForAdapterPosition(0) != null }
        val card = carousel.findViewHolderForAdapterPosition(0)!!.itemView
        val number = card.findViewById<TextView>(R.id.card_number_tv).text.toString()
        card.findViewById<android.view.View>(R.id.btn_barcode).performClick()
        idle()

        val dialog = profile.childFragmentManager.findFragmentByTag("CardQRDialog") as CardQRDialog
        val view = dialog.requireView()
        val barcode = view.findViewById<ImageView>(R.id.barCodeView)
        val banners = view.findViewById<RecyclerView>(R.id.banners_recycler)
        SignedInCustomer.await {
            barcode.drawable != null && (banners.adapter as BannersAdapter).currentList.firstOrNull() is BannerListItem
        }
        assertEquals(number, view.findViewById<TextView>(R.id.barCodeNumber).text.toString())
        assertTrue((barcode.drawable as BitmapDrawable).bitmap.width > 0)
        // Store North's card banner from the backend.
        val shown = ((banners.adapter as BannersAdapter).currentList.single() as BannerListItem).banners
        assertEquals(listOf("Double points"), shown.map { it.name })
        // The shown banner starts a banner view (a tap would only report a click).
        val bannerAnalytics = GlobalContext.get().get<BannersAnalyticsInteractor>()
        SignedInCustomer.await { bannerAnalytics.currentBanner != null }
        assertEquals("Double points", bannerAnalytics.currentBanner?.name)
    }

    /**
     * The loyalty programme's entry heads the menu while the remote config runs the programme; the
     * customer is not a digital one of it (the backend's account), so it leads to its web page.
     */
    @Test
    fun metropolisEntryOpensTheProgrammesPage() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("metropolia" to """{"metropolia":{"is_active":true}}"""))
        try {
            val (activity, profile) = SignedInCustomer.openProfileTab()
            SignedInCustomer.tapRow(profile.requireView().findViewById(R.id.rv_menu), activity.getString(R.string.metropolis))
            val screen = SignedInCustomer.currentScreen(activity) as MetropolisWebViewFragment
            val webView = screen.requireView().findViewById<WebView>(R.id.webView)
            SignedInCustomer.await { shadowOf(webView).lastLoadedUrl != null }
            assertEquals("https://loyalty.example/", shadowOf(webView).lastLoadedUrl)
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }
}
