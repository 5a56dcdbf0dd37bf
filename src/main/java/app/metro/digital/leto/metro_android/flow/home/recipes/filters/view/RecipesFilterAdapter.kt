/*
 * Renders each recipe filter as a row with its name, a group of chips for its values and an
 * optional button that opens all values, and reports taps through two callback properties.
 * BaseAdapter holds the items and uses the two equality callbacks. onCreateViewHolder inflates the
 * row binding, and ViewHolder.bind fills it. A chip tap passes the filter's full value list and
 * the tapped value, while the button passes the whole filter. Chip colours come from
 * updateChipItem according to each value's isSelected.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemFilterValueRecipeBinding
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import com.google.android.material.chip.Chip

class RecipesFilterAdapter : BaseAdapter<RecipeFilterModel>() {

    /**
     * Stays null until the owner sets it, and while null, chip taps do nothing. It receives the
     * full values list even when only the short list is shown as chips.
     */
    var onFilterItemClick: ((List<RecipeFilterItemModel>, RecipeFilterItemModel) -> Unit)? = null
    /**
     * Invoked only from the all-values button, which gets a listener only when the filter has a
     * short list.
     */
    var onOpenAllValuesBtnClick: ((RecipeFilterModel) -> Unit)? = null

    /**
     * Both callbacks compare whole models with equals, so any change in a filter, such as a
     * value's selection, makes it count as a different item.
     */
    override val areItemsTheSameCallback: (
        newItem: RecipeFilterModel,
        oldItem: RecipeFilterModel
    ) -> Boolean = { newFilter, oldFilter -> newFilter == oldFilter }

    override val areContentsTheSameCallback: (
        newItem: RecipeFilterModel,
        oldItem: RecipeFilterModel
    ) -> Boolean = { newFilter, oldFilter -> newFilter == oldFilter }

    /**
     * The cast widens ViewHolder's binding type to ViewBinding, as BaseAdapter expects. It is
     * unchecked because generic types are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding, RecipeFilterModel> =
        ViewHolder(
            ItemFilterValueRecipeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) as BaseViewHolder<ViewBinding, RecipeFilterModel>

    inner class ViewHolder(binding: ItemFilterValueRecipeBinding) :
        BaseViewHolder<ItemFilterValueRecipeBinding, RecipeFilterModel>(binding) {

        override fun bind(item: RecipeFilterModel, position: Int) {
            with(this.binding as ItemFilterValueRecipeBinding) {
                this.textFilterName.text = item.name
                val values = item.values
                val shortValues = item.shortValues
                // The short list is shown when present, otherwise the full one
                val valuesRange = (shortValues ?: values) ?: emptyList()

                // Chips are built only when the full list has entries. With a null or empty full
                // list the row shows only its name, even if a short list exists.
                if (values.isNullOrEmpty().not()) {
                    // View holders are recycled, so chips from the previously bound filter must be
                    // removed before new ones are added.
                    this.chipGroupValues.removeAllViews()
                    this.chipGroupValues.visibility = View.VISIBLE
                    // map is used only for its side effects: each chip is inflated without a
                    // parent, coloured, added to the group and given a listener. The resulting
                    // list is not used.
                    LayoutInflater.from(itemView.context)
                        .let { inflater ->
                            valuesRange.map {
                                (inflater.inflate(
                                    R.layout.filter_value_type_chip_item,
                                    null,
                                    false
                                ) as Chip)
                                    .also { chipItem ->
                                        chipItem.text = it.name
                                        updateChipItem(chipItem, it.isSelected)
                                        this.chipGroupValues.addView(chipItem)

                                        // it is the value captured from the map lambda, so each
                                        // chip reports its own value. values is known to be
                                        // non-null in this branch.
                                        chipItem.setOnClickListener { _ ->
                                            onFilterItemClick?.invoke(item.values!!, it)
                                        }
                                    }
                            }.also {
                                // Example: with 12 values and a short list of 5, five chips appear
                                // and the button text is all_values_count filled with "12".
                                if (shortValues != null) {
                                    this.buttonAllValues.text =
                                        itemView.context.getString(
                                            R.string.all_values_count,
                                            values!!.size.toString()
                                        )
                                    // When there is no short list, the button keeps any listener
                                    // left from an earlier bind, but it is hidden just below.
                                    this.buttonAllValues.setOnClickListener {
                                        onOpenAllValuesBtnClick?.invoke(item)
                                    }
                                }

                                // An empty short list hides the button even though its text was
                                // set above. Chips are then taken from that empty list, so the row
                                // shows none.
                                this.buttonAllValues.visibility =
                                    if (shortValues.isNullOrEmpty()) View.GONE else View.VISIBLE
                            }
                        }
                } else {
                    // Both views are hidden so that chips from the previously bound row do not
                    // stay visible.
                    this.chipGroupValues.visibility = View.GONE
                    this.buttonAllValues.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Selected chips get white text on blue, all others get black text on alabaster. Both colours
     * are set in every case.
     */
    private fun updateChipItem(chipItem: Chip, isSelected: Boolean) {
        when {
            isSelected -> {
                chipItem.setTextColor(ContextCompat.getColor(chipItem.context, R.color.colorWhite))
                chipItem.chipBackgroundColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            chipItem.context,
                            R.color.colorBlue
                        )
                    )
            }
            else -> {
                chipItem.setTextColor(ContextCompat.getColor(chipItem.context, R.color.colorBlack))
                chipItem.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        chipItem.context,
                        R.color.colorAlabaster
                    )
                )
            }
        }
    }
}
