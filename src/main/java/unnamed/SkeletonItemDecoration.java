/*
 * Sets RecyclerView item spacing by view item type. rect takes left, top, right and bottom offsets
 * in pixels from the 4, 16 and 24 dimensions. Skeleton items are sorted further by their layout
 * resource. An item whose type or skeleton layout is not listed, or a null item, leaves rect as it
 * was.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import www.metro.com.R;

public final class SkeletonItemDecoration extends ViewItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView.ViewHolder viewHolder, ViewItem2 viewItem, int position, int itemCount, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        // size_4 is read straight from the resources. The other two sizes go through DimenUtils
        // with the view.
        int size4 = view.getContext().getResources().getDimensionPixelSize(R.dimen.size_4);
        int size16 = DimenUtils.dimenPixelSize(R.dimen.size_16, view);
        int size24 = DimenUtils.dimenPixelSize(R.dimen.size_24, view);
        if (viewItem instanceof SkeletonViewItem) {
            int layoutId = ((SkeletonViewItem) viewItem).layoutResId;
            if (layoutId == R.layout.skeleton_holder_user_info_bar) {
                rect.set(size16, size24, size16, 0);
            } else if (layoutId == R.layout.view_item_skelton_shipping_info) {
                rect.set(size16, size16, size16, 0);
            } else if (!(layoutId == R.layout.skeleton_shimmer_layout_stories || layoutId == R.layout.skeleton_shimmer_layout_order_information || layoutId == R.layout.skeleton_shimmer_layout_popular_category || layoutId == R.layout.skeleton_shimmer_layout_spec_products || layoutId == R.layout.skeleton_shimmer_layout_banners || layoutId == R.layout.skeleton_shimmer_layout_today)) {
                // Mini slider skeletons get size4 above and below and no side inset. Any other
                // skeleton layout falls through without changes.
                if (layoutId == R.layout.sceleton_holder_mini_slider_item) {
                    rect.set(0, size4, 0, size4);
                    return;
                }
                return;
            } else {
                rect.set(size16, size24, size16, 0);
            }
        } else if (viewItem instanceof TextViewItem) {
            rect.set(size16, size24, size16, 0);
        } else if (viewItem instanceof UserInfoBarListViewItem) {
            // The first position gets no top offset and later ones get size24. For example,
            // position 0 gets top 0 and position 3 gets top size24. The current bottom is passed
            // back in.
            RectUtils.applyPadding(rect, size16, position == 0 ? 0 : size24, size16, rect.bottom);
        } else if (viewItem instanceof EmergencyNotificationViewItem) {
            // The item's existing top is passed back in, with size16 on the sides and 0 at the
            // bottom.
            RectUtils.applyPadding(rect, size16, rect.top, size16, 0);
        } else if (viewItem instanceof ShippingInfoViewItem) {
            rect.set(size16, size16, size16, 0);
        } else if (viewItem instanceof StoriesUiState) {
            rect.set(0, size24, 0, 0);
        } else if (viewItem instanceof SpacedListItem) {
            rect.set(size16, size24, size16, 0);
        } else if (viewItem instanceof Repeat) {
            rect.set(size16, size24, size16, 0);
        } else if (viewItem instanceof InviteFriendSectionViewItem) {
            rect.set(size16, size24, size16, 0);
        } else if (viewItem instanceof DefaultHolder) {
            rect.set(size16, size24, size16, 0);
        } else if (viewItem instanceof ProductActionInfo) {
            rect.set(0, size24, 0, 0);
        } else if (viewItem instanceof BlackFridayBannerViewItem) {
            rect.set(size16, size24, size16, 0);
        } else if (viewItem instanceof PopularCategoriesCarouselState) {
            rect.set(0, size16, 0, 0);
        } else if (viewItem instanceof BannersViewItem) {
            rect.set(0, size16, 0, 0);
        } else if (viewItem instanceof SpecProductsViewItem) {
            rect.set(0, size16, 0, 0);
        } else if (viewItem instanceof EvenInsetListItem) {
            rect.set(size16, size16, size16, 0);
        } else if (viewItem instanceof TopSpacedListItem) {
            // Same insets as the 16/24/16 cases, but the existing bottom is passed back in instead
            // of 0.
            RectUtils.applyPadding(rect, size16, size24, size16, rect.bottom);
        }
    }
}
