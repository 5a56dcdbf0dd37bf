/*
 * Draws a 24-unit icon from a painter with a tint, and makes it clickable only when a click action
 * is present. It follows the Compose compiler calling convention: `changed` carries the caller's
 * per-parameter bits, and `defaults` marks omitted parameters (2 tint, 4 enabled, 8 onClick). From
 * these the method builds its own flags before the composer decides whether to run the body.
 * Omitted parameters are resolved inside the body. Afterwards a restart lambda is stored so the
 * scope can be re-run with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.RippleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableIcon {
    public static final ClickableIcon INSTANCE = new ClickableIcon();

    /**
     * Each parameter owns a bit pair in the flags: painter 0x6, tint 0x30, enabled 0x180, onClick
     * 0xc00, while bit 0 is passed straight through from `changed`.
     */
    public final void ClickableIcon(Painter painter, long tint, boolean enabled, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        painter.getClass();
        androidx.compose.runtime.b restartComposer = composer.g(1466349252);
        int flags;
        if ((changed & 6) == 0) {
            flags = (restartComposer.x(painter) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            int tintFlag;
            // An omitted tint always records 16, whatever value was passed, because the real tint
            // is only known after it is resolved below.
            if ((defaults & 2) == 0 && restartComposer.d(tint)) {
                tintFlag = 32;
            } else {
                tintFlag = 16;
            }
            flags |= tintFlag;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= restartComposer.a(enabled) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        Function0<Unit> clickAction;
        if (onClickDefault != 0) {
            flags |= 0xc00;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            flags |= restartComposer.x(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        boolean resolvedEnabled = true;
        // The second argument is false only when the painter, tint, enabled and onClick slots each
        // hold their lower value (2, 0x10, 0x80, 0x400); 0x493 masks those bits plus bit 0.
        if (restartComposer.n(flags & 1, (flags & 0x493) != 1170)) {
            restartComposer.s0();
            Modifier clickModifier = null;
            // On this path an omitted tint is not looked up again; only its flag bits are cleared,
            // and enabled keeps the value that was passed.
            if ((changed & 1) != 0 && !restartComposer.b0()) {
                restartComposer.D();
                if ((defaults & 2) != 0) {
                    flags &= ~0x70;
                }
            } else {
                // Parameters left at their defaults: tint from the content color, enabled, no click action.
                if ((defaults & 2) != 0) {
                    tint = ((PackedColor) restartComposer.L(ContentColorKt.a)).value;
                    // Clearing 0x70 drops the caller's change bits for tint, since its value now
                    // comes from the composition rather than from the argument.
                    flags &= ~0x70;
                }
                // resolvedEnabled starts as true, so an omitted enabled becomes true while a given
                // one is copied through.
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                if (onClickDefault != 0) {
                    clickAction = null;
                }
                enabled = resolvedEnabled;
            }
            restartComposer.V();
            restartComposer.K(412366163);
            Modifier.Companion companion = Modifier.Companion;
            Modifier sizeModifier = MultiAdapter2.sized(restartComposer, companion, 24.0F);
            // Without a click action, no click modifier is added and `enabled` has no effect on
            // the icon.
            if (clickAction != null) {
                ThemeProvider.current(restartComposer).getClass();
                clickModifier = ClickableKt.b(companion, null, RippleKt.a(16.0F, 4, 0L, false), enabled, new ClickRole(0), clickAction, 8);
            }
            Modifier iconModifier = clickModifier != null ? sizeModifier.then(clickModifier) : sizeModifier;
            restartComposer.U(false);
            // The painter's bits (0xe) pass through, 0x30 fills the slot of the null description,
            // and the tint bits 0x70 are shifted left by 6 into 0x1c00.
            IconKt.b(painter, null, iconModifier, tint, restartComposer, flags & 0xe | 0x30 | flags << 6 & 0x1c00, 0);
        } else {
            restartComposer.D();
        }
        androidx.compose.runtime.m scope = restartComposer.W();
        if (scope != null) {
            // The lambda captures the current values together with the original `changed` and
            // `defaults` masks, so a re-run applies the same default handling.
            scope.d = new ClickableIconRecompose(this, painter, tint, enabled, clickAction, changed, defaults);
        }
    }
}
