/*
 * A settable future built on AbstractFuture: h sets a value, i sets a failure, and j makes this
 * future follow another one. Each setter wins only if it compare-and-sets the state field a away
 * from null, so the first completion sticks and later calls return false. After a win, b(this)
 * runs to finish completion.
 */
package androidx.work.impl.utils.futures;

import java.util.Objects;

import unnamed.zv5;

public final class a<V> extends AbstractFuture<V> {
    public final boolean h(V value) {
        // A null value is stored as the marker g_3, because null in a means not yet set.
        Object valueToSet = value == null ? g_3 : value;
        if (AbstractFuture.f.b(this, null, valueToSet)) {
            b(this);
            return true;
        }
        return false;
    }

    public final boolean i(Throwable throwable) {
        AbstractFuture.Failure failure = new AbstractFuture.Failure(Objects.requireNonNull(throwable));
        if (AbstractFuture.f.b(this, null, failure)) {
            b(this);
            return true;
        }
        return false;
    }

    public final boolean j(zv5<? extends V> future) {
        future.getClass();
        Object current = a;
        if (current == null) {
            if (future.isDone()) {
                Object result = AbstractFuture.e(future);
                if (AbstractFuture.f.b(this, null, result)) {
                    b(this);
                    return true;
                }
                return false;
            }
            // If the source is still running, a listener object becomes this future's state and is
            // registered on the source, so the source's result is copied over when it finishes.
            AbstractFuture.e listener = new AbstractFuture.e(this, future);
            if (AbstractFuture.f.b(this, null, listener)) {
                try {
                    future.m(listener, DirectExecutor.INSTANCE);
                    return true;
                } catch (Throwable t) {
                    AbstractFuture.Failure failure;
                    try {
                        failure = new AbstractFuture.Failure(t);
                    } catch (Throwable ignored) {
                        failure = AbstractFuture.Failure.b;
                    }
                    // If registering the listener throws, the state is switched from the listener
                    // to a failure. A Failure that cannot itself be built is replaced by the
                    // shared Failure.b.
                    AbstractFuture.f.b(this, listener, failure);
                    return true;
                }
            }
            current = a;
        }
        // If this future was already cancelled before j could set it, the cancellation is passed
        // on to the source, using the flag held in that b state as the cancel argument.
        if (current instanceof AbstractFuture.b) {
            future.cancel(((AbstractFuture.b) current).a);
        }
        return false;
    }
}
