/*
 * Shows sort options as a list of selectable rows, highlights the selected one and reports taps.
 * The adapter hands its click listener to each view holder when the holder is created. The two
 * callbacks decide which rows match and which have changed.
 */
package app.metro.digital.leto.metro_android.productsFilter.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemFiltersValueBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getDrawable
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.products.domain.model.Sorting

class ProductsSortAdapter : BaseAdapter<Selectable<Sorting>>() {
  /**
   * The listener is read once per holder in onCreateViewHolder, so it must be set before rows are
   * created; assigning it later does not reach holders that already exist.
   */
  var onSortItemClickListener: ((Selectable<Sorting>) -> Unit)? = null

  /**
   * Rows match on data.value, so the same sort option with a changed selection counts as the same
   * row and is rebound in place.
   */
  override val areItemsTheSameCallback: (Selectable<Sorting>, Selectable<Sorting>) -> Boolean =
		{ oldItem, newItem -> oldItem.data.value == newItem.data.value }

  override val areContentsTheSameCallback: (Selectable<Sorting>, Selectable<Sorting>) -> Boolean =
		{ oldItem, newItem -> oldItem == newItem }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): BaseViewHolder<ItemFiltersValueBinding, Selectable<Sorting>> =
    ItemFiltersValueBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
      ViewHolder(it, onSortItemClickListener)
    }

  class ViewHolder(
    binding: ItemFiltersValueBinding,
    private val onSortItemClickListener: ((Selectable<Sorting>) -> Unit)?,
  ) : BaseViewHolder<ItemFiltersValueBinding, Selectable<Sorting>>(binding) {
    override fun bind(item: Selectable<Sorting>, position: Int) = with(binding) {
      textValue.text = root.getString(item.data.name)
      updateBackground(root, item.isSelected)
      // The listener receives the item bound at this moment. A new click listener is set on every
      // bind, replacing the one left from the row's previous item.
      root.setOnClickListener { onSortItemClickListener?.invoke(item) }
    }

    private fun updateBackground(view: View, isSelected: Boolean) = binding.textValue.apply {
      val backgroundId = if (isSelected) R.drawable.bg_corners_blue else R.drawable.bg_corners_gray_8dp
      val textColor = view.getColor(if (isSelected) R.color.colorWhite else R.color.colorMineShaft)
      val backgroundDrawable = view.getDrawable(backgroundId)

      this.setTextColor(textColor)
      this.background = backgroundDrawable
    }
  }
}
