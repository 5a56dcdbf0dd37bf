/*
 * A category icon. Name defaults to null, but icon must be passed explicitly, possibly as null.
 */
package app.metro.digital.leto.metro_android.catalog.data.model

data class CategoryIconDto(
    val name: String? = null,
    val icon: String?
)
