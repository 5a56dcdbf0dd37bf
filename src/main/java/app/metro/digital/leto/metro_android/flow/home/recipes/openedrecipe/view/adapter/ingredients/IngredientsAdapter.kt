/*
 * A RecyclerView adapter for a recipe's ingredients. Each row loads the ingredient image through
 * the shared Glide RequestManager and shows the ingredient's name. It also shows a count line
 * built from the amount and the value text. The count line is hidden when neither the amount nor
 * the value is present.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.ingredients

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderIngredientsBinding
import app.metro.digital.leto.metro_android.models.recipes.recipe.IngredientModel
import com.bumptech.glide.RequestManager
import java.text.DecimalFormat

class IngredientsAdapter(private val glide: RequestManager) : BaseAdapter<IngredientModel>() {
    override val areItemsTheSameCallback: (oldItem: IngredientModel, newItem: IngredientModel) -> Boolean =
        { first, second -> first == second }

    /**
     * Contents are compared by amount alone, so two matched items with different names or images
     * but the same amount count as unchanged.
     */
    override val areContentsTheSameCallback: (oldItem: IngredientModel, newItem: IngredientModel) -> Boolean =
        { first, second -> first.amount == second.amount}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderIngredientsBinding, IngredientModel> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HolderIngredientsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, glide)
    }


    class ViewHolder(
        binding: HolderIngredientsBinding,
        private val glide: RequestManager
    ) :
        BaseViewHolder<HolderIngredientsBinding, IngredientModel>(binding) {

        override fun bind(item: IngredientModel, position: Int) {
            glide.load(item.imgSrc)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(binding.imageIngredient)

            binding.textIngredient.text = item.name

            val amount = item.amount
            val value = item.value

            // An amount of exactly 0 counts the same as a null amount.
            val isHasAmount = amount != null && amount != DEFAULT_EMPTY_AMOUNT
            val isHasValue = !value.isNullOrBlank()
            // Visibility is set on every bind because holders are reused, and a recycled row may
            // still carry the previous item's state.
            binding.countIngredient.visibility =
                if (isHasAmount || isHasValue) View.VISIBLE
                else View.GONE

            if (isHasAmount || isHasValue) {
                // amount is non-null here because isHasAmount requires it. Without an amount, the
                // empty default is used instead.
                val ingredientAmount = if (isHasAmount)
                    // Up to two decimals, none for a whole amount: 2.75 with value "g" shows "2.75 g", 0.5 "0.5".
                    DecimalFormat("0.##").format(amount!!)
                else DEFAULT_VALUE_AMOUNT

                // With no amount and the value "pinch", the text is " pinch" with a leading space.
                // With amount 3 and a null value, it is "3 " with a trailing space.
                binding.countIngredient.text = "$ingredientAmount ${value.orEmpty()}"
            }

        }
    }

    companion object {
        /**
         * This is the amount treated as missing.
         */
        private const val DEFAULT_EMPTY_AMOUNT = 0F
        /**
         * This is the text used for the amount when only the value is present.
         */
        private const val DEFAULT_VALUE_AMOUNT = ""
    }

}
