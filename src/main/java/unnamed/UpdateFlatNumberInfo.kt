/*
 * Shops event carrying a new flat number as a string.
 */
package unnamed

data class UpdateFlatNumberInfo(
    val flatNumber: String
) : ShopsEvent
