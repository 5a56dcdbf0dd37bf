/*
 * Composable content taking a scope, a composer and change flags; variant picks one of five
 * bodies. Variant 0 shows the order title text and 2 shows the "see more" text in the action text
 * style. Variants 1 and 3 show a clickable info icon tied to a balloon window and differ only in
 * click callback and tint. Any other variant shows image content, with a placeholder while the
 * painter's state is AsyncImagePainter.b.c. Every body asks composer.n whether to run and
 * otherwise calls D().
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a$a;

import coil3.compose.AsyncImagePainter;

import com.skydoves.balloon.compose.BalloonWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import www.metro.com.R;

public final class ComposeContentLambda5 implements ComposableContent2 {
    /**
     * Values 0 to 3 pick fixed bodies; every other value, negative ones included, falls to the
     * image body.
     */
    public final int variant;

    public ComposeContentLambda5(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Compared with composer.v() in variants 1 and 3: when the slot returns this value, no
        // click callback is stored yet, so one is created.
        Composer$a$a emptySlot = Composer.a.a;
        androidx.compose.ui.c.a baseModifier = androidx.compose.ui.c.a.a;
        switch (this.variant) {
            case 0: {
                AppBarScope appBarScope = (AppBarScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Runs when bit 1 is set or bit 16 is clear; for example, changed 16 gives 16 & 17
                // == 16 and skips, while 17 runs.
                if (composer.n(changed & 1, (changed & 17) != 16)) {
                    TextKt.b(StringResources.stringResource(composer, R.string.order_title), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.D();
                }
                break;
            }
            case 1: {
                BalloonWindow window = (BalloonWindow) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // When bits 2 and 4 are both clear, the window's change state is filled in:
                // J(window) true adds 4 and false adds 2, so changed 0 with J true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.J(window) ? 4 : 2;
                }
                // Mask 19 also covers bit 2, so changed 18 (bit 2 set, bit 1 clear) skips, while
                // 20 runs.
                if (composer.n(changed & 1, (changed & 19) != 18)) {
                    AppSpacing.current(composer);
                    androidx.compose.ui.c paddedModifier = o.i(baseModifier, 16.0f);
                    // True only when the check above added 4: changed 4 gives 4 & 14 == 4, while 2
                    // gives 2.
                    boolean windowChanged = (changed & 14) == 4;
                    Object onClick = composer.v();
                    // Rebuilds the callback when the window changed or none is stored, and stores
                    // it with o so that unchanged recompositions reuse the same instance.
                    if (windowChanged || onClick == emptySlot) {
                        onClick = new ActionDispatcher4(1, window);
                        composer.o(onClick);
                    }
                    androidx.compose.ui.c clickableModifier = ClickableKt.c(paddedModifier, false, null, null, (Function0) onClick, 7);
                    IconKt.b(PainterResources.painterResource(R.drawable.ic_ds_info_16, 0, composer), null, clickableModifier, AppColors.current(composer).infoTint, composer, 48, 0);
                } else {
                    composer.D();
                }
                break;
            }
            case 2: {
                ModifierFactory scope = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.n(changed & 1, (changed & 17) != 16)) {
                    TextKt.b(StringResources.stringResource(composer, R.string.see_more), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.current(composer).actionTextStyle, composer, 0, 0, 65534);
                } else {
                    composer.D();
                }
                break;
            }
            case 3: {
                BalloonWindow window = (BalloonWindow) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.J(window) ? 4 : 2;
                }
                if (composer.n(changed & 1, (changed & 19) != 18)) {
                    AppSpacing.current(composer);
                    androidx.compose.ui.c paddedModifier = o.i(baseModifier, 16.0f);
                    boolean windowChanged = (changed & 14) == 4;
                    Object onClick = composer.v();
                    if (windowChanged || onClick == emptySlot) {
                        // Same flow as variant 1, but builds a DispatchFunction0 callback and
                        // later uses the alternate info tint.
                        onClick = new DispatchFunction0(14, window);
                        composer.o(onClick);
                    }
                    androidx.compose.ui.c clickableModifier = ClickableKt.c(paddedModifier, false, null, null, (Function0) onClick, 7);
                    IconKt.b(PainterResources.painterResource(R.drawable.ic_ds_info_16, 0, composer), null, clickableModifier, AppColors.current(composer).infoTintAlternate, composer, 48, 0);
                } else {
                    composer.D();
                }
                break;
            }
            default: {
                DialogState2 imageScope = (DialogState2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.J(imageScope) ? 4 : 2;
                }
                if (composer.n(changed & 1, (changed & 19) != 18)) {
                    // Reads the painter's state holder v through t.a and branches on its current
                    // value.
                    if (androidx.compose.runtime.t.a(imageScope.painter().v, composer).getValue() instanceof AsyncImagePainter.b.c) {
                        composer.K(-555185822);
                        ProductImageComposables.placeholder(composer, 0);
                        composer.E();
                    } else {
                        composer.K(-555136966);
                        // Forwards changed & 14, the bits that carry the scope's change state
                        // filled in above.
                        coil3.compose.i.b(imageScope, o.b(baseModifier, 1.0f), null, null, null, null, 0.0f, null, false, composer, changed & 14, 254);
                        composer.E();
                    }
                } else {
                    composer.D();
                }
                break;
            }
        }
        return unit;
    }
}
