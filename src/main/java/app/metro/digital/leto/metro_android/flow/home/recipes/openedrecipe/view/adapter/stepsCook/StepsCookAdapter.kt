/*
 * Shows cooking steps as list items, each with a numbered title, its description text and an
 * optional picture. The adapter passes its Glide RequestManager to every holder it creates, and
 * bind fills the views from the Step and its adapter position.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.stepsCook

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderStepsBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.models.recipes.recipe.Step

import com.bumptech.glide.RequestManager

class StepsCookAdapter(
    private val glide: RequestManager
) : BaseAdapter<Step>() {

    companion object {
        /**
         * Turns the zero-based adapter position into a one-based step number.
         */
        private const val FIX_STEP_INDEX = 1
    }

    override val areItemsTheSameCallback: (Step, Step) -> Boolean = { oldValue, newValue -> oldValue == newValue }
    override val areContentsTheSameCallback: (Step, Step) -> Boolean = { oldValue, newValue -> oldValue == newValue }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderStepsBinding, Step> = ViewHolder(
        binding = HolderStepsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        glide
    )

    class ViewHolder(binding: HolderStepsBinding, private val glide: RequestManager) : BaseViewHolder<HolderStepsBinding, Step>(binding) {

        override fun bind(item: Step, position: Int) {
            // The title number comes from the position, not the Step, so the first item reads as
            // step 1 (1 + 0) and numbering follows list order.
            binding.textNameStep.text = binding.root.getString(
                R.string.step_cook_string,
                FIX_STEP_INDEX + position
            )
            binding.textDescriptionStep.text = item.content
            glide
                .load(item.image)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(binding.imageStep)
            // Visibility is set on every bind because holders are recycled: a step with no image
            // must hide a view that a previous step showed.
            binding.imageStep.isVisible = !item.image.isNullOrBlank()
        }
    }
}
