/*
 * Search reply whose data holds both matching products and matching categories, each list empty by
 * default.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.data.model.CategoryDto

data class ProductSearchResponse(
    var http_status: Int? = null,
    var data: ProductSearchDataModel
) {
    data class ProductSearchDataModel(
        var products: ArrayList<ProductModel> = ArrayList(),
        var categories: ArrayList<CategoryDto> = ArrayList()
    )
}
