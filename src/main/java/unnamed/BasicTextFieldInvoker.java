/*
 * Holds the arguments of one InputField call and replays that call when invoked with a Composer,
 * so the same field can be run again with the same inputs. invoke takes the Composer from its
 * first argument and ignores the second. It recomputes both change-flag words, passes defaultFlags
 * unchanged, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldInvoker implements Function2 {
    /**
     * Captured inputs, passed to InputField by position in this order, so a new field must be
     * added at the matching place in both the constructor and the call.
     */
    public final Modifier modifier;
    public final TextFieldState textFieldState;
    public final String text;
    public final String hint;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function2 content;
    public final CharRange colors;
    public final InputTransformation textStyle;
    public final TextInputFilter interactionSource;
    /**
     * Raw first and second change-flag words. invoke never passes them as stored: it runs both
     * through updateChangedFlags first.
     */
    public final int flags;
    public final int changedFlags;
    /**
     * Default-argument mask, forwarded to InputField untouched.
     */
    public final int defaultFlags;

    public BasicTextFieldInvoker(Modifier modifier, TextFieldState textFieldState, String text, String hint, String label, boolean enabled, boolean readOnly, Function2 content, CharRange colors, InputTransformation textStyle, TextInputFilter interactionSource, int flags, int changedFlags, int defaultFlags) {
        super();
        this.modifier = modifier;
        this.textFieldState = textFieldState;
        this.text = text;
        this.hint = hint;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.content = content;
        this.colors = colors;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The low bit is forced on before the first word is recomputed. The second word is
        // recomputed exactly as stored.
        int i2 = NumberUtils.updateChangedFlags(this.flags | 1);
        int i3 = NumberUtils.updateChangedFlags(this.changedFlags);
        TextFieldComponentsKt.InputField(this.modifier, this.textFieldState, this.text, this.hint, this.label, this.enabled, this.readOnly, this.content, this.colors, this.textStyle, this.interactionSource, composer, i2, i3, this.defaultFlags);
        // The call's only output is its effect on the composition, so invoke returns Unit.
        return Unit.INSTANCE;
    }
}
