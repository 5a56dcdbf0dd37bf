/*
 * Request body whose eshop_products_id array holds EshopProductId objects, not bare integers.
 */
package app.metro.digital.leto.metro_android.basket.data.model.request.family.delete

import com.google.gson.annotations.SerializedName

class EshopProductsIdBody (
    @SerializedName("eshop_products_id")
    val eshopProductsId: List<EshopProductId>
)
