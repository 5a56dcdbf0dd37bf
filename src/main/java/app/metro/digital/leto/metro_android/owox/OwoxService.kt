/*
 * Sends analytics events and sets user properties through FirebaseAnalyticsManager. sendEvent logs
 * a named event with a Bundle of parameters, and one overload drops the event when a flag is
 * false. setUserProperty decides whether the user is authorized by checking whether the phone is
 * non-empty. Authorized users get their client ID, cardholder user ID and hashed phone when these
 * are present, while other users get fixed default values. The device token is set last in both
 * cases.
 */
package app.metro.digital.leto.metro_android.owox

import android.os.Bundle

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.orElse
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.helpers.encoding.HexEncoding
import app.metro.digital.leto.metro_android.managers.FirebaseAnalyticsManager
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import java.security.NoSuchAlgorithmException

import kotlin.Pair

class OwoxService(
    private val analytics: FirebaseAnalyticsManager,
    private val deviceID: DeviceId
) {

    /**
     * Logs only when isEnabled is true; otherwise the event is dropped without notice.
     */
    fun sendEvent(name: String, parameters: Bundle, isEnabled: Boolean) {
        if (isEnabled) analytics.logEvent(name, parameters)
    }

    fun sendEvent(name: String, parameters: Bundle) {
        analytics.logEvent(name, parameters)
    }

    @Throws(NoSuchAlgorithmException::class)
    fun setUserProperty(userInfo: Pair<Optional<String>, Optional<UserEntity>>) {
        val userResponse = userInfo.second
        val clientId = userInfo.first
        val cardOptional = userResponse
        val phoneOptional = when (cardOptional) {
            is Some -> cardOptional.value.phone.toOptional()
            is None -> None
        }
        // When no user is present, the phone becomes an empty string, which the next check treats
        // as unauthorized.
        var phoneNumber = phoneOptional.orElse("")
        val deviceToken = deviceID.id
        // Example: a phone of "" gives 0 (unauthorized), and any non-empty phone gives 1.
        val isAuthorizedUser = if (phoneNumber != DEFAULT_USER_PHONE) 1 else 0
        // The phone string is replaced by its SHA-512 result, and that result is then MD5-hashed
        // to form the stored hash. Both steps run before the authorization branch.
        phoneNumber = with(HexEncoding) { phoneNumber.sha512() }
        val hashPhoneNumber = with(HexEncoding) { phoneNumber.md5() }
        analytics.setUserProperty(OwoxEventKey.USER_AUTH, isAuthorizedUser.toString())
        if (isAuthorizedUser == AUTHORIZED_USER) {
            // Client ID and user ID are each set only when present, so an authorized user without
            // a cardholder ID gets no USER_ID call here.
            if (clientId is Some) {
                analytics.setUserProperty(
                    OwoxEventKey.CLIENT_ID,
                    clientId.value
                )
            }
            if (userResponse is Some) {
                val cardHolderId = userResponse.value.cardHolderId
                if (cardHolderId != null)
                    analytics.setUserProperty(OwoxEventKey.USER_ID, cardHolderId)
            }
            analytics.setUserProperty(OwoxEventKey.USER_PHONE_HASH, hashPhoneNumber)
        } else {
            // Unauthorized users get "0" for both IDs and an empty string as the phone hash.
            analytics.setUserProperty(OwoxEventKey.USER_ID, DEFAULT_USER_ID)
            analytics.setUserProperty(OwoxEventKey.CLIENT_ID, DEFAULT_USER_ID)
            analytics.setUserProperty(OwoxEventKey.USER_PHONE_HASH, DEFAULT_USER_PHONE)
        }
        analytics.setUserProperty(OwoxEventKey.DEVICE_TOKEN, deviceToken)
    }

    companion object {
        private const val AUTHORIZED_USER = 1
        private const val DEFAULT_USER_ID = "0"
        private const val DEFAULT_USER_PHONE = ""
        private const val UNAUTHORIZED_USER = 0
    }
}
