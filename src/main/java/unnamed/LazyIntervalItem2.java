/*
 * Describes one interval of a Compose lazy layout through four functions supplied at construction.
 * Only the key and type providers are exposed through LazyLayoutIntervalContent.Interval, which
 * lets the layout ask for an item's key and content type by index.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyIntervalItem2 implements LazyLayoutIntervalContent.Interval {
    public final Function1<Integer, Object> keyProvider;
    /**
     * Not returned by any Interval method; code that needs it reads this public field directly, as
     * with bodyContent.
     */
    public final Function2<ItemCountProvider, Integer, AttributeHolder> itemContent;
    public final Function1<Integer, Object> typeProvider;
    public final ComposableLambdaImpl bodyContent;

    /**
     * Arguments map in order to key, item content, type and body; all are raw types, so a
     * misordered call still compiles.
     */
    public LazyIntervalItem2(Function1 function1, Function2 function2, Function1 function12, ComposableLambdaImpl composableLambdaImpl) {
        this.keyProvider = function1;
        this.itemContent = function2;
        this.typeProvider = function12;
        this.bodyContent = composableLambdaImpl;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval
    public final Function1<Integer, Object> getKey() {
        return this.keyProvider;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval
    public final Function1<Integer, Object> getType() {
        return this.typeProvider;
    }
}
