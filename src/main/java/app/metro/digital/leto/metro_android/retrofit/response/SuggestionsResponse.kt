/*
 * Models a suggestions reply: a success flag plus optional Data with suggestion strings, counts,
 * categories and top products.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.products.data.model.CategoryDto

data class SuggestionsResponse(
    val success: Boolean,
    val data: Data?
) {
    data class Data(
        val query: String?,
        val healthWarning: Boolean?,
        val suggestions: List<String>,
        val counts: Map<String, Int>,
        val categories: List<CategoryDto>,
        val topProducts: List<SuggestionTopProduct>
    )
}
