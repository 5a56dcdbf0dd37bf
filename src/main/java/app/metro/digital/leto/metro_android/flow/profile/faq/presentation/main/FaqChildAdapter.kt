/*
 * Binds a list of FAQ child entries to rows that show each title, and passes the tapped row's
 * entity to onClickListener. Rows are matched by faqId and redrawn only when the entities are not
 * equal.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemFaqChildBinding
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity

typealias OnMoreClickedListener = (FaqChildEntity) -> Unit

class FaqChildAdapter : BaseAdapter<FaqChildEntity>() {

	/**
	 * Read only when a holder is created, so set it before rows are built; a later change does not
	 * reach existing holders.
	 */
	var onClickListener: OnMoreClickedListener? = null

	override val areItemsTheSameCallback: (FaqChildEntity, FaqChildEntity) -> Boolean =
		{ old, new ->
			old.faqId == new.faqId
		}

	override val areContentsTheSameCallback: (FaqChildEntity, FaqChildEntity) -> Boolean =
		{ old, new ->
			old == new
		}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BaseViewHolder<ListItemFaqChildBinding, FaqChildEntity> {
		return ViewHolder(
			ListItemFaqChildBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			),
			onClickListener
		)
	}

	class ViewHolder(
		binding: ListItemFaqChildBinding,
		private val onClickListener: OnMoreClickedListener?
	) : BaseViewHolder<ListItemFaqChildBinding, FaqChildEntity>(binding) {

		override fun bind(item: FaqChildEntity, position: Int) {
			// Set again on every bind, so a recycled row reports the item now bound to it and not
			// an earlier one.
			binding.root.setOnClickListener {
				// With no listener the tap is ignored.
				onClickListener?.invoke(item)
			}
			binding.textTitle.text = item.title
		}

	}

}
