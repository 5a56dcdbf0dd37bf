/*
 * Wraps a PhoneInputSection call as a Function2 of a Composer and an Integer. It holds the UI
 * state and five callbacks, and each invoke passes them, the Composer and computed change flags to
 * PhoneInputSection, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final EditRecipientUiState content;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function1 onFocusChanged;
    public final Function1 onKeyEvent;
    public final Function0 onDone;

    public ComposableLambda2(EditRecipientUiState editRecipientUiState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, int i) {
        this.content = editRecipientUiState;
        this.onClick = function0;
        this.onValueChange = function1;
        this.onFocusChanged = function12;
        this.onKeyEvent = function13;
        this.onDone = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the flags passed on always come from
        // updateChangedFlags(1), never from the caller.
        int changedFlags = NumberUtils.updateChangedFlags(1);
        PhoneInputSection.PhoneInputSection(this.content, this.onClick, this.onValueChange, this.onFocusChanged, this.onKeyEvent, this.onDone, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
