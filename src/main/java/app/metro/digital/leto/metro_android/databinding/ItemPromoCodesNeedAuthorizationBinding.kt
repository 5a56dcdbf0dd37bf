package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/** The views of R.layout.item_promo_codes_need_authorization that PromoCodesNeedAuthorizationInflater looks up after inflating it. */
class ItemPromoCodesNeedAuthorizationBinding(
    private val rootView: CardView,
    val tvText: TextView,
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
