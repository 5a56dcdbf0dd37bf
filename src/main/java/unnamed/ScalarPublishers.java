/*
 * Shortcuts for mapping a value to a Publisher when values can be obtained synchronously. A
 * Publisher that also implements Callable is treated as holding at most one value, which is read
 * by calling it instead of subscribing. A null result from call means empty and completes the
 * downstream. A non-null result is emitted through a ScalarSubscription, and a thrown error is
 * signaled through EmptySubscription.error.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

public final class ScalarPublishers {
    /**
     * Flowable for a value already known when it is built; the mapper is applied again on every
     * subscription.
     */
    public static final class ScalarMapFlowable<T, R> extends Flowable<R> {
        public final T value;
        public final Function<? super T, ? extends Publisher<? extends R>> mapper;

        public ScalarMapFlowable(T value, Function<? super T, ? extends Publisher<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        @Override
        public final void subscribeActual(DownstreamSubscriber<? super R> downstream) {
            Publisher publisher;
            try {
                Object apply = this.mapper.apply(this.value);
                ObjectChecks.requireNonNull(apply, "The mapper returned a null Publisher");
                publisher = (Publisher) apply;
            } catch (Throwable th2) {
                EmptySubscription.error(th2, downstream);
                return;
            }
            // A result that isn't Callable is subscribed normally, so the downstream receives
            // whatever it emits.
            if (!(publisher instanceof Callable)) {
                publisher.subscribe(downstream);
                return;
            }
            Object objCall;
            try {
                objCall = ((Callable) publisher).call();
            } catch (Throwable th) {
                FlexibleHelper.rethrowIfFatal(th);
                EmptySubscription.error(th, downstream);
                return;
            }
            if (objCall != null) {
                downstream.onSubscribe(new ScalarSubscription<>(downstream, objCall));
            } else {
                EmptySubscription.complete(downstream);
            }
        }
    }

    /**
     * Returns false only when the source isn't Callable, which tells the caller to take the
     * regular subscription path. True means the downstream has already been signaled or
     * subscribed. For example, if the source's call returns 5, the mapper is applied to 5; if the
     * resulting publisher's call returns "a", the downstream gets "a" through a
     * ScalarSubscription.
     */
    public static <T, R> boolean tryScalarSubscribe(Publisher<T> publisher, DownstreamSubscriber<? super R> downstream,
            Function<? super T, ? extends Publisher<? extends R>> mapper) {
        if (!(publisher instanceof Callable)) {
            return false;
        }
        Object objCall;
        try {
            objCall = ((Callable) publisher).call();
        } catch (Throwable th3) {
            // Each caught error goes to FlexibleHelper.rethrowIfFatal before it is signaled
            // downstream.
            FlexibleHelper.rethrowIfFatal(th3);
            EmptySubscription.error(th3, downstream);
            return true;
        }
        if (objCall == null) {
            EmptySubscription.complete(downstream);
            return true;
        }
        Publisher publisher2;
        try {
            Object apply = mapper.apply((T) objCall);
            ObjectChecks.requireNonNull(apply, "The mapper returned a null Publisher");
            publisher2 = (Publisher) apply;
        } catch (Throwable th2) {
            FlexibleHelper.rethrowIfFatal(th2);
            EmptySubscription.error(th2, downstream);
            return true;
        }
        if (publisher2 instanceof Callable) {
            Object objCall2;
            try {
                objCall2 = ((Callable) publisher2).call();
            } catch (Throwable th) {
                FlexibleHelper.rethrowIfFatal(th);
                EmptySubscription.error(th, downstream);
                return true;
            }
            if (objCall2 != null) {
                downstream.onSubscribe(new ScalarSubscription<>(downstream, objCall2));
                return true;
            }
            EmptySubscription.complete(downstream);
            return true;
        }
        publisher2.subscribe(downstream);
        return true;
    }
}
