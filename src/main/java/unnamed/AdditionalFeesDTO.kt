/*
 * Data object pairing an integer fee with an optional parameter string.
 */
package unnamed

data class AdditionalFeesDTO(
    val fee: Int,
    val parameter: String?
)
