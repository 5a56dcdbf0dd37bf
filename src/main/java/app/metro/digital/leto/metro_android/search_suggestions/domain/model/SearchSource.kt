package app.metro.digital.leto.metro_android.search_suggestions.domain.model

/**
 * Pairs each search source with a screenType string, which matches its name except for
 * VirtualCategory and EmptySearch.
 */
enum class SearchSource(val screenType: String) {
    Main("Main"),
    Promo("Promo"),
    Catalog("Catalog"),
    Category("Category"),
    VirtualCategory("Virtual"),
    Search("Search"),
    EmptySearch("Search404");
}
