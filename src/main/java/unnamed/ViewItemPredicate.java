/*
 * Tests whether a view item is of one type, taking the item, a list of items and a number, as
 * Function3 requires. Three shared instances cover invite-friend, product and single-banner items.
 * Each passes the number, item and list to requireArguments first, and only the item's class
 * decides the answer.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;

import java.util.List;

public final class ViewItemPredicate implements Function3<ViewItem2, List<? extends ViewItem2>, Number, Boolean> {
    public static final ViewItemPredicate INVITE_FRIEND = new ViewItemPredicate(0);
    public static final ViewItemPredicate PRODUCT = new ViewItemPredicate(1);
    public static final ViewItemPredicate SINGLE_BANNER = new ViewItemPredicate(2);
    /**
     * 0, 1 and 2 pick the three instance types; any other value behaves like 2.
     */
    public final int variant;

    public ViewItemPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final Boolean invoke(ViewItem2 viewItem, List<? extends ViewItem2> list, Number number) {
        switch (this.variant) {
            case 0: {
                ViewItem2 item = viewItem;
                List<? extends ViewItem2> items = list;
                GeneratedDispatcher.requireArguments(number, item, items);
                return Boolean.valueOf(item instanceof InviteFriendSectionViewItem);
            }
            case 1: {
                ViewItem2 item = viewItem;
                List<? extends ViewItem2> items = list;
                GeneratedDispatcher.requireArguments(number, item, items);
                return Boolean.valueOf(item instanceof ProductViewItem);
            }
            // The default branch serves variant 2 and any unlisted value, testing for
            // SingleBannerViewItem.
            default: {
                ViewItem2 item = viewItem;
                List<? extends ViewItem2> items = list;
                GeneratedDispatcher.requireArguments(number, item, items);
                return Boolean.valueOf(item instanceof SingleBannerViewItem);
            }
        }
    }
}
