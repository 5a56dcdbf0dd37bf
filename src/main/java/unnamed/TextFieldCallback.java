/*
 * Text change callback that writes into a boolean state holder, in a way chosen by kind.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.cloudpayments.sdk.ui.dialogs.PaymentSBPFragment;

public final class TextFieldCallback implements Function1 {
    public final int kind;
    public final MutableBooleanState state;

    public TextFieldCallback(MutableBooleanState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        MutableBooleanState state = this.state;
        // Kind 0 hands the TextFieldValue and state to PaymentSBPFragment.C5 and returns its
        // result. Any other kind stores the string.
        switch (kind) {
            case 0:
                return PaymentSBPFragment.C5(state, (TextFieldValue) value);
            default:
                String text = (String) value;
                // A null string throws here, before the state is changed.
                text.getClass();
                state.setValue(text);
                return Unit.INSTANCE;
        }
    }
}
