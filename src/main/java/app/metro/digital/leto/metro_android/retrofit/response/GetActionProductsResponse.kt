package app.metro.digital.leto.metro_android.retrofit.response

/**
 * Answer of the products of an action category (`products`). Written from its caller
 * (ActionProductsPresenter opens the catalog at the first product's category); the key names are
 * guessed from it.
 */
data class GetActionProductsResponse(
    val data: Data
) {
    data class Data(
        val data: List<Product>?
    ) {
        data class Product(
            val categoryId: Int,
            val name: String
        )
    }
}
