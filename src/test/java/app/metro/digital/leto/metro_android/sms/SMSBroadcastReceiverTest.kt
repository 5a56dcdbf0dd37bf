/*
 * Each test builds an SMS Retriever broadcast from a status and a message text, sends it through
 * the application and checks which codes reach the listener that SmsHelper holds. deliver
 * registers a fresh listener on every call, and all of them write into the one codes list, so a
 * test can send several broadcasts and check the result once.
 */
package app.metro.digital.leto.metro_android.sms

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.metro.digital.leto.metro_android.helpers.SmsHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The code screens start SMS retrieval through SmsHelper; the SMS Retriever's broadcast reaches the
 * receiver that the manifest registers, which hands the code it cuts from the message to the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SMSBroadcastReceiverTest {

    /**
     * Codes the listener received, in order; JUnit makes a new instance for each test, so tests
     * never see each other's codes.
     */
    private val codes = mutableListOf<String>()

    private fun deliver(status: Int, message: String?) {
        val application = RuntimeEnvironment.getApplication()
        SmsHelper.init(application, object : SmsHelper.SmsListener {
            override fun retrieveSms(code: String) { codes += code }
        })
        val extras = Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(status))
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        }
        // The receiver only runs when the main looper is idled; without the idle, the assertion
        // would run before any code arrived.
        application.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun retrievedMessageGivesItsCodeToTheListener() {
        // Only 4821 is expected from this message, not the longer token after it.
        deliver(CommonStatusCodes.SUCCESS, "Метро 4821 Код: Ab12Cd34Ef5")
        assertEquals(listOf("4821"), codes)
    }

    @Test
    fun messageWithAShortPrefixGivesNoCodeAndDoesNotCrash() {
        deliver(CommonStatusCodes.SUCCESS, "Код: 4821")
        assertEquals(emptyList<String>(), codes)
    }

    @Test
    fun messageWithoutTheSeparatorOrATimeoutGivesNoCode() {
        deliver(CommonStatusCodes.SUCCESS, "Метро 4821")
        // A timeout carries no message (a null extra); neither broadcast may produce a code.
        deliver(CommonStatusCodes.TIMEOUT, null)
        assertEquals(emptyList<String>(), codes)
    }
}
