/*
 * When run as an Rx action, resets one filter, found by key, to the shared empty filter and
 * republishes the whole filter map so observers see the change.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;

import io.reactivex.functions.Action;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClearFilterAction implements Action {
    public final TeaStub holder;
    public final String filterKey;

    public ClearFilterAction(TeaStub holder, String filterKey) {
        this.holder = holder;
        this.filterKey = filterKey;
    }

    @Override
    public final void run() {
        StateSubject stateSubject = this.holder.filtersSubject;
        // The current map is changed in place and emitted again. When the subject has no value
        // yet, a new map is started so the reset still publishes.
        Map concurrentHashMap = (ConcurrentHashMap) stateSubject.getValue();
        if (concurrentHashMap == null) {
            concurrentHashMap = new ConcurrentHashMap();
        }
        SelectedFilter.Companion companion = SelectedFilter.Companion;
        companion.getClass();
        SelectedFilter selectedFilter = SelectedFilter.emptyFilter;

        concurrentHashMap.put(this.filterKey, selectedFilter);

        stateSubject.onNext(concurrentHashMap);
    }
}
