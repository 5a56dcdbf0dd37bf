/*
 * Drives the legal-entity sign-up through the real main activity against one BackendRule shared by
 * the whole class. Each test first calls innStep, which signs a new phone in by SMS code, opens
 * the company variant and submits an INN. innStep returns the nav host and the window's decor
 * view, and the tests read the current destination and find their views through these two. Every
 * wait is a backend.idleUntil poll on a condition, and each screen's views are touched only after
 * its destination id is reached. Each test uses a different phone number.
 */
package app.metro.digital.leto.metro_android.flow.prelogin

import android.Manifest
import android.location.LocationManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.customview.birthdayview.BirthdayView
import app.metro.digital.leto.metro_android.main_activity.startMainActivity
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * Registering a legal entity: the sign-up variants' company button asks the company's INN,
 * which the companies register answers; an active company opens its details, a liquidated one the
 * "destroyed" screen. The details' Confirm goes on through the company's contacts, the registering
 * person's data, the summary, the employees and the store choice, whose tap registers the company
 * for the account.
 */
@RunWith(RobolectricTestRunner::class)
class B2bRegistrationJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

    }

    @Test
    fun aCompanysInnOpensItsDetails() {
        val (host, root) = innStep("79990000088", "7703000033")
        backend.idleUntil { host.navController.currentDestination?.id == R.id.entityInfoFragment }
        // The destination can be current while the label is still empty, because the label fills
        // only when the register answers; the asserts need this second wait.
        backend.idleUntil { root.findViewById<TextView>(R.id.textEntityLabel).text.isNotEmpty() }
        assertEquals("LLC Petrov Bakery", root.findViewById<TextView>(R.id.textEntityLabel).text.toString())
        assertEquals("770301001", root.findViewById<TextView>(R.id.textKppValue).text.toString())
    }

    @Test
    fun theStoreChoiceRegistersTheCompanyForTheAccount() {
        val (host, root) = innStep("79990000090", "7705000055")
        // on() waits for a destination. tapWhileOn() clicks on every poll while the screen stands
        // and ends once the destination changes, so a click swallowed by the debounce is simply
        // tried again.
        fun on(destination: Int) = backend.idleUntil { host.navController.currentDestination?.id == destination }
        fun tapWhileOn(destination: Int, button: Int) = backend.idleUntil {
            if (host.navController.currentDestination?.id == destination) root.findViewById<View>(button).performClick()
            host.navController.currentDestination?.id != destination
        }
        on(R.id.entityInfoFragment)
        backend.idleUntil { root.findViewById<TextView>(R.id.textEntityLabel).text.isNotEmpty() }
        tapWhileOn(R.id.entityInfoFragment, R.id.buttonConfirm)

        on(R.id.entityContactsFragment)
        root.findViewById<EditText>(R.id.phoneEditText).setText("+7 (999) 555-44-33")
        root.findViewById<EditText>(R.id.emailEditText).setText("office@petrov.example")
        tapWhileOn(R.id.entityContactsFragment, R.id.nextButton)

        on(R.id.entityPersonalInformationFragment)
        root.findViewById<BirthdayView>(R.id.dateOfBirthEditText).setBirthDate("01.02.1990")
        root.findViewById<EditText>(R.id.lastNameEditText).setText("Petrova")
        root.findViewById<EditText>(R.id.firstNameEditText).setText("Anna")
        root.findViewById<EditText>(R.id.emailEditText).setText("anna@petrov.example")
        // All fields are set before this line, so an enabled Next shows that the step's input
        // checks accept exactly these values.
        assertTrue(root.findViewById<View>(R.id.nextButton).isEnabled)
        tapWhileOn(R.id.entityPersonalInformationFragment, R.id.nextButton)

        on(R.id.entityCheckoutDataFragment)
        assertEquals("Petrova", root.findViewById<TextView>(R.id.lastNameValue).text.toString())
        tapWhileOn(R.id.entityCheckoutDataFragment, R.id.confirmButton)

        on(R.id.entityCompanyEmployersFragment)
        root.findViewById<CheckBox>(R.id.agreeRulesCheckbox).isChecked = true
        tapWhileOn(R.id.entityCompanyEmployersFragment, R.id.confirmButton)

        // (As on the start: the location is allowed and off, so the stores are listed from the default place.)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission grant and the location switch are made before the store step is awaited,
        // so the list is built under these settings.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        on(R.id.entitySelectStoreFragment)
        val stores = root.findViewById<RecyclerView>(R.id.searchList)
        // Rows appear only after the store list loads, so the test waits for at least one row and
        // then taps the first, whichever store the list puts there.
        backend.idleUntil { stores.childCount > 0 }
        stores.getChildAt(0).performClick()
        on(R.id.entityCongratulationsFragment)

        // The company's registration is read back from the Koin singletons rather than from a
        // screen; blockingFirst takes the first value each stream emits.
        val users = GlobalContext.get().get<UserInteractor>()
        assertEquals(B2bAvailability.AVAILABLE, users.getB2bAvailability().blockingFirst())
        // "7100" is the default customer id that the backend is expected to set for this account
        // after the store tap.
        assertEquals("7100", users.fetchDefaultCustomerId().blockingFirst())
    }

    @Test
    fun aNameWithYoPassesThePersonalInformationStep() {
        // The same active company as the first test, but with a phone of its own.
        val (host, root) = innStep("79990000091", "7703000033")
        fun on(destination: Int) = backend.idleUntil { host.navController.currentDestination?.id == destination }
        fun tapWhileOn(destination: Int, button: Int) = backend.idleUntil {
            if (host.navController.currentDestination?.id == destination) root.findViewById<View>(button).performClick()
            host.navController.currentDestination?.id != destination
        }
        on(R.id.entityInfoFragment)
        backend.idleUntil { root.findViewById<TextView>(R.id.textEntityLabel).text.isNotEmpty() }
        tapWhileOn(R.id.entityInfoFragment, R.id.buttonConfirm)

        on(R.id.entityContactsFragment)
        // Only the phone is filled here; the contacts step still moves on without the company
        // e-mail.
        root.findViewById<EditText>(R.id.phoneEditText).setText("+7 (999) 555-44-34")
        tapWhileOn(R.id.entityContactsFragment, R.id.nextButton)

        on(R.id.entityPersonalInformationFragment)
        root.findViewById<BirthdayView>(R.id.dateOfBirthEditText).setBirthDate("01.02.1990")
        // The names contain the Cyrillic letter ё. The test stops at the enabled-Next check and
        // does not submit the step.
        root.findViewById<EditText>(R.id.lastNameEditText).setText("Семёнова")
        root.findViewById<EditText>(R.id.firstNameEditText).setText("Алёна")
        root.findViewById<EditText>(R.id.emailEditText).setText("alena@petrov.example")
        assertTrue(root.findViewById<View>(R.id.nextButton).isEnabled)
    }

    @Test
    fun aLiquidatedCompanysInnOpensTheDestroyedScreen() {
        // Only the destination is checked here, so the decor view is not needed.
        val (host, _) = innStep("79990000089", "7704000044")
        backend.idleUntil { host.navController.currentDestination?.id == R.id.entityDestroyedFragment }
    }

    /** A new phone's code step, the company variant and the INN step with [inn] sent. */
    private fun innStep(phone: String, inn: String): Pair<NavHostFragment, View> {
        val koin = GlobalContext.get()
        val activity = backend.startMainActivity()
        // blockingLast waits until the send completes before the code step is opened; otpCode
        // below reads the code that this send produced.
        koin.get<AuthorizationInteractor>().sendSMS(phone, null, true).blockingLast()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // Passing AuthNavigation.IndividualCode under "navigation" opens the auth graph directly
        // at the code step, skipping the phone step.
        host.navController.navigate(R.id.auth_graph, bundleOf("navigation" to AuthNavigation.IndividualCode(phone)))
        backend.idleUntil { host.navController.currentDestination?.id == R.id.individualCodeFragment }
        val root = activity.window.decorView
        root.findViewById<EditText>(R.id.codeEditText).setText(backend.otpCode(phone))
        root.findViewById<View>(R.id.nextButton).performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.signUpVariantFragment }

        // (A tap right after the one before may fall in the program's click debounce: it is repeated
        // while the screen stands.)
        backend.idleUntil {
            if (host.navController.currentDestination?.id == R.id.signUpVariantFragment) root.findViewById<View>(R.id.signUpBusinessCardButton).performClick()
            host.navController.currentDestination?.id == R.id.entityInnFragment
        }
        // findViewById returns null until the INN screen is inflated, so setText waits for the
        // field to exist.
        backend.idleUntil { root.findViewById<EditText>(R.id.innFieldEditText) != null }
        root.findViewById<EditText>(R.id.innFieldEditText).setText(inn)
        // Next stays disabled until the field accepts the INN; a click before that would do
        // nothing.
        backend.idleUntil { root.findViewById<View>(R.id.nextButton).isEnabled }
        root.findViewById<View>(R.id.nextButton).performClick()
        // The INN is only sent here. Callers wait for the outcome destination: the details screen
        // for an active company, the destroyed screen for a liquidated one.
        return host to root
    }
}
