/*
 * Renders GravityContent.Content again each time it is invoked with a Composer. It passes on the
 * model, action callback, state and the two bit fields captured at construction, then returns
 * Unit. It keeps no state beyond those final fields, so one instance can be invoked repeatedly.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda4 implements Function2 {

    public final ai.valdalix.gravity_sdk.models.GravityAction model;
    public final Function1 onAction;
    public final Item state;
    public final int changedBits;
    public final int defaultBits;

    public ComposableContentLambda4(ai.valdalix.gravity_sdk.models.GravityAction model, Function1 onAction, Item state, int changedBits, int defaultBits) {
        this.model = model;
        this.onAction = onAction;
        this.state = state;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Function1 function1 = this.onAction;
        // getClass() throws NullPointerException here if onAction is null, before anything is
        // rendered.
        function1.getClass();
        // Bit 0 is forced on before updateChangedFlags; for example a stored changedBits of 6
        // becomes 7, while defaultBits is passed through unchanged.
        int changed = NumberUtils.updateChangedFlags(this.changedBits | 1);
        GravityContent.Content(model, function1, state, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
