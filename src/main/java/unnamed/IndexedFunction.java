/*
 * Maps an ImageRequest to the drawable at a fixed index, loaded from the request's context and
 * wrapped by ResultWrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function1 {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        return ResultWrapper.wrap(Drawables.getDrawable(((ImageRequest)object).context, this.index));
    }
}
