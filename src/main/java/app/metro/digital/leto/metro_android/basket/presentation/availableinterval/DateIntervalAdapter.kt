/*
 * Shows a list of dates, each wrapped with a selected flag, and styles the selected one
 * differently. The adapter gives every view holder the click callback it holds when the holder is
 * created. On each bind, the holder sets text colour, background and click handling from the
 * item's flag. Tapping an unselected date passes its data to the callback.
 */
package app.metro.digital.leto.metro_android.basket.presentation.availableinterval

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalsByDate
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemDateIntervalBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getDrawable

class DateIntervalAdapter : BaseAdapter<Selectable<AvailableIntervalsByDate>>() {

    /**
     * Read only in onCreateViewHolder, so assign it before rows are created; holders built earlier
     * keep the value they captured.
     */
    var onClickListener: ((AvailableIntervalsByDate) -> Unit)? = null

    /**
     * Rows are matched only by their date string, so two entries with the same date count as the
     * same row.
     */
    override val areItemsTheSameCallback: (Selectable<AvailableIntervalsByDate>, Selectable<AvailableIntervalsByDate>) -> Boolean = { old, new ->
        old.data.date == new.data.date
    }
    /**
     * Only the date and the flag are compared, so other changes in the interval data do not redraw
     * a row that is already shown.
     */
    override val areContentsTheSameCallback: (Selectable<AvailableIntervalsByDate>, Selectable<AvailableIntervalsByDate>) -> Boolean = { old, new ->
        old.data.date == new.data.date && old.isSelected == new.isSelected
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemDateIntervalBinding, Selectable<AvailableIntervalsByDate>> =
        ViewHolder(
            ItemDateIntervalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClickListener
        )

    class ViewHolder(
        binding: ItemDateIntervalBinding,
        private val onClickListener: ((AvailableIntervalsByDate) -> Unit)?
    ) : BaseViewHolder<ItemDateIntervalBinding, Selectable<AvailableIntervalsByDate>>(binding) {

        override fun bind(item: Selectable<AvailableIntervalsByDate>, position: Int) {
            val date = item.data
            val isSelected = item.isSelected

            with(binding) {
                textDate.text = date.date
                textDate.setTextColor(root.getColor(if (isSelected) R.color.colorWhite else R.color.mirage))
                root.background = root.getDrawable(if (isSelected) R.drawable.background_blue else R.drawable.background_gray_rounded_8dp)
                // The selected date is not clickable again
                if (isSelected)
                    // Holders are recycled, so the handler must be cleared here, or one left from
                    // an unselected date would remain.
                    root.setOnClickListener(null)
                else
                    root.setOnClickListener { onClickListener?.invoke(date) }
            }
        }
    }
}
