/*
 * Defines the one-shot events that basket logic emits for its view layer to act on: navigating to
 * other screens, opening dialogs and pickers, showing toasts and scrolling the list. Events
 * declared as objects carry no data. Data classes carry what the target needs, such as an article
 * number, a deeplink or a quantity range.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import android.net.Uri
import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProductsListType
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.models.ShippingMethod
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource

sealed interface BasketEvent {
    data class OpenDeliveryConditions(val disclaimer: String) : BasketEvent
    object NavigateBack : BasketEvent
    data class OpenProductDetails(
        val article: Int,
        val source: AnalyticsProductSource?,
        val isPromo: Boolean,
    ) : BasketEvent
    data class ShowToastMessage(val text: Text) : BasketEvent{
        /**
         * Lets callers pass a string resource id directly by wrapping it in
         * Text.StringResourceText, so resource ids and other Text values travel in the same field.
         */
        constructor(@StringRes textRes: Int) : this(Text.StringResourceText(textRes))
    }
    object ShowBasketMessage : BasketEvent
    data class OpenLogin(val deeplink: Uri) : BasketEvent
    data class ScrollToBlock(val type: BasketProductsListType) : BasketEvent
    data object ScrollToTop : BasketEvent
    object NavigateUp : BasketEvent
    data object OpenHome : BasketEvent
    data class OpenReplaceProduct(
        val categorySlug : String,
        val productToReplace: ProductCountInfo,
    ) : BasketEvent

    /**
     * Carries the current quantity, an optional upper limit, the unit label and an integer-only
     * flag, so the input can be set up from the event alone.
     */
    data class OpenManualProductCountInput(
        val article: Int,
        val currentQuantity: Double,
        val maxQuantity: Double?,
        val unitType: String,
        val isInteger: Boolean,
    ) : BasketEvent

    data class ShowUnavailableProductsDialog(
        val images: ArrayList<String>,
        val count: Int?,
    ) : BasketEvent

    data object ShowSaveOrderMergeResult : BasketEvent
    data object ShowSaveOrderMergeSomethingWentWrong : BasketEvent

    data class OpenShippingMethodPicker(
        val tab : ShippingMethod?,
    ) : BasketEvent

}
