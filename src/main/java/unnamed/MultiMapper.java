package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class MultiMapper implements Function, Predicate {
    // Selects one of the merged lambdas; every variant applies the function the same way.
    public final int variant;
    public final Function1 mapper;

    public MultiMapper(int variant, Function1 function1) {
        this.variant = variant;
        this.mapper = function1;
    }

    @Override
    public Object apply(Object obj) {
        return mapper.invoke(obj);
    }

    @Override
    public boolean test(Object obj) {
        return (Boolean) mapper.invoke(obj);
    }
}
