/*
 * Sets up each holder of the card QR promo banner row, the counterpart of PromoBannerBinding for
 * ListItemPromoBannerCardQrBinding. Per holder, invoke wraps the root view in two
 * ViewVisibilityTrackers: one reports through CardQrTrackerCallback to clickAction, and one goes
 * through a half-visibility listener and CardQrVisibilityCallback to visibilityAction. Both
 * trackers go to CardQrAttachHandler. CardQrBinder then binds the item using bindAction, size and
 * longClickAction.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;
import unnamed.CardQrAttachHandler;
import unnamed.CardQrBinder;
import unnamed.CardQrTrackerCallback;
import unnamed.CardQrVisibilityCallback;
import unnamed.ListItemPromoBannerCardQrBinding;

public final class PromoBannerCardQrBinding implements Function1 {
  public final Function1 clickAction;
  public final Function2 visibilityAction;
  public final Function1 bindAction;
  public final int size;
  public final Function1 longClickAction;

  public PromoBannerCardQrBinding(Function1 clickAction, Function2 visibilityAction, Function1 bindAction, int size, Function1 longClickAction) {
    this.size = size;
    this.clickAction = clickAction;
    this.longClickAction = longClickAction;
    this.bindAction = bindAction;
    this.visibilityAction = visibilityAction;
  }
  
  @Override
  public final Object invoke(Object item) {
    final AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder)item;
    ListItemPromoBannerCardQrBinding binding = (ListItemPromoBannerCardQrBinding)holder.binding;
    // Created per holder, so trackers are never shared between rows.
    ViewVisibilityTracker clickTracker = new ViewVisibilityTracker(Objects.requireNonNull(binding.root), new CardQrTrackerCallback(9, this.clickAction, holder));
    ViewVisibilityTracker visibilityTracker = new ViewVisibilityTracker(Objects.requireNonNull(binding.root), PromoBannersDelegateKt$promoBannerDelegateCardQr$2$onHalfVisibilityChangedListener$1.INSTANCE, new CardQrVisibilityCallback(5, this.visibilityAction, holder));
    // visibilityAction may be null when the caller set mask bit 0x20; it reaches the attach
    // handler unchanged.
    holder.onAttach(new CardQrAttachHandler(clickTracker, this.visibilityAction, visibilityTracker));
    holder.bind(new CardQrBinder(holder, this.bindAction, this.size, this.longClickAction));
    return Unit.INSTANCE;
  }
}
