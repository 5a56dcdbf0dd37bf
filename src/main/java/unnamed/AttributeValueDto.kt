/*
 * Data holder for an attribute value: optional display text and slug.
 */
package unnamed

data class AttributeValueDto(
    val text: String?,
    val slug: String?
)
