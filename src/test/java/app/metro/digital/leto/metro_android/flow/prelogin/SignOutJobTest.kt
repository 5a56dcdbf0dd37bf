/*
 * SignedInCustomer provides a signed-in customer's profile tab. The test opens the "My data" row
 * and taps logout, then polls until AuthorizationInteractor reports no authorization. Only after
 * that does it check that UserInteractor holds no user.
 */
package app.metro.digital.leto.metro_android.flow.prelogin

import android.view.View
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import www.metro.com.R

/** Sign-out: "My data" of the signed-in customer's profile signs out, and the program forgets the customer. */
@RunWith(RobolectricTestRunner::class)
class SignOutJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun signingOutForgetsTheCustomer() {
        val (activity, profile) = SignedInCustomer.openProfileTab()
        SignedInCustomer.tapRow(profile.requireView().findViewById(R.id.rv_menu), activity.getString(R.string.my_data))
        SignedInCustomer.currentScreen(activity).requireView().findViewById<View>(R.id.logout).performClick()
        val koin = GlobalContext.get()
        // Sign-out finishes asynchronously after the click, so the authorization flag is polled
        // instead of read once.
        backend.idleUntil { !koin.get<AuthorizationInteractor>().isAuthorized().blockingGet() }
        // This is read after the wait, once authorization is gone, so it checks the user state
        // that remains after sign-out.
        assertFalse(koin.get<UserInteractor>().isUserExists().blockingFirst())
    }
}
