/*
 * A Callable whose job is fixed by the constructor used. Kind 0 builds a FilterRequest for a
 * category from HRU data, passing the stored int as one of the request's values. Kind 1 copies the
 * ids of a SynchronizedIdSet, dropping every one equal to that int, and passes the rest on through
 * CollectionsKt helpers. The work happens only when call() runs, not at construction.
 */
package unnamed;

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType;
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterUseCase;
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.HRUData;
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class FilterCallable implements Callable {
    public final int kind;
    public final int excludedId;
    public final Object source;

    /**
     * The use-case argument is accepted but not stored; only the HRU data and the int are kept for
     * call().
     */
    public FilterCallable(CategoryFilterUseCase categoryFilterUseCase, HRUData hRUData, int i) {
        this.kind = 0;
        this.source = hRUData;
        this.excludedId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object result;
        int i = this.kind;
        int i2 = this.excludedId;
        Object obj = this.source;
        switch (i) {
            case 0:
                HRUData hRUData = (HRUData) obj;
                String categorySlug = hRUData.getCategorySlug();
                SelectedFilter.Companion.getClass();
                SelectedFilter selectedFilter = SelectedFilter.emptyFilter;
                CategoryType categoryType = CategoryType.CATEGORY;
                // The request pairs the HRU category slug with an empty selected filter, the
                // CATEGORY type, empty strings, false flags and null slots.
                result = new FilterRequest(selectedFilter, null, "", categoryType, i2, categorySlug, "", false, null, null, false);
                break;
            default:
                Set<Integer> set = ((SynchronizedIdSet) obj).ids;
                set.getClass();
                Iterable<Integer> iterable = (Iterable) set;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    Integer num = (Integer) obj2;
                    // Only a non-null id equal to excludedId is dropped, so null entries survive;
                    // for example, {1, 2, null} with excludedId 2 yields [1, null].
                    if (num == null || num.intValue() != i2) {
                        arrayList.add(obj2);
                    }
                }
                result = CollectionsKt.e0(CollectionsKt.m0(10, arrayList));
                break;
        }
        return result;
    }

    /**
     * Sets kind 1, so call() filters the set's ids instead of building a request.
     */
    public FilterCallable(SynchronizedIdSet synchronizedIdSet, int i) {
        this.kind = 1;
        this.source = synchronizedIdSet;
        this.excludedId = i;
    }
}
