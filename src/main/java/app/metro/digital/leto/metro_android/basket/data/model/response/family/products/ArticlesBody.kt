/*
 * Wraps a list of article and count pairs under one "articles" field.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.products

data class ArticlesBody(
    val articles: List<ArticleBody>
)
