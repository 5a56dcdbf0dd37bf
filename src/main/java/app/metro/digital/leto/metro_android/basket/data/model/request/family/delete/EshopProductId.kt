/*
 * Holds one product id, serialized by Gson as eshop_product_id.
 */
package app.metro.digital.leto.metro_android.basket.data.model.request.family.delete

import com.google.gson.annotations.SerializedName

class EshopProductId (
    @SerializedName("eshop_product_id")
    val eshopProductsId: Int
)
