/*
 * Holds a product response: a success flag, a list of errors typed as Any, and the products as
 * ProductModel objects. Nested classes describe a product record with its attributes, packing,
 * prices and stock as immutable values.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class GetProductsByArticlesResponse(
    val data: ArrayList<ProductModel>,
    val errors: List<Any>,
    val success: Boolean
) {
    /**
     * Property names are snake_case, so a mapper that matches by property name reads same-named
     * keys, and renaming one changes which value fills it.
     */
    data class Data(
        val article: Int,
        val attributes: List<Attribute>,
        val barcodes: List<String>,
        val category_id: Int,
        val description: String,

        /**
         * Availability in e-shop
         */
        val eshop_availability: Boolean,
        val health_warning: Int,
        val icons: List<Any>,
        val id: Int,
        val images: List<String>,
        val manufacturer: Any,
        val mgb_article: Int,
        val name: String,
        val packing: Packing,
        val prices: Prices,
        val raiting: Int,
        val slug: String,
        val sorting: Int,
        val stock: Stock
    ) {
        /**
         * Flag-like fields such as is_filter are Int, not Boolean, and sort_order is a String.
         */
        data class Attribute(
            val category_id: Int,
            val display_title: Int,
            val id: Int,
            val is_filter: Int,
            val is_list: Int,
            val is_main: Int,
            val is_range: Int,
            val name: String,
            val sort_order: String,
            val text: String,
            val value_id: String,
            val values: List<Any>
        )

        data class Packing(
            val pack_factors: PackFactors,
            val size: Int,
            val type: String
        ) {
            data class PackFactors(
                val instamart: Int
            )
        }

        /**
         * The price is a Double, so sums of prices carry binary rounding.
         */
        data class Prices(
            val is_promo: Boolean,
            val price: Double
        )

        data class Stock(
            val text: String,
            val value: Int
        )
    }
}
