@file:JvmName("CarouselDelegates")

package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.HolderPopularCategoryItemBinding
import app.metro.digital.leto.metro_android.extensions.loadImage
import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import unnamed.PopularCategoriesCarouselState
import unnamed.PopularCategoryViewItem
import unnamed.ViewHolderWrapper
import unnamed.ViewItem2

/**
 * Gives the item the width the carousel computed for it, in pixels.
 */
fun ViewHolderWrapper<PopularCategoryViewItem, HolderPopularCategoryItemBinding>.bindItemWidth(
  itemWidth: Int,
) = with(binding) {
  (root.layoutParams as ViewGroup.LayoutParams).run {
    width = itemWidth
    root.layoutParams = this
  }
}

/**
 * The popular categories row: a horizontal list of the PopularCategoryViewItem of a
 * PopularCategoriesCarouselState, each itemWidth pixels wide. A tap on a category hands its
 * PopularCategoryItem to clickHandler. The item layout has no advertising-token badge, so
 * rknTokenHandler has no view to be wired to.
 */
fun createCarouselDelegate(
  itemWidth: Int,
  clickHandler: (PopularCategoryItem) -> Unit,
  @Suppress("UNUSED_PARAMETER") rknTokenHandler: (String) -> Unit,
): AdapterDelegate<List<ViewItem2>> {
  // Passes false so the RecyclerView attaches item views itself.
  val categoryDelegate = adapterDelegateViewBinding<PopularCategoryViewItem, Any, HolderPopularCategoryItemBinding>(
    { inflater: LayoutInflater, parent: ViewGroup -> HolderPopularCategoryItemBinding.inflate(inflater, parent, false) },
  ) {
    binding.root.setOnClickListener { clickHandler(item.value) }

    // Width and texts rerun on every bind, since a reused holder may get a different item.
    bind {
      bindItemWidth(itemWidth)
      binding.titlePopularCategory.text = item.value.name
      binding.iconPopularCategory.loadImage(item.value.image)
    }
  }

  return CarouselListDelegate.carousel(
    PopularCategoriesCarouselState::class.java,
    PopularCategoriesCarouselValues,
    null,
  ) { categoryDelegate }
}
