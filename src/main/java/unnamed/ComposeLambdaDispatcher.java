/*
 * Packs five small lambdas into one class and selects one by kind, using captured as that lambda's
 * single captured value. Kinds 0, 2 and any other kind outside 0 to 3 are composable bodies: each
 * reads a Composer and an Integer changed-flags mask from the second and third arguments, and
 * either draws or calls composer.D. Kinds 1 and 3 are callbacks that take a Throwable as their
 * first argument. A kind paired with a captured value of the wrong type fails with
 * ClassCastException at the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ComposeLambdaDispatcher implements Function3 {
    /**
     * Any value other than 0 to 3, including negatives, selects the default branch, which draws a
     * category title.
     */
    public final int kind;
    public final Object captured;

    public ComposeLambdaDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                BasketNotification notification = (BasketNotification) captured;
                ImageAnimationSpec scope = (ImageAnimationSpec) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                // When the bits under mask 0x6 are zero, nothing is yet known about scope, so the
                // mask records 0x4 or 0x2 depending on composer.J(scope).
                if ((changed & 0x6) == 0) {
                    changed |= composer.J(scope) ? 0x4 : 0x2;
                }
                // The body runs only when composer.n returns true; otherwise composer.D is called.
                // The second argument is false only when the bits under 0x13 are exactly 0x12. For
                // example, changed 0x12 gives false, and 0x13 or 0x16 gives true.
                if (composer.n(changed & 0x1, (changed & 0x13) != 0x12)) {
                    // The modifier is built in steps: a full-fraction (1.0F) size, then 16
                    // horizontal padding through PaddingKt.h, then the scope's default spring,
                    // which is applied last inside the InfoNotification call.
                    androidx.compose.ui.c modifier = o.b(androidx.compose.ui.c.a.a, 1.0F);
                    BasketNotificationDefaults.style(composer);
                    androidx.compose.ui.c scopedModifier = PaddingKt.h(modifier, 16.0F, 0.0F, 2);
                    BasketProductsListItems.InfoNotification(ImageAnimationSpec.applyDefaultSpring(scope, scopedModifier), notification, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OnSubscribeAction action = (OnSubscribeAction) captured;
                Throwable error = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;
                action.invoke(error);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) captured;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                // Same check as kind 0, but with mask 0x11 and value 0x10. For example, changed
                // 0x10 gives false and 0x11 gives true.
                if (composer.n(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // Only the text and the theme's bodyStyle are supplied; every other text
                    // parameter is left to TextKt.b's defaults.
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTheme.typography(composer).bodyStyle,
                            composer, 0, 0, 65534);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl) captured;
                Throwable error = (Throwable) first;
                Unit unit = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;
                semaphore.a();
                return Unit.INSTANCE;
            }
            default: {
                CategoryScreenState screenState = (CategoryScreenState) captured;
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                // Same 0x11 and 0x10 check as kind 2. It draws the screen state's title with no
                // explicit style.
                if (composer.n(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKt.b(screenState.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
