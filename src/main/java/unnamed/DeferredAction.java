/*
 * Runs one of two deferred tasks as an RxJava Action; kind picks the task, and the three object
 * fields carry its arguments, cast in run to the types that task needs.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;

import io.reactivex.functions.Action;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // kind 0 stores a selected filter under its key; any other kind updates a shopping list
    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    TeaStub store = (TeaStub) first;
                    String key = (String) second;
                    SelectedFilter filter = (SelectedFilter) third;
                    StateSubject subject = store.filtersSubject;
                    // The subject's current map is changed in place, or a new ConcurrentHashMap is
                    // used when the subject holds no value yet; a repeated key replaces its
                    // filter.
                    Map map = (ConcurrentHashMap) subject.getValue();
                    if (map == null) {
                        map = new ConcurrentHashMap<>();
                    }
                    map.put(key, filter);
                    // The same map is emitted again so subscribers receive the updated contents.
                    subject.onNext(map);
                    return;
                }
            default:
                {
                    ShoppingListDataSource dataSource = (ShoppingListDataSource) first;
                    Function1 function = (Function1) second;
                    ShoppingListWithProducts list = (ShoppingListWithProducts) third;
                    ShoppingListDao dao = dataSource.dao;
                    // Throws NullPointerException for a null list before the function is invoked.
                    list.getClass();
                    // The DAO saves the function's return value, not the list that was passed in.
                    dao.save((ShoppingListWithProducts) function.invoke(list));
                    return;
                }
        }
    }
}
