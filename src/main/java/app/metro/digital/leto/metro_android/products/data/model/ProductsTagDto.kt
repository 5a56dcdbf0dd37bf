/*
 * Holds one product tag with an id, a name and a slug, each of them nullable.
 */
package app.metro.digital.leto.metro_android.products.data.model

data class ProductsTagDto(
    val id: Int?,
    val name: String?,
    val slug: String?,
)
