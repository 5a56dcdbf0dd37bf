/*
 * Sets up a banner carousel holder once, when it is created: it fixes the holder's width, routes
 * clicks, and builds two visibility trackers on its root view. The trackers are attached on every
 * bind, and recycleAction runs when the holder is recycled. Each callback except recycleAction
 * also gets the holder's current position.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker
import unnamed.ItemBannerBinding
import unnamed.ViewHolderWrapper
import unnamed.ViewUtils

class CarouselItemBinder(
  private val primaryAction: (ViewHolderWrapper<Any, ItemBannerBinding>, Int, Boolean) -> Unit,
  private val visibilityAction: (ViewHolderWrapper<Any, ItemBannerBinding>, Int) -> Unit,
  private val clickAction: (ViewHolderWrapper<Any, ItemBannerBinding>, Int) -> Unit,
  private val recycleAction: (ViewHolderWrapper<Any, ItemBannerBinding>) -> Unit,
) : (ViewHolderWrapper<Any, ItemBannerBinding>) -> Unit {

  override fun invoke(holder: ViewHolderWrapper<Any, ItemBannerBinding>) {
    with(holder.binding) {
      // primaryAction receives every visibility change, true and false alike, and the position is
      // read when the callback fires, not when the tracker is built.
      val primaryVisibilityListener = ViewVisibilityTracker(root) { _: View, isVisible: Boolean ->
        primaryAction(holder, holder.bindingAdapterPosition, isVisible)
      }
      // visibilityAction fires each time the view becomes at least half visible.
      val halfVisibilityListener = ViewVisibilityTracker(root, HalfViewVisibilityListener) { _: View, isHalfVisible: Boolean ->
        if (isHalfVisible) visibilityAction(holder, holder.bindingAdapterPosition)
      }

      // Each item takes 80% of the column width so the next one peeks in
      with(root.layoutParams as ViewGroup.LayoutParams) {
        val columnWidth = ViewUtils.getColumnWidth(holder.context)
        val pagerVarietyWidth = .8 * columnWidth
        // For a 401 px column, 0.8 gives 320.8, which toInt truncates to 320.
        width = pagerVarietyWidth.toInt()
        root.layoutParams = this
      }
      root.setOnClickListener { clickAction(holder, holder.bindingAdapterPosition) }

      // Width and click are set only once per holder, while both trackers are attached again on
      // every bind.
      holder.bind {
        primaryVisibilityListener.attach()
        halfVisibilityListener.attach()
      }

      holder.onViewRecycled {
        recycleAction(holder)
      }
    }
  }
}
