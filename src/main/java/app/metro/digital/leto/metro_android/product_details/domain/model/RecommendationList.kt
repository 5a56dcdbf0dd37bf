package app.metro.digital.leto.metro_android.product_details.domain.model

import app.metro.digital.leto.metro_android.products.domain.model.Product

/** A row of recommended products and the kind of recommendation that filled it, which names the row. */
data class RecommendationList(
    val products: List<Product>,
    val type: Type,
) {
    enum class Type { DYNAMIC, SIMILAR, ALONG_WITH, YOU_MIGHT_LIKE, NONE }
}
