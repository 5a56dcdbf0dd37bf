/*
 * Sealed set of listing pages, each exposing its identifiers as an articles list. Product and
 * Search wrap their single string in a one-item list, Category and Cart hand over their lists
 * unchanged, and Orders, HomePage and Other always report an empty list.
 */
package unnamed

sealed interface ListingPage {
    val articles: List<String>

    data class Product(val article: String) : ListingPage {
        override val articles: List<String> = listOf(article)
    }

    data class Category(val categoryLevels: List<String>) : ListingPage {
        override val articles: List<String> = categoryLevels
    }

    data class Cart(val basketProductArticles: List<String>) : ListingPage {
        override val articles: List<String> = basketProductArticles
    }

    data class Search(val query: String) : ListingPage {
        /**
         * The search query string itself becomes the only articles entry.
         */
        override val articles: List<String> = listOf(query)
    }

    data object Orders : ListingPage {
        override val articles: List<String> = emptyList()
    }

    data object HomePage : ListingPage {
        override val articles: List<String> = emptyList()
    }

    data class Other(val pageName: String) : ListingPage {
        override val articles: List<String> = emptyList()
    }
}
