/*
 * A no-argument function whose flag, fixed at construction, decides which of two callbacks it
 * runs. The callback's result is dropped and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {

    public final boolean condition;

    public final Function0 onTrue;

    public final Function0 onFalse;

    public ConditionalInvoker(boolean condition, Function0 onTrue, Function0 onFalse) {
        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        // The flag never changes, so every call takes the same branch.
        if (this.condition) {
            this.onTrue.invoke();
        } else {
            this.onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
