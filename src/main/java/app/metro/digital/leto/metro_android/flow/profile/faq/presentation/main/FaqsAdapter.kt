/*
 * Shows each FAQ group as a titled row holding a nested list of its child entries, and passes a
 * tapped child to onClickListener. Each bind gives the row a new FaqChildAdapter that is wired to
 * this holder's listener.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemFaqBinding
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity

/**
 * Every call in this adapter passes false for the Boolean.
 */
typealias OnFaqChildClickListener = (FaqChildEntity, Boolean) -> Unit

class FaqsAdapter : BaseAdapter<FaqEntity>() {

	/**
	 * Captured when a holder is created, so set it before rows are built.
	 */
	var onClickListener: OnFaqChildClickListener? = null

	override val areItemsTheSameCallback: (FaqEntity, FaqEntity) -> Boolean =
		{ old, new ->
			old.id == new.id
		}

	override val areContentsTheSameCallback: (FaqEntity, FaqEntity) -> Boolean =
		{ old, new ->
			old == new
		}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BaseViewHolder<ListItemFaqBinding, FaqEntity> {
		return ViewHolder(
			ListItemFaqBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			),
			onClickListener
		)
	}

	class ViewHolder(
		binding: ListItemFaqBinding,
		private val onClickListener: OnFaqChildClickListener?
	) : BaseViewHolder<ListItemFaqBinding, FaqEntity>(binding) {

		override fun bind(item: FaqEntity, position: Int) {
			binding.textTitle.text = item.title
			// A new child adapter on each bind means a recycled row never keeps the previous
			// group's children or callback.
			binding.rvFaqChild.adapter =
				FaqChildAdapter()
					.apply {
						// Adapts the two-argument listener to the child adapter's one-argument
						// callback.
						onClickListener = { faqChild -> this@ViewHolder.onClickListener?.invoke(faqChild, false) }
					}
					.apply {
						// Runs after the listener is assigned, so the child holders built for this
						// data capture it.
						setData(item.faqs)
					}
		}

	}

}
