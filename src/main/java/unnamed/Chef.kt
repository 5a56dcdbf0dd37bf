/*
 * Holds a chef's optional name and image source.
 */
package unnamed

data class Chef(
    val name: String?,
    val imageSrc: String?
)
