/*
 * Sets the offsets of each RecyclerView grid item from the type of its diffable item, using four
 * dimension resources (size_4, size_12, size_16, size_24) read on every call. Apart from the
 * category menu, which gets no offsets, content items get a size_16 or size_24 top gap and no
 * bottom gap, some of them with size_16 side insets as well. Skeleton placeholders are matched by
 * their layout resource. The last item additionally gets size_24 at the bottom.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import www.metro.com.R

/**
 * Item decoration that sets the offsets around each item depending on its type.
 */
class ItemSpacingDecoration : GridItemDecoration() {

  override fun getGridItemOffsets(
    outRect: Rect,
    view: View,
    viewHolder: RecyclerView.ViewHolder?,
    item: DiffableItem?,
    position: Int,
    itemCount: Int,
    recyclerView: RecyclerView?,
    state: RecyclerView.State
  ) {

    val resources = view.context.resources

    val defaultSpace = resources.getDimensionPixelSize(R.dimen.size_4)
    val smallSpace = resources.getDimensionPixelSize(R.dimen.size_12)
    val mediumSpace = resources.getDimensionPixelSize(R.dimen.size_16)
    val elevatedSpace = resources.getDimensionPixelSize(R.dimen.size_24)

    // Items of a type not matched here, including a null item, leave outRect as the caller passed
    // it, and so do unlisted skeleton layouts.
    when (item) {
      is CategoryMenuViewItem -> {
        outRect.set(0, 0, 0, 0)
      }
      is SkeletonViewItem -> {
        when (item.layoutResId) {
          R.layout.skeleton_shimmer_layout_banners, R.layout.skeleton_shimmer_layout_pdf_catalogs ->
            outRect.set(mediumSpace, elevatedSpace, mediumSpace, 0)
          // Unlike the other wide skeletons, the promo-code shimmer gets only a left inset, with
          // no right one.
          R.layout.skeleton_shimmer_layout_promo_codes ->
            outRect.set(mediumSpace, elevatedSpace, 0, 0)
          // Mini slider skeleton is the only branch that sets a bottom offset, with size_12 on top
          // and size_4 below.
          R.layout.sceleton_holder_mini_slider_item ->
            outRect.set(0, smallSpace, 0, defaultSpace)
          R.layout.skeleton_shimmer_layout_banner ->
            outRect.set(mediumSpace, elevatedSpace, mediumSpace, 0)
          R.layout.skeleton_shimmer_invite_friend_layout_banner ->
            outRect.set(mediumSpace, elevatedSpace, mediumSpace, 0)
        }
      }
      is TextViewItem -> {
        // Section titles tagged with PromoCodesViewItem get the smaller size_16 top gap, while all
        // other titles get size_24.
        if (item.tag == PromoCodesViewItem::class) {
          outRect.set(mediumSpace, mediumSpace, mediumSpace, 0)
        } else {
          outRect.set(mediumSpace, elevatedSpace, mediumSpace, 0)
        }
      }
      is PromoCodesViewItem -> {
        outRect.set(0, mediumSpace, 0, 0)
      }
      is PromoCodesNeedAuthorizationViewItem -> {
        outRect.set(mediumSpace, mediumSpace, mediumSpace, 0)
      }
      is ProductActionInfo -> {
        outRect.set(0, elevatedSpace, 0, 0)
      }
      is BannersViewItem -> {
        outRect.set(0, mediumSpace, 0, 0)
      }
      is CatalogsViewItem -> {
        outRect.set(0, mediumSpace, 0, 0)
      }
      is HorizontalViewItem -> {
        outRect.set(mediumSpace, mediumSpace, mediumSpace, 0)
      }
      is SingleBannerViewItem -> {
        outRect.set(mediumSpace, mediumSpace, mediumSpace, 0)
      }
      is InviteFriendBannerViewItem -> {
        outRect.set(mediumSpace, elevatedSpace, mediumSpace, 0)
      }
      is OffersViewItem -> {
        outRect.set(mediumSpace, elevatedSpace, mediumSpace, 0)
      }
    }

    // For the final position, applyPadding is given bottom = elevatedSpace on top of the offsets
    // set above, e.g. an OffersViewItem at the end keeps its side and top insets and gains the
    // bottom gap.
    if (position == itemCount - 1) {
      outRect.applyPadding(bottom = elevatedSpace)
    }
  }
}
