/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by passing each accepted value to the stored
 * action. The kind decides the type the action is cast to before it is invoked. Kind 1 expects a
 * SendCardholderAction and every other kind an OnSubscribeAction, so a mismatched pairing throws
 * ClassCastException on the first value.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.SendCardholderAction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SwitchedConsumer implements Consumer {
    public final int kind;
    public final Function1 action;

    public SwitchedConsumer(int i, Function1 action) {
        this.kind = i;
        this.action = action;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.action;
        switch (i) {
            case 0:
                ((OnSubscribeAction) function1).invoke(obj);
                return;
            case 1:
                ((SendCardholderAction) function1).invoke(obj);
                return;
            case 2:
                ((OnSubscribeAction) function1).invoke(obj);
                return;
            default:
                ((OnSubscribeAction) function1).invoke(obj);
                return;
        }
    }
}
