/*
 * Shows recipe ingredients in a RecyclerView through a list adapter whose updates are diffed by
 * IngredientDiffCallback. onCreateViewHolder inflates the row, checks that its three child views
 * exist, binds the layout and builds a holder. The holder loads the image with the RequestManager
 * given to the adapter, which every holder shares, then fills in the name and a quantity line
 * built from amount and unit value.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.metro.digital.leto.metro_android.customview.adapter.BaseListAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderIngredientsBinding
import com.bumptech.glide.RequestManager
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.IngredientModel
import www.metro.com.R
import java.text.DecimalFormat

class IngredientsAdapter(
    val imageLoader: RequestManager
) : BaseListAdapter<IngredientModel>(IngredientDiffCallback) {

    /**
     * A missing child view ends in a NullPointerException that names its resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, IngredientModel> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.holder_ingredients, parent, false)
        // missingId follows the view being checked, so the exception names the first one not
        // found.
        var missingId = R.id.countIngredient
        val countIngredient = ViewFinder.findChild(R.id.countIngredient, view) as AppCompatTextView?
        if (countIngredient != null) {
            missingId = R.id.imageIngredient
            val imageIngredient = ViewFinder.findChild(R.id.imageIngredient, view) as AppCompatImageView?
            if (imageIngredient != null) {
                missingId = R.id.textIngredient
                val textIngredient = ViewFinder.findChild(R.id.textIngredient, view) as AppCompatTextView?
                if (textIngredient != null) {
                    val binding = HolderIngredientsBinding.bind(view)
                    return IngredientViewHolder(
                        binding, imageLoader
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /**
     * Items are told apart by their amount alone; contents compare whole models.
     */
    object IngredientDiffCallback : DiffUtil.ItemCallback<IngredientModel>() {
        /**
         * Different ingredients with equal amounts, or both with null amounts, count as the same
         * item, so DiffUtil may rebind a row rather than move it.
         */
        override fun areItemsTheSame(oldItem: IngredientModel, newItem: IngredientModel): Boolean {
            return oldItem.amount == newItem.amount
        }

        override fun areContentsTheSame(oldItem: IngredientModel, newItem: IngredientModel): Boolean {
            return oldItem == newItem
        }
    }

    class IngredientViewHolder(
        binding: HolderIngredientsBinding,
        val imageLoader: RequestManager
    ) : BaseViewHolder<HolderIngredientsBinding, IngredientModel>(binding) {
        override fun bind(item: IngredientModel, position: Int) {
            item.also { model ->
                binding.run {
                    // The placeholder drawable shows while loading and also when loading fails.
                    imageLoader.load(model.imgSrc).placeholder(R.drawable.placeholder_image)
                        .error(R.drawable.placeholder_image).into(imageIngredient)
                    textIngredient.text = model.name
                    (model.amount != null && model.amount != 0f).let { isNotZero ->
                        ((isNotZero || !model.value.isNullOrBlank())).let { hasValue ->
                            countIngredient.isVisible = hasValue
                            // Amount is formatted with up to two decimals in the default locale,
                            // then a space and the unit: 1.5f with "kg" gives "1.5 kg", 2f with
                            // null value gives "2 ", and null or 0 with "pcs" gives " pcs". When
                            // neither part is present the view is hidden and keeps its old text.
                            if (hasValue) {
                                countIngredient.text = "${
                                    if (isNotZero) model.amount?.let { DecimalFormat("0.##").format(it) } ?: "" else ""
                                } ${model.value.orEmpty()}"
                            }
                        }
                    }
                }
            }
        }
    }
}
