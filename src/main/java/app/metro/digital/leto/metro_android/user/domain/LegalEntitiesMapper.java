package app.metro.digital.leto.metro_android.user.domain;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LegalEntitiesMapper implements Function {
    public final Function1 function;

    public LegalEntitiesMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // A null input fails here with NullPointerException; the function is then invoked directly.
        p0.getClass();
        return (List) function.invoke(p0);
    }
}
