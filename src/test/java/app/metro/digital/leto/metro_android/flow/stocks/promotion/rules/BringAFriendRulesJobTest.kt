/*
 * Covers the rules screen that stands in front of the invitation. The test signs in a second
 * cardholder inline, stores that user and sets store 20, then reaches the "inviteFriends" entry
 * exactly as the invitation test does. The tap lands on AlneDorFragment, whose terms text comes
 * from the server. The participate button is pressed once unticked, and the test checks that the
 * screen stays. It is pressed again after ticking, and the test checks that BringAFriendFragment
 * opens.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation.BringAFriendFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.code.CorezoidDataCodeSendModel
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.stocks.presentation.StocksAdapter
import app.metro.digital.leto.metro_android.stocks.presentation.StocksViewData
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.Backend
import backend.BackendRule
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.PhoneSmsRequest
import www.metro.com.R

/**
 * Bring a friend's rules: a signed-in customer who has not accepted the promotion's terms taps the
 * promotion "inviteFriends" and gets its rules screen (the server's terms); the participate button
 * does nothing until the terms are ticked, then sends the agreement and opens the invitation screen.
 */
@RunWith(RobolectricTestRunner::class)
class BringAFriendRulesJobTest {

    /**
     * Class-wide backend rule, held together with the phone of the cardholder used here.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        /** A cardholder of the stand-in who never accepted the terms. */
        const val PHONE = "79990000055"
    }

    @Test
    fun termsAreAcceptedBeforeTheInvitation() {
        // SignedInCustomer.signIn() is not used because it signs in its own fixed phone; these
        // calls repeat its steps for PHONE.
        val koin = GlobalContext.get()
        val api = koin.get<CorezoidRetrofitManager>().startAuthCorezoidApi()
        api.sendOtp(PhoneSmsRequest(PHONE, null, false), "", "").blockingGet()
        // The code sent for PHONE is read back from Backend.otpCode and confirmed.
        api.sendCode(CorezoidDataCodeSendModel(PHONE, Backend.otpCode(PHONE)), "").blockingGet()
        // The sign-in ends as the program's does, with the session's tokens kept (see flow/profile/SignedInCustomer).
        koin.get<UserInteractor>().transferTokens().blockingAwait()
        // The cardholder is stored as user 1, the same id that SignedInCustomer stores.
        koin.get<UserInteractor>().insertUser(
            UserEntity(1, PHONE, "Olga", "Smirnova", null, null, "20000000000024", "ch-2", null, null, false, null, null)
        ).blockingAwait()
        // Store 20 of the stand-in runs the promotion.
        SharedPreferencesManager.getInstance().setFamilyShopId(20)
        // The activity is built only after the session, the user and the store are set.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInCustomer.idle()
        // Tapping the bottom menu's stocks item opens the promotions tab.
        activity.findViewById<android.view.View>(R.id.stocks_graph).performClick()
        SignedInCustomer.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as StocksAdapter
        // Same lookup as in the invitation test: wait for the carousel row, then find the entry's
        // position and index.
        backend.idleUntil { adapter.items.any { it is StocksViewData.Promo } }
        val position = adapter.items.indexOfFirst { it is StocksViewData.Promo }
        val index = (adapter.items[position] as StocksViewData.Promo).promo.indexOfFirst { it.name == "inviteFriends" }
        // Both scroll-and-idle steps must run before the view-holder lookups, or the !! throws.
        list.scrollToPosition(position)
        SignedInCustomer.idle()
        val promoRow = list.findViewHolderForAdapterPosition(position)!!.itemView as RecyclerView
        promoRow.scrollToPosition(index)
        SignedInCustomer.idle()

        promoRow.findViewHolderForAdapterPosition(index)!!.itemView.performClick()

        // A customer without the accepted terms lands on the rules screen rather than on the
        // invitation screen.
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is AlneDorFragment }
        val rules = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val rulesText = rules.findViewById<TextView>(R.id.rulesText)
        // The terms text is filled from the server's answer, so the test waits until it is not
        // blank.
        backend.idleUntil { rulesText.text.isNotBlank() }
        // An email address is typed into the rules form before participating.
        rules.findViewById<EditText>(R.id.emailEditText).setText("olga@mail.example")
        val participate = rules.findViewById<TextView>(R.id.participateButton)

        // A press with the box unticked must leave the rules screen in place, which the next check
        // confirms after idling.
        participate.performClick()
        SignedInCustomer.idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AlneDorFragment)

        // Once the box is ticked, the same button sends the agreement and navigates to the
        // invitation screen.
        rules.findViewById<CheckBox>(R.id.rulesCheckbox).isChecked = true
        participate.performClick()
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is BringAFriendFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is BringAFriendFragment)
    }
}
