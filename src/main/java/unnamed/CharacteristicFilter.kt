/*
 * A filter on one characteristic, given by id and name, with its list of string values.
 */
package unnamed

data class CharacteristicFilter(
    val id: Long,
    val name: String,
    val values: List<String>,
)
