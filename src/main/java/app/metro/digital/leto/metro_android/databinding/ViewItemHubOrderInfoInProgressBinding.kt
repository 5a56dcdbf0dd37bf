/*
 * Only stores the CardView root and the seventeen child views handed to its constructor, and finds
 * none itself. Many share a type: eight AppCompatTextView, two AppCompatButton, two Group and
 * three plain View. A caller passing them by position can therefore swap neighbours without a
 * compile error. Each Group sets the visibility of the views it references, so showing one Group
 * and hiding the other switches between two sets of content.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/** The views of R.layout.view_item_hub_order_info_in_progress that OrderInfoProgressInflater looks up after inflating it. */
class ViewItemHubOrderInfoInProgressBinding(
    private val rootView: CardView,
    val btnAddProductsToOrder: AppCompatButton,
    val btnLogoutFromTopUpMode: AppCompatButton,
    val dateOrderTextView: AppCompatTextView,
    val disableTopUpStatusContentGroup: Group,
    val enableTopUpStatusContentGroup: Group,
    val infoAboutTopUp: AppCompatTextView,
    val layoutYangoTrackingInfo: LinearLayout,
    val orderNumberTextView: AppCompatTextView,
    val priceOrderTextView: AppCompatTextView,
    val textBuilding: AppCompatTextView,
    val textCreated: AppCompatTextView,
    val textDelivery: AppCompatTextView,
    val textOrderType: AppCompatTextView,
    val viewProgressCenter: AppCompatImageView,
    val viewProgressLine: View,
    val viewStepFirst: View,
    val viewStepSecond: View,
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
