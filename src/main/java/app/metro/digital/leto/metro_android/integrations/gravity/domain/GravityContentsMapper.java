package app.metro.digital.leto.metro_android.integrations.gravity.domain;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GravityContentsMapper implements Function {
    public final Function1 function;

    public GravityContentsMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Only a GravityInteractor$1 works here; any other Function1 throws ClassCastException
        // before it is invoked.
        return (List) ((GravityInteractor$1) this.function).invoke(obj);
    }
}
