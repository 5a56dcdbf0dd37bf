/*
 * Pairs a success flag with the list of products it carries.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class ProductsResponse (
    val success : Boolean,
    val data : List<ProductModel>
)
