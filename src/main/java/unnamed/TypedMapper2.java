package unnamed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TypedMapper2 implements Function {
    // Selects one of the merged mapping lambdas; every variant applies the function the same way.
    public final int variant;
    public final Function1 mapper;

    public TypedMapper2(int variant, Function1 function1) {
        this.variant = variant;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return mapper.invoke(obj);
    }
}
