/*
 * Coroutine collector that runs action when the first number of each received Pair exceeds the
 * second by at most 10.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class PairDiffThreshold implements SuspendConsumer {
    public final int mode;
    public final Function0 action;

    public PairDiffThreshold(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object accept(Object obj, Continuation continuation) {
        Unit finished;
        int i = mode;
        Function0 function0 = action;
        switch (i) {
            case 0:
                finished = Unit.INSTANCE;
                Pair pair = (Pair) obj;
                // The values are subtracted as ints, so (25, 18) gives 7 and fires, (30, 10) gives
                // 20 and does not, and any negative difference also fires. Both mode branches
                // apply this same test and return Unit without suspending.
                if (((Number) pair.getFirst()).intValue() - ((Number) pair.getSecond()).intValue() <= 10) {
                    function0.invoke();
                }
                return finished;
            default:
                finished = Unit.INSTANCE;
                Pair pair2 = (Pair) obj;
                if (((Number) pair2.getFirst()).intValue() - ((Number) pair2.getSecond()).intValue() <= 10) {
                    function0.invoke();
                }
                return finished;
        }
    }
}
