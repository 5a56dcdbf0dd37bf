/*
 * Holds one category menu entry: a numeric id, its label text and a URL.
 */
package unnamed

data class CategoryMenuItem(
    val id: Long,
    val text: String,
    val url: String,
)
