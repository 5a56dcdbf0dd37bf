/*
 * Turns a DateInfo range into cashback requests through CorezoidApiClient. Each method reads
 * dateFrom and dateTo and returns the operator produced by one of the client's static calls.
 * Redemption and general history share getCashbackHistory and differ only in the type string; the
 * balance uses getCashbackBalance.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.DateInfo;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;

import java.util.Date;

public final class DateRangeReportSource implements RequestHandler {
    public final CorezoidApiClient service;

    public DateRangeReportSource(CorezoidApiClient corezoidApiClient) {
        // getClass() acts as a null check, so a null client throws NullPointerException at
        // construction.
        corezoidApiClient.getClass();
        this.service = corezoidApiClient;
    }

    @Override
    public final io.reactivex.internal.operators.single.a redemptionHistory(DateInfo dateInfo) {
        // A null DateInfo throws here, before any request is built.
        dateInfo.getClass();
        Date dateFrom = dateInfo.getDateFrom();
        Date dateTo = dateInfo.getDateTo();
        // The stored client is only null-checked; the request itself is made through a static
        // method.
        this.service.getClass();
        return CorezoidApiClient.getCashbackHistory(dateFrom, dateTo, "redemption");
    }

    @Override
    public final io.reactivex.internal.operators.single.a cashbackHistory(DateInfo dateInfo) {
        dateInfo.getClass();
        Date dateFrom = dateInfo.getDateFrom();
        Date dateTo = dateInfo.getDateTo();
        this.service.getClass();
        return CorezoidApiClient.getCashbackHistory(dateFrom, dateTo, "");
    }

    @Override
    public final io.reactivex.internal.operators.single.a cashbackBalance(DateInfo dateInfo) {
        dateInfo.getClass();
        Date dateFrom = dateInfo.getDateFrom();
        Date dateTo = dateInfo.getDateTo();
        this.service.getClass();
        return CorezoidApiClient.getCashbackBalance(dateFrom, dateTo);
    }
}
