package app.metro.digital.leto.metro_android.flow.prelogin

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.customview.cardnumberview.CardNumberView
import app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.view.CardsAdapter
import app.metro.digital.leto.metro_android.main_activity.startMainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.start.PlayServicesPresent
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import www.metro.com.R

/**
 * Sign-in by the SMS code, from the signed-out profile's phone step (on a device with Google
 * Play services, as the start command's): the code that the backend sent signs the customer in.
 * And the code step opens as the signed-out profile's phone step opens
 * it (the auth graph with AuthNavigation.IndividualCode), and a code other than the one the backend
 * sent is refused with the screen's own message.
 * Sign-in by an incoming call: the code step of a call (the setting's choice) signs in with the calling number's digits.
 * Sign-in by card: a phone with no card picks "have card" on the sign-up variant and types a loyalty
 * card that no phone holds yet; the card is applied, its profile's missing e-mail is asked for, and
 * the success screen signs the customer in with that card's profile.
 * A phone that holds several cards picks at its code step the card that it signs in with.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        const val PHONE = "79990000001"
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class])
    fun theCodeSentToThePhoneSignsTheCustomerIn() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = backend.startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.profile_graph
        backend.idleUntil { activity.findViewById<View>(R.id.btn_continue) != null }
        activity.findViewById<EditText>(R.id.et_input).setText(PHONE.drop(1))
        activity.findViewById<View>(R.id.btn_continue).performClick()
        // The silent push never comes here: the program waits for it (10 s), then attests and sends.
        backend.idleUntil(Duration.ofSeconds(30)) { host.navController.currentDestination?.id == R.id.individualCodeFragment }
        activity.findViewById<EditText>(R.id.codeEditText).setText(backend.otpCode(PHONE))
        activity.findViewById<View>(R.id.nextButton).performClick()
        val users = GlobalContext.get().get<UserInteractor>()
        backend.idleUntil { users.isUserExists().blockingFirst() }
        assertEquals(PHONE, users.getUserModel().blockingFirst().toNullable()!!.phone)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheScreensMessage() {
        val koin = GlobalContext.get()
        val activity = backend.startMainActivity()
        koin.get<AuthorizationInteractor>().sendSMS(PHONE, null, true).blockingLast()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.auth_graph, bundleOf("navigation" to AuthNavigation.IndividualCode(PHONE)))
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualCodeFragment }
        val root = activity.window.decorView
        val code = root.findViewById<EditText>(R.id.codeEditText)
        val sent = backend.otpCode(PHONE)!!

        code.setText(if (sent == "0000") "1111" else "0000")
        root.findViewById<View>(R.id.nextButton).performClick()
        val wrongCode = root.findViewById<TextView>(R.id.wrongCodeTextView)
        backend.idleUntil { wrongCode.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.sign_up_error_invalid_code), wrongCode.text.toString())
        assertEquals(R.id.individualCodeFragment, host.navController.currentDestination?.id)
    }

    /**
     * Sign-in by an incoming call: where the setting asks for a call (otp_verification_by_phone_option), the
     * code is sent with use_call, the code step says that a call comes, and the calling number's last four
     * digits (the code that the stand-in sent) sign the customer in.
     */
    @Test
    fun theIncomingCallsLastDigitsSignTheCustomerIn() {
        val koin = GlobalContext.get()
        val activity = backend.startMainActivity()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("otp_verification_by_phone_option" to """{"type_of_auth":"call"}"""))
        try {
            koin.get<AuthorizationInteractor>().sendSMS(PHONE, null, true).blockingLast()
            val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
            host.navController.navigate(R.id.auth_graph, bundleOf("navigation" to AuthNavigation.IndividualCode(PHONE)))
            backend.idleUntil { host.navController.currentDestination?.id == R.id.individualCodeFragment }
            val root = activity.window.decorView
            backend.idleUntil { root.findViewById<View>(R.id.hint_phone_call_ex_number).visibility == View.VISIBLE }
            root.findViewById<EditText>(R.id.codeEditText).setText(backend.otpCode(PHONE))
            root.findViewById<View>(R.id.nextButton).performClick()
            val users = koin.get<UserInteractor>()
            backend.idleUntil { users.isUserExists().blockingFirst() }
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    @Test
    fun aLoyaltyCardThatNoPhoneHoldsSignsTheNewPhoneIn() {
        val koin = GlobalContext.get()
        val phone = "79990000044"
        val activity = backend.startMainActivity()
        koin.get<AuthorizationInteractor>().sendSMS(phone, null, true).blockingLast()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.auth_graph, bundleOf("navigation" to AuthNavigation.IndividualCode(phone)))
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualCodeFragment }
        val root = activity.window.decorView
        root.findViewById<EditText>(R.id.codeEditText).setText(backend.otpCode(phone))
        root.findViewById<View>(R.id.nextButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.signUpVariantFragment }
        root.findViewById<View>(R.id.haveCardButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualCardFragment }

        root.findViewById<CardNumberView>(R.id.cardNumberView).setCardNumber("2000000000031")
        root.findViewById<View>(R.id.nextButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualEmailFragment }
        root.findViewById<EditText>(R.id.emailEditText).setText("card.holder@mail.example")
        root.findViewById<View>(R.id.nextButton).performClick()
        // The e-mail is sent; the success screen's Next signs the cardholder in with the card's profile.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.signUpSuccessFragment }
        root.findViewById<View>(R.id.nextButton).performClick()
        val users = koin.get<UserInteractor>()
        backend.idleUntil { users.isUserExists().blockingFirst() }
        val user = users.getUserModel().blockingFirst().toNullable()!!
        assertEquals(phone, user.phone)
        assertEquals("card.holder@mail.example", user.email)
    }

    @Test
    fun aPhoneOfSeveralCardsSignsInWithTheCardItPicks() {
        val koin = GlobalContext.get()
        val phone = "79990000003"
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = backend.startMainActivity()
        koin.get<AuthorizationInteractor>().sendSMS(phone, null, true).blockingLast()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.auth_graph, bundleOf("navigation" to AuthNavigation.IndividualCode(phone)))
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualCodeFragment }
        val root = activity.window.decorView
        root.findViewById<EditText>(R.id.codeEditText).setText(backend.otpCode(phone))
        root.findViewById<View>(R.id.nextButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.multiSelectCardFragment }

        val cards = root.findViewById<RecyclerView>(R.id.cardsRecyclerView)
        backend.idleUntil { cards.childCount == 2 }
        assertEquals("2000000000048", cards.getChildAt(1).findViewById<TextView>(R.id.cardNumberTextView).text.toString())
        cards.getChildAt(1).performClick()
        backend.idleUntil { (cards.adapter as CardsAdapter).items[1].isSelected }
        root.findViewById<View>(R.id.confirmButton).performClick()
        val users = koin.get<UserInteractor>()
        backend.idleUntil { users.isUserExists().blockingFirst() }
        val user = users.getUserModel().blockingFirst().toNullable()!!
        assertEquals("2000000000048", user.card)
        assertEquals("olga.work@mail.example", user.email)
    }

    /**
     * Another screen's "sign in" (the guest basket's, a product's rating, price guarantee: the auth
     * graph's login) opens the phone step, whose full number goes on to the code step; its code
     * signs the customer in.
     */
    @Test
    @Config(shadows = [PlayServicesPresent::class])
    fun aScreensSignInOpensThePhoneStep() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = backend.startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        with(AuthDestinations) { Destinations.auth }.login.action().navigate(host.navController)
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualPhoneFragment }
        val root = activity.window.decorView
        root.findViewById<EditText>(R.id.phoneNumEditText).setText(PHONE.drop(1))
        backend.idleUntil(Duration.ofSeconds(30)) { host.navController.currentDestination?.id == R.id.individualCodeFragment }
        root.findViewById<EditText>(R.id.codeEditText).setText(backend.otpCode(PHONE))
        root.findViewById<View>(R.id.nextButton).performClick()
        val users = GlobalContext.get().get<UserInteractor>()
        backend.idleUntil { users.isUserExists().blockingFirst() }
        assertEquals(PHONE, users.getUserModel().blockingFirst().toNullable()!!.phone)
    }
}
