/*
 * Analytics event named banner_click that carries three non-null strings and exposes them as a
 * parameter map keyed promo_name, section and sc_type.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import java.util.Objects;

import kotlin.Pair;

public final class BannerClickEvent extends ECommerceEventSource.ParametrizedEvent {

    public final String promoName;

    public final String section;

    public final String scType;

    public BannerClickEvent(String promoName, String section, String scType) {
        super("banner_click");
        // Each argument is checked before assignment, so a null throws NullPointerException and no
        // half-built event exists.
        Objects.requireNonNull(promoName);
        Objects.requireNonNull(section);
        Objects.requireNonNull(scType);
        this.promoName = promoName;
        this.section = section;
        this.scType = scType;
    }

    @Override
    public final Map<String, Object> parameters() {
        return MapsKt.mapOf(new Pair<>("promo_name", this.promoName), new Pair<>("section", this.section), new Pair<>("sc_type", this.scType));
    }
}
