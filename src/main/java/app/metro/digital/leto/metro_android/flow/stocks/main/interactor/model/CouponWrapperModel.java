/*
 * Holds the coupons shown in one row of MainStocksCouponWrapperRvAdapter. The list starts empty,
 * and the second constructor keeps the passed list itself, which that adapter may append to.
 */
package app.metro.digital.leto.metro_android.flow.stocks.main.interactor.model;

import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon;

import java.util.ArrayList;

public class  CouponWrapperModel {

    public ArrayList<Coupon> couponModels = new ArrayList<>();

    public CouponWrapperModel() {}

    public CouponWrapperModel(ArrayList<Coupon> couponModels) {
        this.couponModels = couponModels;
    }
}
