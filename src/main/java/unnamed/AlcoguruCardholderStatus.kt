package unnamed

/**
 * Status of the cardholder in the program.
 *
 * @property authId authorization id of the cardholder
 * @property isProgramAvailable whether the program is available for the customer
 * @property isProgramActive whether the program is active for the customer
 */
data class AlcoguruCardholderStatus(
    val authId: String?,
    val isProgramAvailable: Boolean?,
    val isProgramActive: Boolean?
)
