/*
 * Shows action categories in a RecyclerView, displaying each translated name and passing taps to
 * the given CallbackCategoryClick as a category id. Data enters through addItems, which appends,
 * and leaves through clear, which empties the list. Both trigger a full refresh. Holders share
 * BaseViewHolder<T> so that onBindViewHolder can dispatch on the holder subtype.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ItemActionCategoryBinding
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.retrofit.response.GetActionCategoriesResponse

class ActionCategoriesAdapter(private val categoryClickListener: CallbackCategoryClick) :
    RecyclerView.Adapter<ActionCategoriesAdapter.BaseViewHolder<*>>() {

    companion object {
        private const val VIEW_TYPE_LOADING = 0
        private const val VIEW_TYPE_CATEGORY = 1
    }

    /**
     * Owned by the adapter. getItemCount and onBindViewHolder index it directly by adapter
     * position.
     */
    private val list = mutableListOf<GetActionCategoriesResponse.Data.Category>()

    override fun getItemCount() = list.size

    /**
     * Returns the category type for every position, so onCreateViewHolder builds a
     * CategoryViewHolder each time.
     */
    override fun getItemViewType(pos: Int) = VIEW_TYPE_CATEGORY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Any view type other than the two constants throws IllegalStateException.
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_qr_codes_loading, parent, false)
                ProgressViewHolder(itemView)
            }
            VIEW_TYPE_CATEGORY -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_action_category, parent, false)
                CategoryViewHolder(itemView)
            }
            else -> throw IllegalStateException("Illegal view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is CategoryViewHolder -> holder.bind(list[position])
            is ProgressViewHolder -> holder.bind(true)
        }
    }

    inner class CategoryViewHolder(view: View) : BaseViewHolder<GetActionCategoriesResponse.Data.Category>(view) {

        val binding = ItemActionCategoryBinding.bind(itemView)

        override fun bind(item: GetActionCategoriesResponse.Data.Category) {
            // The text is set inside the saveTranslate callback, not from item.name directly.
            TranslateUtils.saveTranslate(item.name) {
                binding.name.text = it
            }

            // The listener is replaced on every bind, so a recycled holder reports the id of the
            // item it currently shows.
            binding.itemLayout.setOnClickListener {
                categoryClickListener.onCategoryClick(item.id)
            }
        }
    }

    inner class ProgressViewHolder(view: View) : BaseViewHolder<Boolean>(view) {

        override fun bind(item: Boolean) {
        }
    }

    fun addItems(items: List<GetActionCategoriesResponse.Data.Category>) {
        // Appends rather than replaces, so call clear first to swap the contents.
        // notifyDataSetChanged redraws every row.
        list.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Gives each holder a typed bind(item), so the smart-cast branches in onBindViewHolder can
     * pass the matching data.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: T)

    }
}
