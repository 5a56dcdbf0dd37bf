/*
 * Analytics event "previously_purchased" whose parameters are its interaction type and location,
 * under the keys interaction_type and location, both fixed at construction.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class PreviouslyPurchasedEvent extends Analytics.ParametrizedEvent {
    public final String interactionType;
    public final String location;

    public PreviouslyPurchasedEvent(String interactionType, String location) {
        super("previously_purchased");
        this.interactionType = interactionType;
        this.location = location;
    }

    @Override
    public final Map<String, Object> parameters() {
        return kotlin.collections.a.f(new Pair<>("interaction_type", interactionType), new Pair<>("location", location));
    }
}
