/*
 * Shows SubCategory names in a RecyclerView and passes each tapped item to the click callback
 * given to the constructor. ListAdapter compares each newly submitted list with the previous one
 * using diffUtil, which treats items with the same id as the same row and redraws a row only when
 * the items are not equal.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.databinding.SubCategoryItemBinding

class SubCategoriesAdapter(
    private val onItemClicked: (SubCategory) -> Unit
) : ListAdapter<SubCategory, SubCategoriesAdapter.ViewHolder>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        binding = SubCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        val binding: SubCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SubCategory) = with(binding) {
            // The listener is set again on every bind, so a recycled holder reports the item it is
            // showing now rather than the item it first showed.
            root.setOnClickListener {
                onItemClicked(data)
            }

            tvTitle.text = data.name
        }
    }

    companion object {
        /**
         * Because the see-all entry always has id "-1", it is matched as the same row across lists
         * even when its parent name changes; that change then shows up as a content change.
         */
        val diffUtil: DiffUtil.ItemCallback<SubCategory> = object : DiffUtil.ItemCallback<SubCategory>() {
            override fun areItemsTheSame(oldItem: SubCategory, newItem: SubCategory) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SubCategory, newItem: SubCategory) =
                oldItem == newItem
        }
    }
}
