/*
 * Analytics event named search_history_click whose parameters map carries the page type under
 * "pageType" and the search term under "search_term".
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class SearchHistoryClickEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String pageType;
    public final String searchTerm;

    @Override
    public final Map<String, Object> parameters() {
        return kotlin.collections.a.f(new Pair<>("pageType", this.pageType), new Pair<>("search_term", this.searchTerm));
    }

    /**
     * The first argument is the page type and the second the search term.
     */
    public SearchHistoryClickEvent(String str, String str2) {
        super("search_history_click");
        this.pageType = str;
        this.searchTerm = str2;
    }
}
