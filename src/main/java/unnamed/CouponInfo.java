package unnamed;

import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.UnifiedCoupon;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Result;

public interface CouponInfo {
    String getCouponRules();

    String getEndDate();

    // Formats the end date without the year when it falls in the current year; empty if it can't be parsed
    default String getExpirationDate() {
        String endDate = getEndDate();
        String expirationDate = null;
        if (endDate != null) {
            CouponImageRequests.companion.getClass();
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                LocalDate date = LocalDate.parse(endDate);
                int year = LocalDate.now().getYear();
                // The year is compared against LocalDate.now, so the result depends on the device
                // clock and time zone.
                if (date.getYear() == year) {
                    // LocalDate.parse validates the text first; the SimpleDateFormat is used only
                    // for locale-aware output.
                    Date parsed = new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.getFormat(), Locale.getDefault())
                            .parse(endDate);
                    result = new SimpleDateFormat(DeliveryDateFormat.FOR_DD_MMMM.getFormat(), Locale.getDefault())
                            .format(parsed);
                } else {
                    Date parsed = new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.getFormat(), Locale.getDefault())
                            .parse(endDate);
                    result = new SimpleDateFormat(DeliveryDateFormat.FOR_DD_MMMM_YYYY.getFormat(), Locale.getDefault())
                            .format(parsed);
                }
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                result = new Result.Failure(e);
            }
            if (!(result instanceof Result.Failure)) {
                expirationDate = (String) result;
            }
            // Any parse or format failure ends up here as the empty string.
            if (expirationDate == null) {
                expirationDate = "";
            }
        }
        return expirationDate;
    }

    boolean getHealthWarning();

    Integer getId();

    List<String> getProductGroups();

    // Days left until the end date, or -1 if there is none or it can't be parsed
    default int getRemainingDays() {
        CouponImageRequests.Companion companion = CouponImageRequests.companion;
        String endDate = getEndDate();
        companion.getClass();
        if (endDate == null) {
            return -1;
        }
        Object days;
        try {
            Result.Companion resultCompanion = Result.Companion;
            LocalDate date = LocalDate.parse(endDate,
                    DateTimeFormatter.ofPattern(DeliveryDateFormat.YYYY_MM_DD.getFormat()));
            LocalDate today = LocalDate.now();
            // An end date equal to today gives 0.
            days = (int) ChronoUnit.DAYS.between(today, date);
        } catch (Throwable e) {
            Result.Companion resultCompanion = Result.Companion;
            days = new Result.Failure(e);
        }
        Integer fallback = -1;
        return ((Number) (days instanceof Result.Failure ? fallback : days)).intValue();
    }

    String getStartDate();

    default boolean isDmCoupon() {
        return this instanceof UnifiedCoupon;
    }
}
