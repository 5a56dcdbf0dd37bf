/*
 * Holds the empty-search reducer and event source together in one immutable object.
 */
package unnamed;

import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultEventSource;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultReducer;

public final class EmptySearchDependencies {
    public final EmptySearchResultEventSource eventSource;
    public final EmptySearchResultReducer viewState;

    /**
     * Both arguments are null-checked through getClass before assignment, so a null throws
     * NullPointerException and construction fails.
     */
    public EmptySearchDependencies(EmptySearchResultReducer viewState, EmptySearchResultEventSource eventSource) {
        viewState.getClass();
        eventSource.getClass();
        this.viewState = viewState;
        this.eventSource = eventSource;
    }
}
