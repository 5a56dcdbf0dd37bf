package app.metro.digital.leto.metro_android.orders_flow

import app.metro.digital.leto.metro_android.models.corezoidmodels.send.code.CorezoidDataCodeSendModel
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.Backend
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import unnamed.PhoneSmsRequest

/**
 * The orders' jobs are the signed-in customer's: the seeded customer signs in through the
 * program's own sign-in calls (the code the backend sent; the session the program keeps), so that
 * the orders calls carry the customer's session.
 */
object SignedInCustomer {
    const val PHONE = "79990000001"

    fun signIn() {
        RuntimeEnvironment.getApplication()
        val api = GlobalContext.get().get<CorezoidRetrofitManager>().startAuthCorezoidApi()
        api.sendOtp(PhoneSmsRequest(PHONE, null, false), "", "").blockingGet()
        api.sendCode(CorezoidDataCodeSendModel(PHONE, Backend.otpCode(PHONE)), "").blockingGet()
        // The sign-in ends as the program's does, with the session's tokens kept (see flow/profile/SignedInCustomer).
        GlobalContext.get().get<UserInteractor>().transferTokens().blockingAwait()
    }
}
