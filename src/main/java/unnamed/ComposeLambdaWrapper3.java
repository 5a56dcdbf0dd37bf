/*
 * A Kotlin Function2 adapter that takes a Composer and an Integer of change flags. It either calls
 * composer.D and skips the wrapped ComposableLambdaImpl, or invokes that lambda with the same
 * composer, as chosen by composer.n. It returns Unit in both cases.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper3 implements Function2 {
    public final int kind;
    public final ComposableLambdaImpl content;

    public ComposeLambdaWrapper3(ComposableLambdaImpl composableLambdaImpl, int kind) {
        this.kind = kind;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit;
        int kind = this.kind;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        Composer composer = (Composer) first;
        // The second argument must be an Integer; unboxing a null throws NullPointerException.
        int changed = (Integer) second;
        switch (kind) {
            case 0:
                int skipFlag = changed & 1;
                // composer.n receives bit 0 of changed and whether the low two bits differ from 2.
                // For example, changed = 2 gives (0, false) and changed = 3 gives (1, true).
                if (!composer.n(skipFlag, (changed & 3) != 2)) {
                    composer.D();
                    unit = Unit.INSTANCE;
                } else {
                    // The wrapped lambda always receives 0 as its flags, not the caller's changed
                    // value.
                    composableLambdaImpl.invoke(composer, Integer.valueOf(0));
                    unit = Unit.INSTANCE;
                }
                return unit;
            default:
                int defaultSkipFlag = changed & 1;
                if (!composer.n(defaultSkipFlag, (changed & 3) != 2)) {
                    composer.D();
                    unit = Unit.INSTANCE;
                } else {
                    composableLambdaImpl.invoke(composer, Integer.valueOf(0));
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
