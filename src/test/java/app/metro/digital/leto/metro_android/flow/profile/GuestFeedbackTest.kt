package app.metro.digital.leto.metro_android.flow.profile

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.await
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.currentScreen
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.idle
import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackMessageInteractor
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.view.FeedbackMessageUnAuthFragment
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import backend.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import www.metro.com.R

/**
 * Job: a message to support from a guest. The signed-out profile's feedback button leads through
 * phone, name and e-mail to the message form of the customer's store; the message, sent under a
 * theme, is accepted by the backend, which the program confirms; a message over the length limit is
 * not sent.
 */
@Config(qualifiers = "w411dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class GuestFeedbackTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun guestMessageIsSent() {
        // A guest who chose Store North before (else the start opens the store picker first).
        SharedPreferencesManager.getInstance().apply {
            setFamilyShopId(10)
            setShopName("Store North")
            setShopCoordinates(CoordinatesShopModel(55.80, 37.60))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.profile_graph
        await { currentScreen(activity) is UnauthorizedProfileFragment }
        currentScreen(activity).requireView().findViewById<View>(R.id.btnFeedback).performClick()
        idle()

        step(activity, R.id.phoneNumEditText to "9991234567")
        step(activity, R.id.firstNameEditText to "Anna", R.id.lastNameEditText to "Smirnova")
        step(activity, R.id.emailEditText to "anna@mail.example")

        val form = currentScreen(activity) as FeedbackMessageUnAuthFragment
        val themes = form.requireView().findViewById<Spinner>(R.id.subjectsSpinner)
        await { (themes.adapter?.count ?: 0) > 1 }
        themes.setSelection(1)
        // Over 2000 characters the counter shows the excess and the send button sends nothing.
        form.requireView().findViewById<EditText>(R.id.feedback_message_edit_text).setText("a".repeat(2005))
        form.requireView().findViewById<View>(R.id.sendBtn).performClick()
        idle()
        assertEquals("5", form.requireView().findViewById<TextView>(R.id.feedback_char_count_text_view).text.toString())
        assertNull(form.childFragmentManager.findFragmentByTag(InfoDialogFragment.TAG))
        form.requireView().findViewById<EditText>(R.id.feedback_message_edit_text).setText("Where is the oat milk?")
        assertEquals("Store North", form.requireView().findViewById<TextView>(R.id.nameStore).text.toString())
        form.requireView().findViewById<View>(R.id.sendBtn).performClick()
        await { form.childFragmentManager.findFragmentByTag(InfoDialogFragment.TAG) != null }
        assertNotNull(form.childFragmentManager.findFragmentByTag(InfoDialogFragment.TAG))
    }

    @Test
    fun storeKeptWithoutCoordinatesIsReadForTheForm() {
        // A store kept by its id and name only (as the sign-in keeps the customer's store): the form reads it all the same.
        SharedPreferencesManager.getInstance().apply {
            setFamilyShopId(10)
            setShopName("Store North")
        }
        val shop = GlobalContext.get().get<FeedbackMessageInteractor>().getShop().blockingGet()
        assertEquals(10 to "Store North", shop.storeId to shop.name)
        assertNull(shop.coordinates)
    }

    /** Types each text into its field of the current step and taps "next". */
    private fun step(activity: MainActivity, vararg fields: Pair<Int, String>) {
        val view = currentScreen(activity).requireView()
        fields.forEach { (id, text) -> view.findViewById<EditText>(id).setText(text) }
        view.findViewById<View>(R.id.nextButton).performClick()
        idle()
    }
}
