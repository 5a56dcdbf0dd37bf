/*
 * Holds a nullable name and a nullable list of catalog strings.
 */
package unnamed

internal data class AttachmentDto(
    val name: String?,
    val catalogs: List<String>?
)
