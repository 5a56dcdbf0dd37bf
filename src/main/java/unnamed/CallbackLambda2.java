/*
 * Zero-argument callback whose action is picked by caseId: it either passes the hotline form's
 * current text, together with its fragment, to the input handler, or invokes a stored one-argument
 * function with a stored argument. Both payloads are held untyped and cast only when invoked, and
 * every path returns Unit.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda2 implements Function0 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public CallbackLambda2(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 1:
                HotLineFragment fragment = (HotLineFragment) obj2;
                HotLineFormBinding binding = (HotLineFormBinding) obj;
                FragmentInputHandler.handleInput(fragment, binding.textInput.getText().toString());
                break;
            case 2:
                ((Function1) obj2).invoke((ProductUi) obj);
                break;
            // Any caseId other than 1 or 2 lands here, so first must be a Function1 and second a
            // String.
            default:
                ((Function1) obj2).invoke((String) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
