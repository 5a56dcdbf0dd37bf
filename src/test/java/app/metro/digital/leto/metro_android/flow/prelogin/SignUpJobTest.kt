package app.metro.digital.leto.metro_android.flow.prelogin

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.customview.birthdayview.BirthdayView
import app.metro.digital.leto.metro_android.main_activity.startMainActivity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import www.metro.com.R

/**
 * Sign-up of a new individual customer: the code step of a phone with no card opens the sign-up
 * variants (the server's 207); "new card" asks the names, the birth date and the e-mail (with the
 * mailing gift, whose terms its checkbox's link opens), and the last step registers the card with
 * them; the success screen signs the new cardholder in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        const val PHONE = "79990000077"
    }

    /** Goes from the code step of [phone] through the names and the birth date to the e-mail step. */
    private fun toTheEmailStep(phone: String, middleName: String = ""): Pair<NavHostFragment, View> {
        val activity = backend.startMainActivity()
        GlobalContext.get().get<AuthorizationInteractor>().sendSMS(phone, null, true).blockingLast()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.auth_graph, bundleOf("navigation" to AuthNavigation.IndividualCode(phone)))
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualCodeFragment }
        val root = activity.window.decorView
        fun next() = root.findViewById<View>(R.id.nextButton).performClick()
        root.findViewById<EditText>(R.id.codeEditText).setText(backend.otpCode(phone))
        next()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.signUpVariantFragment }

        root.findViewById<View>(R.id.signUpIndividualCardButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualNameClientFragment }
        root.findViewById<EditText>(R.id.lastNameEditText).setText("Sidorova")
        root.findViewById<EditText>(R.id.firstNameEditText).setText("Anna")
        if (middleName.isNotEmpty()) root.findViewById<EditText>(R.id.middleNameEditText).setText(middleName)
        next()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualGenderFragment }
        backend.idleUntil { root.findViewById<BirthdayView>(R.id.birthdayDateView).apply { setBirthDate("03.04.1990") }.getDateValue() != null }
        next()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualEmailFragment }
        return host to root
    }

    @Test
    fun aNewCustomerRegistersANewCard() {
        val koin = GlobalContext.get()
        val (host, root) = toTheEmailStep(PHONE)
        fun next() = root.findViewById<View>(R.id.nextButton).performClick()
        // The step shows the server's mailing gift; its checkbox's text is the link that opens the gift's terms.
        val gift = root.findViewById<TextView>(R.id.subscribeForPrize)
        backend.idleUntil { gift.text.isNotEmpty() }
        assertEquals(root.context.getString(R.string.subscribe_for_prize, "300 bonus points", "on your card after the first purchase"), gift.text.toString())
        val link = root.findViewById<TextView>(R.id.email_advertising_subscription_text_view)
        assertEquals("I want news and offers by e-mail and accept the terms of the gift", link.text.toString())
        (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java).single().onClick(link)
        val step = host.childFragmentManager.primaryNavigationFragment!!
        backend.idleUntil { step.childFragmentManager.findFragmentByTag("RulesSignUpFragment")?.view != null }
        val terms = step.childFragmentManager.findFragmentByTag("RulesSignUpFragment") as DialogFragment
        assertTrue(terms.requireView().findViewById<TextView>(R.id.rulesText).text.startsWith("Subscribe to the e-mails when you register"))
        terms.dismiss()
        root.findViewById<EditText>(R.id.emailEditText).setText("anna@mail.example")
        next()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.signUpSuccessFragment }
        // Next signs the new cardholder in with the card profile that the registration filled.
        next()
        val users = koin.get<UserInteractor>()
        backend.idleUntil { users.isUserExists().blockingFirst() }
        val user = users.getUserModel().blockingFirst().toNullable()!!
        assertEquals(listOf(PHONE, "Anna", "Sidorova", "anna@mail.example"), listOf(user.phone, user.firstName, user.lastName, user.email))
    }

    /** A middle name typed at the names step is registered with the first name, as the profile shows it. */
    @Test
    fun theMiddleNameIsRegisteredWithTheFirstName() {
        val (host, root) = toTheEmailStep("79990000079", middleName = "Maria")
        fun next() = root.findViewById<View>(R.id.nextButton).performClick()
        root.findViewById<EditText>(R.id.emailEditText).setText("maria@mail.example")
        next()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.signUpSuccessFragment }
        next()
        val users = GlobalContext.get().get<UserInteractor>()
        backend.idleUntil { users.isUserExists().blockingFirst() }
        assertEquals("Anna Maria", users.getUserModel().blockingFirst().toNullable()!!.firstName)
    }

    /** The server refuses a registration with another card's e-mail: the sign-up error screen says so, and Next goes back to the e-mail. */
    @Test
    fun aRefusedRegistrationOpensTheSignUpErrorScreen() {
        val (host, root) = toTheEmailStep("79990000078")
        root.findViewById<EditText>(R.id.emailEditText).setText("ivan@mail.example")
        root.findViewById<View>(R.id.nextButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.signUpErrorFragment }
        assertEquals(root.context.getString(R.string.unknown_error), root.findViewById<TextView>(R.id.errorLabel).text.toString())
        root.findViewById<View>(R.id.nextButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualEmailFragment }
    }
}
