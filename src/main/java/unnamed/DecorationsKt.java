/*
 * Two theme-aware composables: divider hands BoxKt.a a modifier sized by a width and filled with a
 * color, by default the theme's divider color, and drawStripes hands CanvasKt.a a draw lambda
 * built from width, spacing, thickness and color. Each folds its arguments into a bit mask and
 * lets composerImpl.n decide from that mask whether to run. Defaults apply on the branch taken
 * when bit 1 of the caller's mask is clear or b0() is true, and a recompose object with the
 * resolved arguments goes into the scope from W() when there is one.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

public final class DecorationsKt {
    /**
     * i is the caller's mask and i3 the default mask: value 1 in i3 means the modifier was
     * omitted, value 4 means the color was.
     */
    public static final void divider(float thickness, int i, int i3, long l, Composer composer, androidx.compose.ui.c modifier) {
        androidx.compose.runtime.b composerImpl = composer.g(-932819330);
        int modifierDefault = i3 & 1;
        int dirty;
        androidx.compose.ui.c modifier2;
        // The modifier uses the 0x6 slot: 6 when defaulted, 4 or 2 from J(modifier) when the
        // caller left the slot zero, otherwise the caller's bits as they are.
        if (modifierDefault != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            dirty = i | (composerImpl.J(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = i;
        }
        // The thickness slot is always marked 0x10, without comparing thickness.
        int withThickness = dirty | 0x10;
        int colorBits;
        // The color slot reads 256 only when a color was passed and d(l) is true; a defaulted
        // color always reads 128.
        if ((i3 & 4) == 0 && composerImpl.d(l)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        int dirty2 = withThickness | colorBits;
        // 0x93 keeps bits 1, 0x02, 0x10 and 0x80: a defaulted modifier (6) with a defaulted color
        // (128) gives 0x96, masked to 0x92 = 146, so the second argument is false; a passed color
        // reading 256 clears 0x80 and makes it true.
        if (composerImpl.n(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            composerImpl.s0();
            if ((i & 1) != 0 && !composerImpl.b0()) {
                composerImpl.D();
            } else {
                modifier2 = modifierDefault != 0 ? androidx.compose.ui.c.a.a : modifier2;
                AppDimens.current(composerImpl).getClass();
                if ((i3 & 4) != 0) {
                    l = AppColors.current(composerImpl).divider;
                }
                // On this branch thickness becomes 1.0F whatever was passed, so the zero case
                // below is reached only on the other branch.
                thickness = 1.0F;
            }
            composerImpl.V();
            float width;
            // A thickness of zero draws a single physical pixel.
            if (DpChecks.isSameFloat(thickness, 0.0F)) {
                composerImpl.K(1208796064);
                // With a density of 3.0 the width comes out at about 0.333.
                width = 1.0F / ((ScreenDensity) composerImpl.L(CompositionLocalsKt.h)).getDensity();
                composerImpl.U(false);
            } else {
                composerImpl.K(1208796327);
                composerImpl.U(false);
                width = thickness;
            }
            BoxKt.a(androidx.compose.foundation.a.b(o.m(modifier2.V0(o.b), width), l, androidx.compose.ui.graphics.f.a), composerImpl, 0);
        } else {
            composerImpl.D();
        }
        androidx.compose.runtime.m scope = composerImpl.W();
        if (scope != null) {
            // The DividerRecompose receives the resolved thickness, color and modifier rather than
            // the raw arguments.
            scope.d = new DividerRecompose(thickness, i, i3, l, modifier2);
        }
    }

    public static final void drawStripes(androidx.compose.ui.c modifier, float width, float spacing, float thickness, long l, Composer composer, int i) {
        androidx.compose.runtime.b composerImpl = composer.g(911063161);
        // Only the modifier is compared, as 4 or 2; 0x2490 sets the low bits 0x10, 0x80, 0x400 and
        // 0x2000 of the width, spacing, thickness and color slots unconditionally.
        int changed = i | (composerImpl.J(modifier) ? 4 : 2) | 0x2490;
        // Because 0x2490 is always set, the masked value equals 9362 (0x2492) only when the
        // modifier slot has 0x02 and bit 1 is clear; J(modifier) true gives 4 and the body runs.
        if (composerImpl.n(changed & 1, (changed & 0x2493) != 9362)) {
            composerImpl.s0();
            int dirty;
            if ((i & 1) != 0 && !composerImpl.b0()) {
                composerImpl.D();
                // ~0xfff0 clears every slot above the modifier, so dirty & 0xe later hands
                // CanvasKt.a only the modifier bits.
                dirty = changed & ~0xfff0;
            } else {
                AppDimens.current(composerImpl).getClass();
                AppDimens.current(composerImpl).getClass();
                AppDimens.current(composerImpl).getClass();
                // Defaults on this branch replace what was passed: the theme divider color, width
                // 1.0F, spacing 2.0F and thickness 1.0F.
                l = AppColors.current(composerImpl).divider;
                width = 1.0F;
                spacing = 2.0F;
                dirty = changed & ~0xfff0;
                thickness = 1.0F;
            }
            composerImpl.V();
            // The non-short-circuit | makes all four b() and d() calls run every time.
            boolean invalid = composerImpl.b(width) | composerImpl.b(spacing) | composerImpl.b(thickness) | composerImpl.d(l);
            Object drawLambda = composerImpl.v();
            // The lambda is rebuilt when any input is flagged or v() returned Composer.a.a;
            // otherwise the stored one is reused, and a rebuilt one is stored through o().
            if (invalid || drawLambda == Composer.a.a) {
                drawLambda = new StripesDrawLambda(width, spacing, thickness, l);
                composerImpl.o(drawLambda);
            }
            CanvasKt.a(modifier, (Function1) drawLambda, composerImpl, dirty & 0xe);
        } else {
            composerImpl.D();
        }
        androidx.compose.runtime.m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new DrawStripesRecompose(modifier, width, spacing, thickness, l, i);
        }
    }
}
