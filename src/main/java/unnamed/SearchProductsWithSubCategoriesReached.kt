/*
 * State that carries a search result wrapped in Resource2. The class is not a data class, yet
 * toString, equals and hashCode depend only on that result, so two instances with equal results
 * are equal.
 */
package unnamed

class SearchProductsWithSubCategoriesReached(
    val result: Resource2<SearchResult>
) : CategoryRecommendationsState {
    override fun toString(): String {
        return "SearchProductsWithSubCategoriesReached(result=$result)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchProductsWithSubCategoriesReached) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }
}
