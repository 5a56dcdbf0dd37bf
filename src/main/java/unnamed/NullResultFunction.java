package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    /**
     * Shared instance; it keeps no state.
     */
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    // Always yields no value for the given request.
    @Override
    public final Object invoke(Object receiver) {
        return null;
    }
}
