/*
 * Serves two roles around one delegate. As an RxJava Function it passes input to the delegate,
 * cast to LambdaDispatch, and returns the result as a Publisher. As an OkHttp
 * EventListener.Factory it builds each call's listener from the same delegate.
 */
package unnamed;

import io.reactivex.functions.Function;

import okhttp3.Call;
import okhttp3.EventListener;

import org.reactivestreams.Publisher;

public final class AppMetricaEventListenerAdapter implements Function, EventListener.Factory {

    public final Object delegate;

    public AppMetricaEventListenerAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object apply(Object input) {
        LambdaDispatch function = (LambdaDispatch) this.delegate;
        // getClass throws NullPointerException on null input before the delegate runs.
        input.getClass();
        return (Publisher) function.invoke(input);
    }

    @Override
    public EventListener create(Call call) {
        return io.appmetrica.analytics.networkokhttp.impl.c.a((io.appmetrica.analytics.networkokhttp.impl.d) delegate, call);
    }
}
