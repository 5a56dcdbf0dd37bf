/*
 * Supplies the content for an animated-visibility slot in one of two forms, chosen by the
 * constructor that built it. The String pair gives kind 0, which switches between an error caption
 * and body text. The top-up bar pair gives kind 1, which switches between the bar itself and a
 * spacer. invoke receives the visibility scope, the visible flag, the composer and an int. Each
 * branch places its output between a K call with a branch-specific number and a matching E call,
 * so each outcome has its own bracket.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.ds.top_up_bar.TopUpBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableContentLambda implements QuadFunction {
    /**
     * Set to 0 by the two-string constructor and to 1 by the top-up bar constructor; invoke treats
     * any value other than 0 as the bar form.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public ComposableContentLambda(String s2, String s3) {
        kind = 0;
        firstArg = s2;
        secondArg = s3;
    }

    public ComposableContentLambda(TopUpBarStyle style, Function0 f0) {
        kind = 1;
        firstArg = style;
        secondArg = f0;
    }

    @Override
    public final Object invoke(Object p1, Object visible, Object p3, Object p4) {
        int kind = this.kind;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                String errorLabel = (String) firstArg;
                String errorText = (String) secondArg;
                VisibilityScope AnimatedVisibility = (VisibilityScope) p1;
                boolean visible2 = ((Boolean) visible).booleanValue();
                Composer composer = (Composer) p3;
                ((Integer) p4).intValue();
                // getClass only forces a null check here: a null scope throws NullPointerException
                // before anything is drawn.
                AnimatedVisibility.getClass();
                // The caption appears only when both conditions hold. If visible is true and
                // errorLabel is "Required", the caption shows; if visible is false or the label is
                // null, the body text is drawn instead.
                if (visible2 && errorLabel != null) {
                    composer.K(1660997360);
                    TextFieldComponentsKt.CaptionText(errorLabel, composer, 0);
                    composer.E();
                } else {
                    composer.K(1661052447);
                    // A null errorText is drawn as empty body text rather than skipped.
                    TextFieldComponentsKt.BodyText(errorText == null ? "" : errorText, composer, 0);
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                TopUpBarStyle style = (TopUpBarStyle) firstArg;
                Function0 onDismiss = (Function0) secondArg;
                VisibilityScope AnimatedVisibility2 = (VisibilityScope) p1;
                boolean visible3 = ((Boolean) visible).booleanValue();
                Composer composer2 = (Composer) p3;
                ((Integer) p4).intValue();
                AnimatedVisibility2.getClass();
                // When hidden, a spacer built by o.i with 12.0f takes the bar's place inside its
                // own K/E bracket.
                if (visible3) {
                    composer2.K(46830645);
                    TopUpBarComponents.TopUpBarContent(style, onDismiss, composer2, 0);
                    composer2.E();
                } else {
                    if (visible3) {
                        throw ComposerFailures.groupMismatch(composer2, 46829445);
                    }
                    composer2.K(46835883);
                    ComposeLocals.currentLocal(composer2).getClass();
                    MiscHelpers.composeSpacer(composer2, o.i(androidx.compose.ui.c.a.a, 12.0f));
                    composer2.E();
                }
                return Unit.INSTANCE;
        }
    }
}
