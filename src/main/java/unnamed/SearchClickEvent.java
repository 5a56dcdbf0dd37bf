package unnamed;

import java.util.Map;

public final class SearchClickEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String searchType;

    public SearchClickEvent(String searchType) {
        super("search_click");
        // A null searchType fails here through getClass rather than later when the map is built.
        searchType.getClass();
        this.searchType = searchType;
    }

    @Override
    public final Map<String, Object> parameters() {
        return ReportAdapter.pairToMap("sc_type", this.searchType);
    }
}
