/*
 * Builds the binding for an in-progress order card. It inflates the layout, attaches it to the
 * parent when asked, then checks each required child view before passing the root and the kept
 * children to the binding constructor. The three untyped arguments are cast to inflater, parent
 * and attach flag, in that order, so callers must pass them in that order. Lookups run in a fixed
 * sequence, so a failure reports the first absent view. A view of the wrong type makes its cast
 * throw instead.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import app.metro.digital.leto.metro_android.databinding.ViewItemHubOrderInfoInProgressBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

internal object OrderInfoProgressInflater : TriFunction<Any?, Any?, Any?, Any?> {
	/** Inflates [ViewItemHubOrderInfoInProgressBinding] from R.layout.view_item_hub_order_info_in_progress. */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val inflater = p1 as LayoutInflater
		val group = p2 as ViewGroup
		val attachToParent = p3 as Boolean
		// Passing false makes inflate return the layout's own root rather than the parent, while
		// the parent still supplies layout parameters; the next line then attaches the view by
		// hand.
		val rootView = inflater.inflate(R.layout.view_item_hub_order_info_in_progress, group, false)
		if (attachToParent) group.addView(rootView)

		// Holds the ID of the lookup in progress, and each step overwrites it before searching.
		// For example, if the first button is found but the second is not, the message names the
		// second button.
		var missingId = R.id.btnAddProductsToOrder
		// Any return@run leaves this block and falls through to the failure path, while the plain
		// return inside it exits invoke with the finished binding.
		run {
			val id_btnAddProductsToOrder = ViewFinder.findChildViewById(R.id.btnAddProductsToOrder, rootView) as AppCompatButton?
					?: return@run

			missingId = R.id.btnLogoutFromTopUpMode
			val id_btnLogoutFromTopUpMode = ViewFinder.findChildViewById(R.id.btnLogoutFromTopUpMode, rootView) as AppCompatButton?
					?: return@run

			missingId = R.id.dateOrderTextView
			val id_dateOrderTextView = ViewFinder.findChildViewById(R.id.dateOrderTextView, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.disableTopUpStatusContentGroup
			val id_disableTopUpStatusContentGroup = ViewFinder.findChildViewById(R.id.disableTopUpStatusContentGroup, rootView) as Group?
					?: return@run

			missingId = R.id.enableTopUpStatusContentGroup
			val id_enableTopUpStatusContentGroup = ViewFinder.findChildViewById(R.id.enableTopUpStatusContentGroup, rootView) as Group?
					?: return@run

			// This view is required even though the result is not kept: if it is absent the whole
			// inflation fails, but the binding constructor never receives it.
			missingId = R.id.imageYangoInfoIcon
			ViewFinder.findChildViewById(R.id.imageYangoInfoIcon, rootView) as AppCompatImageView?
					?: return@run

			missingId = R.id.infoAboutTopUp
			val id_infoAboutTopUp = ViewFinder.findChildViewById(R.id.infoAboutTopUp, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.infoAboutTopUpEnabled
			ViewFinder.findChildViewById(R.id.infoAboutTopUpEnabled, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.layoutYangoTrackingInfo
			val id_layoutYangoTrackingInfo = ViewFinder.findChildViewById(R.id.layoutYangoTrackingInfo, rootView) as LinearLayout?
					?: return@run

			missingId = R.id.orderNumberTextView
			val id_orderNumberTextView = ViewFinder.findChildViewById(R.id.orderNumberTextView, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.priceOrderTextView
			val id_priceOrderTextView = ViewFinder.findChildViewById(R.id.priceOrderTextView, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.textBuilding
			val id_textBuilding = ViewFinder.findChildViewById(R.id.textBuilding, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.textCreated
			val id_textCreated = ViewFinder.findChildViewById(R.id.textCreated, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.textDelivery
			val id_textDelivery = ViewFinder.findChildViewById(R.id.textDelivery, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.textOrderType
			val id_textOrderType = ViewFinder.findChildViewById(R.id.textOrderType, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.textYangoTrackingInfo
			ViewFinder.findChildViewById(R.id.textYangoTrackingInfo, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.viewProgressCenter
			val id_viewProgressCenter = ViewFinder.findChildViewById(R.id.viewProgressCenter, rootView) as AppCompatImageView?
					?: return@run

			missingId = R.id.viewProgressLine
			// These last three lookups skip the cast, so any View type is accepted for them.
			val id_viewProgressLine = ViewFinder.findChildViewById(R.id.viewProgressLine, rootView)
					?: return@run

			missingId = R.id.viewStepFirst
			val id_viewStepFirst = ViewFinder.findChildViewById(R.id.viewStepFirst, rootView)
					?: return@run

			missingId = R.id.viewStepSecond
			val id_viewStepSecond = ViewFinder.findChildViewById(R.id.viewStepSecond, rootView)
					?: return@run

			// Throws a cast exception if the layout root is not a CardView, and the argument order
			// must match the binding constructor's parameter order.
			return ViewItemHubOrderInfoInProgressBinding(
				rootView as CardView, id_btnAddProductsToOrder,
				id_btnLogoutFromTopUpMode, id_dateOrderTextView,
				id_disableTopUpStatusContentGroup,
				id_enableTopUpStatusContentGroup,
				id_infoAboutTopUp, id_layoutYangoTrackingInfo,
				id_orderNumberTextView, id_priceOrderTextView,
				id_textBuilding, id_textCreated, id_textDelivery,
				id_textOrderType, id_viewProgressCenter,
				id_viewProgressLine, id_viewStepFirst,
				id_viewStepSecond
			)
		}

		// Reached only when a required child view is missing.
		ToStringHelper.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
		// The caller receives null only if fail returns normally.
		return null
	}
}
