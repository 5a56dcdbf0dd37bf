/*
 * Error payload with a code, a message and a nullable list of inner errors that may contain nulls;
 * toString labels it ErrorDTO.
 */
package unnamed

data class ErrorDto(
    val code: String,
    val message: String,
    val innerErrors: List<InnerError?>?
) {
    override fun toString(): String =
        "ErrorDTO(code=$code, message=$message, innerErrors=$innerErrors)"

    data class InnerError(
        val code: String,
        val message: String
    )
}
