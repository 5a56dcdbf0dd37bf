/*
 * Wraps a status and a list of product categories; with no @SerializedName, JSON keys must match
 * the property names.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.managers.model.ProductCategoryModel

data class ProductCategoryResponse(
    var httpStatus: Int? = null,
    var data: List<ProductCategoryModel> = ArrayList()
)
