/*
 * Declares the contract a presenter uses to drive the Metropolis screen through Moxy, where each
 * method's strategy annotation decides how its call is kept in the view state. AddToEndSingle
 * calls (balance history, no-stickers, error state and catalog) keep only their latest copy per
 * method and are replayed when a view attaches again, so persistent content is rebuilt.
 * OneExecution calls are one-off events such as prize results, info dialogs, bottom-sheet toggles
 * and the spinner.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CatalogItems
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceLines
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.PrizeItem
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface MetropolisView : BaseMvpView {

    /**
     * Each of the three balance-line methods has its own command tag, so the state keeps the last
     * call of each separately rather than one replacing another.
     */
    @AddToEndSingle
    fun showHistoryBalance(metropolisBalanceLines: MetropolisBalanceLines)

    @AddToEndSingle
    fun showHaveNotStickers(metropolisBalanceLines: MetropolisBalanceLines)

    @AddToEndSingle
    fun somethingWentWrong(metropolisBalanceLines: MetropolisBalanceLines)

    @AddToEndSingle
    fun showCatalogMetropolis(catalogItems: List<CatalogItems>)

    @OneExecution
    fun showPrizes(prizeItems: List<PrizeItem>)

    @OneExecution
    fun showBarcodePriseObtained(prizeItem: PrizeItem)

    @OneExecution
    fun showPromocodePriseObtained(pointsPrice: Int)

    @OneExecution
    fun showYouHaveNotExchange()

    @OneExecution
    fun showYouHaveNotExchangeReturnToCatalog()

    @OneExecution
    fun showNoProductsInCatalog()

    @OneExecution
    fun showAdditionInfoForPromoCode()

    @OneExecution
    fun showAdditionInfoForBarcode()

    @OneExecution
    fun showAdditionInfoForNotActive()

    @OneExecution
    fun closeBottomSheetHistory()

    @OneExecution
    fun openBottomSheetHistory()

    @OneExecution
    fun enableSpinner()

    @OneExecution
    fun disableSpinner()

    @OneExecution
    fun showErrorMessage()

    /**
     * Both showMessage overloads are re-declared here to attach OneExecution to them, while the
     * bodies still defer to the BaseMvpView defaults.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
