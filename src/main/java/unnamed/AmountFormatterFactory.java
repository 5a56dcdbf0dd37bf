/*
 * Returns a new AmountTextFormatter built from the AmountFormat.AmountFormatFactory that the
 * scope's a method gives for that class key; the second argument is unused.
 */
package unnamed;

import app.metro.digital.leto.metro_android.helpers.AmountFormat;

import kotlin.jvm.functions.Function2;

public final class AmountFormatterFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        pl9 $this$factory = (pl9) scope;
        return new AmountTextFormatter((AmountFormat.AmountFormatFactory) $this$factory.a(o49.a.b(AmountFormat.AmountFormatFactory.class), null, null));
    }
}
