/*
 * Displays purchase records in a RecyclerView, filling each row with number, date, amount and
 * points. Rows are appended to the internal list by addItems and removed by clear, and each call
 * refreshes the whole list. Binding dispatches on the holder subtype through the shared
 * BaseViewHolder<T> base. Rows have no click handling.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ItemMarathonOrderBinding
import app.metro.digital.leto.metro_android.retrofit.response.MarathonPurchasesResult

class MarathonOrdersAdapter() :
    RecyclerView.Adapter<MarathonOrdersAdapter.BaseViewHolder<*>>() {

    companion object {
        private const val VIEW_TYPE_LOADING = 0
        private const val VIEW_TYPE_ORDER = 1
    }

    /**
     * Owned by the adapter and indexed directly by adapter position when binding.
     */
    private val list = mutableListOf<MarathonPurchasesResult>()

    override fun getItemCount() = list.size

    /**
     * Every position reports the order type, so onCreateViewHolder always builds an
     * OrderViewHolder.
     */
    override fun getItemViewType(pos: Int) = VIEW_TYPE_ORDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_qr_codes_loading, parent, false)
                ProgressViewHolder(itemView)
            }
            VIEW_TYPE_ORDER -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_marathon_order, parent, false)
                OrderViewHolder(itemView)
            }
            else -> throw IllegalStateException("Illegal view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is OrderViewHolder -> holder.bind(list[position])
            is ProgressViewHolder -> holder.bind(true)
        }
    }

    inner class OrderViewHolder(view: View) : BaseViewHolder<MarathonPurchasesResult>(view) {

        /**
         * Looked up once per holder and reused each time the holder is recycled and rebound.
         */
        private val binding = ItemMarathonOrderBinding.bind(itemView)

        override fun bind(item: MarathonPurchasesResult) {
            binding.number.text = item.number
            binding.date.text = item.purchasedAt
            // The toString form of amount is the format argument of discount_suffix_rub. For
            // example, an amount whose toString is "150" is inserted as "150".
            binding.amount.text = itemView.context.getString(R.string.discount_suffix_rub, item.amount.toString())
            binding.bonuses.text = "Бонусы: " + item.points
        }
    }

    inner class ProgressViewHolder(view: View) : BaseViewHolder<Boolean>(view) {

        override fun bind(item: Boolean) {
        }
    }

    fun addItems(items: List<MarathonPurchasesResult>) {
        // Appends to the existing rows, so run clear first to replace them. notifyDataSetChanged
        // refreshes all rows.
        list.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: T)

    }
}
