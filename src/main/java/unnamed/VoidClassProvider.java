/*
 * A no-argument function whose result depends on kind. The shared INSTANCE and the no-argument
 * constructor set kind 0, and invoke then returns void.class. The constructor that takes an
 * IntegerLiteralTypeConstructor sets kind 1, and for that kind invoke reaches throw null, which
 * raises a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor;

public final class VoidClassProvider implements Function0 {
    public final int kind;
    public static final VoidClassProvider INSTANCE = new VoidClassProvider();

    public VoidClassProvider(IntegerLiteralTypeConstructor integerLiteralTypeConstructor) {
        this.kind = 1;
    }

    public VoidClassProvider() {
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Class<Void> cls = void.class;
                return cls;
            default:
                throw null;
        }
    }
}
