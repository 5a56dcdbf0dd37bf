/*
 * A RecyclerView adapter that shows each RecipeImage as one image loaded through the Glide
 * RequestManager passed in. onCreateViewHolder inflates the holder layout and hands the shared
 * RequestManager to each ViewHolder. bind then loads the image's src into the holder's root view,
 * which is cast to ImageView.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.images

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderRecipeImagesBinding
import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeImage
import com.bumptech.glide.RequestManager

class ImagesRecipeAdapter(private val glide: RequestManager) :
    BaseAdapter<RecipeImage>() {

    /**
     * Items match only when they are fully equal, so any changed field makes the diff treat it as
     * a different item rather than an updated one.
     */
    override val areItemsTheSameCallback: (oldItem: RecipeImage, newItem: RecipeImage) -> Boolean =
        { first, second -> first == second }

    override val areContentsTheSameCallback: (oldItem: RecipeImage, newItem: RecipeImage) -> Boolean =
        { first, second -> first == second }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderRecipeImagesBinding, RecipeImage> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HolderRecipeImagesBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, glide)
    }

    class ViewHolder(
        binding: HolderRecipeImagesBinding,
        private val glide: RequestManager
    ) : BaseViewHolder<HolderRecipeImagesBinding, RecipeImage>(binding) {

        /**
         * itemView is cast to ImageView, so the root of the holder layout must be an ImageView or
         * the cast throws ClassCastException.
         */
        override fun bind(item: RecipeImage, position: Int) {
            val image = itemView
            image as ImageView
            // The same placeholder drawable is shown while loading and when the load fails.
            glide.load(item.src.toString())
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(image)
        }

    }

}
