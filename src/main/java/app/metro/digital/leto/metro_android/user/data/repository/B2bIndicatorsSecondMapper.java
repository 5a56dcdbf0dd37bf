package app.metro.digital.leto.metro_android.user.data.repository;

import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class B2bIndicatorsSecondMapper implements Function {
    public final Function1 function;

    public B2bIndicatorsSecondMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // A null input fails here with NullPointerException; the wrapped function's result must be
        // a B2bAvailability or the cast fails.
        p0.getClass();
        return (B2bAvailability) function.invoke(p0);
    }
}
