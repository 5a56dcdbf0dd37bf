/*
 * Immutable data class bundling a result string, card number, integer balance, customer flags and
 * a list of CatalogItems.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

data class MetropolisCatalog(
    val result: String,
    val cardNumber: String,
    val balance: Int,
    val isDigitalCust: Boolean,
    val isDigitalCustFrom: String,
    val isNewCust: Boolean,
    val catalogItems: List<CatalogItems>
)
