/*
 * Shows recipe filter values as a list of rows, each with a name and a checkbox, and reports taps
 * on a row back to whoever set onFilterItemClick. Each row's selected and checked state comes from
 * the item's isSelected flag at bind time. The click callback is read only when a view holder is
 * created, so it has to be set before the list first builds its rows.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemFilterValueBinding
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel

class RecipesValuesFilterAdapter :
    BaseAdapter<RecipeFilterItemModel>() {

    /**
     * Each ViewHolder copies this value when it is created, so assigning it later does not reach
     * rows that already exist.
     */
    var onFilterItemClick: ((RecipeFilterItemModel) -> Unit)? = null

    override val areItemsTheSameCallback: (RecipeFilterItemModel, RecipeFilterItemModel) -> Boolean =
        { newFilter, oldFilter ->
            newFilter == oldFilter
        }

    /**
     * Always returns false, so any comparison made through this callback treats two matched
     * filters as having changed contents.
     */
    override val areContentsTheSameCallback: (RecipeFilterItemModel, RecipeFilterItemModel) -> Boolean =
        { _, _ ->
            false
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemFilterValueBinding, RecipeFilterItemModel> {
        val binding = ItemFilterValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onFilterItemClick)
    }

    /**
     * Keeps its own copy of the click callback, taken from the adapter when the holder is created.
     */
    inner class ViewHolder(binding: ItemFilterValueBinding,
                           private val onFilterItemClick: ((RecipeFilterItemModel) -> Unit)?
    ) : BaseViewHolder<ItemFilterValueBinding, RecipeFilterItemModel>(binding) {
        override fun bind(item: RecipeFilterItemModel, position: Int) {
            with(binding) {
                valueName.text = item.name
                root.isSelected = item.isSelected
                checkboxView.isChecked = item.isSelected
                // A checkbox tap only reports the item; the checkbox changes its own checked
                // state.
                checkboxView.setOnClickListener {
                    onFilterItemClick?.invoke(item)
                }
                layoutItem.setOnClickListener {
                    onFilterItemClick?.invoke(item)
                    // A row tap flips the state by hand and keeps the two views in step: if the
                    // checkbox was checked, root becomes not selected and the checkbox becomes
                    // unchecked.
                    root.isSelected = !checkboxView.isChecked
                    checkboxView.isChecked = root.isSelected
                }
            }
        }
    }
}
