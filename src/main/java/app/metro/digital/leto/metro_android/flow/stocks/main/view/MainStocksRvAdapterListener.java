/*
 * Callbacks the deprecated stocks adapters pass to their holders: taps on a promo, a coupon or a
 * catalog, and a request to open settings.
 */
package app.metro.digital.leto.metro_android.flow.stocks.main.view;

import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon;
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel;
import app.metro.digital.leto.metro_android.products.category.actions.ActionCategoryItem;

@Deprecated
public interface MainStocksRvAdapterListener {
    void didTapPromo(ActionCategoryItem actionCategoryItem);
    void didTapCoupon(Coupon coupon);
    void didTapCatalog(CatalogModel model);
    void openSettings();
}
