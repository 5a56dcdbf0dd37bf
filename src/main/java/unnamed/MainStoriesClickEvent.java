/*
 * Analytics event named main_stories_click whose one parameter, promo_name, is the string given to
 * the constructor.
 */
package unnamed;

import java.util.Map;

public final class MainStoriesClickEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String promoName;

    public MainStoriesClickEvent(String str) {
        super("main_stories_click");
        // getClass rejects a null promo name with NullPointerException before it is stored.
        str.getClass();
        this.promoName = str;
    }

    @Override // unnamed.ECommerceEventSource.ParametrizedEvent
    public final Map<String, Object> parameters() {
        return ReportAdapter.pairToMap("promo_name", this.promoName);
    }
}
