package unnamed;

import app.metro.digital.leto.metro_android.products.domain.model.MnPromo;

public final class PromoMapper {

    /**
     * Both overloads apply the same rule: return null unless count, nCount and discountedPrice are
     * all present and count > 0. For example, count = 0 gives null.
     */
    public static MnPromo toPromo(ActionsFragmentState.MnOffline mnPromo) {
        if (mnPromo != null
                && mnPromo.getCount() != null
                && mnPromo.getNCount() != null
                && mnPromo.getDiscountedPrice() != null
                && mnPromo.getCount() > 0
        ) {
            return new MnPromo(mnPromo.getCount(), mnPromo.getNCount(), mnPromo.getDiscountedPrice());
        }
        return null;
    }

    public static MnPromo toPromo(ActionsFragmentState.MnOnline mnPromo) {
        if (mnPromo != null
                && mnPromo.getCount() != null
                && mnPromo.getNCount() != null
                && mnPromo.getDiscountedPrice() != null
                && mnPromo.getCount() > 0
        ) {
            return new MnPromo(mnPromo.getCount(), mnPromo.getNCount(), mnPromo.getDiscountedPrice());
        }
        return null;
    }

}
