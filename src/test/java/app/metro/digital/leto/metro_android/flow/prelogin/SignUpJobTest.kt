package app.metro.digital.leto.metro_android.flow.prelogin

import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import www.metro.com.R

/**
 * Job 3, a new individual customer: the code step of a phone the server does not know opens the
 * name editor (the card profile has no names); the names typed there reach the card profile, and
 * the code step then finishes the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        const val PHONE = "79990000077"
    }

    @Test
    fun aNewCustomerTypesTheNamesTheCardProfileAsks() {
        val koin = GlobalContext.get()
        // As in SignInJobTest: ProductsCountInteractor is bound by no part yet and never called here.
        if (koin.getOrNull<ProductsCountInteractor>() == null) {
            val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            loadKoinModules(module { single { unsafe.allocateInstance(ProductsCountInteractor::class.java) as ProductsCountInteractor } })
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        koin.get<AuthorizationInteractor>().sendSMS(PHONE, null, true).blockingLast()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.auth_graph, bundleOf("navigation" to AuthNavigation.IndividualCode(PHONE)))
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualCodeFragment }
        val root = activity.window.decorView
        root.findViewById<EditText>(R.id.codeEditText).setText(backend.otpCode(PHONE))
        root.findViewById<android.view.View>(R.id.nextButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualNameClientFragment }

        root.findViewById<EditText>(R.id.lastNameEditText).setText("Sidorova")
        root.findViewById<EditText>(R.id.firstNameEditText).setText("Anna")
        root.findViewById<android.view.View>(R.id.nextButton).performClick()
        // The code step reads the card profile again and, the names given, leaves the sign-in.
        backend.idleUntil { host.navController.currentDestination?.parent?.id != R.id.auth_graph }
        val card = koin.get<CorezoidRetrofitManager>().getCardInformation().blockingGet() as ResultCardInformation.Success
        assertEquals("Anna" to "Sidorova", card.cardholder.authPersonFirstName to card.cardholder.authPersonLastName)
    }
}
