/*
 * Adapter for previously viewed product cards. It reuses the catalog-expanded holder layout and
 * its basket listeners, but gives every card a fixed size.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.previouslyviewed

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.catalog.catalogexpanded.view.CatalogExpandedRvAdapter
import app.metro.digital.leto.metro_android.general.BaseViewHolder
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

class BigProductCardAdapter(
	private val didTap: (ProductModel, basketCount: Int, callback: ((ProductModel) -> Unit)) -> Unit,
	private val onFavoriteIconClick: ((ProductModel) -> Unit)? = null
) : CatalogExpandedRvAdapter(didTap, onFavoriteIconClick) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_catalog_expanded, parent, false)
		view.apply {
			val width = parent.context.resources.getDimensionPixelSize(R.dimen.product_item_width)
			val height = parent.context.resources.getDimensionPixelSize(R.dimen.product_item_height)
			// The width and height from dimens replace the layout params from inflation, so each
			// card has the same size whatever the parent measures.
			layoutParams = ViewGroup.LayoutParams(width, height)
		}
		// didTap gets a callback that sends the changed model back through updateProduct. A
		// favourite click does nothing when onFavoriteIconClick is null.
		return ViewHolder(
			view, { model, basketCount -> didTap(model, basketCount) { updateProduct(it) } },
			{ onFavoriteIconClick?.invoke(it) },
			onAddToBasketListener, onDeleteFromBasketListener
		)
	}
}
