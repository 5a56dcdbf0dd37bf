/*
 * Shows a recipe's nutrients as a list, one row per Nutrient, with its value, name and unit as
 * plain text.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.characters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderCharacterBinding
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Nutrient

class CharacterAdapter : BaseAdapter<Nutrient> () {

    /**
     * Both callbacks compare with ==, so a nutrient matches an old row only when it is equal in
     * full, and the identity and content checks always agree.
     */
    override val areItemsTheSameCallback: (Nutrient, Nutrient) -> Boolean = { oldValue, newValue ->
        oldValue == newValue
    }

    override val areContentsTheSameCallback: (Nutrient, Nutrient) -> Boolean = { oldValue, newValue ->
        oldValue == newValue
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, Nutrient> {
        // attachToRoot is false because the RecyclerView adds the row itself; attaching it here
        // would give the view a parent twice.
        val binding = HolderCharacterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: HolderCharacterBinding) : BaseViewHolder<HolderCharacterBinding, Nutrient>(binding) {

        /**
         * Text is set straight from the Nutrient fields with no formatting, so value and unit show
         * exactly as stored.
         */
        override fun bind(item: Nutrient, position: Int) {
            binding.apply {
                textValue.text = item.value
                textName.text = item.name
                textUnit.text = item.unit
            }
        }

    }

}
