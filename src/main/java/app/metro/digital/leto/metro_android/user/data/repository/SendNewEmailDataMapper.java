package app.metro.digital.leto.metro_android.user.data.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ScreenState;

public final class SendNewEmailDataMapper implements Function {
    public final Function1 function;

    public SendNewEmailDataMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // A null input fails here with NullPointerException; a result that is not a
        // ScreenState fails the cast.
        p0.getClass();
        return (ScreenState) function.invoke(p0);
    }
}
