/*
 * Shows the history of sticker balance lines, one row per BalanceLine, as a label, a signed count
 * and a date. bind checks four cases in order: an accrual when amount is positive, and a deduction
 * when amount is negative and amountExtra is zero. Next come extra stickers when amountExtra is
 * positive, and otherwise a row with no label and no count. Every case formats transactionDate the
 * same way.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemHistoryBalanceMetropolisBinding
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.BalanceLine
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString

class StickersMetropolisAdapter: BaseAdapter<BalanceLine>() {

    /**
     * Only equal lines count as the same row, since the reason is shared by many lines.
     */
    override val areItemsTheSameCallback: (BalanceLine, BalanceLine) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    }
    /**
     * Since identity is already full equality, two lines judged the same row never differ in
     * content.
     */
    override val areContentsTheSameCallback: (BalanceLine, BalanceLine) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, BalanceLine> {
        return ViewHolder(
            ItemHistoryBalanceMetropolisBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    class ViewHolder(
        binding: ItemHistoryBalanceMetropolisBinding,
    ) : BaseViewHolder<ItemHistoryBalanceMetropolisBinding, BalanceLine>(binding) {

        override fun bind(item: BalanceLine, position: Int) {
            binding.run {
                when {
                    // Order matters here: amount 5 with amountExtra 3 shows "+5" as a standard
                    // accrual, and the extra part is not shown.
                    item.amount > ZERO -> {
                        name.text = root.getString(R.string.standard_accrual)
                        countMinus.visibility = View.GONE
                        countPlus.visibility = View.VISIBLE
                        countPlus.text = "+${item.amount}"
                        date.text = DateFormatter.formatYyyyMmDdHhMmSsToDDmmYYYY(item.transactionDate)
                    }
                    // With amount -2 and amountExtra 0, countMinus shows "-2"; the minus sign
                    // comes from the number itself.
                    item.amount < ZERO && item.amountExtra == ZERO -> {
                        name.text = root.getString(R.string.deducted)
                        countMinus.visibility = View.VISIBLE
                        countPlus.visibility = View.GONE
                        countMinus.text = "${item.amount}"
                        date.text = DateFormatter.formatYyyyMmDdHhMmSsToDDmmYYYY(item.transactionDate)
                    }
                    // This case is reached only when amount is not positive and the deduction case
                    // failed. Amount -2 with amountExtra 3, or amount 0 with amountExtra 4, shows
                    // "+3" or "+4" as extra stickers.
                    item.amountExtra > ZERO -> {
                        name.text = root.getString(R.string.extra_stickers)
                        countMinus.visibility = View.GONE
                        countPlus.visibility = View.VISIBLE
                        countPlus.text = "+${item.amountExtra}"
                        date.text = DateFormatter.formatYyyyMmDdHhMmSsToDDmmYYYY(item.transactionDate)
                    }
                    else -> {
                        name.text = ""
                        countMinus.visibility = View.GONE
                        countPlus.visibility = View.GONE
                        date.text = DateFormatter.formatYyyyMmDdHhMmSsToDDmmYYYY(item.transactionDate)
                    }
                }
            }
        }
    }

    companion object {
        private const val ZERO = 0
    }
}
