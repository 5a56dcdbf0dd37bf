package app.metro.digital.leto.metro_android.flow.profile

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.await
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.idle
import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackMessageInteractor
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate.RateAppDialogFragment
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import www.metro.com.R

/**
 * Job: rating the app in the program's own dialog. Fewer than five stars open the comment field;
 * the rating and the comment go to the backend, and the comment comes back among the customer's
 * messages to the store.
 */
// A tall screen, so that every row of the profile's menu is laid out.
@Config(qualifiers = "w411dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class RateAppTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun lowRatingSendsItsComment() {
        val (_, profile) = SignedInCustomer.openProfileTab()
        val dialog = RateAppDialogFragment()
        dialog.show(profile.childFragmentManager, "RateAppDialogFragment")
        // The presenter sends only once it holds the user (read on a background thread).
        GlobalContext.get().get<UserInteractor>().getUserModel().filter { it.toNullable() != null }.blockingFirst()
        idle()
        val view = dialog.requireView()
        val comment = view.findViewById<EditText>(R.id.feedback_button)
        assertFalse(comment.isShown)

        view.findViewById<RatingBar>(R.id.starsRatingView).rating = 3f
        idle()
        assertTrue(comment.isShown)
        comment.setText("Search is slow")
        view.findViewById<View>(R.id.rate_app_button).performClick()
        await { !dialog.isAdded }
        assertFalse(dialog.isAdded)

        val sent = GlobalContext.get().get<FeedbackMessageInteractor>().getFeedbackList().subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(sent.toString(), sent.any { it.text.orEmpty().contains("Search is slow") })
    }
}
