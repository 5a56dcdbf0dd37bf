package unnamed;

import android.content.Context;

import app.metro.digital.leto.metro_android.helpers.AmountFormat;
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats prices for the product card: the whole part apart from the kopecks and the currency, so
 * the card can show them in two sizes.
 */
public final class PriceFormatter {
    public final AmountFormat.AmountFormatFactory amountFormat;

    public static double computeTotal(int i, Double d) {
        BigDecimal bigDecimalMultiply = BigDecimal.valueOf(i).multiply(new BigDecimal(String.valueOf(d == null ? 0.0 : d)));
        return bigDecimalMultiply.doubleValue();
    }

    public PriceFormatter(AmountFormat.AmountFormatFactory amountFormatFactory) {
        this.amountFormat = amountFormatFactory;
    }

    /**
     * The stepper's counter: the count, the total for it (with the packing type), whether one more
     * may be added (below the sale limit, if any) and one less taken away. The promo arguments
     * name the price after an M-for-N offer, which the counter shows as the total price.
     */
    public static BasketCounter createBasketCounter(Context context, int i, String str, Double d, Integer num, List list, Double d2, MnPromo mnPromo) {
        double total = computeTotal(i, d);
        String unit = str == null ? "" : str;
        String quantity = i + (unit.isEmpty() ? "" : " " + unit);
        boolean canIncrement = num == null || i < num.intValue();
        boolean canDecrement = i > 0;
        String totalPrice = d2 != null ? AmountFormat.INSTANCE.with(context).formatPrice(total, true).toString() : null;
        return new BasketCounter(i, String.valueOf(i), quantity, totalPrice, canIncrement, canDecrement);
    }

    public final FormattedPrice format(double price) {
        return formatWithPrefix(price, "", false);
    }

    /**
     * "1 234,5 ₽" becomes the whole part "1 234" and the rest ",50 ₽"; zero kopecks are left out.
     * With withUnit, the unit follows the currency ("₽/kg").
     */
    public final FormattedPrice formatWithPrefix(double price, String measure, boolean withUnit) {
        String text = this.amountFormat.format(Double.valueOf(price), true).toString().trim();
        Matcher matcher = PRICE.matcher(text);
        String unit = withUnit && !measure.isEmpty() ? "/" + measure : "";
        if (!matcher.matches()) {
            return new FormattedPrice(text, unit);
        }
        String whole = matcher.group(1).trim();
        String kopecks = matcher.group(3) == null ? "" : (matcher.group(3) + "0").substring(0, 2);
        String fraction = !kopecks.isEmpty() && Integer.parseInt(kopecks) > 0 ? matcher.group(2) + kopecks : "";
        return new FormattedPrice(whole, (fraction + " " + matcher.group(4).trim() + unit).trim());
    }

    /** The whole part (with its group separators), the decimal separator and digits, and the currency. */
    private static final Pattern PRICE = Pattern.compile("^([\\d\\s\\u00a0\\u202f]+?)(?:([.,])(\\d+))?\\s*([^\\d]*)$");
}
