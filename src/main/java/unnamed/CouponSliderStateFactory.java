/*
 * Supplier of an initial coupon-slider state: each invoke creates a new ClearEvent and two new
 * Loading objects, all built with 0. It passes them with the stored enabled flag, 0 and false to
 * CouponSliderState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CouponSliderStateFactory implements Function0 {
 public final boolean enabled;

 public CouponSliderStateFactory(boolean z) {
  this.enabled = z;
 }

 @Override
 public final Object invoke() {
  Determinate.ClearEvent clearEvent = new Determinate.ClearEvent(0);
  LoadState.Loading firstLoading = new LoadState.Loading(0);
  LoadState.Loading secondLoading = new LoadState.Loading(0);
  boolean enabled = this.enabled;
  return new CouponSliderState(enabled, clearEvent, firstLoading, secondLoading, 0, false);
 }
}
