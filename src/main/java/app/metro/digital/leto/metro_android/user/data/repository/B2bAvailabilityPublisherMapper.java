package app.metro.digital.leto.metro_android.user.data.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class B2bAvailabilityPublisherMapper implements Function {
    public final Function1 function;

    public B2bAvailabilityPublisherMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // A null input fails here with NullPointerException; the function is then invoked directly.
        p0.getClass();
        return (Publisher) function.invoke(p0);
    }
}
