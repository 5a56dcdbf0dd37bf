/*
 * Exposes preference operations backed by a SharedPreferencesManager as RxJava Completable, Single
 * and Flowable values. Each method checks its arguments for null at call time, then wraps a
 * callable action object holding this store and the key in CallableCompletable or CallableSingle
 * and returns it. None of the methods runs the action itself.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public final class RxPreferenceStore extends PreferenceStore {

    public final SharedPreferencesManager preferences;

    public RxPreferenceStore(SharedPreferencesManager sharedPreferencesManager) {
        super();
        sharedPreferencesManager.getClass();
        this.preferences = sharedPreferencesManager;
    }

    @Override
    public final <T> Completable completeOnNull(PreferenceKey<? extends T> preferenceKey) {

        // A null key throws NullPointerException here, at call time.
        preferenceKey.getClass();

        AdventAvailabilitySource action = new AdventAvailabilitySource(4, this, preferenceKey);
        Completable wrapped = new CallableCompletable(action);

        return wrapped;

    }

    @Override
    public final Completable completeAll(List<? extends PreferenceKey<? extends Object>> list) {

        list.getClass();

        KeyListAction keyListAction = new KeyListAction(1, this, list);
        Completable wrapped = new CallableCompletable(keyListAction);
        return wrapped;

    }

    @Override
    public final <T> Single<Optional<T>> singleFor(PreferenceKey<? extends T> key) {

        key.getClass();

        // The loader takes the key before this store, the reverse of the argument order the other
        // action objects use.
        PreferenceOrFileLoader callable = new PreferenceOrFileLoader(1, key, this);
        Single<Optional<T>> result = new CallableSingle<>(callable);

        return result;

    }

    @Override
    public final <T> Flowable<Optional<T>> flowableFor(PreferenceKey<? extends T> preferenceKey) {

        preferenceKey.getClass();

        Single<Optional<T>> singleResult = singleFor(preferenceKey);
        // Reuses singleFor, so the Flowable reads through the same loader and is produced by the
        // single's n().
        Flowable<Optional<T>> flowableResult = singleResult.n();

        return (flowableResult);
    }

    @Override
    public final <T> Completable dispatch(PreferenceKey<? extends T> key, T value) {

        key.getClass();
        // Null values are refused at call time, just like null keys.
        value.getClass();

        PreferenceWriteAction action = new PreferenceWriteAction(key, value, this);
        Completable result = new CallableCompletable(action);

        return result;
    }

}
