/*
 * Wraps a Kotlin no-argument function in another Function0 whose invoke runs the wrapped function
 * once on each call.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.dialogfragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromoCodeViewCreatedAction implements Function0 {
    public final Function0 function0;

    public PromoCodeViewCreatedAction(Function0 function0) {
        this.function0 = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PromoCodePrizeDialogFragment.Companion companion2 = PromoCodePrizeDialogFragment.Companion;
        this.function0.invoke();
        // Unit is returned whatever the wrapped function produced, so callers never see that
        // function's result.
        return Unit.INSTANCE;
    }
}
