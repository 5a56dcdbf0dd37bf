package app.metro.digital.leto.metro_android.user.data.repository;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CardInformationMapper implements Function {
    public final Function1 function;

    public CardInformationMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // A null input fails here with NullPointerException; the function is then invoked directly.
        p0.getClass();
        return (SingleSource) function.invoke(p0);
    }
}
