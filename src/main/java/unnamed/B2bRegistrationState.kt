/*
 * Immutable state holding a Resource2 shop id, an optional temporary token, a phone number, a card
 * holder id and two flags.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class B2bRegistrationState(
    val shopIdResource: Resource2<Int>,
    val phoneNumber: String,
    val isLoading: Boolean,
    val isScreenActive: Boolean,
    val tmpToken: Resource2<Optional<String>>,
    val cardHolderId: String,
)
