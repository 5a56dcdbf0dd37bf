/*
 * Data classes that Gson fills by reflection from a favorites-list JSON response, matching JSON
 * keys to properties through @SerializedName. The root holds a list of Data entries, each pairing
 * an id with a list of Product entries. The remaining nested classes are shapes for price,
 * packing, stock, attribute and total objects. None of these classes contains logic, so parsing
 * depends only on the property types and key names.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" is the only field read at the root; the backticks just let the property keep
 * that name.
 */
data class GetFavoritesListResponse(
    @SerializedName("data")
    val `data`: List<Data>
) {
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("products")
        val products: List<Product>
    ) {
        data class Product(
            val article: Int,
            @SerializedName("id")
            val id: Int,
            @SerializedName("shoppinglist_product_id")
            val shoppinglistProductId: Int
        ) {
            /**
             * Both dates stay raw strings; nothing here parses or checks them.
             */
            data class ActionPricePeriod(
                @SerializedName("end_date")
                val endDate: String,
                @SerializedName("start_date")
                val startDate: String
            )

            /**
             * The flag-like fields are typed Int, so changing them to Boolean could break parsing
             * if the JSON sends numbers. Gson fills values with generic objects: JSON objects
             * become maps and JSON numbers become Double.
             */
            data class Attribute(
                @SerializedName("category_id")
                val categoryId: Int,
                @SerializedName("display_title")
                val displayTitle: Int,
                @SerializedName("id")
                val id: Int,
                @SerializedName("is_filter")
                val isFilter: Int,
                @SerializedName("is_list")
                val isList: Int,
                @SerializedName("is_main")
                val isMain: Int,
                @SerializedName("is_range")
                val isRange: Int,
                @SerializedName("name")
                val name: String,
                @SerializedName("sort_order")
                val sortOrder: String,
                @SerializedName("text")
                val text: String,
                @SerializedName("value_id")
                val valueId: String,
                @SerializedName("values")
                val values: List<Any>
            )

            data class Manufacturer(
                @SerializedName("id")
                val id: Int,
                @SerializedName("image")
                val image: String,
                @SerializedName("name")
                val name: String
            )

            /**
             * packFactors is a nested object, while size is read as a floating-point number.
             */
            data class Packing(
                @SerializedName("pack_factors")
                val packFactors: PackFactors,
                @SerializedName("size")
                val size: Double,
                @SerializedName("type")
                val type: String
            ) {
                data class PackFactors(
                    @SerializedName("instamart")
                    val instamart: Int
                )
            }

            /**
             * Each Level pairs a count with a price, and levels keeps the JSON order.
             */
            data class Prices(
                @SerializedName("action_price")
                val actionPrice: Double,
                @SerializedName("discount")
                val discount: Int,
                @SerializedName("is_promo")
                val isPromo: Boolean,
                @SerializedName("levels")
                val levels: List<Level>,
                @SerializedName("old_price")
                val oldPrice: Double,
                @SerializedName("price")
                val price: Double,
                @SerializedName("source")
                val source: String,
                @SerializedName("type")
                val type: String
            ) {
                data class Level(
                    @SerializedName("count")
                    val count: Int,
                    @SerializedName("price")
                    val price: Double
                )
            }

            /**
             * Has the same fields as Prices, but its Level is a separate nested type, so instances
             * of the two Level types cannot be swapped.
             */
            data class PricesPerUnit(
                @SerializedName("action_price")
                val actionPrice: Double,
                @SerializedName("discount")
                val discount: Int,
                @SerializedName("is_promo")
                val isPromo: Boolean,
                @SerializedName("levels")
                val levels: List<Level>,
                @SerializedName("old_price")
                val oldPrice: Double,
                @SerializedName("price")
                val price: Double,
                @SerializedName("source")
                val source: String,
                @SerializedName("type")
                val type: String
            ) {
                data class Level(
                    @SerializedName("count")
                    val count: Int,
                    @SerializedName("price")
                    val price: Double
                )
            }

            /**
             * text and value come from one JSON object under the keys "text" and "value".
             */
            data class Stock(
                @SerializedName("text")
                val text: String,
                @SerializedName("value")
                val value: Int
            )
        }

        /**
         * sum is a Double and count an Int, so a fractional count in the JSON would fail to parse.
         */
        data class Total(
            @SerializedName("count")
            val count: Int,
            @SerializedName("sum")
            val sum: Double
        )
    }
}
