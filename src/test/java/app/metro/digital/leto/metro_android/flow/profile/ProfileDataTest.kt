package app.metro.digital.leto.metro_android.flow.profile

import android.view.View
import app.metro.digital.leto.metro_android.customview.TitleAndDescriptionView
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.await
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.currentScreen
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.idle
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import www.metro.com.R

/**
 * Job: the customer's data. "My data" shows the card profile; after "Change" a new first name and
 * birth date are typed and saved, and the card profile that the backend then returns holds them.
 */
// A tall screen, so that every row of the profile's menu is laid out.
@Config(qualifiers = "w411dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class ProfileDataTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun changedNameAndBirthDateAreSaved() {
        val (activity, profile) = SignedInCustomer.openProfileTab()
        SignedInCustomer.tapRow(profile.requireView().findViewById(R.id.rv_menu), activity.getString(R.string.my_data))
        val screen = currentScreen(activity) as ProfileInfoDetailsFragment
        val firstName = screen.requireView().findViewById<TitleAndDescriptionView>(R.id.firstName)
        await { firstName.description.toString() == "Ivan" }
        assertEquals("Ivan", firstName.description.toString())

        screen.requireView().findViewById<View>(R.id.change).performClick()
        idle()
        // Save waits for names of two characters or more.
        firstName.description = "P"
        assertFalse(screen.requireView().findViewById<View>(R.id.buttonApply).isEnabled)
        firstName.description = "Pyotr"
        screen.requireView().findViewById<TitleAndDescriptionView>(R.id.dateOfBirth).description = "03.04.1990"
        screen.requireView().findViewById<View>(R.id.buttonApply).performClick()
        await { screen.requireView().findViewById<View>(R.id.change).isShown }

        val saved = GlobalContext.get().get<UserInteractor>().fetchCardholderProfile().blockingFirst()
        assertEquals("Pyotr", saved.authPersonFirstName)
        assertEquals("03.04.1990", saved.birthDate)
    }
}
