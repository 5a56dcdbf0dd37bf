package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import app.metro.digital.leto.metro_android.new_basket.domain.model.Error

/** The basket draft's answer to a contact update: its errors and the contact it now holds, if any. */
data class UpdateContactResponse(
    val errors: List<Error>,
    val contact: Contact?,
)
