/*
 * Text field decorator that provides a fixed content color to its content and hands drawing to
 * TextFieldContentLambda, which receives the IME padding lambda and every configuration field.
 * decorate reads the composer's flags and either emits that content or calls D. Then, when the
 * composer returns a scope, it stores a RecomposeLambda holding the original int argument, this
 * decoration and the padding lambda.
 */
package unnamed;

import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldDecoration implements InputDecorator {
    public final long contentColor;
    public final Function2<Composer, Integer, Unit> content;
    public final String placeholder;
    public final String hint;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final androidx.compose.foundation.text.input.b state;
    public final BooleanState<Boolean> hasFocus;
    public final BooleanState<Boolean> hasText;

    public TextFieldDecoration(long contentColor, Function2 content, String placeholder, String hint, String label, boolean enabled, boolean readOnly, boolean isError, androidx.compose.foundation.text.input.b state, BooleanState hasFocus, MutableBooleanState hasText) {
        this.contentColor = contentColor;
        this.content = content;
        this.placeholder = placeholder;
        this.hint = hint;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.state = state;
        this.hasFocus = hasFocus;
        this.hasText = hasText;
    }

    @Override
    public final void decorate(ComposableLambdaImpl imePadding, Composer composer, int i) {
        androidx.compose.runtime.b composerImpl = composer.g(2137575192);
        // Bit 5 is set when composerImpl.J(this) is true and bit 4 otherwise, so with i at 0 and
        // true, flags is 32.
        int flags = (composerImpl.J(this) ? 32 : 16) | i;
        // Only a value whose masked bits equal 18 skips the content: 32 gives 0 and emits, while i
        // of 2 with J false gives 18 and goes to D.
        if (composerImpl.n(flags & 1, (flags & 19) != 18)) {
            CachedStateHolder localContentColor = ContentColorKt.a;
            CompositionLocalKt.a(FunctionHub.provide(this.contentColor, localContentColor),
                    ComposableLambdas2.create(2048856664, new TextFieldContentLambda(imePadding, content, placeholder, hint, label, enabled, readOnly, isError, this.state, hasFocus, hasText), composerImpl), composerImpl, 56);
        } else {
            composerImpl.D();
        }
        androidx.compose.runtime.m scope = composerImpl.W();
        if (scope != null) {
            // The lambda gets i as passed in, not the computed flags.
            scope.d = new RecomposeLambda(i, 3, this, imePadding);
        }
    }
}
