/*
 * Exposes the Firebase Messaging registration token as a Flowable, substituting DEFAULT_TOKEN when
 * the converted optional token is empty.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.core.optional.orElse
import app.metro.digital.leto.metro_android.core.rx.toFlowable

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Flowable

object PushTokenToUmbrella {

    private const val DEFAULT_TOKEN = ""

    fun checkSendPushToken(): Flowable<String> = FirebaseMessaging.getInstance().token.toFlowable()
        .map{ token -> token.orElse(DEFAULT_TOKEN)}
}
