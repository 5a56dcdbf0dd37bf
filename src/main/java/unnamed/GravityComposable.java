/*
 * A Compose lambda that calls GravityContent again with the model, callback and item captured at
 * construction, passing in the composer it receives.
 */
package unnamed;

import ai.valdalix.gravity_sdk.models.GravityAction;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GravityComposable implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Function1 $callback;
    public final GravityAction $model;
    public final Item $state;

    public GravityComposable(GravityAction model, Function1 callback, Item content, int changed, int changed1) {
        this.$model = model;
        this.$callback = callback;
        this.$state = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Throws NullPointerException before anything is drawn if the model is null.
        this.$model.getClass();
        // Bit 1 is ORed into the stored flags, so 6 becomes 7, while $$changed1 is passed on
        // unchanged.
        int updateChangedFlags = NumberUtils.updateChangedFlags(this.$$changed | 1);
        GravityContentKt.GravityContent(this.$model, this.$callback, this.$state, composer, updateChangedFlags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
