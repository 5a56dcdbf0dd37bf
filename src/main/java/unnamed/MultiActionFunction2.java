/*
 * A no-argument function with two behaviours chosen by actionId. Id 0 hands a GravityAction's d
 * field, typed OnClickModel, to a Function1. Any other id reads a HotLineFormBinding's input field
 * text and passes it with the HotLineFragment to FragmentTextHelper.setText. target and argument
 * must match the casts for their id, or invoke throws ClassCastException.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction2 implements Function0 {
    public final int actionId;
    public final Object target;
    public final Object argument;

    public MultiActionFunction2(int i, Object obj, Object obj2) {
        this.actionId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj2;
                ai.valdalix.gravity_sdk.models.GravityAction gravityAction = (ai.valdalix.gravity_sdk.models.GravityAction) obj;
                // The getClass calls serve as null checks, so a null callback or a null d field
                // throws NullPointerException before invoke runs.
                function1.getClass();
                ai.valdalix.gravity_sdk.models.OnClickModel onClickModel = gravityAction.d;
                onClickModel.getClass();
                function1.invoke(onClickModel);
                return Unit.INSTANCE;
            default:
                HotLineFragment hotLineFragment = (HotLineFragment) obj2;
                HotLineFormBinding hotLineFormBinding = (HotLineFormBinding) obj;
                KPropertyArray<Object>[] kPropertyArr = HotLineFragment.delegatedProperties;
                // The text is taken from the input field when invoke runs, not when this object is
                // created.
                FragmentTextHelper.setText(hotLineFragment, hotLineFormBinding.inputField.getText().toString());
                return Unit.INSTANCE;
        }
    }
}
