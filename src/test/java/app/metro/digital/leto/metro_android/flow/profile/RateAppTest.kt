package app.metro.digital.leto.metro_android.flow.profile

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.core.navigation.destinations.CouponDestinations
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackMessageInteractor
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.view.CouponSliderFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate.RateAppDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import www.metro.com.R

/**
 * Job: rating the app in the program's own dialog, which opens when the customer leaves the coupon
 * slider while the "show rating" preference is on (what sets it is lost; the test sets it). Fewer
 * than five stars open the comment field; the rating and the comment go to the backend, the comment
 * comes back among the customer's messages to the store, and the slider is then left; the dialog
 * does not open again.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun leavingTheCouponsAsksOnceForARatingAndSendsItsComment() {
        SignedInCustomer.signIn()
        SharedPreferencesManager.getInstance().toggleRateShowing(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is HubFragment }
        CouponDestinations.slider.action().navigate(host.navController)
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is CouponSliderFragment }
        val slider = host.childFragmentManager.primaryNavigationFragment as CouponSliderFragment

        slider.requireView().findViewById<View>(R.id.leftButton).performClick()
        backend.idleUntil { slider.childFragmentManager.findFragmentByTag("RateAppDialogFragment")?.view != null }
        assertTrue(slider.isAdded)
        assertFalse(SharedPreferencesManager.getInstance().isRateShowing())
        val dialog = slider.childFragmentManager.findFragmentByTag("RateAppDialogFragment") as RateAppDialogFragment
        // The presenter sends only once it holds the user (read on a background thread).
        GlobalContext.get().get<UserInteractor>().getUserModel().filter { it.toNullable() != null }.blockingFirst()
        SignedInCustomer.idle()
        val view = dialog.requireView()
        val comment = view.findViewById<EditText>(R.id.feedback_button)
        assertFalse(comment.isShown)

        view.findViewById<RatingBar>(R.id.starsRatingView).rating = 3f
        SignedInCustomer.idle()
        assertTrue(comment.isShown)
        comment.setText("Search is slow")
        view.findViewById<View>(R.id.rate_app_button).performClick()
        backend.idleUntil { !dialog.isAdded && host.childFragmentManager.primaryNavigationFragment !is CouponSliderFragment }

        val sent = GlobalContext.get().get<FeedbackMessageInteractor>().getFeedbackList().subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(sent.toString(), sent.any { it.text.orEmpty().contains("Search is slow") })
    }
}
