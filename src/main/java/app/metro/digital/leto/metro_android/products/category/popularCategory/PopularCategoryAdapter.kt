/*
 * Shows popular categories as rows of a name and an icon. Rows are matched by id and compared by
 * data-class equality. Each new row holder gets the adapter's click listener, and bind sets the
 * name, loads the icon or a fallback, and passes numeric ids on tap.
 */
package app.metro.digital.leto.metro_android.products.category.popularCategory

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemCatalogPopularCategoryBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import androidx.core.content.ContextCompat

class PopularCategoryAdapter : BaseAdapter<PopularCategoryItem>() {

    /**
     * Read only in onCreateViewHolder and handed to each new holder, so it must be set before rows
     * are created; assigning it later does not reach holders that already exist.
     */
    var onClickListener: ((Int) -> Unit)? = null

    /**
     * Two items count as the same row when their ids match, even if other fields differ; two items
     * whose ids are both null also match.
     */
    override val areItemsTheSameCallback: (oldValue: PopularCategoryItem, newValue: PopularCategoryItem) -> Boolean =
        { oldValue: PopularCategoryItem, newValue: PopularCategoryItem ->
            oldValue.id == newValue.id
        }

    /**
     * Uses data-class equality, so a change in any field counts as changed contents.
     */
    override val areContentsTheSameCallback: (oldValue: PopularCategoryItem, newValue: PopularCategoryItem) -> Boolean =
        { oldValue: PopularCategoryItem, newValue: PopularCategoryItem ->
            oldValue == newValue
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemCatalogPopularCategoryBinding, PopularCategoryItem> {
        val binding =
            ItemCatalogPopularCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickListener)
    }

    class ViewHolder(
        binding: ItemCatalogPopularCategoryBinding,
        private val onClickListener: ((Int) -> Unit)?,
    ) : BaseViewHolder<ItemCatalogPopularCategoryBinding, PopularCategoryItem>(binding) {

        override fun bind(item: PopularCategoryItem, position: Int) {
            binding.run {
                name.text = item.name
                image.loadIcon(item.image)
                // The listener is set again on every bind, so a recycled row reports its current
                // item; for example, id "42" yields 42, while "a1" or null yields no call.
                root.setOnClickListener {
                    // Taps on items without a (numeric) id are ignored.
                    item.id?.toIntOrNull()?.let {
                        onClickListener?.invoke(it)
                    }
                }
            }
        }

        private fun ImageView.loadIcon(url: String?) {
            if (!url.isNullOrBlank()) {
                Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.icon_category)
                    .into(this)
                // The blue SRC_IN tint recolors whatever drawable the view shows, both the
                // placeholder and the loaded image.
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBlue
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                // Clearing cancels any earlier load into this recycled view, which could otherwise
                // finish later and replace the fallback icon.
                Glide.with(context).clear(this)
                setImageResource(R.drawable.ic_burn)
                // Removes the tint that a previous bind of this view may have set, so the fallback
                // shows in its own colors.
                colorFilter = null
            }
        }
    }
}
