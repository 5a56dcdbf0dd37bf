/*
 * The domain form of the state response, built by the mapper in getMetropolisState and passed on
 * by MetropolisInteractor.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

data class MetropolisBalanceNew(
    val result: String,
    val cardNumber: String,
    val balance: Int,
    val isDigitalCust: Boolean,
    val isDigitalCustFrom: String,
    val isNewCust: Boolean,
    val prizeItems: List<PrizeItem>
)
