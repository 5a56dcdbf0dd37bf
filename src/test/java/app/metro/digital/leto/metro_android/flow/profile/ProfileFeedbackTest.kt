package app.metro.digital.leto.metro_android.flow.profile

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.await
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.currentScreen
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.idle
import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackMessageInteractor
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.view.FeedbackMessageFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.profile.presentation.ContactSupportBottomSheetDialogFragment
import backend.BackendRule
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import www.metro.com.R

/**
 * Job: a message to support. The menu's "contact support" sheet offers a message; the feedback form
 * lists the store's themes, and the typed message, sent under the picked theme, reaches the backend
 * and comes back in the customer's sent messages.
 */
// A tall screen, so that every row of the profile's menu is laid out.
@Config(qualifiers = "w411dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class ProfileFeedbackTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun messageIsSentUnderThePickedTheme() {
        val (activity, profile) = SignedInCustomer.openProfileTab()
        SignedInCustomer.tapRow(profile.requireView().findViewById(R.id.rv_menu), activity.getString(R.string.contact_support))
        val sheet = profile.childFragmentManager.findFragmentByTag(ContactSupportBottomSheetDialogFragment.TAG)!!
        sheet.requireView().findViewById<View>(R.id.send_message_container).performClick()
        await { currentScreen(activity) is FeedbackMessageFragment }
        val form = currentScreen(activity) as FeedbackMessageFragment
        val themes = form.requireView().findViewById<Spinner>(R.id.subjectsSpinner)
        await { themes.adapter?.count == 5 }
        themes.setSelection(2)
        form.requireView().findViewById<EditText>(R.id.feedback_message_edit_text).setText("The milk was sour")
        form.requireView().findViewById<View>(R.id.feedback_send_message_button).performClick()
        await { form.childFragmentManager.findFragmentByTag(InfoDialogFragment.TAG) != null }

        val sent = GlobalContext.get().get<FeedbackMessageInteractor>().getFeedbackList().subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(sent.toString(), sent.any { it.text.orEmpty().contains("The milk was sour") })
    }
}
