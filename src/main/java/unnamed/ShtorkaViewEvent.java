/*
 * Analytics event named shtorka_view that carries a promo id and a name. parameters() maps them to
 * promo_id and promo_name, and replaces the name with "not defined" whenever StringsKt.P returns
 * true for it.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ShtorkaViewEvent extends ECommerceEventSource.ParametrizedEvent {

    public final int promoId;

    public final String promoName;

    public ShtorkaViewEvent(int i, String shtorkaName) {
        super("shtorka_view");
        this.promoId = i;
        this.promoName = shtorkaName;
    }

    @Override
    public final Map<String, Object> parameters() {
        String str = this.promoName;
        if (StringsKt.P(str)) {
            str = "not defined";
        }
        // promo_id is boxed as an Integer and promo_name is always a String.
        return kotlin.collections.a.f(new Pair("promo_id", Integer.valueOf(this.promoId)), new Pair("promo_name", str));
    }
}
