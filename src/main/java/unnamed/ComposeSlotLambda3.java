/*
 * Serves four lambdas through one Function3, chosen by variant: variants 1 to 3 are composable
 * slots that each draw a single Text (the new_card string, the message string, or the literal
 * "Title"), and any other variant puts a string pair into a Bundle.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.os.Bundle;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposeSlotLambda3 implements Function3 {
    public final int variant;

    public ComposeSlotLambda3(int i) {
        this.variant = i;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        switch (this.variant) {
            case 1: {
                SlotScope slotScope = (SlotScope) o;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                // getClass works as a null check, so a null scope throws before anything is drawn.
                slotScope.getClass();
                // Passes bit 0 of flags and whether bits 0 and 4 differ from 16; for example flags
                // 16 gives (0, false) and flags 17 gives (1, true), and when the call returns
                // false composer.D runs instead of the Text.
                if (composer.n(flags & 1, (flags & 17) != 16)) {
                    TextKt.b(ComposeStrings.stringResource(composer, www.metro.com.R.string.new_card), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SlotScope slotScope = (SlotScope) o;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                slotScope.getClass();
                if (composer.n(flags & 1, (flags & 17) != 16)) {
                    TextKt.b(ComposeStrings.stringResource(composer, www.metro.com.R.string.message), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SlotScope slotScope = (SlotScope) o;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                slotScope.getClass();
                if (composer.n(flags & 1, (flags & 17) != 16)) {
                    // This branch uses a fixed literal instead of a string resource and passes 6
                    // where the other two Text calls pass 0.
                    TextKt.b("Title", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 1, 2 or 3, including 0, takes this Bundle path; the
            // getClass calls throw NullPointerException on a null receiver, key or value before
            // putString runs.
            default: {
                Bundle receiver = (Bundle) o;
                String key = (String) o1;
                String value = (String) o2;
                receiver.getClass();
                key.getClass();
                value.getClass();
                receiver.putString(key, value);
                return Unit.INSTANCE;
            }
        }
    }
}
