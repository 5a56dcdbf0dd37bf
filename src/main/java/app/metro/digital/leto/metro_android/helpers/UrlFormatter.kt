/*
 * Builds a product share link by appending the store id and the article as plain decimal numbers
 * after fixed query prefixes. For example, storeId 10 and article 42 make the link end with
 * 10&article=42.
 */
package app.metro.digital.leto.metro_android.helpers

object UrlFormatter {

    private const val DEFAULT_URL_SHARE_PRODUCT = "https://app.store.example/share/products?store_id="
    private const val DEFAULT_SHARE_ARTICLE = "&article="

    fun createShareProductsUrl(storeId: Int, article: Int): String {
        return StringBuilder().apply {
            with(this) {
                append(DEFAULT_URL_SHARE_PRODUCT)
                append(storeId)
                append(DEFAULT_SHARE_ARTICLE)
                append(article)
            }
        }.toString()
    }
}
