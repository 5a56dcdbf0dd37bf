/*
 * Shows recipe search results as a list where each row gets a recipe's name and image, and a tap
 * passes the recipe's slug to the openRecipe callback. The adapter inflates rows and hands the
 * Glide request manager and the current callback to each ViewHolder, which binds one RecipesModel
 * at a time.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemRecipeSearchBinding
import unnamed.RecipesModel
import com.bumptech.glide.RequestManager

class RecipesSearchAdapter(private val glide: RequestManager) :
    BaseAdapter<RecipesModel>() {
    /**
     * Both callbacks use ==, so the item check and the content check give the same answer for any
     * pair of models.
     */
    override val areItemsTheSameCallback: (RecipesModel, RecipesModel) -> Boolean =
        { newItem, oldItem -> newItem == oldItem }

    override val areContentsTheSameCallback: (RecipesModel, RecipesModel) -> Boolean =
        { newItem, oldItem -> newItem == oldItem }

    /**
     * Read in onCreateViewHolder and captured by each holder, so it must be set before rows are
     * created; a later assignment does not reach holders already made.
     */
    var openRecipe: (String) -> Unit = {}


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ListItemRecipeSearchBinding, RecipesModel> {
        val binding = ListItemRecipeSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, openRecipe,glide)
    }

    class ViewHolder(
        binding: ListItemRecipeSearchBinding,
        private val openRecipe: (String) -> Unit,
        private val glide: RequestManager
    ) :
        BaseViewHolder<ListItemRecipeSearchBinding, RecipesModel>(binding) {
        override fun bind(item: RecipesModel, position: Int) {
            with(binding) {
                textRecipe.setText(item.name)
                glide.load(item.image)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(imageRecipe)
                // The listener is set again on every bind, so a recycled row opens the recipe it
                // now shows; a null slug is sent as an empty string.
                root.setOnClickListener {
                    openRecipe(item.slug.orEmpty())
                }
            }
        }
    }
}
