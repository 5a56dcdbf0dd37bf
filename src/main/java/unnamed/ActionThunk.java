/*
 * Wraps one of four deferred actions as a no-argument function, and the kind code given at
 * construction picks which one runs. Kinds 0 and 1 pass the stored argument to a one-argument
 * function target. Kind 2 copies the hot-line form's message text into the fragment. Every other
 * kind compares two stored bounds values. Kinds 0 to 2 return Unit, and the rest return a Boolean.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionThunk(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // The kind decides which casts apply to target and argument, so a mismatched pair only
        // fails, with a ClassCastException, when invoke runs and not at construction.
        switch (kind) {
            case 0: {
                ((Function1) target).invoke((CheckoutEditCardsUiState.CardItem) argument);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) target).invoke((FileAttachment) argument);
                return Unit.INSTANCE;
            }
            case 2: {
                HotLineFragment hotLineFragment = (HotLineFragment) target;
                HotLineFormBinding binding = (HotLineFormBinding) argument;
                PropertyReference<Object>[] properties = HotLineFragment.delegatedProperties;
                // The message is read when invoke runs, so it holds whatever text is in the input
                // at that moment.
                FragmentTextHelper.setText(hotLineFragment, binding.messageInput.getText().toString());
                return Unit.INSTANCE;
            }
            default: {
                ValueHolder outerBoundsState = (MutableValueHolder) target;
                ValueHolder innerBoundsState = (MutableValueHolder) argument;
                Bounds outerBounds = (Bounds) outerBoundsState.getValue();
                // Example: outer top 0 and bottom 100 give height 100, and inner top 10 and bottom
                // 60 give 50 * 2 = 100 >= 100, so the result is true. A height of zero or less
                // gives false without reading the inner state.
                float height = outerBounds.bottom - outerBounds.top;
                Bounds innerBounds;
                boolean result;
                // true when the inner bounds are at least half as tall as the outer ones
                if (height > 0.0F && ((innerBounds = (Bounds) innerBoundsState.getValue()).bottom - innerBounds.top) * 2.0F >= height) {
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
        }
    }
}
