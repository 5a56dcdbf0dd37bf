package app.metro.digital.leto.metro_android.flow.prelogin

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.customview.cardnumberview.CardNumberView
import app.metro.digital.leto.metro_android.main_activity.startMainActivity
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import www.metro.com.R

/**
 * Moving a loyalty card to a new phone (and sign-in by card): a customer signed in with a new phone picks "have card" on the sign-up
 * variant (where the code step sends a phone with no card), types the card of another phone, confirms
 * that phone's hidden digits, and the card is applied to the new phone.
 */
@RunWith(RobolectricTestRunner::class)
class ReplaceOldNumberJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        const val PHONE = "79990000055"
        const val CARD = "2000000000017" // a card of the seeded customer's phone, 79990000001
    }

    @Test
    fun theCardOfTheOldPhoneMovesToTheNewOne() {
        val koin = GlobalContext.get()
        val activity = backend.startMainActivity()
        koin.get<AuthorizationInteractor>().sendSMS(PHONE, null, true).blockingLast()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.auth_graph, bundleOf("navigation" to AuthNavigation.IndividualCode(PHONE)))
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualCodeFragment }
        val root = activity.window.decorView
        // A phone with no card: the code step opens the sign-up variants.
        root.findViewById<EditText>(R.id.codeEditText).setText(backend.otpCode(PHONE))
        root.findViewById<View>(R.id.nextButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.signUpVariantFragment }
        root.findViewById<View>(R.id.haveCardButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualCardFragment }

        root.findViewById<CardNumberView>(R.id.cardNumberView).setCardNumber(CARD)
        root.findViewById<View>(R.id.nextButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.replaceOldNumberFragment }
        root.findViewById<View>(R.id.yesButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.replaceOldNumberInputFragment }
        val digits = root.findViewById<EditText>(R.id.oldNumberLabel)
        digits.setText("00") // the hidden digits of 79990000001
        root.findViewById<View>(R.id.sendButton).performClick()
        // The card is applied again and its profile checked: the new phone's profile lacks the e-mail.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualEmailFragment }
        assertEquals(ResultSendCardHolder.Success, koin.get<CorezoidRetrofitManager>().sendCardholder(CARD).blockingGet())
    }
}
