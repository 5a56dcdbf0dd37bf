/*
 * Inflates the card shown when promo codes need authorization and returns an
 * ItemPromoCodesNeedAuthorizationBinding of the CardView root and its text view. Both tvAuthButton
 * and tvText must be found. A null lookup passes the resource name of that ID to
 * ToStringHelper.throwNullPointer, after which invoke returns null.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.metro.digital.leto.metro_android.databinding.ItemPromoCodesNeedAuthorizationBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

internal object PromoCodesNeedAuthorizationInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, Any?> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean
    ): Any? {
        val rootView = inflater.inflate(R.layout.item_promo_codes_need_authorization, parent, false)
        if (root) {
            parent.addView(rootView)
        }
        val id = R.id.tvAuthButton
        // The auth button is looked up only to require that it is present; the binding keeps just
        // tvText.
        ViewFinder.findChildViewById(id, rootView) as TextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id))
            return null
        }
        val id2 = R.id.tvText
        val tvText = ViewFinder.findChildViewById(id2, rootView) as TextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id2))
            return null
        }
        // The root cast requires the top view of the layout to be a CardView.
        return ItemPromoCodesNeedAuthorizationBinding(rootView as CardView, tvText)
    }
}
