/*
 * Holds a user's names, birth date, contacts and two account-status flags, all non-null.
 */
package unnamed

data class ProfileInfo(
    val firstName: String,
    val patronymic: String,
    val lastName: String,
    val birthDate: String,
    val email: String,
    val phoneNumber: String,
    val isEmailConfirmed: Boolean,
    val hasPersonalCabinet: Boolean
)
