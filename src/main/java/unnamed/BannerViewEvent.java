/*
 * Analytics event named "banner_view" carrying a promotion name, section and sc_type. All three
 * must be non-null at construction, and parameters() reports them under the keys promo_name,
 * section and sc_type.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import java.util.Objects;

import kotlin.Pair;

public final class BannerViewEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String promoName;
    public final String section;
    public final String scType;

    public BannerViewEvent(String promoName, String section, String scType) {
        super("banner_view");
        Objects.requireNonNull(promoName);
        Objects.requireNonNull(section);
        Objects.requireNonNull(scType);
        this.promoName = promoName;
        this.section = section;
        this.scType = scType;
    }

    @Override
    public final Map<String, Object> parameters() {
        // A fresh map is built on each call from the stored fields.
        return MapsKt.mapOf(new Pair<>("promo_name", this.promoName), new Pair<>("section", this.section), new Pair<>("sc_type", this.scType));
    }
}
