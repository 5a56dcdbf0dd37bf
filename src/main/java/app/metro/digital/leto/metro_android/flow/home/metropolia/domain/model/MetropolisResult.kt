/*
 * Immutable data class with a result string, item and promo codes, image strings, integer prices
 * and points, plus the same card and customer fields as MetropolisCatalog.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

data class MetropolisResult(
    val result: String,
    val itemCode: String,
    val promocode: String,
    val barcodeImage: String,
    val isActive: Boolean,
    val image: String,
    val itemDesc: String,
    val priceGsp: Int,
    val additional: String,
    val basePriceGps: Int,
    val pointsPrice: Int,
    val cardNumber: String,
    val isDigitalCust: Boolean,
    val isDigitalCustFrom: String,
    val isNewCust: Boolean
)
