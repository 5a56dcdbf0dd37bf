/*
 * Wraps a list of ProductModel items with a success flag and an untyped errors list.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class GetProductByIdResponse (
    val data: List<ProductModel>,
    val errors: List<Any>,
    val success: Boolean,
)
