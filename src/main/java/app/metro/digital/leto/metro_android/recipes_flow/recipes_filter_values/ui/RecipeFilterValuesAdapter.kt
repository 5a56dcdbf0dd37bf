/*
 * Shows one recipe filter's values as a checkable list, which ListAdapter diffs by id and by
 * equality. A tap on the row or on its check box calls onValueClick with the bound item. The
 * selection shown comes from each item's isSelected, set again on every bind.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.databinding.ItemFilterValueBinding
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel

/** The values of one recipe filter, each with its check box; a tap on a row or its box hands the value on. */
class RecipeFilterValuesAdapter(
    private val onValueClick: (RecipeFilterItemModel) -> Unit,
) : ListAdapter<RecipeFilterItemModel, RecipeFilterValuesAdapter.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFilterValueBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            valueName.text = item.name
            root.isSelected = item.isSelected
            checkboxView.isChecked = item.isSelected
            // Listeners are replaced on every bind, so a recycled row reports the item now bound
            // to it.
            checkboxView.setOnClickListener { onValueClick(item) }
            layoutItem.setOnClickListener { onValueClick(item) }
        }
    }

    class ViewHolder(val binding: ItemFilterValueBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<RecipeFilterItemModel>() {
        /**
         * Two items count as the same row when their ids match.
         */
        override fun areItemsTheSame(old: RecipeFilterItemModel, new: RecipeFilterItemModel) = old.id == new.id
        /**
         * Content is compared with equals, so a change such as isSelected makes the row bind
         * again.
         */
        override fun areContentsTheSame(old: RecipeFilterItemModel, new: RecipeFilterItemModel) = old == new
    }
}
