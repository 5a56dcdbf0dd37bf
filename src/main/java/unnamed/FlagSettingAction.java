/*
 * No-argument callback that sets a shared MutableBooleanState to true and then passes a fixed
 * string to a one-argument function, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagSettingAction implements Function0 {
    public final Function1 callback;
    public final String argument;
    public final MutableBooleanState flag;

    public FlagSettingAction(Function1 function1, String str, MutableBooleanState mutableBooleanState) {
        this.callback = function1;
        this.argument = str;
        this.flag = mutableBooleanState;
    }

    @Override
    public final Object invoke() {
        // The flag is set before the callback runs, so the callback already sees it as true.
        this.flag.setValue(Boolean.TRUE);
        this.callback.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
