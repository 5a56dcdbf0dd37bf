/*
 * Shows recipes as clickable cards with a picture and a name, plus the chef and cooking time when
 * the recipe has them. Each new ViewHolder gets the adapter's current openRecipe callback and its
 * RequestManager. bind fills the row and sends a tap on the row to that callback with the recipe
 * slug. Rows are matched and compared by equals alone.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderRecipesBinding
import unnamed.RecipesModel

import com.bumptech.glide.RequestManager

class RecipesAdapter(private val glide: RequestManager) : BaseAdapter<RecipesModel>() {

    /**
     * Each ViewHolder copies this value when it is created, so it must be set before any rows are
     * created; assigning it later does not reach holders that already exist.
     */
    var openRecipe: (slug: String) -> Unit = { }

    class ViewHolder(
        binding: HolderRecipesBinding,
        private val openRecipe: (slug: String) -> Unit,
        private val glide: RequestManager
    ) : BaseViewHolder<HolderRecipesBinding, RecipesModel>(binding) {

        override fun bind(item: RecipesModel, position: Int) {
            with(binding) {
                textRecipe.text = item.name
                // Holders are reused, so both optional sections are hidden first; otherwise a row
                // that once showed a chef or a time would keep showing it for a recipe that has
                // neither.
                layoutChef.visibility = View.GONE
                layoutTime.visibility = View.GONE
                glide.load(item.image)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(imageRecipe)
                item.chef?.let { chef ->
                    layoutChef.visibility = View.VISIBLE
                    // The chef picture is cropped to a circle and falls back to the same
                    // placeholder as the recipe image.
                    glide.load(chef.imageSrc)
                        .placeholder(R.drawable.placeholder_image)
                        .circleCrop()
                        .error(R.drawable.placeholder_image)
                        .into(imageChef)
                    textNameChef.text = chef.name
                }

                item.cookingTime?.let {
                    layoutTime.visibility = View.VISIBLE
                    textTimeRecipe.text = it
                }

                // A recipe with a null slug still triggers the callback, which receives an empty
                // string.
                root.setOnClickListener { openRecipe.invoke(item.slug ?: "") }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderRecipesBinding, RecipesModel> =
        ViewHolder(
            HolderRecipesBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            openRecipe,
            glide
        )

    override val areItemsTheSameCallback: (RecipesModel, RecipesModel) -> Boolean =
        { newRecipe, oldRecipe ->
            newRecipe == oldRecipe
        }

    override val areContentsTheSameCallback: (RecipesModel, RecipesModel) -> Boolean =
        { newRecipe, oldRecipe ->
            newRecipe == oldRecipe
        }
}
