package app.metro.digital.leto.metro_android.email_confirmation

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationInteractor
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import backend.BackendRule
import backend.emailConfirmationCode
import org.junit.Assert.assertEquals
import java.time.Duration
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import www.metro.com.R

/**
 * A signed-in customer whose new e-mail is not confirmed asks for the confirmation e-mail; its
 * link opens the program, whose confirmation screen confirms the address with the link's code.
 */
@RunWith(RobolectricTestRunner::class)
class EmailConfirmationJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        const val EMAIL = "ivan.new@mail.example"
    }

    @Test
    fun theLinkOfTheConfirmationEmailConfirmsTheAddress() {
        SignedInCustomer.signIn()
        val koin = GlobalContext.get()
        val corezoid = koin.get<CorezoidRetrofitManager>()
        corezoid.sendNewEmail(EMAIL).blockingGet()
        assertEquals(ResultEmailLKInformation.Success(false), corezoid.getEmailLKStatus().blockingGet())
        koin.get<EmailConfirmationInteractor>().resendEmail().blockingGet()

        // The link that the server e-mailed (c-1 is the seeded customer's account).
        val link = Uri.parse("https://www.shop.example/?email=$EMAIL&code=${emailConfirmationCode("c-1", EMAIL)}")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // The start is slow beside other builds: the screen opens once the main activity has read its state.
        backend.idleUntil(Duration.ofSeconds(30)) { host.navController.currentDestination?.id == R.id.emailConfirmationFragment }
        backend.idleUntil { corezoid.getEmailLKStatus().blockingGet() == ResultEmailLKInformation.Success(true) }
    }
}
