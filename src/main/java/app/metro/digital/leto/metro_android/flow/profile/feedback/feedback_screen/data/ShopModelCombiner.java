/*
 * Adapts a three-argument mapper to RxJava's Function3 so three values can be combined into one
 * ShopModel. apply null-checks every argument first, then casts the mapper to
 * GetShopModelFunction, so any other mapper type throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.data;

import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.functions.Function3;

import unnamed.ThreeArgFunction;

public final class ShopModelCombiner implements Function3 {

  public final ThreeArgFunction mapper;

  public ShopModelCombiner(ThreeArgFunction value) {
    this.mapper = value;
  }

  @Override
  public final Object apply(Object p0, Object p1, Object p2) {

    p0.getClass();
    p1.getClass();
    p2.getClass();
    ShopModel shopModel = (ShopModel) ((GetShopModelFunction) mapper).invoke(p0, p1, p2);
    return shopModel;
  }
}
