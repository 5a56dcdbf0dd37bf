/*
 * Shows first-level catalog categories as square cards of a fixed pixel size. The adapter matches
 * items by id for identity and by full equality for content. It builds view holders that bind the
 * name, the click callback and an image. The first position always shows the bundled
 * category_stocks drawable instead of the category's remote image.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemCategoryBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

class CategoriesAdapter(
  private val itemSize: Int,
  private val onCategoryClick: ((FirstLevelCategory) -> Unit),
  private val requestManager: RequestManager
) : BaseAdapter<FirstLevelCategory>() {

  /**
   * Identity uses the id only, while content sameness uses full equality.
   */
  override val areItemsTheSameCallback: ((oldItem: FirstLevelCategory, newItem: FirstLevelCategory) -> Boolean) =
    { old, new -> old.id == new.id }

  override val areContentsTheSameCallback: ((oldItem: FirstLevelCategory, newItem: FirstLevelCategory) -> Boolean) =
    { old, new -> old == new }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<ListItemCategoryBinding, FirstLevelCategory> {
    return ViewHolder(
      ListItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
      onCategoryClick,
      itemSize,
      requestManager
    )
  }

  companion object {
    private const val STOCKS_CATEGORY_ITEM_POSITION = 0
  }

  class ViewHolder(
    binding: ListItemCategoryBinding,
    private val onCategoryClick: ((FirstLevelCategory) -> Unit),
    private val itemSize: Int,
    private val requestManager: RequestManager
  ) : BaseViewHolder<ListItemCategoryBinding, FirstLevelCategory>(binding) {

    init {
      // Make the card square once it is attached
      with(binding.root) {
        post {
          updateLayoutParams {
            width = itemSize
            height = itemSize
          }
        }
      }
    }

    override fun bind(item: FirstLevelCategory, position: Int) = with(binding) {
      // The listener is replaced on every bind, so a recycled holder reports the item it currently
      // shows.
      root.setOnClickListener {
        onCategoryClick(item)
      }
      tvCategoryName.text = item.name
      // The check uses the adapter position, so whichever item sits first gets the stocks
      // drawable, whatever its own image is.
      if (position == STOCKS_CATEGORY_ITEM_POSITION) {
        showStocksImage()
      } else {
        loadImage(item)
      }
    }

    private fun loadImage(item: FirstLevelCategory) {
      // Requests the image decoded at the card size. The placeholder shows while the image loads
      // and also if the load fails.
      requestManager.load(item.image)
        .apply(RequestOptions().override(itemSize, itemSize))
        .placeholder(R.drawable.category_placeholder)
        .error(R.drawable.category_placeholder)
        .into(binding.ivCategoryImage)
    }

    private fun showStocksImage() = with(binding) {
      // Clearing first cancels any pending Glide load for this recycled view. Otherwise that load
      // could overwrite the drawable when it finishes.
      requestManager.clear(ivCategoryImage)
      ivCategoryImage.setImageDrawable(
        ContextCompat.getDrawable(
          root.context,
          R.drawable.category_stocks
        )
      )
    }
  }

}
