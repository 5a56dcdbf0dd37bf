/*
 * Holds one integer article identifier together with a count.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.products

data class ArticleBody(
    val article: Int,
    val count: Int
)
