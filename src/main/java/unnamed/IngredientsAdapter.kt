package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.IngredientModel
import www.metro.com.R

class IngredientsAdapter(
    val imageLoader: GlideRequestManager
) : BaseListAdapter(IngredientDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.holder_ingredients, parent, false)
        // missingId always names the view being looked up, so the exception reports the first
        // absent one.
        var missingId = R.id.countIngredient
        val countIngredient = ViewFinder.findChild(R.id.countIngredient, view) as AppCompatTextView?
        if (countIngredient != null) {
            missingId = R.id.imageIngredient
            val imageIngredient = ViewFinder.findChild(R.id.imageIngredient, view) as AppCompatImageView?
            if (imageIngredient != null) {
                missingId = R.id.textIngredient
                val textIngredient = ViewFinder.findChild(R.id.textIngredient, view) as AppCompatTextView?
                if (textIngredient != null) {
                    val binding = HolderIngredientsBinding(
                        view as ConstraintLayout, countIngredient, imageIngredient, textIngredient
                    )
                    return IngredientViewHolder(
                        binding, imageLoader
                    )
                }
            }
        }
        // Reached whenever any of the three lookups returns null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /**
     * `a` compares only amount, `b` compares whole models; both casts throw for items that are not
     * IngredientModel.
     */
    object IngredientDiffCallback : o.e<Any>() {
        override fun a(oldItem: Any, newItem: Any): Boolean {
            oldItem as IngredientModel
            newItem as IngredientModel
            return oldItem.amount == newItem.amount
        }

        override fun b(oldItem: Any, newItem: Any): Boolean {
            oldItem as IngredientModel
            newItem as IngredientModel
            return oldItem == newItem
        }
    }

    class IngredientViewHolder(
        binding: HolderIngredientsBinding,
        val imageLoader: GlideRequestManager
    ) : BindingViewHolder<HolderIngredientsBinding, IngredientModel>(binding) {
        override fun bind(position: Int, item: IngredientModel) {
            item.also { model ->
                binding.run {
                    // One placeholder serves both while loading and on failure.
                    imageLoader.load(model.imgSrc).placeholder(R.drawable.placeholder_image)
                        .error(R.drawable.placeholder_image).into(imageIngredient)
                    textIngredient.text = model.name
                    (model.amount != null && model.amount != 0f).let { isNotZero ->
                        ((isNotZero || !model.value.isNullOrBlank())).let { hasValue ->
                            countIngredient.isVisible = hasValue
                            if (hasValue) {
                                countIngredient.text = "${
                                    if (isNotZero) model.amount?.toInt()?.toString() ?: "" else ""
                                } ${model.value}"
                            }
                        }
                    }
                }
            }
        }
    }
}
