/*
 * Lists nutrients in a RecyclerView. onCreateViewHolder inflates a row binding without attaching
 * it to the parent, and bind copies a nutrient's value, name and unit into the row's three text
 * views. DiffCallback matches rows by name and redraws a row when equals reports that its contents
 * changed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.metro.digital.leto.metro_android.customview.adapter.BaseListAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderCharacterBinding
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Nutrient

/** The recipe's nutrients, each as its value, name and unit. */
class NutrientsAdapter(diffCallback: DiffUtil.ItemCallback<Nutrient>) : BaseListAdapter<Nutrient>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, Nutrient> =
        ViewHolder(HolderCharacterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(binding: HolderCharacterBinding) : BaseViewHolder<HolderCharacterBinding, Nutrient>(binding) {
        override fun bind(item: Nutrient, position: Int) {
            binding.textValue.text = item.value
            binding.textName.text = item.name
            binding.textUnit.text = item.unit
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<Nutrient>() {
        /**
         * Identity rests on the name alone, so a new value under the same name updates that row in
         * place rather than replacing it.
         */
        override fun areItemsTheSame(oldItem: Nutrient, newItem: Nutrient) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: Nutrient, newItem: Nutrient) = oldItem == newItem
    }
}
