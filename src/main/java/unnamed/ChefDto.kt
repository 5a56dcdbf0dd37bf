/*
 * Chef name and image source read from JSON; either may be missing and is then null.
 */
package unnamed

data class ChefDto(
    @field:Json("name")
    val name: String? = null,
    @field:Json("image_src")
    val imageSrc: String? = null,
)
