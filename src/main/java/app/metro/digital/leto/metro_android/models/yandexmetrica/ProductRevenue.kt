package app.metro.digital.leto.metro_android.models.yandexmetrica

/**
 * Groups one product's id, count and price in a mutable holder with generated equality.
 */
data class ProductRevenue(
    var id: String,
    var count: Int,
    var price: Double
)
