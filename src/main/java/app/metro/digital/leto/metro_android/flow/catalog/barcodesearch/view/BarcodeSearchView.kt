/*
 * Declares the barcode screen's view commands and how Moxy replays them: sticky state via
 * AddToEndSingle, one-shot events via OneExecution.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Interface-wide default; each method below also names its own strategy alias.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BarcodeSearchView : BaseMvpView {

    @AddToEndSingle
    fun toEnableSpinner(flag: Boolean)

    @AddToEndSingle
    fun refreshBarcodeDetector()

    /**
     * These four are dropped after delivery, so a re-attached view does not repeat them.
     */
    @OneExecution
    fun showMessageToast(messageIdRes: Int)

    @OneExecution
    fun showAlert(message: Int)

    @OneExecution
    fun showAlertProductNotFound(message: Int, shopName: String)

    @OneExecution
    fun openProductDetails(product: ProductModel)
}
