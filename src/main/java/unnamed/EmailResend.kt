/*
 * Holds one status string; equality compares only that string.
 */
package unnamed

data class EmailResend(
    val status: String
)
