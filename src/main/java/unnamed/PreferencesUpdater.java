/*
 * One class serves two unrelated callbacks, and the meaning of its three Object fields depends on
 * which one is used. As an RxJava Function, apply maps a cookie list through the
 * DataStoreCookieStore. It stores the result under a string key in a mutable version of the given
 * Preferences and wraps that in a Single. As a TaskContinuation, then forwards a finished Task's
 * result or exception to a TaskSource. Otherwise it may complete a second task held in a shared
 * holder.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import com.google.android.gms.tasks.Task;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferencesUpdater implements Function, TaskContinuation {
    public final Object items;
    public final Object key;
    public final Object repository;

    public PreferencesUpdater(Object key, Object repository, Object items) {
        this.key = key;
        this.repository = repository;
        this.items = items;
    }

    @Override
    public Object apply(Object value) {
        String key = (String) this.key;
        DataStoreCookieStore dataStoreCookieStore = (DataStoreCookieStore) this.repository;
        ArrayList items = (ArrayList) this.items;
        androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences) value;
        MutablePreferences mutablePreferences = preferences.toMutablePreferences();
        // The key is built from the string on each call, and the stored value is whatever
        // cookieMapper.map returns for the whole list.
        mutablePreferences.set(new androidx.datastore.preferences.core.Preferences.Key<>(key), dataStoreCookieStore.cookieMapper.map(items));
        return Single.just(mutablePreferences);
    }

    @Override
    public Object then(Task task) {
        TaskSource taskSource = (TaskSource) this.key;
        AtomicBoolean finished = (AtomicBoolean) this.repository;
        DependencyHolder4 dependencyHolder4 = (DependencyHolder4) this.items;
        // The branches are checked in order and only one runs; the shared flag decides only when
        // n() is false and i() is null.
        if (task.n()) {
            taskSource.trySetResult(task.j());
        } else if (task.i() != null) {
            taskSource.trySetException(task.i());
        } else if (finished.getAndSet(true)) {
            ((Task2) ((ValueBox) dependencyHolder4.holder).value).setResult(null);
        }
        // Returns an already completed task with a null result, whichever branch ran.
        return TaskResults.completed(null);
    }
}
