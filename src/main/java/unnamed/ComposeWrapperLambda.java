/*
 * A Compose lambda that keeps the arguments for ComposeWrapper and calls it with the Composer it
 * is given. The Integer argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperLambda implements Function2 {
    public final Function0 content;
    public final boolean enabled;
    public final int shimmerSize;

    public ComposeWrapperLambda(Function0 function0, int i, boolean z, int i2) {
        this.content = function0;
        // Only the first int is stored and passed on as shimmerSize. The last int is not kept.
        this.shimmerSize = i;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeWrapperKt.ComposeWrapper(this.content, this.shimmerSize, this.enabled, composer, NumberUtils.keyFor(1));
        return Unit.INSTANCE;
    }
}
