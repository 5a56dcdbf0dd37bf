/*
 * Wraps a status and a list of products; the JSON keys match the property names, including
 * http_status.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class ProductResponse(
    var http_status: Int? = null,
    var data: ArrayList<ProductModel> = ArrayList()
)
