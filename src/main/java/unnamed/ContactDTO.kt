/*
 * Holds one contact's optional name, email and phone, plus a send-email flag.
 */
package unnamed

data class ContactDTO(
    val name: String?,
    val email: String?,
    val phone: String?,
    val sendEmail: Boolean
)
