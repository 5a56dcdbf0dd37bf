/*
 * Shows CashbackDetailsItem rows in two view types: each HistoryItem becomes an entry card bound
 * by EntryHolder, and every other item becomes an empty 16dp spacer. submitItems passes the list
 * to ListAdapter, which diffs it off the main thread with the given callback, and DiffCallback is
 * a callback that compares items by equality.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.HolderCashbackInfoItemBinding
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItem

/** The cashback history: a month's header (DateHeaderItem) before each month's entries. */
class CashbackHistoryAdapter(diffCallback: DiffUtil.ItemCallback<CashbackDetailsItem>) :
    ListAdapter<CashbackDetailsItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Identity and contents both use equals, so an item whose data changes is treated as removed
     * and inserted, not rebound in place.
     */
    object DiffCallback : DiffUtil.ItemCallback<CashbackDetailsItem>() {
        override fun areItemsTheSame(oldItem: CashbackDetailsItem, newItem: CashbackDetailsItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: CashbackDetailsItem, newItem: CashbackDetailsItem) = oldItem == newItem
    }

    fun submitItems(items: List<CashbackDetailsItem>) = submitList(items)

    /**
     * Only a HistoryItem gets ENTRY; DateHeaderItem and any other item fall to HEADER.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is HistoryItem) ENTRY else HEADER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ENTRY) {
            EntryHolder(HolderCashbackInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                // A plain gap of 16dp between two months.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (16 * resources.displayMetrics.density).toInt())
            }) {}
        }

    /**
     * Spacer holders are skipped because they have nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? EntryHolder)?.bind(getItem(position) as HistoryItem)
    }

    class EntryHolder(private val binding: HolderCashbackInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HistoryItem) = with(binding) {
            textFromDate.text = item.fromDate
            layoutValidDates.isVisible = !item.toDate.isNullOrBlank()
            textDateValidUntil.text = item.toDate
            // A null points count shows as 0; the count both picks the plural form of balanceTitle
            // and fills its placeholder.
            val points = item.points ?: 0
            val title = root.resources.getQuantityString(item.balanceTitle, points, points)
            // Redemptions and accruals use different templates, each filled with the count and the
            // pluralised title.
            textBalance.text = root.context.getString(
                if (item.isRedemption) R.string.decommissioned_cashback else R.string.assessed_cashback,
                points.toString(), title
            )
        }
    }

    private companion object {
        const val HEADER = 0
        const val ENTRY = 1
    }
}
