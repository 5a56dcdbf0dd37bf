/*
 * Composable text content for a fixed string, where kind chooses between a TextKt.b call (kind 0)
 * and a TextFieldComponentsKt.CaptionText call (kind 1, from the two-argument constructor).
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int kind;
    public final String text;

    // The int argument only selects this variant; its value is not used.
    public TextContent(String str, int i) {
        this.kind = 1;
        this.text = str;
    }

    public TextContent(String str) {
        this.kind = 0;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        String str = this.text;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The test is false only when bit 1 is set and bit 0 is clear: 2 gives false,
                // while 3 and 0 give true.
                if (composer.n(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.b(str, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerHelperKt.updateFlags(1);
                TextFieldComponentsKt.CaptionText(str, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
