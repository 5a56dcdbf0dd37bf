package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInstanceGetter implements Function0 {
    public static final LazyInstanceGetter INSTANCE = new LazyInstanceGetter();

    @Override
    public final Object invoke() {
        // Reading the field makes sure ea3 is initialized first.
        ea3 instance = ea3.a_4;
        // Returns the lazily created shared value of qf2, cast to its type.
        return (qf2) qf2.f.getValue();
    }
}
