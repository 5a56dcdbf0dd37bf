/*
 * A Compose lambda that renders one of three composables, chosen by kind, with the two stored
 * objects as arguments. When invoked it takes the Composer, null-checks the Integer argument and
 * forwards both fields to the chosen composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.core.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeDispatchLambda(int i, int i2, Object obj, Object obj2) {
        // Only the second int is kept as the selector; the first is not stored.
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 renders CategoryRow, kind 1 renders PlainText, and any other value renders
        // TitleSubtitle. The first and second fields are cast to the types the chosen branch
        // expects, so a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CategoryRowKt.CategoryRow((CategoryItem) this.first, (ActionInvoker2) this.second, composer, NumberUtils.keyFor(49));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                OrderReceivingInfoKt.PlainText((androidx.compose.ui.c) this.first, (Text) this.second, composer2, NumberUtils.keyFor(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                TitleSubtitleColumn.TitleSubtitle((DiscountPriceUi) this.first, (androidx.compose.ui.c) this.second, composer3, NumberUtils.keyFor(1));
                return Unit.INSTANCE;
        }
    }
}
