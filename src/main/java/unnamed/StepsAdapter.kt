/*
 * BaseAdapter for recipe steps. onCreateViewHolder inflates HolderStepsBinding, and
 * ViewHolder.bind fills in the step's title, text and optional image.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderStepsBinding
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Step
import com.bumptech.glide.Glide
import www.metro.com.R

/** The recipe's cooking steps, numbered by their place in the list. */
class StepsAdapter : BaseAdapter<Step>() {

    /**
     * Items count as the same only when the whole Step is equal, so any change to a step is
     * handled as a removal plus an insertion.
     */
    override val areItemsTheSameCallback: (Step, Step) -> Boolean = { old, new -> old == new }
    override val areContentsTheSameCallback: (Step, Step) -> Boolean = { old, new -> old == new }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, Step> =
        ViewHolder(HolderStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(binding: HolderStepsBinding) : BaseViewHolder<HolderStepsBinding, Step>(binding) {
        override fun bind(item: Step, position: Int) {
            // The title's number is the adapter position plus one: the step at position 0 shows 1,
            // the one at position 2 shows 3.
            binding.textNameStep.text = itemView.context.getString(R.string.step_cook_string, (position + 1).toString())
            binding.textDescriptionStep.text = item.content
            // A null or blank image hides the image view.
            binding.imageStep.isVisible = !item.image.isNullOrBlank()
            // Glide loads only a non-blank image, and shows the placeholder drawable until it
            // arrives.
            if (!item.image.isNullOrBlank()) {
                Glide.with(itemView).load(item.image).placeholder(R.drawable.placeholder_image).into(binding.imageStep)
            }
        }
    }
}
