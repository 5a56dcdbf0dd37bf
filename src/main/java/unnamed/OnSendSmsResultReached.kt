package unnamed

/** The answer to the sign-in code request sent by SMS. */
data class OnSendSmsResultReached(@JvmField val result: Resource2<*>) : OtpUiEvent
