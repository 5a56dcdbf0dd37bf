/*
 * Filter that pairs one attribute id with its list of string values.
 */
package unnamed

data class HRUAttributeFilter(
    val attributeId: Int,
    val attributeValues: List<String>
) {
    override fun toString(): String = "HRUAttributeFilter(id=$attributeId, values=$attributeValues)"
}
