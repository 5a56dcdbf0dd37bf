/*
 * A three-argument function whose behavior is chosen by the variant passed at construction.
 * Variant 0 acts as composable content that shows the product replacements string as text. Any
 * other variant acts as a predicate that reports whether a view item is a DateIntervalsViewItem.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

public final class DispatchFunction5 implements Function3 {
    public final int variant;

    public DispatchFunction5(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                or0 invoke = (or0) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // The low bits of the int argument, passed to composer.n, decide whether the text
                // is emitted or D is called instead.
                if (composer.n(iIntValue & 1, (iIntValue & 0x11) != 16)) {
                    TextKt.b(StringResources.stringResource(composer, www.metro.com.R.string.product_replacements), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                ViewItem2 view = (ViewItem2) obj;
                // Only the item's type decides the answer; the list and index play no part.
                List list = (List) obj2;
                ((Integer) obj3).intValue();
                return view instanceof DateIntervalsViewItem;
        }
    }
}
