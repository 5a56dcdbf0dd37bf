package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** The messages of the add-to-basket question's store: the sheet's events and its commands' results. */
sealed interface AddToBasketMessage

/** What the add-to-basket sheet reports. */
sealed interface AddToBasketEvent : AddToBasketMessage {
    data object CloseClicked : AddToBasketEvent
    data object ReadyClicked : AddToBasketEvent
    /** The checked option: "clear the basket" when [checkedId] is [rbClearId], otherwise "keep its products". */
    data class RadioButtonChanged(val checkedId: Int, val rbClearId: Int) : AddToBasketEvent
}

/** The images of the basket's products. */
data class ProductImages(val urls: List<String>)

data class OrderDraftProductImagesResultReached(val result: Resource<ProductImages>) : AddToBasketMessage

/** The basket's answer to the counts sent. */
data class ProductsCountUpdateReached(
    val result: app.metro.digital.leto.metro_android.core.rx.Resource<Optional<BasketResponse>>
) : AddToBasketMessage

/** The add-to-basket sheet as its presenter drives it. */
interface AddToBasketView : MvpView {
    @AddToEndSingle
    fun showItems(request: AddToBasketUiState)

    @OneExecution
    fun showDialog(dialog: DialogEvent)
}
