/*
 * Drives Google's Phone Number Hint flow. buildIntent yields the PendingIntent to launch, and the
 * intent that launch returns goes to parseResult with the same client.
 */
package app.metro.digital.leto.metro_android.helpers

import android.app.PendingIntent
import android.content.Intent

import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.core.rx.toFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.SignInClient

import io.reactivex.Flowable

object PhoneNumberHelper {

    fun buildIntent(client: SignInClient): Flowable<PendingIntent> {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        // The Play services Task is turned into a Flowable by the project's Rx helpers.
        return client.getPhoneNumberHintIntent(request).toFlowable().unwrapOptional()
    }

    fun parseResult(client: SignInClient, intent: Intent?): String? {
        // Any exception is logged in debug builds only and becomes null, so callers must treat
        // null as no number chosen.
        return try {
            client.getPhoneNumberFromIntent(intent)
        } catch (e: Exception) {
            DebugLog.showErrorLogInDebugBuild("hint","Phone Number Hint failed",e)
            null
        }
    }
}
