/*
 * Declares reactive operations keyed by PreferenceKey: reads come back as a Flowable or Single of
 * Optional, and the other operations return Completable. Subclasses implement them all; only
 * dispatch is concrete.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public abstract class NetworkClient2 {

    public abstract Completable completeAll(List<? extends PreferenceKey<?>> keys);

    public abstract <T> Completable completeOnNull(PreferenceKey<? extends T> key);

    public abstract <T> Flowable<Optional<T>> flowableFor(PreferenceKey<? extends T> key);

    public abstract <T> Single<Optional<T>> singleFor(PreferenceKey<? extends T> key);

    // A null value is handled by completeOnNull, any other value by dispatchValue.
    public final <T> Completable dispatch(PreferenceKey<? extends T> key, T value) {
        // A null key throws NullPointerException here, even when value is also null.
        key.getClass();
        if (value == null) {
            return completeOnNull(key);
        }
        return dispatchValue(key, value);
    }

    public abstract <T> Completable dispatchValue(PreferenceKey<? extends T> key, T value);
}
