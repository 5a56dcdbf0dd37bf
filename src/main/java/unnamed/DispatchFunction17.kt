/*
 * Runs one of seven small actions chosen by type, each casting the two captured values and the
 * single argument to the types that action needs. Cases 0, 2, 4 and 5 push values into a
 * presenter, layer or callback and return Unit. Cases 1 and 3 and the last branch return whatever
 * the called transform, top-up or process call returns. A mismatch between type and the captured
 * values shows up only when invoke runs, as a ClassCastException from the first cast that fails.
 */
package unnamed

import app.metro.digital.leto.metro_android.address.ExpressDeliveryDialog
import app.metro.digital.leto.metro_android.address.ExpressDeliveryItem
import app.metro.digital.leto.metro_android.address.ExpressDeliveryPresenter
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpActor
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpCommand
import app.metro.digital.leto.metro_android.product_reviews.presentation.images_viewer.ReviewsImagesViewerPresenter
import app.metro.digital.leto.metro_android.product_reviews.ui.images_viewer.ReviewsImagesViewerParams

/**
 * Shared function object; [type] selects which action runs on the two captured values.
 */
class DispatchFunction17(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any type outside 0 to 5, negatives included, falls through to the last branch.
        return when (type) {
            0 -> {
                val dialog = first as ExpressDeliveryDialog
                val items = second as List<Selectable<ExpressDeliveryItem>>
                val selected = arg as Selectable<ExpressDeliveryItem>
                val presenter: ExpressDeliveryPresenter = dialog.presenter
                // Only the item matching the chosen one stays selected
                presenter.itemsSubject.onNext(
                    items.map { item ->
                        if (item.data == selected.data) item.copy(item.data, true) else item.copy(item.data, false)
                    }
                )
                // The presenter's subject receives the updated list before the dialog is told
                // about the selection.
                dialog.selectItem(selected)
                Unit
            }
            1 -> {
                val target = first as TransformTarget
                val transformer = arg as Transformer
                // The captured second value is passed through untouched as the extra transform
                // argument.
                transformer.transform(target, second)
            }
            2 -> {
                val scale = first as ValueState<*>
                val alpha = second as ValueState<*>
                val layer = arg as LayerScope
                // The single scale state drives both axes, so the layer always scales uniformly;
                // each state value must be a Number, or the cast throws.
                layer.scaleX = (scale.value as Number).toFloat()
                layer.scaleY = (scale.value as Number).toFloat()
                layer.alpha = (alpha.value as Number).toFloat()
                Unit
            }
            3 -> {
                val actor = first as OrderTopUpActor
                val command = second as OrderTopUpCommand.TopUpOrder
                val amount = arg as Int
                // The amount reaches the interactor as its decimal string, so 500 becomes "500",
                // together with the order id taken from the captured command.
                actor.interactor.topUp(amount.toString(), command.orderId)
            }
            4 -> {
                val callbacks = first as OptionListCallbacks
                val option = second as OptionItem
                arg as OptionItem
                // The callback receives the captured option, not the argument.
                callbacks.onOptionSelected.invoke(option)
                Unit
            }
            5 -> {
                val presenter = first as ReviewsImagesViewerPresenter
                val params = second as ReviewsImagesViewerParams
                val state = arg as ReviewImagesState
                val images = toImageUrls(state.content.images)
                // A selected position outside the image list makes getOrNull return null, which
                // falls back to an empty string instead of throwing.
                val selectedImage = images.getOrNull(params.selectedPosition) ?: ""
                presenter.viewState.showImages(selectedImage, images)
                Unit
            }
            else -> EventProcessor.process(first as EventProcessor, second as ProcessingContext, arg as ProcessorEvent)
        }
    }
}
