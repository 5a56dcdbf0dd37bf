/*
 * Result of an order check: a success flag, plus optional errors that may hold nested inner
 * errors.
 */
package unnamed

data class OrderCheckDTO(
    val success: Boolean,
    val errors: List<Error>?,
) {
    data class Error(
        val code: String,
        val message: String,
        val innerErrors: List<InnerError>?,
    )

    data class InnerError(
        val code: String,
        val message: String
    )
}
