/*
 * Defines the closed set of commands that the verify-call state handling can issue, covering
 * basket clearing, profile and device lookups, address and token subscriptions, OTP requests, OTP
 * polling and resend-timer control. Commands without parameters are singletons whose toString
 * returns a fixed label. Commands that carry data are data classes compared by their fields.
 * Because the interface is sealed, a when over VerifyCallCommand can be exhaustive without an else
 * branch.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

internal sealed interface VerifyCallCommand {
    data object ClearBasket : VerifyCallCommand {
        override fun toString(): String {
            return "ClearBasket"
        }
    }

    data object GetPersonalCabinet : VerifyCallCommand {
        override fun toString(): String {
            return "GetPersonalCabinet"
        }
    }

    data object SubscribeToAddresses : VerifyCallCommand {
        override fun toString(): String {
            return "SubscribeToAddresses"
        }
    }

    data object SubscribeToSilentToken : VerifyCallCommand {
        override fun toString(): String {
            return "SubscribeToSilentToken"
        }
    }

    data object SubscribeOtpTimerChanges : VerifyCallCommand {
        override fun toString(): String {
            return "SubscribeOtpTimerChanges"
        }
    }

    /**
     * This is a plain object rather than a data object, so equals is identity-based and its label
     * comes only from the toString override below.
     */
    object CheckB2bAvailability : VerifyCallCommand {
        /**
         * A fixed hash is consistent here because an object has a single instance, so equal
         * values always share it.
         */
        override fun hashCode(): Int {
            return 229987510
        }

        override fun toString(): String {
            return "CheckingB2bAvailability"
        }
    }

    data object GetDeviceUuid : VerifyCallCommand {
        override fun toString(): String {
            return "GetDeviceUuid"
        }
    }

    data object StopVerifyOtpPolling : VerifyCallCommand {
        override fun toString(): String {
            return "StopVerifyOtpPolling"
        }
    }

    data object ResumeResendOtpTimer : VerifyCallCommand {
        override fun toString(): String {
            return "ResumeResendOtpTimer"
        }
    }

    data object PauseResendOtpTimer : VerifyCallCommand {
        override fun toString(): String {
            return "PauseResendOtpTimer"
        }
    }

    data object GetCardProfile : VerifyCallCommand {
        override fun toString(): String {
            return "GetCardProfile"
        }
    }

    data class SetAuthorizationPhone(val phone: String) : VerifyCallCommand
    data class StartVerifyOtpPolling @JvmOverloads constructor(
        val phone: String,
        val authSessionId: String?,
        val deviceUuid: String?,
        val delaySeconds: Long = 0L,
    ) : VerifyCallCommand

    /**
     * Equality remains the generated data-class check of phone and ignoreSafetyNet; only hashCode
     * and toString are overridden.
     */
    data class RequestOtp(
        val phone: String,
        val ignoreSafetyNet: Boolean,
    ) : VerifyCallCommand {
        // The hash slot between phone and ignoreSafetyNet is always null and contributes 0.
        override fun hashCode(): Int {
            // 961 is 31 times 31, the weight of the first of three slots in a 31-based hash, and
            // Int multiplication wraps on overflow. Example: with ignoreSafetyNet true, Boolean's
            // hash 1231 is added to phone.hashCode() times 961.
            return phone.hashCode() * 961 + ignoreSafetyNet.hashCode()
        }

        override fun toString(): String {
            return "RequestOtp(phone=$phone, hashCode=null, ignoreSafetyNet=$ignoreSafetyNet)"
        }
    }

    /**
     * Because seconds is nullable, this command may carry no duration.
     */
    data class StartResendOtpTimer(val seconds: Int?) : VerifyCallCommand
    data class SaveCardholderInfo(val cardholder: Cardholder) : VerifyCallCommand
}
