package unnamed

/**
 * Triggered when the phone number has changed.
 *
 * @property phoneNumber New phone number.
 */
data class OnPhoneNumberChanged(val phoneNumber: String) : PhoneScreenEvent
