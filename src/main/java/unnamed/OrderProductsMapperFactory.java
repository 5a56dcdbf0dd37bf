/*
 * Creates an OrderProductsMapper from the PriceFormatter and AmountFormat.AmountFormatFactory that
 * the scope's a method returns for those class keys, fetched in that order; the second argument is
 * ignored.
 */
package unnamed;

import app.metro.digital.leto.metro_android.helpers.AmountFormat;

import kotlin.jvm.functions.Function2;

public final class OrderProductsMapperFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        pl9 $this$factory = (pl9) scope;
        return new OrderProductsMapper((PriceFormatter) $this$factory.a(o49.a.b(PriceFormatter.class), null, null), (AmountFormat.AmountFormatFactory) $this$factory.a(o49.a.b(AmountFormat.AmountFormatFactory.class), null, null));
    }
}
