/*
 * Turns checkout delivery intervals into TimeIntervalItem rows for display, filling the text from
 * Android string resources. Both to...Item methods read the same values from a
 * CheckoutAvailableInterval or a CheckoutInterval and pass them through the same helpers: a
 * day-and-hours label, a surcharge flag, a delivery price string, and an inactive-reason message
 * that can fall back to a note about unavailable products. Each call reads the device's time zone,
 * locale and current date, so the output can change between calls. The instance holds only the
 * Resources and the amount formatter passed to it.
 */
package unnamed;

import android.content.res.Resources;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAvailableInterval;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutInterval;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalInactive;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalProviderServicePrices;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalRestriction;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.IntervalDeliveryPrice;
import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model.TimeIntervalItem;
import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat;
import app.metro.digital.leto.metro_android.helpers.AmountFormat;
import app.metro.digital.leto.metro_android.helpers.PriceFormatter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import www.metro.com.R;

public final class CheckoutIntervalFormatter {
    /**
     * Used to format non-zero delivery prices, always called with true as the second argument.
     */
    public final AmountFormat.AmountFormatFactory amountFormatter;
    public final Resources resources;

    public CheckoutIntervalFormatter(Resources resources, AmountFormat.AmountFormatFactory amountFormatter) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(amountFormatter, "amountFormatter");
        this.resources = resources;
        this.amountFormatter = amountFormatter;
    }

    /**
     * Builds the text as day label, a comma and a space, the start time, a dash, then the end
     * time, with both times in the HH_MM pattern. The day label is the today string or the
     * tomorrowUpper string when the start's local date, taken in the system default zone, matches.
     * Any other day uses the D_MMMM pattern with its first letter capitalised. Only the start date
     * picks the label, so an interval that ends after midnight still shows the start day.
     */
    public final String formatDateRange(Date startInterval, Date endInterval) {
        // Today is read once per call, so the today check and the tomorrow check both use the same
        // date.
        LocalDate today = LocalDate.now();
        StringBuilder sb = new StringBuilder();
        LocalDate startDate = startInterval.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        Resources resources = this.resources;
        String string = Intrinsics.areEqual(startDate, today) ? resources.getString(R.string.today) : Intrinsics.areEqual(startDate, today.plusDays(1L)) ? resources.getString(R.string.tomorrowUpper) : DeliveryUiUtils.capitalizeFirst(new SimpleDateFormat(DeliveryDateFormat.D_MMMM.getFormat(), Locale.getDefault()).format(startInterval));
        Intrinsics.checkNotNullExpressionValue(string, "when {\n                 …          )\n                }");
        sb.append(string);
        sb.append(", ");
        DeliveryDateFormat deliveryDateFormat = DeliveryDateFormat.HH_MM;
        sb.append(new SimpleDateFormat(deliveryDateFormat.getFormat(), Locale.getDefault()).format(startInterval));
        // Same separator character that formatTimeRange puts between the two times.
        sb.append((char) 8211);
        Intrinsics.checkNotNullParameter(endInterval, "<this>");
        String format = new SimpleDateFormat(deliveryDateFormat.getFormat(), Locale.getDefault()).format(endInterval);
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(format.… Locale.getDefault())\n  …        }.format(this)\n    }");
        sb.append(format);
        return sb.toString();
    }

    /**
     * Produces the same hours-only text as the end of formatDateRange, with no day label. It is
     * static because it needs no resources.
     */
    public static String formatTimeRange(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(date2, "<this>");
        StringBuilder sb = new StringBuilder();
        DeliveryDateFormat deliveryDateFormat = DeliveryDateFormat.HH_MM;
        sb.append(new SimpleDateFormat(deliveryDateFormat.getFormat(), Locale.getDefault()).format(date));
        sb.append((char) 8211);
        String format = new SimpleDateFormat(deliveryDateFormat.getFormat(), Locale.getDefault()).format(date2);
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(format.… Locale.getDefault())\n  …        }.format(this)\n    }");
        sb.append(format);
        return sb.toString();
    }

    /**
     * Reads the surge amount through the prices and their delivery price, passing null to
     * NumberUtils.orZero when either link is null. Returns true only when the result of orZero is
     * above zero.
     */
    public static boolean hasSurcharge(CheckoutIntervalProviderServicePrices providerServicePrices) {
        IntervalDeliveryPrice deliveryPrice;
        Integer surgeAmount;
        if (providerServicePrices != null && (deliveryPrice = providerServicePrices.getDeliveryPrice()) != null) {
            surgeAmount = deliveryPrice.getSurgeAmount();
        } else {
            surgeAmount = null;
        }
        if (NumberUtils.orZero(surgeAmount) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Chooses a message from the inactive code first. Blocked, Expired, Unknown and None each map
     * to one fixed string, and HasRestrictions maps to one restriction message. Other, or no code
     * at all, leaves the message null, and any other code type throws
     * NoWhenBranchMatchedException. The product counts are consulted only when no message was
     * chosen: the method returns null if availableProductsCount is at least totalQty, and
     * otherwise a string with the shortfall. For example, 5 requested and 3 available gives "2".
     */
    public final String inactiveReason(CheckoutIntervalInactive inactive, CheckoutIntervalRestriction checkoutRestriction, int totalQty, int availableProductsCount) {
        CheckoutIntervalInactive.Code code;
        String str = null;
        if (inactive != null) {
            code = inactive.getCode();
        } else {
            code = null;
        }
        if (code instanceof CheckoutIntervalInactive.Code.Blocked) {
            str = this.resources.getString(R.string.interval_is_blocked);
        } else if (code instanceof CheckoutIntervalInactive.Code.HasRestrictions) {
            // Limits are checked in a fixed priority: min sum, max sum, min article count, max
            // article count, min weight, max weight, then the volumetric limits. The first
            // non-null limit alone decides the message, and when none is set the error_none text
            // is used.
            if (checkoutRestriction == null) {
                str = this.resources.getString(R.string.error_none);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                resour…one)\n                }");
            } else if (checkoutRestriction.getMinOrderSum() != null) {
                Resources resources = this.resources;
                Integer minOrderSum = checkoutRestriction.getMinOrderSum();
                Intrinsics.checkNotNullExpressionValue(minOrderSum, "checkoutRestriction.minOrderSum");
                // The sum is divided by 100 with integer division before display, so 150099 shows
                // as "1500".
                str = resources.getString(R.string.increase_basket_amount, String.valueOf(minOrderSum.intValue() / 100));
                Intrinsics.checkNotNullExpressionValue(str, "{\n                resour…          )\n            }");
            } else if (checkoutRestriction.getMaxOrderSum() != null) {
                Resources resources2 = this.resources;
                Integer maxOrderSum = checkoutRestriction.getMaxOrderSum();
                Intrinsics.checkNotNullExpressionValue(maxOrderSum, "checkoutRestriction.maxOrderSum");
                str = resources2.getString(R.string.reduce_basket_amount, String.valueOf(maxOrderSum.intValue() / 100));
                Intrinsics.checkNotNullExpressionValue(str, "{\n                resour…          )\n            }");
            } else if (checkoutRestriction.getMinArticleCount() != null) {
                Resources resources3 = this.resources;
                Integer minArticleCount = checkoutRestriction.getMinArticleCount();
                Intrinsics.checkNotNullExpressionValue(minArticleCount, "checkoutRestriction.minArticleCount");
                str = resources3.getString(R.string.increase_basket_count_v2, String.valueOf(minArticleCount.intValue()));
                Intrinsics.checkNotNullExpressionValue(str, "{\n                resour…          )\n            }");
            } else if (checkoutRestriction.getMaxArticleCount() != null) {
                Resources resources4 = this.resources;
                Integer maxArticleCount = checkoutRestriction.getMaxArticleCount();
                Intrinsics.checkNotNullExpressionValue(maxArticleCount, "checkoutRestriction.maxArticleCount");
                str = resources4.getString(R.string.reduce_basket_count_v2, String.valueOf(maxArticleCount.intValue()));
                Intrinsics.checkNotNullExpressionValue(str, "{\n                resour…          )\n            }");
            } else if (checkoutRestriction.getMinWeightKg() != null) {
                Resources resources5 = this.resources;
                Double minWeightKg = checkoutRestriction.getMinWeightKg();
                Intrinsics.checkNotNullExpressionValue(minWeightKg, "checkoutRestriction.minWeightKg");
                // Weights are printed with String.valueOf on the double, so 2.0 appears as "2.0".
                str = resources5.getString(R.string.increase_basket_weight, String.valueOf(minWeightKg.doubleValue()));
                Intrinsics.checkNotNullExpressionValue(str, "{\n                resour…          )\n            }");
            } else if (checkoutRestriction.getMaxWeightKg() != null) {
                Resources resources6 = this.resources;
                Double maxWeightKg = checkoutRestriction.getMaxWeightKg();
                Intrinsics.checkNotNullExpressionValue(maxWeightKg, "checkoutRestriction.maxWeightKg");
                str = resources6.getString(R.string.reduce_basket_weight, String.valueOf(maxWeightKg.doubleValue()));
                Intrinsics.checkNotNullExpressionValue(str, "{\n                resour…          )\n            }");
            } else if (checkoutRestriction.getMinVolumetricWeightKg() != null) {
                // Both volumetric limits share this one message, which carries no number.
                str = this.resources.getString(R.string.bad_volumetric_weight_kg);
            } else if (checkoutRestriction.getMaxVolumetricWeightKg() != null) {
                str = this.resources.getString(R.string.bad_volumetric_weight_kg);
            } else {
                str = this.resources.getString(R.string.error_none);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                resour…one)\n                }");
            }
        } else if (code instanceof CheckoutIntervalInactive.Code.Expired) {
            str = this.resources.getString(R.string.interval_has_expired);
        } else if (code instanceof CheckoutIntervalInactive.Code.Unknown) {
            str = this.resources.getString(R.string.interval_unknown_id);
        } else if (code instanceof CheckoutIntervalInactive.Code.None) {
            str = this.resources.getString(R.string.error_none);
            Intrinsics.checkNotNullExpressionValue(str, "{\n                resour…one)\n                }");
        } else if (!(code instanceof CheckoutIntervalInactive.Code.Other) && code != null) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        if (str == null) {
            if (availableProductsCount >= totalQty) {
                return null;
            }
            return this.resources.getString(R.string.unavailable_products, String.valueOf(totalQty - availableProductsCount));
        }
        return str;
    }

    /**
     * Adds the base fee without surge to the surge amount and passes the sum, or null when the
     * prices or the delivery price is missing, through NumberUtils.orZero. The result is divided
     * by 100. A zero amount gives the free_string text, and anything else goes to the amount
     * formatter. For example, a base fee of 19900 and a surge of 5000 give 24900, then 249.0.
     */
    public final String formatDeliveryPrice(CheckoutIntervalProviderServicePrices prices) {
        Integer num;
        IntervalDeliveryPrice deliveryPrice;
        if (prices != null && (deliveryPrice = prices.getDeliveryPrice()) != null) {
            int baseFeeWithoutSurge = deliveryPrice.getBaseFeeWithoutSurge();
            num = Integer.valueOf(deliveryPrice.getSurgeAmount() + baseFeeWithoutSurge);
        } else {
            num = null;
        }
        int total = NumberUtils.orZero(num);
        DecimalFormat decimalFormat = PriceFormatter.decimalFormat;
        // The double reaches BigDecimal through its string form, so 24950 becomes 249.5 without
        // extra binary rounding digits.
        BigDecimal amount = new BigDecimal(String.valueOf(total / 100.0d));
        // compareTo ignores scale, so the 0.0 built from a total of 0 counts as zero here, where
        // equals would not treat it as equal to ZERO.
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            String string = this.resources.getString(R.string.free_string);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.free_string)");
            return string;
        }
        return this.amountFormatter.format(amount, true).toString();
    }

    /**
     * Builds the row from a CheckoutAvailableInterval. isSelected picks the Selected or Unselected
     * state, and the label is passed through unchanged.
     */
    public final TimeIntervalItem toAvailableTimeIntervalItem(CheckoutAvailableInterval availableInterval, int totalQty, boolean isSelected, TimeIntervalItem.Label label) {
        String formatDateRange = formatDateRange(availableInterval.getStartInterval(), availableInterval.getEndInterval());
        boolean hasSurcharge = hasSurcharge(availableInterval.getProviderServicePrices());
        String formatDeliveryPrice = formatDeliveryPrice(availableInterval.getProviderServicePrices());
        String inactiveReason = inactiveReason(availableInterval.getInactive(), availableInterval.getRestrictions(), totalQty, availableInterval.getProductCount());
        String intervalId = availableInterval.getIntervalId();
        return new TimeIntervalItem(intervalId, formatDateRange, formatDeliveryPrice, hasSurcharge, inactiveReason, isSelected ? TimeIntervalItem.State.Selected : TimeIntervalItem.State.Unselected, label);
    }

    /**
     * Mirrors toAvailableTimeIntervalItem for a CheckoutInterval, so any change to the row's
     * content must be made in both methods.
     */
    public final TimeIntervalItem toCheckoutTimeIntervalItem(CheckoutInterval interval, int totalQty, boolean isSelected, TimeIntervalItem.Label label) {
        String formatDateRange = formatDateRange(interval.getStartInterval(), interval.getEndInterval());
        boolean hasSurcharge = hasSurcharge(interval.getProviderServicePrices());
        String formatDeliveryPrice = formatDeliveryPrice(interval.getProviderServicePrices());
        String inactiveReason = inactiveReason(interval.getInactive(), interval.getRestrictions(), totalQty, interval.getProductCount());
        String intervalId = interval.getIntervalId();
        return new TimeIntervalItem(intervalId, formatDateRange, formatDeliveryPrice, hasSurcharge, inactiveReason, isSelected ? TimeIntervalItem.State.Selected : TimeIntervalItem.State.Unselected, label);
    }
}
