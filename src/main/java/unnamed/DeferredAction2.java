/*
 * A Function0 whose action is chosen by kind. Kind 0 passes a GravityAction's onClick model to a
 * captured Function1 callback. Every other kind makes a HotLineFragment open the captured string
 * through openLink. Both captured objects are stored untyped and cast inside each case, so if kind
 * and the objects do not match, the ClassCastException only appears when invoke runs.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int selector = this.kind;
        Object secondValue = second;
        Object firstValue = first;
        switch (selector) {
            case 0:
                {
                    // In kind 0, first holds the callback and second the action, and both getClass
                    // calls throw on null before anything is invoked.
                    Function1 callback = (Function1) firstValue;
                    ai.valdalix.gravity_sdk.models.GravityAction model = (ai.valdalix.gravity_sdk.models.GravityAction) secondValue;
                    callback.getClass();
                    model.getClass();
                    ai.valdalix.gravity_sdk.models.OnClickModel payload = model.getOnClick();
                    // A null onClick throws here, so the callback never receives null.
                    payload.getClass();
                    callback.invoke(payload);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In the default branch, first is the fragment and second the string handed
                    // unchanged to openLink.
                    HotLineFragment hotLineFragment = (HotLineFragment) firstValue;
                    String number = (String) secondValue;
                    DelegatedProperty<Object>[] delegatedProperties = HotLineFragment.$$delegatedProperties;
                    hotLineFragment.openLink(number);
                    return Unit.INSTANCE;
                }
        }
    }
}
