/*
 * Renders cashback history rows, each with an optional start date, an optional valid-until block
 * with a loss warning, and a points line. The points line is worded as written-off cashback when
 * the item is a redemption and as accrued cashback otherwise. The start date and points text are
 * set or cleared on every bind, so a recycled row does not show those values from a previous item.
 * The valid-until block is hidden instead whenever there is no end date.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderCashbackInfoItemBinding
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItem
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString

class CashbackInfoListAdapter : BaseAdapter<HistoryItem>() {
    override val areItemsTheSameCallback: (HistoryItem, HistoryItem) -> Boolean =
        { oldValue: HistoryItem, newValue: HistoryItem -> oldValue == newValue }
    override val areContentsTheSameCallback: (HistoryItem, HistoryItem) -> Boolean =
        { oldValue: HistoryItem, newValue: HistoryItem -> oldValue == newValue }

    class ViewHolder(
        binding: HolderCashbackInfoItemBinding
    ) : BaseViewHolder<HolderCashbackInfoItemBinding, HistoryItem>(binding) {
        override fun bind(item: HistoryItem, position: Int) = with(binding) {
            val fromDate = item.fromDate
            val toDate = item.toDate
            val warningDates = item.warning
            val validValues = item.points
            val isRedemption = item.isRedemption
            val pluralRedemptionTitle = item.redemptionTitle
            val pluralBalanceTitle = item.balanceTitle

            // A null or blank start date clears the field rather than leaving a recycled row's old
            // date in place.
            if (!fromDate.isNullOrBlank()) {
                textFromDate.text = fromDate
            } else {
                textFromDate.text = null
            }
            // The valid-until block, and the warning inside it, is visible only for a non-blank
            // end date.
            layoutValidDates.isVisible = !toDate.isNullOrBlank()

            if (layoutValidDates.isVisible) {
                textDateValidUntil.text = toDate
                // The warning text is rebuilt only when the flag is set; otherwise the view is
                // simply hidden.
                textWarning.isVisible = warningDates.isVisibleWarning
                if (warningDates.isVisibleWarning) {
                    // The warning count, converted to Int, selects the plural form and is also
                    // passed as the format argument. For example, a count of 3 picks the form for
                    // 3, and action_loss_bonuses is then filled with "3" followed by that word.
                    val warningTitle = root.resources.getQuantityString(
                        warningDates.titleWarning,
                        warningDates.dateWarning.toInt(),
                        warningDates.dateWarning
                    )
                    textWarning.text = root.context.getString(
                        R.string.action_loss_bonuses,
                        warningDates.dateWarning.toString(),
                        warningTitle
                    )
                }
            }

            // Null points clear the balance text; otherwise the redemption flag chooses between
            // the written-off and the accrued wording.
            if (validValues != null) {
                if (isRedemption) {
                    // The same points value is both the plural selector and the number shown, so
                    // the noun always agrees with the amount.
                    val redemptionDate = root.resources.getQuantityString(
                        pluralRedemptionTitle,
                        validValues,
                        validValues
                    )
                    textBalance.text = root.getString(
                        R.string.decommissioned_cashback,
                        validValues,
                        redemptionDate
                    )
                } else {
                    // Example: 5 points picks the form of pluralBalanceTitle for 5, and
                    // assessed_cashback is then formatted with 5 and that word.
                    val balanceDate = root.resources.getQuantityString(
                        pluralBalanceTitle,
                        validValues,
                        validValues
                    )
                    textBalance.text = root.getString(
                        R.string.assessed_cashback,
                        validValues,
                        balanceDate
                    )
                }
            } else {
                textBalance.text = null
            }
        }
    }

    /**
     * The view type is ignored, so every row uses this one holder and layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderCashbackInfoItemBinding, HistoryItem> {
        return ViewHolder(
            binding = HolderCashbackInfoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
