/*
 * Gson model for one slider, holding action and category ids, a name, a url and its products;
 * every field is nullable.
 */
package app.metro.digital.leto.metro_android.family.data.model.sliders

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only when Kotlin's constructor runs: the ids default to 0 and the other
 * fields default to null.
 */
data class Slider(
        @SerializedName("action_id")
        val actionId: Int? = 0,
        @SerializedName("category_id")
        val categoryId: Int? = 0,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("products")
        val products: List<ProductModel>? = null
)
