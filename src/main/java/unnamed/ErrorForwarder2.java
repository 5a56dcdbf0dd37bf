/*
 * Consumer that casts each received value to Throwable and passes it to the stored Observer's
 * onError, so a non-Throwable value fails the cast.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public final class ErrorForwarder2<T> implements Consumer {

    public final Observer<T> downstream;

    public ErrorForwarder2(Observer<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.downstream.onError((Throwable) obj);
    }
}
