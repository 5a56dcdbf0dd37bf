/*
 * Merges product lists with basket counts and favorite flags, always returning new copies and
 * leaving the inputs unchanged. The two createProducts overloads build display state from basket
 * and favorite entities. The update functions push a single changed product, a favorite toggle or
 * a fresh basket list into plain product lists and into the Products entries of search
 * suggestions. Matching is by article throughout, and each function that sets count also sets
 * isMinCount from it. createArticleBody turns a product into a request body carrying its article
 * and count.
 */
package app.metro.digital.leto.metro_android.products.domain.functions

import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.PriceItem
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity

object ProductsFunctions {
    /**
     * A count at or below this value marks a product as isMinCount, so a negative count sets the
     * flag as well as zero.
     */
    private const val MIN_COUNT = 0

    fun createProducts(
        search: FetchProductsWithBannersQuery,
        familyBasket: List<ProductEntity>,
        favorites: List<FavoriteProductEntity>
    ): FetchProductsWithBannersQuery {
        // Counts are applied in a first pass and favorite and red-old-price flags in a second. A
        // null products list stays null, and total, banners and description pass through
        // unchanged.
        val productList = search.products?.map { product ->
            val count = updateCount(product.article, familyBasket)
            product.copy(
                count = count,
                isMinCount = count <= MIN_COUNT
            )
        }
        return FetchProductsWithBannersQuery(
            search.total,
            productList?.map { product ->
                product.copy(
                    isFavorite = updateFavorite(product.article, favorites),
                    isRedOldPrice = isRedOldPrice(product.prices.pricesPerUnit)
                )
            },
            search.banners,
            search.description
        )
    }

    fun createProducts(
        productList: List<Product>,
        basketProducts: List<ProductEntity>,
        favorites: List<FavoriteProductEntity>
    ): List<Product> {
        // Does the same work as the overload above in one pass, over a plain list instead of a
        // query result.
        return productList.map { product ->
            val count = updateCount(product.article, basketProducts)
            product.copy(
                count = count,
                isMinCount = count <= MIN_COUNT,
                isFavorite = updateFavorite(product.article, favorites),
                isRedOldPrice = isRedOldPrice(product.prices.pricesPerUnit)
            )
        }
    }

    /**
     * A per-unit price counts as red old price when isPromo is true or when any oldPrice is
     * present, even if the product is not on promo.
     */
    private fun isRedOldPrice(price: PriceItem): Boolean {
        return price.isPromo.orFalse() || (price.oldPrice != null)
    }


    /**
     * Copies favorite, count and isMinCount from the given product onto every entry with the same
     * article and returns all other entries as they are.
     */
    fun updateCount(product: Product,products: List<Product>): List<Product> {
        return products.map {
            updateProductFavorite(it, product)
        }
    }

    fun updateSuggestedItemCount(product: Product, data: List<SearchSuggestionItem>): List<SearchSuggestionItem> {
       return data.map {
            updateProducts(it, product)
        }
    }

    /**
     * Only Products suggestions hold products, so every other suggestion type is returned
     * untouched.
     */
    private fun updateProducts(it: SearchSuggestionItem, product: Product): SearchSuggestionItem {
        return if (it is SearchSuggestionItem.Products)
            it.copy(data = it.data.map { productItem ->
                updateProductFavorite(productItem, product)
            })
        else it
    }

    private fun updateProductFavorite(productItem: Product, product: Product): Product {
        // Articles are compared with ==, so a null article on both sides counts as a match here.
        return if (productItem.article == product.article)
            productItem.copy(
                isFavorite = product.isFavorite,
                count = product.count,
                isMinCount = product.count <= MIN_COUNT
            )
        else productItem
    }


    /**
     * The pair holds the article first and the new favorite flag second. Entries with a null
     * article are never changed, even when the pair's article matches nothing.
     */
    fun updateFavorite(product: Pair<Int, Boolean>, products: List<Product>): List<Product> {
        return products.map { productItem ->
            val productArticle = productItem.article
            val updateArticle = product.first
            if (productArticle != null && productArticle == updateArticle) {
                productItem.copy(isFavorite = product.second)
            } else {
                productItem
            }
        }
    }

    /**
     * Applies the same article-and-flag pair rule as updateFavorite, but only inside Products
     * suggestions.
     */
    fun updateFavoriteSuggestedProduct(
        product: Pair<Int, Boolean>,
        data: List<SearchSuggestionItem>
    ): List<SearchSuggestionItem> {
        return data.map { suggestion ->
            if (suggestion is SearchSuggestionItem.Products) {
                suggestion.copy(data = suggestion.data.map { productItem ->
                    val productArticle = productItem.article
                    val updateArticle = product.first
                    if (productArticle != null && productArticle == updateArticle) {
                        productItem.copy(isFavorite = product.second)
                    } else {
                        productItem
                    }
                })

            } else {
                suggestion
            }
        }
    }


    /**
     * Function is designed to update all products according to basket
     *
     * @return product list.
     */
    fun updateProductCount(
        productsFromBasket: List<ProductEntity>,
        productsFromScreen: List<Product>
    ): List<Product> {
        // If several basket entries share an article, associateBy keeps the last one, so that
        // entry's count wins.
        val map = productsFromBasket.associateBy { it.article }
            .mapValues { (_, product) -> product.count }

        // The lookup yields null for an article absent from the basket, and orZero turns it into
        // the count. Here isMinCount tests equality with 0 instead of comparing against MIN_COUNT.
        return productsFromScreen.map { product ->
            product.copy(
                count = map[product.article].orZero(),
                isMinCount = map[product.article].orZero() == 0
            )
        }
    }

    fun updateProductSuggestionCount(
        productsFromBasket: List<ProductEntity>,
        suggestions: List<SearchSuggestionItem>
    ): List<SearchSuggestionItem> {
        // Builds the same article-to-count map as updateProductCount and applies it only to
        // Products suggestions.
        val map = productsFromBasket.associateBy { it.article }
            .mapValues { (_, product) -> product.count }
        return suggestions.map {
            if (it is SearchSuggestionItem.Products) {
                it.copy(data = it.data.map { productItem ->
                    productItem.copy(
                        count = map[productItem.article].orZero(),
                        isMinCount = map[productItem.article].orZero() == 0
                    )
                })
            } else {
                it
            }
        }
    }

    fun createArticleBody(product: Product): ArticleBody {
        return ArticleBody(
            article = product.article.orZero(),
            count = product.count
        )
    }

    /**
     * Uses the first basket entry with a matching article, so a null article matches a basket
     * entry whose article is also null.
     */
    private fun updateCount(article: Int?, familyBasket: List<ProductEntity>): Int {
        return familyBasket.firstOrNull {
            (article == it.article)
        }?.count.orZero()
    }
    /**
     * Returns true as soon as any favorite entry has the same article, using the same null
     * matching as updateCount.
     */
    private fun updateFavorite(article: Int?, familyBasket: List<FavoriteProductEntity>): Boolean {
        return familyBasket.firstOrNull {
            (article == it.article)
        } != null
    }
}
