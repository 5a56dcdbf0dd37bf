/*
 * Shows the recipe's images in a list, loading each one by its src with Glide into the row's view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderRecipeImagesBinding
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeImage
import com.bumptech.glide.Glide
import www.metro.com.R

/** The recipe's gallery: one image a row. */
class ImagesAdapter : BaseAdapter<RecipeImage>() {

    /**
     * Rows are matched by image src, so two images with the same src count as the same row.
     */
    override val areItemsTheSameCallback: (RecipeImage, RecipeImage) -> Boolean = { old, new -> old.src == new.src }
    /**
     * A matched row is rebound only when the two images are not equal.
     */
    override val areContentsTheSameCallback: (RecipeImage, RecipeImage) -> Boolean = { old, new -> old == new }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, RecipeImage> =
        ViewHolder(HolderRecipeImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(binding: HolderRecipeImagesBinding) : BaseViewHolder<HolderRecipeImagesBinding, RecipeImage>(binding) {
        override fun bind(item: RecipeImage, position: Int) {
            // The same placeholder shows while loading and when loading fails. The cast needs the
            // holder layout's root to be an ImageView.
            Glide.with(itemView).load(item.src)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(itemView as ImageView)
        }
    }
}
