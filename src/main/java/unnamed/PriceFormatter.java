package unnamed;

import android.content.Context;

import app.metro.digital.leto.metro_android.helpers.AmountFormat;
import app.metro.digital.leto.metro_android.helpers.PriceFormatting;
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.text.StringsKt;

public final class PriceFormatter {
    public final AmountFormat.AmountFormatFactory amountFormat;

    public static double computeTotal(int i, Double d) {
        BigDecimal bigDecimalMultiply = BigDecimal.valueOf(i).multiply(new BigDecimal(String.valueOf(NumberUtils.orZero(d))));
        return bigDecimalMultiply.doubleValue();
    }

    public PriceFormatter(AmountFormat.AmountFormatFactory amountFormatFactory) {
        this.amountFormat = amountFormatFactory;
    }

    public static BasketCounter createBasketCounter(Context context, int i, String str, Double d, Integer num, List list, Double d2, MnPromo mnPromo) {
        double dComputeTotal = computeTotal(i, d);
        DecimalFormat decimalFormat = PriceFormatting.DECIMAL_FORMAT;
        String total = PriceFormatting.formatValueWithUnit(dComputeTotal, str == null ? "" : str);
        String shortTotal = StringsKt.i0(total, ' ');
        boolean z2 = num == null || i < num.intValue();
        boolean z3 = i > 0;
        String str2 = d2 != null
                ? PriceFormatting.formatPrice((float) PromoPriceCalculator.calculatePromoPrice(mnPromo, list, d2.doubleValue(), i,
                NumberUtils.valueOrZero(d)), context) : null;
        return new BasketCounter(i, shortTotal, total, str2, z2, z3);
    }

    public final FormattedPrice format(double d) {
        return formatWithPrefix(d, "", false);
    }

    public final FormattedPrice formatWithPrefix(double d, String str, boolean z) {
        String charSequence = this.amountFormat.format(Double.valueOf(d), false).toString();
        String strConcat = z ? "".concat(str) : "";
        String strN0 = StringsKt.n0(charSequence).toString();
        String strE0 = StringsKt.e0('.', strN0, "");
        Integer numIntOrNull = StringsKt.toIntOrNull(strE0);
        String strConcat2 = null;
        if (((numIntOrNull != null) && (numIntOrNull.intValue() > 0) ? numIntOrNull : null) != null) {
            strConcat2 = ".".concat(strE0);
        }
        if (strConcat2 == null) {
            strConcat2 = "";
        }
        return new FormattedPrice(StringsKt.n0(StringsKt.i0(charSequence, '.')).toString(), CharSeparatedJoiner.join(' ', strConcat2, strConcat));
    }
}
