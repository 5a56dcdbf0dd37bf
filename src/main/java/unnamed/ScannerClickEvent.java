/*
 * Analytics event named scanner_click carrying three string parameters.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class ScannerClickEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String scType;
    public final String pageType;
    public final String userType;

    public ScannerClickEvent(String scType, String pageType, String userType, int defaultsMask) {
        super("scanner_click");
        // Each set bit in defaultsMask nulls the matching argument: 1 scType, 2 pageType, 4
        // userType. Example: mask 5 keeps only pageType.
        this.scType = (defaultsMask & 1) != 0 ? null : scType;
        this.pageType = (defaultsMask & 2) != 0 ? null : pageType;
        this.userType = (defaultsMask & 4) != 0 ? null : userType;
    }

    @Override
    public final Map<String, Object> parameters() {
        // Null fields still appear as keys with null values.
        return kotlin.collections.MapsKt.mapOf(new Pair<>("sc_type", this.scType), new Pair<>("pageType", this.pageType), new Pair<>("user_type", this.userType));
    }
}
