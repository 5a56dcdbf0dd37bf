/*
 * Composable body for a labeled field row. Each run reads the pressed and hovered states and takes
 * a DispatchingThunk over the field state from the composer slot. It passes these, with the
 * captured strings and flags, to LabeledFieldRow. When the composer's n check fails, it calls
 * composer2.D() instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final Function2 placeholder;
    public final String value;
    public final String hint;
    public final String label;
    public final boolean enabled;
    public final boolean singleLine;
    public final boolean isError;
    /**
     * Wrapped in a new DispatchingThunk whenever composer2.J reports it.
     */
    public final androidx.compose.foundation.text.input.b state;
    public final BooleanState isPressedState;
    public final BooleanState isHoveredState;

    public TextFieldContentLambda(
            ComposableLambdaImpl content,
            Function2 placeholder,
            String value,
            String hint,
            String label,
            boolean enabled,
            boolean singleLine,
            boolean isError,
            androidx.compose.foundation.text.input.b state,
            BooleanState isPressedState,
            BooleanState isHoveredState) {
        this.content = content;
        this.placeholder = placeholder;
        this.value = value;
        this.hint = hint;
        this.label = label;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.isError = isError;
        this.state = state;
        this.isPressedState = isPressedState;
        this.isHoveredState = isHoveredState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int f = ((Integer) flags).intValue();
        // The second argument to n is false only when f & 3 equals 2. For example, f = 2 gives
        // false and f = 3 gives true.
        if (composer2.n(f & 1, (f & 3) != 2)) {
            BooleanState isPressedState = this.isPressedState;
            // The states are read at each invoke, not captured as booleans, so each run sees their
            // current values.
            boolean isPressed = ((Boolean) isPressedState.getValue()).booleanValue();
            BooleanState isHoveredState = this.isHoveredState;
            boolean isHovered = ((Boolean) isHoveredState.getValue()).booleanValue();
            androidx.compose.foundation.text.input.b state = this.state;
            boolean changed = composer2.J(state);
            // The value from v is reused unless J(state) is true or it equals Composer.a.a. In
            // that case a new DispatchingThunk(7, state) is made and stored through o.
            Object notation = composer2.v();

            if (changed || notation == Composer.a.a) {
                notation = new DispatchingThunk(7, state);
                composer2.o(notation);
            }
            // The order differs from the fields: isPressed comes before enabled and isHovered
            // before singleLine, with the thunk as callback and flags 0.
            TextFieldComponentsKt.LabeledFieldRow(
                    this.content,
                    this.placeholder,
                    this.value,
                    this.hint,
                    this.label,
                    isPressed,
                    this.enabled,
                    isHovered,
                    this.singleLine,
                    this.isError,
                    (Function0) notation,
                    composer2,
                    0);
        } else {
            composer2.D();
        }
        return Unit.INSTANCE;
    }
}
