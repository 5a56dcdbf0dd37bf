package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CarouselAdapterDelegate
import unnamed.ItemDelegatesManager
import unnamed.ItemUtils
import unnamed.ItemsAdapter
import unnamed.PopularCategoriesViewItem
import unnamed.PopularCategoryItemBinding
import unnamed.PopularCategoryViewItem
import unnamed.ViewBindingItemDelegate
import unnamed.ViewHolderWrapper

/**
 * Clickable items take three quarters of the given width and show the forward arrow,
 * the others wrap their content.
 */
fun ViewHolderWrapper<PopularCategoryViewItem, PopularCategoryItemBinding>.bindItemWidth(
  itemWidthPercent: Int,
) = with(binding) {
  // For example, itemWidthPercent 80 passes 60 to ItemUtils.fraction.
  val itemWidth = if (item.isClickable) {
    ItemUtils.fraction(itemWidthPercent * 0.75F)
  } else RecyclerView.LayoutParams.WRAP_CONTENT
  (container.layoutParams as ViewGroup.LayoutParams).run {
    width = itemWidth
    container.layoutParams = this
  }
  // The arrow follows the same isClickable test as the width, so the two always agree.
  ivForward.visibility = if (item.isClickable) View.VISIBLE else View.GONE
}

fun createCarouselDelegate(
  itemWidthPercent: Int,
  clickHandler: (PopularCategoryViewItem) -> Unit,
  visibilityHandler: (PopularCategoryViewItem) -> Unit,
): CarouselAdapterDelegate<PopularCategoriesViewItem> {
  // The explicit function type makes the reference resolve to the three-argument inflate overload.
  val inflate: (LayoutInflater, ViewGroup, Boolean) -> PopularCategoryItemBinding =
    PopularCategoryItemBinding::inflate

  // Passes false so the RecyclerView attaches item views itself.
  val categoryDelegate = ViewBindingItemDelegate<PopularCategoryViewItem, PopularCategoryItemBinding>(
    { inflater: LayoutInflater, parent: ViewGroup -> inflate(inflater, parent, false) },
    { item: Any, _: List<Any>, _: Int -> item is PopularCategoryViewItem },
  ) {
    binding.root.setOnClickListener { clickHandler(item) }

    // Width and the visibility report rerun on every bind, since a reused holder may get a
    // different item.
    bind {
      bindItemWidth(itemWidthPercent)
      visibilityHandler(item)
    }
  }

  // The outer delegate matches PopularCategoriesViewItem and lays its items out in a horizontal
  // row through categoryDelegate.
  return CarouselAdapterDelegate(
    { item: Any, _: List<Any>, _: Int -> item is PopularCategoriesViewItem },
    PopularCategoriesViewItem::items,
    ItemsAdapter(ItemDelegatesManager(categoryDelegate)),
    { context: Context -> LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) },
    null,
  )
}
