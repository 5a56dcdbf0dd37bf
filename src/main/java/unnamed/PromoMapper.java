package unnamed;

import app.metro.digital.leto.metro_android.products.domain.model.MnPromo;

public final class PromoMapper {

    /**
     * All three overloads apply the same rule: return null unless count, n and discountedPrice are
     * all present and count > 0. For example, count = 0 gives null.
     */
    public static MnPromo toPromo(PromoResponse.PromoDiscountDto mnPromo) {
        if (mnPromo != null
                && mnPromo.count != null
                && mnPromo.n != null
                && mnPromo.discountedPrice != null
                && mnPromo.count > 0
        ) {
            return new MnPromo(mnPromo.count, mnPromo.n, mnPromo.discountedPrice);
        }
        return null;
    }

    public static MnPromo toPromo(ActionsFragmentState.MnOffline mnPromo) {
        if (mnPromo != null
                && mnPromo.count != null
                && mnPromo.n != null
                && mnPromo.discountedPrice != null
                && mnPromo.count > 0
        ) {
            return new MnPromo(mnPromo.count, mnPromo.n, mnPromo.discountedPrice);
        }
        return null;
    }

    public static MnPromo toPromo(ActionsFragmentState.MnOnline mnPromo) {
        if (mnPromo != null
                && mnPromo.count != null
                && mnPromo.n != null
                && mnPromo.discountedPrice != null
                && mnPromo.count > 0
        ) {
            return new MnPromo(mnPromo.count, mnPromo.n, mnPromo.discountedPrice);
        }
        return null;
    }

}
