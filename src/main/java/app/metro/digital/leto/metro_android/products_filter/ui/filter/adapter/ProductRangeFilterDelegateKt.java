package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import java.math.BigDecimal;
import java.math.BigInteger;

import unnamed.DiffListFactory;
import unnamed.DispatchingLambda5;
import unnamed.QuadFunction;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckPredicate2;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class ProductRangeFilterDelegateKt {
    /**
     * Gives plain text with no exponent and no trailing zeros. For example, 2.50 becomes "2.5",
     * and 100.0 becomes "100" where stripTrailingZeros alone would give 1E+2. NaN or infinity
     * throws NumberFormatException.
     */
    public static final String formatDecimal(double d) {
        BigDecimal it = BigDecimal.valueOf(d);
        // zero is rebuilt with scale 0 so it prints as "0" instead of "0.0"
        it = it.signum() == 0 ? new BigDecimal(BigInteger.ZERO) : it.stripTrailingZeros();
        String plainString = it.toPlainString();
        return plainString;
    }

    public static final ViewBindingDelegate productRangeFilterDelegate(QuadFunction onFromValueChanged, QuadFunction onToValueChanged) {
        DiffListFactory.ITEM_CALLBACK.getClass();
        return new ViewBindingDelegate(new ViewBindingFactory((Function3) ProductRangeFilterDelegateKt$productRangeFilterDelegate$1.instance), TypeCheckPredicate2.RANGE_FILTER_CHECK, new DispatchingLambda5(2, onFromValueChanged, onToValueChanged));
    }
}
