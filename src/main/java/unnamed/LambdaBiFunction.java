/*
 * Adapts ComposeActionLambda2 to the RxJava BiFunction interface: apply hands both arguments to
 * invoke and returns its result unchanged.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

public final class LambdaBiFunction implements BiFunction {

    public final ComposeActionLambda2 action;

    public LambdaBiFunction(ComposeActionLambda2 action) {
        this.action = action;
    }

    @Override
    public final Object apply(Object o1, Object o2) {
        return action.invoke(o1, o2);
    }
}
