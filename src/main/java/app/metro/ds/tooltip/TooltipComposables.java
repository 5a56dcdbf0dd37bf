/*
 * Shows Balloon tooltips with a background color chosen from AppColors by tooltip style.
 * textTooltip builds the tooltip body itself from text and style through ComposableDispatchLambda,
 * while customTooltip takes the caller's prefix composable and a configure function. Both compute
 * change bits from their arguments and cache a balloon builder config in the composer, keyed on
 * fixed padding and arrow sizes plus the color. When W() returns a scope, each stores its
 * arguments in a block on that scope.
 */
package app.metro.ds.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.m;

import com.skydoves.balloon.compose.BalloonKt;
import com.skydoves.balloon.compose.RememberBalloonBuilderKt;

import kotlin.jvm.functions.Function1;

import unnamed.TooltipBuilderConfig;
import unnamed.TooltipUpdateBlock;
import unnamed.BalloonStyleConfigurer;
import unnamed.TooltipUpdateBlockWithContent;
import unnamed.MultiTypeHandler;
import unnamed.AppColors;
import unnamed.ComposeLocals;
import unnamed.ComposableDispatchLambda;
import unnamed.ComposableLambdas2;

public final class TooltipComposables {
    public static final void textTooltip(String text, MetroTooltip.Style style, ComposableLambdaImpl content, Composer composer, int changed) {
        // text and style must be non-null, because getClass throws NullPointerException before
        // anything is rendered.
        text.getClass();
        style.getClass();


        androidx.compose.runtime.b composerImpl = composer.g(1890804711);

        int dirty;

        // Each argument owns a three-bit field of the flags: text uses mask 6, style mask 48 and
        // content mask 384. A field that is zero in changed is filled here, for example 4 when
        // composerImpl.J(text) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.J(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.c(style.ordinal()) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composerImpl.x(content) ? 256 : 128;
        }

        // 147 is bit 0 plus the low bit of each field (1+2+16+128). The second argument to n is
        // false only when the masked value is 146, meaning bit 0 is clear and all three fields
        // hold 2, 16 and 128; in that case the else branch calls D instead.
        if (composerImpl.n(dirty & 1, (dirty & 147) != 146)) {
            long color;

            // Only SECONDARY and PRIMARY are handled; any other constant makes MultiTypeHandler
            // build an exception that is thrown here.
            switch (style) {
                case SECONDARY:
                    composerImpl.K(292166828);
                    color = AppColors.current(composerImpl).secondaryTooltipBackground;
                    composerImpl.U(false);
                    break;
                case PRIMARY:
                    composerImpl.K(292168047);
                    color = AppColors.current(composerImpl).primaryTooltipBackground;
                    composerImpl.U(false);
                    break;
                default:
                    throw MultiTypeHandler.createNoWhenBranchException(composerImpl, 292165356, false);
            }

            ComposeLocals.currentLocal(composerImpl).getClass();
            ComposeLocals.currentLocal(composerImpl).getClass();
            ComposeLocals.currentLocal(composerImpl).getClass();

            // These fixed sizes go through the composer checks b together with the color through
            // d. A new TooltipBuilderConfig, which receives only the color, is built when any
            // check returns true or when the slot from v() equals Composer.a.a.
            float padding = 12.0F;
            float spacing8 = 8.0F;
            float arrow = 8.0F;

            boolean hasChanged = composerImpl.b(padding) | composerImpl.b(spacing8) | composerImpl.b(arrow) | composerImpl.d(color);
            Object value = composerImpl.v();

            if (hasChanged || value == Composer.a.a) {
                value = new TooltipBuilderConfig(color);
                composerImpl.o(value);
            }


            // The flag word shifts dirty left by 12 and masks 3670016, moving content's field
            // (bits 7–9) to bits 19–21, then ORs in 196608 (bits 16–17).
            BalloonKt.Balloon(
                    null,
                    RememberBalloonBuilderKt.rememberBalloonBuilder(
                            null, null, (Function1) value, composerImpl, 0, 3
                    ),
                    null,
                    null,
                    null,
                    ComposableLambdas2.rememberComposableLambda(
                            -1816273466,
                            new ComposableDispatchLambda(2, style, text),
                            composerImpl
                    ),
                    content,
                    composerImpl,
                    (dirty << 12 & 3670016) | 196608,
                    29
            );
        } else {
            composerImpl.D();
        }

        // The stored block gets the original arguments and the caller's changed value, not dirty.
        m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new TooltipUpdateBlock(text, style, content, changed, 0);
        }
    }

    public static final void customTooltip(MetroTooltip.Style style, ComposableLambdaImpl content, ComposableLambdaImpl prefix, Function1 configure, Composer composer, int changed) {
        style.getClass();
        androidx.compose.runtime.b composerImpl = composer.g(444688686);

        // Only configure gets a field computed here: 2048 when x(configure) is true, else 1024.
        // The bits for style, content and prefix come from changed as given.
        int dirty = changed | (composerImpl.x(configure) ? 2048 : 1024);

        // 1171 is 1024+128+16+2+1, so rendering is skipped when the masked value equals 1170.
        if (composerImpl.n(dirty & 1, (dirty & 1171) != 1170)) {
            long color;
            switch (style) {
                case SECONDARY:
                    composerImpl.K(2144073171);
                    color = AppColors.current(composerImpl).secondaryTooltipBackground;
                    composerImpl.U(false);
                    break;
                case PRIMARY:
                    composerImpl.K(2144074390);
                    color = AppColors.current(composerImpl).primaryTooltipBackground;
                    composerImpl.U(false);
                    break;
                default:
                    throw MultiTypeHandler.createNoWhenBranchException(composerImpl, 2144071699, false);
            }


            ComposeLocals.currentLocal(composerImpl).getClass();
            ComposeLocals.currentLocal(composerImpl).getClass();
            ComposeLocals.currentLocal(composerImpl).getClass();


            float paddingHorizontal = 12.0F;
            float paddingVertical = 8.0F;
            float arrowSize = 8.0F;

            // (dirty & 7168) == 2048 holds when configure's field is exactly 2048. A change in
            // configure therefore also forces a new BalloonStyleConfigurer, which wraps both the
            // color and configure.
            boolean hasChanged = composerImpl.b(paddingHorizontal) | composerImpl.b(paddingVertical) | composerImpl.b(arrowSize) | composerImpl.d(color) | ((dirty & 7168) == 2048);
            Object value = composerImpl.v();


            if (hasChanged || value == Composer.a.a) {
                value = new BalloonStyleConfigurer(color, configure);
                composerImpl.o(value);
            }

            // prefix fills the slot where textTooltip passes its generated body lambda, and the
            // flag word is a constant instead of being derived from dirty.
            BalloonKt.Balloon(
                null,
                RememberBalloonBuilderKt.rememberBalloonBuilder(
                                null, null, (Function1) value, composerImpl, 0, 3
                ),
                null,
                null,
                null,
                prefix,
                content,
                composerImpl,
                1769472,
                29
            );
        } else {
            composerImpl.D();
        }

        m scope = composerImpl.W();

        if (scope != null) {
            scope.d = new TooltipUpdateBlockWithContent(style, content, prefix, configure, changed);
        }

    }
}
