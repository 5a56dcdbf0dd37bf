/*
 * Three-argument composable lambdas whose kind picks the content. Kind 0 lays out two labeled
 * buttons, one primary and one ghost, and any other kind shows the my_orders string resource as
 * text. Each branch casts the receiver, composer and change mask, then renders only when
 * composer.n allows it, and otherwise calls composer.D.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.o;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import app.metro.ds.button.compose.MetroButton$Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrdersContent implements Function3 {
    public final int kind;

    public OrdersContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                TextScope scope = (TextScope) receiver;
                Composer composer = (Composer) composerObj;
                int checkMask = (Integer) changedObj;
                scope.getClass();
                // n gets bit 0 of the mask and whether bits 0 and 4 differ from only bit 4 set: a
                // mask of 16 gives false, while 17 or 0 gives true.
                if (composer.n(checkMask & 1, (checkMask & 17) != 16)) {
                    androidx.compose.ui.c firstModifier = o.b(androidx.compose.ui.c.a.a, 1.0f);
                    MetroButton$Style primaryStyle = MetroButton$Style.PRIMARY;
                    // The click callback is built only when v returns the Composer.a.a marker, and
                    // it is then passed to o; otherwise the object v returned is reused as the
                    // callback.
                    Object firstEvent = composer.v();
                    if (firstEvent == Composer.a.a) {
                        firstEvent = new ButtonCallback(3);
                        composer.o(firstEvent);
                    }
                    // Both buttons get the same modifier recipe, flags and trailing integer
                    // arguments; only the style, label and callback differ.
                    MetroButtonKt.LabeledButton(
                            firstModifier,
                            primaryStyle,
                            null,
                            false,
                            false,
                            "Button 1",
                            (Function0) firstEvent,
                            composer,
                            100859958,
                            220
                    );

                    androidx.compose.ui.c secondModifier = o.b(androidx.compose.ui.c.a.a, 1.0f);
                    MetroButton$Style ghostStyle = MetroButton$Style.GHOST;
                    Object secondEvent = composer.v();
                    if (secondEvent == Composer.a.a) {
                        secondEvent = new ClickAction(1);
                        composer.o(secondEvent);
                    }
                    MetroButtonKt.LabeledButton(
                            secondModifier,
                            ghostStyle,
                            null,
                            false,
                            false,
                            "Button 2",
                            (Function0) secondEvent,
                            composer,
                            100859958,
                            220
                    );
                    return Unit.INSTANCE;
                }
                composer.D();
                return Unit.INSTANCE;
            }

            default: {
                ContainerScope scope = (ContainerScope) receiver;
                Composer composer = (Composer) composerObj;
                int checkMask = (Integer) changedObj;
                scope.getClass();
                if (composer.n(checkMask & 1, (checkMask & 17) != 16)) {
                    // The text comes from the my_orders resource; TextKt.b gets null, zero or
                    // false in every other slot apart from the final mask arguments.
                    TextKt.b(StringResources.getString(composer, www.metro.com.R.string.my_orders), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.D();
                return Unit.INSTANCE;
            }
        }
    }

}
